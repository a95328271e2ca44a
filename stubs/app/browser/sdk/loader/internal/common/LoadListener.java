/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. An untyped TaskCallback (onSuccess, onError, onProgress), as InstallTask implements it.
 */
package app.browser.sdk.loader.internal.common;

import app.browser.sdk.loader.internal.TaskCallback;

@SuppressWarnings("rawtypes")
public interface LoadListener extends TaskCallback {
}
