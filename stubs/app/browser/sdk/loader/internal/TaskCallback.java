/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. Receives an AsyncTask's result, its failure, or its progress in percent (total 100).
 */
package app.browser.sdk.loader.internal;

public interface TaskCallback<T> {
    void onSuccess(T value);

    void onError(int code, String message, Throwable e);

    default void onProgress(int total, int downloaded) {
    }
}
