package app.tbs.deps;

import app.browser.sdk.loader.internal.AsyncTask;
import app.browser.sdk.loader.internal.common.DepsInfo;
import app.browser.sdk.loader.internal.common.PathUtils;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Installs a component's version into its version dir and returns its file (named as the last
 * part of the entry's address): the installed one when there, else downloaded into the manager's
 * work dir (progress in percent) and moved into place. Neither the bundle nor the tag (the manager
 * passes "") is read.
 */
public final class ComponentLoadTask extends AsyncTask<LoadResult<File>> {
    public final DepsInfo.ComponentSpec spec;
    public final File dir;
    public final File workDir;

    public ComponentLoadTask(Context context, String name, DepsInfo.ComponentSpec spec, File dir, Bundle bundle, String tag) {
        this.spec = spec;
        this.dir = dir;
        this.workDir = PathUtils.getWorkDir(PathUtils.getBaseDir(context.getDir("tbs", Context.MODE_PRIVATE), name));
    }

    @Override
    public void start() {
        // The name is whatever follows the address's last '/'; with no '/', the whole address is
        // used. For example, ".../core-2.zip" gives "core-2.zip".
        File file = new File(dir, spec.url.substring(spec.url.lastIndexOf('/') + 1));
        // An existing file counts as installed; its size and content are not checked.
        if (file.exists()) {
            complete(new LoadResult<>(file, file.getPath()));
            return;
        }
        // Downloads under a separate name in the work dir first, so the final name only ever holds
        // a complete file. For example, name core and version 2 give "core-2".
        File part = new File(workDir, spec.name + "-" + spec.version);
        try (Response response = DepsLoadTask.CLIENT.newCall(new Request.Builder().url(spec.url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // With an unknown length (-1), no progress is reported. For example, 4096 of
                    // 16384 bytes reports 25.
                    if (body.contentLength() > 0) {
                        reportProgress((int) (done * 100 / body.contentLength()));
                    }
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
        } catch (IOException e) {
            // Removes the partial file on any failure, a failed move included.
            part.delete();
            fail(LoadCallback.DOWNLOAD_FAILED, spec.name + " not downloaded from " + spec.url + ": " + e.getMessage(), e);
            return;
        }
        // The source is the download address here, but the file path when the file was already
        // installed.
        complete(new LoadResult<>(file, spec.url));
    }
}
