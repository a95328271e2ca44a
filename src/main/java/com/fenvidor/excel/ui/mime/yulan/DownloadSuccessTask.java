package com.fenvidor.excel.ui.mime.yulan;

/**
 * Runs on the UI thread. It records the downloaded path as the activity's local file, so a later
 * edit uses that file. A preview that is closing or closed opens no reader.
 */
class DownloadSuccessTask implements Runnable{
    final DownloadHandler handler;
    DownloadSuccessTask(DownloadHandler handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler.activity.isFinishing() || handler.activity.isDestroyed()) return;
        handler.activity.hideLoadingDialog();
        handler.activity.localFilePath = handler.localPath;
        handler.activity.showTemplateInfo(handler.localPath);
    }
}
