/*
 * Runs on the UI thread after a template download fails; it hides the preview's loading dialog and
 * shows a short toast.
 */
package com.fenvidor.excel.ui.mime.yulan;

import com.viterbi.common.utils.ToastUtils;

class DownloadFailureTask implements Runnable{
    final DownloadHandler handler;
    DownloadFailureTask(DownloadHandler handler){
        this.handler = handler;
    }
    @Override
    public void run() {
        handler.activity.hideLoadingDialog();
        ToastUtils.showShort("加载模板失败");
    }
}
