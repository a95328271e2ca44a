/*
 * Resolves one name's DepsInfo and reports it through AsyncTask's complete or fail. The result's
 * source is the local path when the copy already existed, and the fetched address otherwise. Once
 * written, the local copy is read on every later start and is never fetched again.
 */
package app.tbs.deps;

import app.browser.sdk.loader.internal.AsyncTask;
import app.browser.sdk.loader.internal.FileUtils;
import app.browser.sdk.loader.internal.common.DepsInfo;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandIn;

/**
 * Reads the DEPS from the deps dir; when it is not there yet, downloads the manager's list from
 * https://components.example/NAME/DEPS and keeps it there. The context is not needed.
 */
public final class DepsLoadTask extends AsyncTask<LoadResult<DepsInfo>> {
    public static final String BASE_URL = "https://components.example/";
    /**
     * One client for every deps download. ComponentLoadTask reuses it as well, so both sorts of
     * download go through the same interceptor.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(StandIn.interceptor()).build();
    public final String name;
    public final File dir;

    public DepsLoadTask(Context context, String name, File dir) {
        this.name = name;
        this.dir = dir;
    }

    @Override
    public void start() {
        File file = new File(dir, "DEPS");
        String source = file.getPath();
        DepsInfo deps;
        try {
            if (!file.exists()) {
                // source is switched before the fetch so that a failed download's message names
                // the address rather than the local path.
                source = BASE_URL + name + "/DEPS";
                try (Response response = CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // On a first run the dir may not exist yet, and it must be made before the
                    // write below.
                    FileUtils.ensureDir(dir);
                    Files.write(file.toPath(), response.body().bytes());
                }
            }
            deps = DepsInfo.read(file);
        } catch (IOException e) {
            fail(LoadCallback.DEPS_FAILED, "DEPS not loaded from " + source + ": " + e.getMessage(), e);
            return;
        }
        complete(new LoadResult<>(deps, source));
    }
}
