/*
 * Keeps one ComponentHolder per component name and passes load requests and state queries to it,
 * creating the holder on first use. It also builds the DEPS and per-version component load tasks
 * under a directory private to this manager's name, and records the DEPS once one has loaded. It
 * holds the load settings (mode, forceLocal, update interval, auto-update, extras), which
 * getConfig returns together as a ConfigStore. After release the maps, the DEPS and the handler's
 * looper are all cleared or stopped.
 */
package app.tbs.deps;

import app.browser.sdk.loader.ComponentState;
import app.browser.sdk.loader.ConfigStore;
import app.browser.sdk.loader.CoreSettings;
import app.browser.sdk.loader.config.LoadMode;
import app.browser.sdk.loader.internal.AsyncTask;
import app.browser.sdk.loader.internal.FileUtils;
import app.browser.sdk.loader.internal.Logger;
import app.browser.sdk.loader.internal.TaskCallback;
import app.browser.sdk.loader.internal.common.DepsInfo;
import app.browser.sdk.loader.internal.common.ErrorReporter;
import app.browser.sdk.loader.internal.common.ListenerEntry;
import app.browser.sdk.loader.internal.common.PathUtils;
import app.browser.sdk.loader.internal.component.ComponentHolder;
import app.browser.sdk.loader.internal.component.ComponentLoader;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentManager {
    /**
     * Field initializers run before the constructor body, so the handler is given this manager
     * while context, name and baseDir are still unassigned.
     */
    public final ComponentHandler handler = new ComponentHandler(this);
    public final Context context;
    public final String name;
    public final File baseDir;
    public CoreSettings coreSettings;
    public final Map<String, Object> extras = new ConcurrentHashMap<>();
    public final Map<String, ComponentHolder> components = new ConcurrentHashMap<>();
    public final Map<String, List<ListenerEntry>> pendingListeners = new ConcurrentHashMap<>();
    public volatile LoadMode mode = LoadMode.AUTO;
    public volatile boolean forceLocal = false;
    /**
     * One day, 86,400,000 ms.
     */
    public volatile long updateIntervalMs = DateUtils.DAY_IN_MILLIS;
    public volatile boolean autoUpdate = true;
    public DepsInfo depsInfo;
    public AsyncTask<DepsInfo> depsTask;
    public boolean loading = false;
    public boolean installed = false;

    public ComponentManager(Context ctx, String name) {
        // The manager keeps the application context when there is one, so it does not hold on to
        // the caller's context; otherwise it keeps the context it was given.
        if (ctx.getApplicationContext() != null) {
            this.context = ctx.getApplicationContext();
        } else {
            this.context = ctx;
        }
        this.name = name;
        // getDir returns the app-private "tbs" directory, creating it if needed; each manager name
        // gets its own base directory below it.
        this.baseDir = PathUtils.getBaseDir(ctx.getDir("tbs", Context.MODE_PRIVATE), name);
        // The base directory and its work directory are both created up front, so later path
        // lookups find them in place.
        FileUtils.ensureDir(this.baseDir);
        FileUtils.ensureDir(PathUtils.getWorkDir(this.baseDir));
    }

    public LoadMode getMode() {
        return this.mode;
    }

    public final ComponentHolder findComponent(String name) {
        return this.components.get(name);
    }

    /**
     * putIfAbsent keeps the first holder: two threads asking for a new name at once both get the
     * one that went in.
     */
    private ComponentHolder getOrCreateComponent(String name) {
        ComponentHolder result = findComponent(name);
        if (result == null) {
            ComponentHolder created = new ComponentHolder(this, name);
            result = this.components.putIfAbsent(name, created);
            return result == null ? created : result;
        }
        return result;
    }

    public final ComponentLoader getComponentInfo(String name) {
        ComponentHolder comp = findComponent(name);
        if (comp == null) {
            return null;
        }
        return comp.loader;
    }

    public void onDepsLoaded(LoadResult<DepsInfo> result) {
        // result.value must be non-null, since its version is read here before it is stored.
        Logger.d("[%s] Finished loading DEPS#%d from %s", this.name, result.value.version, result.source);
        this.depsInfo = result.value;
    }

    public AsyncTask<LoadResult<DepsInfo>> installDeps(Bundle bundle, TaskCallback<LoadResult<DepsInfo>> listener) {
        Logger.d("[%s] Installing DEPS", this.name);
        // The DEPS task is only built and given the listener here; InstallTask calls start on it.
        File dir = PathUtils.getDepsDir(this.baseDir);
        DepsLoadTask task = new DepsLoadTask(this.context, this.name, dir);
        task.addCallback(listener);
        return task;
    }

    public AsyncTask<LoadResult<File>> installComponent(Bundle bundle, DepsInfo.ComponentSpec spec, TaskCallback<LoadResult<File>> listener) {
        Logger.d("[%s] Installing component %s, version: %d", this.name, spec.name, spec.version);
        // For spec name "core" and version 42 this is the directory named "42" inside the "core"
        // component directory, created before the task uses it.
        File dir = getVersionDir(spec.name, spec.version);
        FileUtils.ensureDir(dir);
        ComponentLoadTask task = new ComponentLoadTask(this.context, this.name, spec, dir, bundle, "");
        task.addCallback(listener);
        return task;
    }

    public final File getComponentDir(String component) {
        return PathUtils.getComponentDir(this.baseDir, component);
    }

    public final File getVersionDir(String component, int version) {
        return new File(getComponentDir(component), String.valueOf(version));
    }

    public void setExtra(String name, Object value) {
        // A null name or a null value reports error 510 and stores nothing; ConcurrentHashMap
        // would throw on either null.
        if (name == null) {
            ErrorReporter.create("TBSOneError", 510).report();
        } else if (value == null) {
            ErrorReporter.create("TBSOneError", 510).report();
        } else {
            this.extras.put(name, value);
        }
    }

    public final Object getExtra(String name) {
        return this.extras.get(name);
    }

    // A component-scoped key ("component.name") takes precedence over the global key.
    public final boolean getExtraBoolean(String component, String name) {
        // For component "core" and name "debug", "core.debug" is read first and "debug" second; a
        // value that is not a Boolean is skipped, and false is returned when neither key holds
        // one.
        Object scopedValue = getExtra(component + "." + name);
        if (scopedValue instanceof Boolean) {
            return (Boolean) scopedValue;
        }
        Object globalValue = getExtra(name);
        if (globalValue instanceof Boolean) {
            return (Boolean) globalValue;
        }
        return false;
    }

    public void setForceLocal(boolean forceLocal) {
        this.forceLocal = forceLocal;
    }

    public final boolean isRemoteAllowed() {
        LoadMode mode = getMode();
        // Only BUILTIN_ONLY and LOCAL_ONLY block remote loading; AUTO and every other mode allow
        // it, and forceLocal is not checked here.
        return !(mode == LoadMode.BUILTIN_ONLY || mode == LoadMode.LOCAL_ONLY);
    }

    public void loadComponent(Bundle bundle, String component, LoadCallback<File> listener) {
        ComponentHolder holder = getOrCreateComponent(component);
        holder.load(bundle, listener);
    }

    /**
     * Follows the same path as loadComponent; only the order of the parameters differs.
     */
    public void loadComponentFile(String component, Bundle bundle, LoadCallback<File> listener) {
        ComponentHolder holder = getOrCreateComponent(component);
        holder.load(bundle, listener);
    }

    public void queryComponentInfo(String component, Bundle bundle, LoadCallback<ComponentState> listener) {
        ComponentHolder holder = getOrCreateComponent(component);
        // The holder is created if it is missing, just as for a load.
        holder.queryState(bundle, listener);
    }

    // True once the component has loaded through this manager.
    public boolean hasComponent(String component) {
        // A holder made by a pending request does not count until its loader is set.
        return getComponentInfo(component) != null;
    }

    // Ends the handler's thread and drops the loaded components and the DEPS; the manager takes no
    // more loads after it.
    public void release() {
        // quitSafely lets messages that are already due finish and then stops the looper; messages
        // posted after this are not delivered.
        this.handler.getLooper().quitSafely();
        this.components.clear();
        this.pendingListeners.clear();
        this.depsInfo = null;
        this.depsTask = null;
    }

    public ConfigStore getConfig() {
        // Built anew on every call from the fields' current values.
        return new ConfigStore(this.mode, this.forceLocal, this.updateIntervalMs, this.autoUpdate, this.extras);
    }
}
