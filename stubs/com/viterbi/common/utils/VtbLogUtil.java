/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * log helper.
 */
package com.viterbi.common.utils;

import android.util.Log;

public final class VtbLogUtil {
    private VtbLogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
