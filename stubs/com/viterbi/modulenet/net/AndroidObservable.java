/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * the type that UserApi's calls return. It runs the call on the io scheduler and delivers on the
 * main thread; with(lifecycleOwner) also ends it when the owner is destroyed.
 */
package com.viterbi.modulenet.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;

    public AndroidObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public Observable<T> with(LifecycleOwner lifecycleOwner) {
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycleOwner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> lifecycleOwner.getLifecycle().removeObserver(observer));
        });
        // A lifecycle takes observers on the main thread only.
        return takeUntil(destroyed.subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread()));
    }
}
