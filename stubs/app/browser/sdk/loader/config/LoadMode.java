/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. Where components may come from: AUTO takes an installed copy or downloads it; BUILTIN_ONLY
 * and LOCAL_ONLY never download (ComponentManager.isRemoteAllowed), so only installed copies load.
 */
package app.browser.sdk.loader.config;

public enum LoadMode {
    AUTO,
    BUILTIN_ONLY,
    LOCAL_ONLY
}
