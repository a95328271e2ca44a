/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): a
 * request's callback: onNext with the answer; onError by default tells the user the error.
 */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException ex) {
        ToastUtils.showShort(ex.getMessage());
    }
}
