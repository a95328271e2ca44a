/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. One component of a ComponentManager: load() hands its file to the callback, from memory
 * once loaded; else, when the manager's mode allows remote loading, by the DEPS (InstallTask) and
 * the entry's version (installComponent: the installed copy or a download); else the highest
 * installed version. queryState() reports the installed version. Both run on the manager's handler.
 */
package app.browser.sdk.loader.internal.component;

import android.os.Bundle;

import app.browser.sdk.loader.ComponentState;
import app.browser.sdk.loader.internal.TaskCallback;
import app.browser.sdk.loader.internal.common.DepsInfo;
import app.tbs.deps.ComponentManager;
import app.tbs.deps.InstallTask;
import app.tbs.deps.LoadCallback;
import app.tbs.deps.LoadResult;

import java.io.File;

public final class ComponentHolder {
    public final ComponentManager manager;
    public final String name;
    /** The loaded component, null until a load succeeds. */
    public volatile ComponentLoader loader;

    public ComponentHolder(ComponentManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    public void load(Bundle bundle, LoadCallback<File> callback) {
        manager.handler.post(() -> {
            if (loader != null) {
                callback.onSuccess(loader.file);
            } else if (!manager.isRemoteAllowed()) {
                ComponentState state = state();
                if (state.file == null) {
                    callback.onError(LoadCallback.NOT_INSTALLED, name + " is not installed", null);
                } else {
                    loaded(state.version, state.file, callback);
                }
            } else if (manager.depsInfo != null) {
                install(bundle, manager.depsInfo, callback);
            } else {
                InstallTask task = new InstallTask(manager, bundle);
                manager.depsTask = task;
                task.addCallback(new TaskCallback<DepsInfo>() {
                    @Override
                    public void onSuccess(DepsInfo deps) {
                        install(bundle, deps, callback);
                    }

                    @Override
                    public void onError(int code, String message, Throwable e) {
                        callback.onError(code, message, e);
                    }
                });
                task.start();
            }
        });
    }

    public void queryState(Bundle bundle, LoadCallback<ComponentState> callback) {
        manager.handler.post(() -> callback.onSuccess(state()));
    }

    private void install(Bundle bundle, DepsInfo deps, LoadCallback<File> callback) {
        DepsInfo.ComponentSpec spec = deps.getComponent(name);
        if (spec == null) {
            callback.onError(LoadCallback.UNKNOWN_COMPONENT, name + " is not in DEPS#" + deps.version, null);
            return;
        }
        manager.installComponent(bundle, spec, new TaskCallback<LoadResult<File>>() {
            @Override
            public void onSuccess(LoadResult<File> result) {
                loaded(spec.version, result.value, callback);
            }

            @Override
            public void onError(int code, String message, Throwable e) {
                callback.onError(code, message, e);
            }

            @Override
            public void onProgress(int total, int downloaded) {
                callback.onProgress(total, downloaded);
            }
        }).start();
    }

    private void loaded(int version, File file, LoadCallback<File> callback) {
        loader = new ComponentLoader(version, file);
        callback.onSuccess(file);
    }

    /** The highest version whose directory holds the component's file. */
    private ComponentState state() {
        int version = -1;
        File file = null;
        File[] dirs = manager.getComponentDir(name).listFiles();
        for (File dir : dirs == null ? new File[0] : dirs) {
            File[] files = dir.listFiles();
            int v = Integer.parseInt(dir.getName());
            if (files != null && files.length > 0 && v > version) {
                version = v;
                file = files[0];
            }
        }
        return new ComponentState(name, version, file);
    }
}
