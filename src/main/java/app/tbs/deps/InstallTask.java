/*
 * Runs a DEPS install through the manager as an AsyncTask that yields a DepsInfo. start builds the
 * DEPS load task with installDeps, starts it, and maps its callbacks onto this task: success
 * records the DEPS in the manager and completes with it, failure passes the error on, and progress
 * forwards the downloaded count.
 */
package app.tbs.deps;

import app.browser.sdk.loader.internal.AsyncTask;
import app.browser.sdk.loader.internal.common.DepsInfo;
import app.browser.sdk.loader.internal.common.LoadListener;

import android.os.Bundle;

public final class InstallTask extends AsyncTask<DepsInfo> {
    public final ComponentManager manager;
    public final Bundle bundle;

    public InstallTask(ComponentManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void start() {
        manager.installDeps(bundle, new LoadListener() {
            @Override
            public final void onSuccess(Object value) {
                // The success value is cast unchecked; anything other than a LoadResult would
                // throw ClassCastException here.
                LoadResult<DepsInfo> result = (LoadResult<DepsInfo>) value;
                ComponentManager manager = InstallTask.this.manager;
                // Both outcomes clear manager.depsTask, so it no longer points at an install that
                // has finished.
                manager.depsTask = null;
                manager.onDepsLoaded(result);
                InstallTask.this.complete(result.value);
            }

            @Override
            public final void onError(int errorCode, String message, Throwable e) {
                InstallTask.this.manager.depsTask = null;
                InstallTask.this.fail(errorCode, message, e);
            }

            @Override
            public final void onProgress(int total, int downloaded) {
                // Only the downloaded count is forwarded; total is dropped.
                InstallTask.this.reportProgress(downloaded);
            }
        }).start();
    }
}
