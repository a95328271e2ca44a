/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * an observer of one request. RetrofitUtils unwraps the service's envelope {status, msg, data}:
 * status 10000 gives data to onSuccess; any other status, and any failure, gives its message to
 * onError(String).
 */
package com.viterbi.modulenet.net;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DefaultObserver<T> implements Observer<T> {
    public static final int SUCCESS = 10000;

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
