/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * app's settings that the libraries read: its application id and whether it is a debug build.
 */
package com.viterbi.common.utils;

public final class AppConfigInfo {
    public static String APPLICATION_ID = "com.gycy.cppcz";
    public static boolean APP_DEBUG = false;

    private AppConfigInfo() {
    }
}
