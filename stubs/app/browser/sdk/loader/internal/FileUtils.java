/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members only.
 */
package app.browser.sdk.loader.internal;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the directory and its parents when missing. */
    public static void ensureDir(File dir) {
        dir.mkdirs();
    }
}
