/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. ComponentManager declares a map of these (pendingListeners) that nothing fills, so it has
 * no members: the manager runs loads one after another (ComponentHandler), none waits on another.
 */
package app.browser.sdk.loader.internal.common;

public final class ListenerEntry {
}
