package com.fenvidor.excel.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps the template and editor files it downloads: one folder under the app's
 * external files directory, which the FileProvider (res/xml/file_paths.xml) shares.
 */
public class FileManager {
    private static FileManager instance;

    private final String wps_down_load_path;

    private FileManager(Context context) {
        // Fixed for the process once built; e.g. <external files dir>/wps_download/ with the
        // trailing separator.
        wps_down_load_path = new File(context.getExternalFilesDir(null), "wps_download").getPath() + File.separator;
    }

    public static synchronized FileManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so an activity passed here is not
            // held by the singleton.
            instance = new FileManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Creates the download folder; callers run it once storage permission is granted, before they
     * read or write a file there.
     */
    public void initWpsInfo(Context context) {
        // mkdirs gives false when the folder already exists, which is fine here.
        new File(wps_down_load_path).mkdirs();
    }

    /**
     * The download folder, ending in a separator so that callers append a file name.
     */
    public String getWps_down_load_path() {
        return wps_down_load_path;
    }
}
