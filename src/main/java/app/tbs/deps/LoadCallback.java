package app.tbs.deps;

import app.browser.sdk.loader.internal.TaskCallback;

/** Receives a load's value, its error (one of the codes below) or its download progress. */
public interface LoadCallback<T> extends TaskCallback<T> {
    /**
     * DepsLoadTask reports DEPS_FAILED and ComponentLoadTask reports DOWNLOAD_FAILED.
     */
    int DEPS_FAILED = 201;
    int DOWNLOAD_FAILED = 202;
    int UNKNOWN_COMPONENT = 301;
    int NOT_INSTALLED = 302;
}
