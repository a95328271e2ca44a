/*
 * Receives the result of a template download for NewTemplateFileFragment and posts the matching
 * success or failure runnable to the UI thread of the fragment's mContext, keeping the target path
 * for the success step.
 */
package com.fenvidor.excel.ui.mime.template;

import com.fenvidor.excel.utils.HttpRequestBase;

class DownloadCallback implements HttpRequestBase.DownloadListener {
    final NewTemplateFileFragment fragment;

    final String path;

    DownloadCallback(NewTemplateFileFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onDownloadSuccess(String downloadedPath) {
        if (fragment.mContext != null)
            fragment.mContext.runOnUiThread(new ShowResultRunnable(this));
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadFailed() {
        if (fragment.mContext != null)
            fragment.mContext.runOnUiThread(new ShowFailureRunnable(this));

    }

}
