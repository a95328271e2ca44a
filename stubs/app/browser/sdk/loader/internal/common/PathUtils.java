/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. A manager's files: <root>/<name>/ holding work/ (downloads in progress), deps/ (the DEPS)
 * and components/<component>/<version>/ (installed files).
 */
package app.browser.sdk.loader.internal.common;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static File getBaseDir(File root, String name) {
        return new File(root, name);
    }

    public static File getWorkDir(File baseDir) {
        return new File(baseDir, "work");
    }

    public static File getDepsDir(File baseDir) {
        return new File(baseDir, "deps");
    }

    public static File getComponentDir(File baseDir, String component) {
        return new File(new File(baseDir, "components"), component);
    }
}
