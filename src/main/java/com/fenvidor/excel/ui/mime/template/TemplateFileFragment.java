/*
 * Shows template files in a two-column grid and lets the user share, edit or preview one, each
 * only after storage permission is granted. Each action builds a local path from the WPS download
 * directory and the template name. It downloads the file when it is absent, then continues in the
 * download callback on the UI thread. The field eventType is set by the click handler before an
 * edit or preview, and tells that callback whether to open the name dialog or the preview screen.
 * Editing opens EditActivity through an activity-result launcher, and its result is passed on to
 * the hosting TemplateActivity or SearchActivity.
 */
package com.fenvidor.excel.ui.mime.template;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.databinding.FraTemplateBinding;
import com.fenvidor.excel.entitys.TemplateFileModel;
import com.fenvidor.excel.ui.adapter.TemplateAdapter;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.yulan.YulanActivity;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.HttpRequestBase;
import com.fenvidor.excel.utils.VTBStringUtils;
import com.fenvidor.excel.widget.dialog.FileNameInputDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener: baseOnClick receives the tapped view, its position and its
 * item.
 */
public class TemplateFileFragment extends BaseFragment<FraTemplateBinding, BasePresenter> implements BaseAdapterOnClick {

    private TemplateAdapter adapter;
    /**
     * Holds the list handed to the adapter. It is the list object given to the constructor, so
     * setData's clear and addAll change that same list. If no list was given, initView creates an
     * empty one.
     */
    private List<TemplateFileModel> listAda;

    /**
     * File type name passed to VTBStringUtils.getModeEndsWith whenever a local path is built, and
     * on to YulanActivity as the "type" extra.
     */
    private String type;
    /**
     * Written in the permission callbacks just before an edit or preview starts. The download
     * callback reads it later to pick the next step. Sharing does not change it.
     */
    int eventType = 0;//0编辑，1预览

    /**
     * Keeps the list reference as given, without copying it; initView replaces a null list.
     */
    public TemplateFileFragment(String type, List<TemplateFileModel> templateList) {
        this.type = type;
        this.listAda = templateList;
    }

    /**
     * Returns the text after the last dot, so "a.b.xlsx" gives "xlsx". An empty or null path, or
     * one with no dot, gives an empty string.
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path))
            return "";
        int index = path.lastIndexOf(".");
        if (index > -1) {
            return path.substring(index + 1);
        }
        return "";
    }

    public static TemplateFileFragment newInstance(String type, List<TemplateFileModel> templateList) {
        return new TemplateFileFragment(type, templateList);
    }

    public int onSetLayoutId() {
        return R.layout.fra_template;
    }

    /**
     * setData uses the adapter created here, so it needs initView to have run first.
     */
    public void initView() {
        if (listAda == null)
            listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TemplateAdapter(mContext, listAda, R.layout.item_template, this);
        binding.recycler.setAdapter(adapter);
    }

    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * The share flow is a chain of forwarding methods that ends in shareFileToOtherAPP.
     */
    private void shareFileWithAd(TemplateFileModel entity) {
        shareTemplateFileToOtherApp(entity);
    }

    private void shareTemplateFile(View v, TemplateFileModel entity) {
        shareFileWithAd(entity);
    }


    private void shareTemplateFileToOtherApp(TemplateFileModel entity) {
        shareFileToOtherAPP(entity);
    }

    @Override
    public void baseOnClick(View v, int position, Object item) {
        // Each of the three branches asks for read and write storage permission behind a confirm
        // prompt, and acts only when the result is granted. Before acting, it initializes the WPS
        // info in FileManager and the TBS component through App.
        switch (v.getId()) {
            case R.id.layout_share:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    shareTemplateFile(v, (TemplateFileModel) item);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.layout_edit:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    // Set before showDialogForEdit, so a download started from
                                    // this path opens the name dialog when it finishes.
                                    eventType = 0;
                                    showDialogForEdit((TemplateFileModel) item);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_image:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    // Set before previewExcelTemplate, so a download started from
                                    // this path opens the preview when it finishes.
                                    eventType = 1;
                                    previewExcelTemplate((TemplateFileModel) item);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * A file already on disk opens at once. Otherwise downloadFile fetches it, and the success
     * callback opens the preview because eventType is 1.
     */
    private void previewExcelTemplate(TemplateFileModel templateFile) {
        String name = templateFile.getName();
        String path = FileManager.getInstance(getContext()).getWps_down_load_path() + name;

        String localPath = VTBStringUtils.getModeEndsWith(type, path);
        File fileTemp = new File(localPath);
        if (!fileTemp.exists()) {
            downloadFile(localPath, templateFile.getUrl());
        } else {
            previewExcelTemplateAfterDownload(localPath);
        }
    }

    /**
     * The bundle built here is not passed on; only the intent to YulanActivity opens the preview.
     */
    final void previewExcelTemplateAfterDownload(String localPath) {
        Bundle data = new Bundle();
        data.putString("filePath", localPath);
        data.putString("tempPath", getActivity().getExternalCacheDir().getPath());
        Intent intent = new Intent(getActivity(), YulanActivity.class);
        intent.putExtra("localPath", localPath);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Editing needs a signed-in user. With none, the login screen opens and this method returns
     * without starting the edit.
     */
    private void showDialogForEdit(TemplateFileModel templateFile) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The user's token is copied into WpsNetClient's app config before the file is opened for
        // editing.
        WpsNetClient.getAppConfig().setToken(userInfoEntity.getToken());
        startEditTemplateFile(templateFile);
    }

    /**
     * Uses the same path rule as previewExcelTemplate. When a download is needed, its callback
     * opens the name dialog because eventType is 0.
     */
    private void startEditTemplateFile(TemplateFileModel templateFile) {
        String name = templateFile.getName();
        String path = FileManager.getInstance(getContext()).getWps_down_load_path() + name;

        String localPath = VTBStringUtils.getModeEndsWith(type, path);
        File fileTemp = new File(localPath);
        if (!fileTemp.exists()) {
            downloadFile(localPath, templateFile.getUrl());
        } else {
            editLocalTemplateFile(localPath);
        }
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, which registerForActivityResult requires. editLocalTemplateFile launches it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a RESULT_OK result that carries data is handled; any other result changes
            // nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() == null)
                    return;
                int code = result.getData().getIntExtra("code", -1);
                // Code 0 passes the returned WpsFileModel to the host activity if that is a
                // TemplateActivity or SearchActivity. Any other code, including the default -1
                // when the extra is missing, clears the stored user info.
                if (code == 0) {
                    WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");
                    if (wpsFileModel != null) {
                        if (mContext instanceof TemplateActivity) {
                            ((TemplateActivity) mContext).updateModelInfo(wpsFileModel);
                        } else if (mContext instanceof SearchActivity) {
                            ((SearchActivity) mContext).updateModelInfo(wpsFileModel);
                        }
                    }
                } else {
                    UserInfoUtils.getInstance().setUserInfoEntity(null);
                }
            }
        }
    });

    /**
     * The caller has already run localPath through getModeEndsWith, and it runs through it again
     * here. finalLocalPath is both the download target and the path handed to the next step.
     */
    void downloadFile(final String localPath, final String url) {
        String finalLocalPath = VTBStringUtils.getModeEndsWith(type, localPath);
        VtbLogUtil.e(TemplateFileFragment.class.getSimpleName(), finalLocalPath);
        // Both callbacks hide the loading dialog, but only when mContext is non-null.
        showLoadingDialog();
        HttpRequestBase.download(url, finalLocalPath, new HttpRequestBase.DownloadListener() {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(String path) {
                // UI work is posted through runOnUiThread, so this callback may arrive on any
                // thread.
                if (null != mContext) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // eventType is read when the download finishes, not when it starts, so
                            // a tap that changes it in between decides which screen opens.
                            if (eventType == 0) {
                                editLocalTemplateFile(finalLocalPath);
                            } else if (eventType == 1) {
                                previewExcelTemplateAfterDownload(finalLocalPath);
                            }


                            hideLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onDownloadFailed() {
                if (null != mContext) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("下载模板失败！");
                            hideLoadingDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks for a file name first. Confirming opens EditActivity in local mode with the path, the
     * entered name and the type from VTBStringUtils.getModelType, and the result comes back to
     * launcher. onNo does nothing.
     */
    void editLocalTemplateFile(String localPath) {

        FileNameInputDialog inputDialog = new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
            @Override
            public void onNameEntered(String fileName) {

                Intent intent = new Intent(mContext, EditActivity.class);
                intent.putExtra("filePath", localPath);
                intent.putExtra("mode", EditActivity.MODE_LOCAL);
                intent.putExtra("fileName", fileName);
                String modelType = VTBStringUtils.getModelType(localPath);
                intent.putExtra("fileType", modelType);
                launcher.launch(intent);
            }

            @Override
            public void onNo() {

            }
        });
        inputDialog.show();


    }

    /**
     * Looks for the file at the download directory plus the name. If it is missing, the file is
     * downloaded to the getModeEndsWith form of that path and the path reported by the download is
     * shared. Otherwise the existing file is shared at once.
     */
    void shareFileToOtherAPP(TemplateFileModel data) {
        String name = data.getName();
        String path = FileManager.getInstance(mContext).getWps_down_load_path() + name;
        File fileTemp = new File(path);
        if (!fileTemp.exists()) {
            String modeEndsWith = VTBStringUtils.getModeEndsWith(type, path);
            showLoadingDialog();
            HttpRequestBase.download(data.getUrl(), modeEndsWith, new HttpRequestBase.DownloadListener() {
                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadSuccess(String path) {
                    if (null != mContext) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                // path here is the callback parameter, the location
                                // HttpRequestBase reports, not the outer local variable.
                                shareToOtherApp(path);
                            }
                        });
                    }
                }

                @Override
                public void onDownloadFailed() {
                    if (null != mContext) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                ToastUtils.showLong("下载模板失败！");
                            }
                        });
                    }
                }
            });
        } else {
            shareToOtherApp(path);
        }
    }

    private void shareToOtherApp(String path) {
        // The authority string must match a FileProvider declared in the app manifest, or no
        // content URI can be built for the share.
        VtbShareUtils.shareFile(mContext, "com.gycy.cppcz.fileProvider", path);
    }

    /**
     * Replaces the current items with dataList. A non-empty list hides the tvWarn view and an
     * empty one shows it.
     */
    public void setData(List<TemplateFileModel> dataList) {
        listAda.clear();
        listAda.addAll(dataList);
        adapter.addAllAndClear(listAda);
        if (dataList != null && dataList.size() > 0) {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.GONE);
            }
        } else {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.VISIBLE);
            }
        }
    }

}
