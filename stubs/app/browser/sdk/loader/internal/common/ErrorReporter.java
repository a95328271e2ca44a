/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. The SDK reports errors to its maker's statistics; this one writes them to the Android log
 * (tag "Loader") as "<kind> <code>".
 */
package app.browser.sdk.loader.internal.common;

import android.util.Log;

import app.browser.sdk.loader.internal.Logger;

public final class ErrorReporter {
    private final String kind;
    private final int code;

    private ErrorReporter(String kind, int code) {
        this.kind = kind;
        this.code = code;
    }

    public static ErrorReporter create(String kind, int code) {
        return new ErrorReporter(kind, code);
    }

    public void report() {
        Log.w(Logger.TAG, kind + " " + code);
    }
}
