package com.fendanex.network.transfer;

import com.fendanex.network.data.net.WpsNetClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandIn;

/**
 * Moves file contents between this device and the file service's storage (oss/ under the file
 * service's base URL): download stores the file at an address on the device, upload stores a
 * device file there and gives its address.
 */
public class OssManager {
    /**
     * Made lazily under the class lock, with one client for all transfers.
     */
    private static OssManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(StandIn.interceptor()).build();

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /** Stores the file at url as path; the callback runs on the download's thread. */
    public void download(String path, String url, DownloadCallback callback) {
        // Returns at once; the call and both callbacks run on okhttp's dispatcher thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the response on every path, including the thrown ones.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + url);
                    }
                    File file = new File(path);
                    // A bare file name has no parent, so no dir is made.
                    if (file.getParentFile() != null) {
                        // The result is not checked; a dir that couldn't be made shows up as the
                        // open's failure.
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                    return;
                }
                // This sits outside the try, so an exception thrown by onSuccess is not reported
                // as a failure.
                callback.onSuccess(path);
            }
        });
    }

    /** Stores the device file at path in the storage, waiting for it; returns the stored file's address. */
    public String upload(String path) throws IOException {
        // This blocks until the answer, so it must run off the main thread, as EditActivity does
        // on Schedulers.io.
        File file = new File(path);
        // A random segment keeps two uploads of the same name apart. For example: base URL, then
        // oss/<uuid>/a.xlsx.
        HttpUrl url = HttpUrl.get(WpsNetClient.getAppConfig().getBaseUrl()).newBuilder()
                .addPathSegment("oss").addPathSegment(UUID.randomUUID().toString()).addPathSegment(file.getName()).build();
        // The file is read when the request is sent, not here.
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.get("application/octet-stream"), file)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
        }
        // Returns the address that was uploaded to; the answer's body is not read.
        return url.toString();
    }
}
