/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. The settings of a ComponentManager as getConfig() hands them out, taken when it is called.
 */
package app.browser.sdk.loader;

import app.browser.sdk.loader.config.LoadMode;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final LoadMode mode;
    public final boolean forceLocal;
    public final long updateIntervalMs;
    public final boolean autoUpdate;
    public final Map<String, Object> extras;

    public ConfigStore(LoadMode mode, boolean forceLocal, long updateIntervalMs, boolean autoUpdate, Map<String, Object> extras) {
        this.mode = mode;
        this.forceLocal = forceLocal;
        this.updateIntervalMs = updateIntervalMs;
        this.autoUpdate = autoUpdate;
        this.extras = new HashMap<>(extras);
    }
}
