package com.fenvidor.excel.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import standin.StandIn;

/**
 * Downloads a file to a local path on OkHttp's own threads and reports to a DownloadListener.
 */
public class HttpRequestBase {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(StandIn.interceptor())
            .build();

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Writes the body at url to path (making its folder when missing), reporting the percentage written while it runs; a failed
     * request, an error status or a failed write reports a failure and leaves no file at path.
     */
    public static void download(String url, String path, DownloadListener listener) {
        Request request;
        // A malformed or null url fails through the listener on the caller's thread, before any
        // request.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onDownloadFailed();
            return;
        }
        // Every listener call below happens on an OkHttp thread, not the main thread; listeners
        // switch threads before touching views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                // The body is closed on every path, the error status included.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the size is unknown; no progress is then reported,
                    // only success or failure.
                    long total = body.contentLength();
                    long written = 0;
                    byte[] buffer = new byte[8192];
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            written += n;
                            if (total > 0) {
                                // written * 100 is done in long, so large files do not overflow;
                                // e.g. 4096 of 16384 bytes gives 25.
                                listener.onDownloading((int) (written * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    // The half-written file is removed, so a failed write leaves no partial file
                    // at path.
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                }
                // Reached only after both streams have closed, so the file is complete when the
                // listener reads it.
                listener.onDownloadSuccess(path);
            }
        });
    }
}
