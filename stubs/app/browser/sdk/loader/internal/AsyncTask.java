/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. A unit of loading work: start() runs it, and it hands its result, failure or progress to
 * the callbacks added before.
 */
package app.browser.sdk.loader.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class AsyncTask<T> {
    private final List<TaskCallback<T>> callbacks = new ArrayList<>();

    public abstract void start();

    public void addCallback(TaskCallback<T> callback) {
        callbacks.add(callback);
    }

    public void complete(T value) {
        for (TaskCallback<T> callback : callbacks) {
            callback.onSuccess(value);
        }
    }

    public void fail(int code, String message, Throwable e) {
        for (TaskCallback<T> callback : callbacks) {
            callback.onError(code, message, e);
        }
    }

    /** Reports progress in percent. */
    public void reportProgress(int percent) {
        for (TaskCallback<T> callback : callbacks) {
            callback.onProgress(100, percent);
        }
    }
}
