/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. Writes the loader's log lines to the Android log under the tag "Loader".
 */
package app.browser.sdk.loader.internal;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Loader";

    private Logger() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
