package com.fenvidor.excel.common;

import android.app.Application;
import android.util.Log;

import com.fendanex.network.config.NetworkConfig;
import com.fendanex.network.data.net.WpsNetClient;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.CoursewareTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.google.gson.Gson;
import com.gycy.cppcz.R;
import com.tencent.smtt.sdk.QbSdk;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The application: at start sets up the file service's client and fills the empty template tables
 * from the catalogue shipped in the assets; starts the TBS engine when a screen needs it.
 */
public class App extends Application {
    private static final String TAG = "App";
    /** The editor's file service. */
    private static final String WPS_BASE_URL = "https://wps-api.example/";
    private static final String CATALOGUE = "catalogue.json";

    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getApp works during the rest of setup.
        app = this;
        // Comes before fillCatalogue and any screen, since EditActivity and OssManager read
        // WpsNetClient.getAppConfig.
        WpsNetClient.init(new NetworkConfig(WPS_BASE_URL, getString(R.string.app_name)));
        // Runs on the main thread at every start, but writes only to empty tables.
        fillCatalogue();
    }

    /**
     * Starts the TBS engine that the document reader runs on; without its X5 core the system
     * WebView serves, so the result is only logged.
     */
    public void initTbs() {
        // Returns before the core is ready; onViewInitFinished reports later whether X5 loaded.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i(TAG, "TBS view ready, X5 core: " + isX5);
            }
        });
    }

    /** The rows of the catalogue file, one list per table. */
    private static class Catalogue {
        /**
         * Gson fills these by field name, so the catalogue's keys must be templates, charts and
         * courseware.
         */
        List<TemplateEntity> templates;
        List<ChartTemplateEntity> charts;
        List<CoursewareTemplateEntity> courseware;
    }

    /**
     * Fills each template table that is empty; a table that has rows (the user's favourites among
     * them) is left as it is.
     */
    private void fillCatalogue() {
        Catalogue catalogue;
        try (Reader reader = new InputStreamReader(getAssets().open(CATALOGUE), StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, Catalogue.class);
        } catch (IOException e) {
            // A missing or unreadable catalogue stops the app at start.
            throw new IllegalStateException("no " + CATALOGUE, e);
        }
        DatabaseManager db = DatabaseManager.getInstance(this);
        // Each table is checked alone; a table with even one row is not refilled.
        if (db.getTemplateEntityDao().queryAll().isEmpty()) {
            db.getTemplateEntityDao().insert(catalogue.templates);
        }
        if (db.getChartTemplateEntityDao().queryAll().isEmpty()) {
            db.getChartTemplateEntityDao().insert(catalogue.charts);
        }
        if (db.getCoursewareTemplateEntityDao().queryAll().isEmpty()) {
            db.getCoursewareTemplateEntityDao().insert(catalogue.courseware);
        }
    }
}
