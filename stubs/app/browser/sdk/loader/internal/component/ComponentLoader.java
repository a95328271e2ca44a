/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. A component that its holder has loaded: the version and its file (getComponentInfo).
 */
package app.browser.sdk.loader.internal.component;

import java.io.File;

public final class ComponentLoader {
    public final int version;
    public final File file;

    public ComponentLoader(int version, File file) {
        this.version = version;
        this.file = file;
    }
}
