/*
 * Continues on the UI thread after a successful template download, choosing by the fragment's
 * eventType: 0 opens the edit name dialog, 1 starts the preview; the loading dialog is hidden
 * either way.
 */
package com.fenvidor.excel.ui.mime.template;

class ShowResultRunnable implements Runnable {
    final DownloadCallback callback;

    ShowResultRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.eventType == 0) {
            callback.fragment.editLocalTemplateFile(callback.path);
        } else if (callback.fragment.eventType == 1) {
            callback.fragment.previewExcelTemplateAfterDownload(callback.path);
        }
        callback.fragment.hideLoadingDialog();
    }
}
