package com.fendanex.network.config;

/**
 * The file service's settings that WpsNetClient hands out: its base URL, the app's name and the
 * signed-in user's token, which callers set before each call that needs it.
 */
public class NetworkConfig {
    private final String baseUrl;
    private final String appName;
    /**
     * Unlike the other two, this is mutable and null until set; EditActivity reads it while
     * building each call, so a later set only reaches later calls.
     */
    private String token;

    public NetworkConfig(String baseUrl, String appName) {
        this.baseUrl = baseUrl;
        this.appName = appName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
