/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. ComponentManager declares a field of this type that nothing sets or reads, so it has no members.
 */
package app.browser.sdk.loader;

public final class CoreSettings {
}
