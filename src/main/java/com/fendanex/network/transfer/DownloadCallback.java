package com.fendanex.network.transfer;

/**
 * The end of an OssManager download, called on the download's own thread: the stored file's path,
 * or the failure.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    /**
     * Gets both network failures and refused answers, each as an IOException.
     */
    void onFailure(Exception e);
}
