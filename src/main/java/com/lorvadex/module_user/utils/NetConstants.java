package com.lorvadex.module_user.utils;

/** The account service's addresses. */
public class NetConstants {
    /**
     * Both bases end in '/', which lets the relative paths below resolve beneath them.
     */
    public static final String BASE_DEBUG_URL = "https://user-api-debug.example/";
    public static final String BASE_RELEASE_URL = "https://user-api.example/";

    /** Relative, so it resolves against the base URL that RequestInfoModel chose. */
    public static String getLoginUrl() {
        return "login";
    }

    /**
     * Relative, like getLoginUrl.
     */
    public static String getRegisterUrl() {
        return "register";
    }
}
