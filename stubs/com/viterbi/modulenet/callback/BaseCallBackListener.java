/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * the listener of a request: told when it starts, then of its result or its failure message.
 */
package com.viterbi.modulenet.callback;

public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String msg);
}
