package com.fenvidor.excel.common;

import com.fenvidor.excel.dao.DatabaseManager;

import java.lang.reflect.Field;

/**
 * Robolectric keeps statics from test to test, so DatabaseManager's instance (and its rows) would
 * outlive the test that opened it: this closes it and starts the App again as a new process does,
 * on this test's empty data folder.
 */
public final class FreshStart {
    private FreshStart() {
    }

    public static DatabaseManager database() throws ReflectiveOperationException {
        // The field is private; reflection is the only way to reset it.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager old = (DatabaseManager) instance.get(null);
        if (old != null) {
            // Closed before it is dropped, so the old instance is not left open beside the new
            // one.
            old.close();
        }
        instance.set(null, null);
        // Runs with instance null, as at process start.
        App.getApp().onCreate();
        return DatabaseManager.getInstance(App.getApp());
    }
}
