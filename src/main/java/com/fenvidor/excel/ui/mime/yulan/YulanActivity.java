/*
 * Previews a document in an embedded TBS file reader and lets a logged-in user open it in an
 * editor. initView reads the local path, URL, file name and type from the intent. loadDocument
 * then opens the local file if it exists, or otherwise downloads it through DownloadHandler, whose
 * success task stores the path and calls showTemplateInfo. The right title button leads to
 * permission checks, a login check, a file-name dialog and EditActivity, whose result comes back
 * through launcher. The reader is released once, in onPause when finishing or else in onDestroy.
 */
package com.fenvidor.excel.ui.mime.yulan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gycy.cppcz.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.databinding.ActivityYulanBinding;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.template.TemplateActivity;
import com.fenvidor.excel.ui.mime.template.WpsFileSyncHelper;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.HttpRequestBase;
import com.fenvidor.excel.utils.VTBStringUtils;
import com.fenvidor.excel.widget.dialog.FileNameInputDialog;

import java.io.File;

public class YulanActivity extends WrapperBaseActivity<ActivityYulanBinding, BasePresenter> {

    private TbsReaderView tbsReaderView;

    /**
     * Package-private so that DownloadSuccessTask can set it to the downloaded file; edit() later
     * opens whatever path it holds.
     */
    String localFilePath;
    private String urlPath;
    private String filename = "";
    /**
     * Set by destroyReader so that the views are removed and the file reader is closed only on the
     * first call.
     */
    private boolean readerDestroyed = false;
    private String type;

    /**
     * Registered while the field is initialized, before the activity starts, as the Activity
     * Result API requires. It only acts on RESULT_OK with data present.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() != Activity.RESULT_OK ||  result.getData() == null) {
                return;
            }
            // getIntExtra defaults to -1, so a missing code takes the else branch just like any
            // other non-zero code.
            if(result.getData().getIntExtra("code", -1) == 0){
                WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");
                if(wpsFileModel != null){

                    // The returned model goes to a TemplateActivity or SearchActivity context if
                    // mContext is one; in any other case, WpsFileSyncHelper fetches the new file.
                    if(mContext instanceof TemplateActivity){
                        ((TemplateActivity)mContext).updateModelInfo(wpsFileModel);
                    }else if(mContext instanceof SearchActivity) {
                        ((SearchActivity) mContext).updateModelInfo(wpsFileModel);
                    }else{
                        new WpsFileSyncHelper().fetchNewFile(wpsFileModel);
                    }
                }
            }else{
                // Clearing the stored user makes the next edit attempt go to LoginActivity,
                // because showDialogForEdit finds no user.
                UserInfoUtils.getInstance().setUserInfoEntity(null);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_yulan);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("预览");
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        showRightTitle("编辑");
        setRightTitleOnClickListener();

        // Any of these extras may be null; a missing localPath makes loadDocument return without
        // showing anything.
        localFilePath = getIntent().getStringExtra("localPath");
        urlPath = getIntent().getStringExtra("urlPath");
        filename = getIntent().getStringExtra("filename");
        type = getIntent().getStringExtra("type");
        loadDocument();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                edit();
                break;
        }
    }

    private void edit(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取",  true,  VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean grantResult) {
                if(grantResult){
                    // These setup steps run only after storage permission is granted and before
                    // the edit flow starts, with the path as it stands at the time of the click.
                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                    App.getApp().initTbs();
                    showDialogForEdit(localFilePath);
                }
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Opens the file in a TbsReaderView. It returns early if the file is missing. preOpen checks
     * the file extension: on success the file opens and the view is added to the content layout,
     * and otherwise the debug web page starts.
     */
    private void openFile(String filePath){
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", this.getExternalCacheDir().getPath());
        tbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        File file = new File(filePath);
        if(!file.exists()){
            Log.d("TbsReaderView", " file not exist");
            return;
        }
        if(tbsReaderView.preOpen(getFileType(filePath), false)){
            tbsReaderView.openFile(bundle);
            binding.layoutContent.addView(tbsReaderView);
        }else{

            startActivity(new Intent(this, TBSDebugWebActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // The reader view exists only if openFile ran, so it is null-checked before being stopped.
        if(tbsReaderView != null)
            tbsReaderView.onStop();
        super.onDestroy();
        destroyReader();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the reader is released early in onPause, and the readerDestroyed flag
        // stops onDestroy from doing it a second time.
        if (isFinishing()) destroyReader();
    }

    /**
     * Idempotent thanks to readerDestroyed, so the calls from onPause and from onDestroy together
     * clear the layout and close the TBS file reader just once.
     */
    private void destroyReader() {
        if (readerDestroyed) return;
        binding.layoutContent.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        readerDestroyed = true;
    }

    /**
     * Returns the text after the last dot, such as "xlsx" for "/a/b.xlsx". A null, empty or
     * dotless path gives "", and a path ending in a dot also gives "".
     */
    private String getFileType(String path) {
        String extension = "";
        if (TextUtils.isEmpty(path)) {
            return extension;
        }
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex <= -1) {
            return extension;
        }else {
            extension = path.substring(dotIndex + 1);
        }
        return extension;
    }

    private void loadDocument() {
        // An existing file opens straight away. A missing file needs both a URL and a file name to
        // be downloaded; without them, a toast reports the error.
        if(TextUtils.isEmpty(localFilePath)) return;
        File file = new File(localFilePath);
        if(file.exists()) {
            showTemplateInfo(localFilePath);
        }else{
            if(urlPath == null || urlPath.isEmpty() || filename == null || filename.isEmpty()) {
                ToastUtils.showShort("加载本地文件出错");
                return;
            }
            // The download goes to the WPS download folder plus the file name, adjusted by
            // getModeEndsWith for the type; downloadFile applies that adjustment again to what it
            // receives.
            String downloadPath = FileManager.getInstance(this).getWps_down_load_path() + filename;
            downloadFile(VTBStringUtils.getModeEndsWith(type, downloadPath), urlPath);
        }

    }


    private void downloadFile(String localFilePath, String url) {
        String localFilePathNew = VTBStringUtils.getModeEndsWith(type, localFilePath);
        Log.d("YulanActivity", "shareFileToOtherAPP download:" + url + " localFilePath:" + localFilePathNew);
        // The handler gets the same adjusted path, so on success the activity records and opens
        // the exact file that was written.
        HttpRequestBase.download(url, localFilePathNew, new DownloadHandler(this, localFilePathNew));
    }

    public void showTemplateInfo(String absolutePath) {
        openFileByExt(absolutePath);
    }

    /**
     * 使用TBS文件阅读器打开文档，不支持的格式跳转到调试页
     */
    private void openFileByExt(String documentPath) {
        // Whether the reader can open the document is decided only by its extension; unsupported
        // types open the debug web page instead.
        if (TbsFileInterfaceImpl.canOpenFileExt(getFileType(documentPath))) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", documentPath);
            bundle.putString("fileExt", getFileType(documentPath));
            // The reader's temp files go into the app's external files "temp" directory.
            bundle.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
            TbsFileInterfaceImpl.getInstance().openFileReader(this, bundle, new ITbsReaderCallback() {
                @Override
                public void onCallBackAction(Integer integer, Object o, Object o1) {

                }
            }, binding.layoutContent);
        } else {

            startActivity(new Intent(this, TBSDebugWebActivity.class));
        }
    }

    private void showDialogForEdit(String path) {

        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        // With no stored user, the login screen opens and editing stops. Otherwise, the user's
        // token is set on the WPS client config before editing starts.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        WpsNetClient.getAppConfig().setToken(userInfoEntity.getToken());
        startEditTemplateFile(path);
    }

    private void startEditTemplateFile(String path){

        File file = new File(path);
        // Only a file that exists on disk is offered for editing; a missing file makes the click
        // do nothing.
        if(file.exists()){
            editLocalTemplateFile(path);
        }

    }

    void editLocalTemplateFile(String filePath) {
        // The entered name is sent to EditActivity together with the path, local mode and the file
        // type derived from the path. The result comes back to launcher, and cancelling the dialog
        // does nothing.
        new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
            @Override
            public void onNameEntered(String fileName) {
                Intent intent = new Intent(mContext, EditActivity.class);
                intent.putExtra("filePath", filePath);
                intent.putExtra("mode", EditActivity.MODE_LOCAL);
                intent.putExtra("fileName", fileName);
                intent.putExtra("fileType", VTBStringUtils.getModelType(filePath));
                launcher.launch(intent);
            }

            @Override
            public void onNo() {

            }
        }).show();
    }
}
