/*
 * Receives download callbacks for one YulanActivity and one target path. It posts failure and
 * success to the activity's UI thread as task objects and ignores progress. The success task reads
 * the path from localPath rather than from the callback argument.
 */
package com.fenvidor.excel.ui.mime.yulan;

import com.fenvidor.excel.utils.HttpRequestBase;

class DownloadHandler implements HttpRequestBase.DownloadListener {
    final YulanActivity activity;
    final String localPath;
    DownloadHandler(YulanActivity activity, String localPath){
        this.activity = activity;
        this.localPath = localPath;
    }

    @Override
    public void onDownloading(int percent) {

    }

    @Override
    public void onDownloadFailed() {
        activity.mContext.runOnUiThread(new DownloadFailureTask(this));
    }

    @Override
    public void onDownloadSuccess(String path) {
        activity.mContext.runOnUiThread(new DownloadSuccessTask(this));
    }
}
