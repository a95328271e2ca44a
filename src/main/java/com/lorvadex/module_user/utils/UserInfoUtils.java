package com.lorvadex.module_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;

/**
 * Holds the signed-in user, kept in the app's preferences across starts. A null entity means no
 * one is signed in.
 */
public class UserInfoUtils {
    private static final String PREFS = "user_info";
    private static final String KEY = "user_info_entity";
    private static UserInfoUtils instance;
    private UserInfoEntity userInfoEntity;

    private UserInfoUtils() {
        // With no stored entry, getString gives null and Gson returns null for null, so a fresh
        // install starts signed out.
        userInfoEntity = new Gson().fromJson(prefs().getString(KEY, null), UserInfoEntity.class);
    }

    /**
     * Synchronized so two threads cannot each build an instance that reads the preferences.
     */
    public static synchronized UserInfoUtils getInstance() {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        return instance;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    /** Sets and keeps the signed-in user; null signs out. */
    public void setUserInfoEntity(UserInfoEntity entity) {
        // Memory is updated first. apply() writes asynchronously, and later reads come from the
        // field.
        userInfoEntity = entity;
        saveUserInfoToLocal(entity);
    }

    /**
     * Writes only the stored copy; the entity held in memory is left as it is.
     */
    public void saveUserInfoToLocal(UserInfoEntity entity) {
        if (entity == null) {
            prefs().edit().remove(KEY).apply();
        } else {
            prefs().edit().putString(KEY, new Gson().toJson(entity)).apply();
        }
    }

    private static SharedPreferences prefs() {
        // Utils.getApp() must already hold the Application.
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
