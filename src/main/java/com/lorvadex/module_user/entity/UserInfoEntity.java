package com.lorvadex.module_user.entity;

/**
 * The signed-in user as the account service returns it: the token that the other services take,
 * and the user's own info.
 */
public class UserInfoEntity {
    /**
     * Null when the JSON it was read from has no token.
     */
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * There is no token setter, so the token only ever comes from JSON.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Gson fills this through its fields; it has no accessors.
     */
    public static class UserInfo {
        private int id;
        private String phone;
    }
}
