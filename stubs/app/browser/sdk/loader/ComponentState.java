/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. A component's state as queryComponentInfo reports it: the installed version and its file.
 */
package app.browser.sdk.loader;

import java.io.File;

public final class ComponentState {
    public final String name;
    /** The highest installed version, -1 when none is installed. */
    public final int version;
    /** The installed version's file, null when none is installed. */
    public final File file;

    public ComponentState(String name, int version, File file) {
        this.name = name;
        this.version = version;
        this.file = file;
    }
}
