/*
 * Runs on the UI thread after a failed template download, showing a long failure toast and hiding
 * the fragment's loading dialog.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.utils.ToastUtils;

class ShowFailureRunnable implements Runnable {
    final DownloadCallback callback;

    ShowFailureRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showLong("下载模板失败！");
        callback.fragment.hideLoadingDialog();
    }

}
