/*
 * Shows one category of templates in a two-column grid and handles taps on each card's edit, image
 * and share areas, each behind a storage permission prompt. Edit and share both look for a local
 * copy under the WPS download directory and download it first when absent; edit then opens a file
 * name dialog that launches EditActivity, and share hands the file to another app. Downloads
 * started by downloadFile report back through DownloadCallback, whose success runnable reads the
 * shared eventType field to choose between editing and previewing, so eventType has to be set
 * before the download starts. Results from EditActivity come back through the activity result
 * launcher, which updates the host activity or clears the stored user.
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

import com.blankj.utilcode.util.SizeUtils;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.databinding.FraTemplateBinding;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.adapter.NewTemplateAdapter;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.yulan.YulanActivity;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.HttpRequestBase;
import com.fenvidor.excel.utils.VTBStringUtils;
import com.fenvidor.excel.widget.dialog.FileNameInputDialog;
import com.fenvidor.excel.widget.view.GridSpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewTemplateFileFragment extends BaseFragment<FraTemplateBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Backing list for the grid; initView replaces null with an empty list, and the adapter is
     * built over this same list.
     */
    private List<TemplateEntity> listAda;

    private NewTemplateAdapter adapter;

    /**
     * Passed to VTBStringUtils.getModeEndsWith to form local file names, and sent to YulanActivity
     * as the type extra.
     */
    private String type;

    private int templateType = 1;

    /**
     * Set before a download starts and read by ShowResultRunnable once it finishes: 0 continues to
     * the edit name dialog, 1 to the preview. Package-private so that runnable can reach it.
     */
    int eventType = 1;

    /**
     * For the system, which makes the fragment again from saved state; the screen that holds it then
     * puts a new one, made by newInstance, in its place.
     */
    public NewTemplateFileFragment() {
    }

    /**
     * Keeps the arguments only in fields, not in fragment arguments, so a fragment rebuilt through
     * the no-argument constructor starts with type null, templateType 1 and no list.
     */
    public NewTemplateFileFragment(String type, int templateType, List<TemplateEntity> listAda) {
        this.type = type;
        this.templateType = templateType;
        this.listAda = listAda;
    }

    /**
     * Returns the text after the last dot, or an empty string for null, empty or dotless names:
     * "sheet.xlsx" gives "xlsx", "notes" gives "", and "a.b." gives "" because the dot is last.
     */
    private String getFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex <= -1) {
            return "";
        }
        return fileName.substring(dotIndex + 1);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_template;
    }

    public static NewTemplateFileFragment newInstance(String type, List<TemplateEntity> listAda, int templateType) {
        return new NewTemplateFileFragment(type, templateType, listAda);
    }

    /**
     * Checked in this order: an empty file URL shows a short toast even when a local copy exists;
     * a missing local copy starts a download whose follow-up depends on eventType; otherwise the
     * preview opens at once.
     */
    private void previewExcelTemplate(final TemplateEntity entity) {
        String filePath = FileManager.getInstance(getContext()).getWps_down_load_path() + entity.getName();
        String modeEndsWith = VTBStringUtils.getModeEndsWith(type, filePath);
        File file = new File(modeEndsWith);
        if (TextUtils.isEmpty(entity.getFile_url())) {
            ToastUtils.showShort("文件不存在");
        } else if (!file.exists()) {
            downloadFile(modeEndsWith, entity.getFile_url());
        } else {
            previewExcelTemplateAfterDownload(modeEndsWith);
        }
    }

    /**
     * Starts YulanActivity with the local path and the fragment's type.
     */
    final void previewExcelTemplateAfterDownload(final String filePath) {
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", getActivity().getExternalCacheDir().getPath());
        Intent intent = new Intent(getActivity(), YulanActivity.class);
        intent.putExtra("localPath", filePath);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void shareFileWithAd(final TemplateEntity entity) {
        shareTemplateFileToOtherApp(entity);
    }

    /**
     * The view is not used; the call passes through shareFileWithAd and
     * shareTemplateFileToOtherApp to shareFileToOtherAPP without adding any step.
     */
    private void shareTemplateFile(View view, final TemplateEntity entity) {
        shareFileWithAd(entity);
    }

    private void shareTemplateFileToOtherApp(final TemplateEntity entity) {
        shareFileToOtherAPP(entity);
    }

    private void shareToOtherApp(String path) {
        VtbShareUtils.shareFile(mContext, "com.gycy.cppcz.fileProvider", path);
    }

    /**
     * With no stored user the tap goes to LoginActivity and stops there. Otherwise the user's
     * token is set on WpsNetClient's app config before the file is looked up.
     */
    private void showDialogForEdit(final TemplateEntity entity) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        String token = userInfoEntity.getToken();

        WpsNetClient.getAppConfig().setToken(token);

        startEditTemplateFile(entity);
    }

    /**
     * If the local copy is absent it is downloaded to that path, and DownloadCallback later calls
     * editLocalTemplateFile because the edit tap set eventType to 0.
     */
    private void startEditTemplateFile(final TemplateEntity entity) {
        String filePath = FileManager.getInstance(getContext()).getWps_down_load_path() + entity.getName();
        String modeEndsWith = VTBStringUtils.getModeEndsWith(type, filePath);

        File file = new File(modeEndsWith);
        if (!file.exists()) {
            downloadFile(modeEndsWith, entity.getFile_url());
        } else {
            editLocalTemplateFile(modeEndsWith);
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        switch (view.getId()) {
            case R.id.layout_edit:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    // Set before showDialogForEdit so that a download started from
                                    // it ends in the edit name dialog.
                                    eventType = 0;
                                    showDialogForEdit((TemplateEntity) object);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.iv_image:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    eventType = 1;
                                    TemplateDetailActivity.start(mContext, (TemplateEntity) object, ((TemplateEntity) object).getId(), templateType);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.layout_share:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();
                                    // Share leaves eventType alone because its download uses its
                                    // own listener, not DownloadCallback.
                                    shareTemplateFile(view, (TemplateEntity) object);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
        }

    }

    @Override
    public void bindEvent() {
    }


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        // Null when the fragment was made through the no-argument constructor; an empty list lets
        // the adapter and setData work.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(10), true));
        adapter = new NewTemplateAdapter(mContext, listAda, R.layout.item_template_new, this);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Must run after initView, since it uses adapter and binding. The entries are copied into
     * listAda and then handed to the adapter; an empty list shows tvWarn and a non-empty one hides
     * it.
     */
    public void setData(List<TemplateEntity> list) {
        listAda.clear();
        listAda.addAll(list);
        adapter.addAllAndClear(listAda);
        if (list != null && list.size() > 0) {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.GONE);
            }
        } else {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The entered name goes to EditActivity together with the local path and a type from
     * VTBStringUtils.getModelType; cancelling the dialog does nothing and leaves the downloaded
     * file in place.
     */
    void editLocalTemplateFile(String filePath) {
        new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
            @Override
            public void onNameEntered(String fileName) {
                Intent intent = new Intent(mContext, EditActivity.class);
                intent.putExtra("filePath", filePath);
                // The edit screen is started in MODE_LOCAL, and the result comes back through
                // launcher.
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


    /**
     * The path goes through getModeEndsWith again before use. The loading dialog shown here is
     * hidden by ShowResultRunnable or ShowFailureRunnable, and DownloadCallback keeps this final
     * path, so the follow-up step opens it rather than the path the download reports.
     */
    void downloadFile(final String path, final String url) {
        String modeEndsWith = VTBStringUtils.getModeEndsWith(type, path);
        VtbLogUtil.e(NewTemplateFileFragment.class.getSimpleName(), modeEndsWith);
        showLoadingDialog();
        HttpRequestBase.download(url, modeEndsWith, new DownloadCallback(this, modeEndsWith));
    }


    /**
     * Existence is checked on the plain download-directory path, while a missing file is
     * downloaded to the getModeEndsWith form of it; after a download, the path reported by
     * onDownloadSuccess is what gets shared.
     */
    void shareFileToOtherAPP(final TemplateEntity entity) {
        String path = FileManager.getInstance(mContext).getWps_down_load_path() + entity.getName();
        File file = new File(path);
        if (!file.exists()) {
            String modeEndsWith = VTBStringUtils.getModeEndsWith(type, path);
            showLoadingDialog();
            HttpRequestBase.download(entity.getFile_url(), modeEndsWith, new HttpRequestBase.DownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    // Both callbacks skip all UI work when mContext is null; otherwise they move
                    // to the UI thread to hide the loading dialog.
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                shareToOtherApp(path);
                            }
                        });
                    }
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    if (mContext != null) {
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

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which the activity result API requires to be done before the fragment is
     * created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK with data is handled; a cancel or empty result changes nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    // A missing code reads as -1 and so takes the else branch below.
                    int code = result.getData().getIntExtra("code", -1);
                    if (code == 0) {
                        WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");
                        if (wpsFileModel != null) {
                            // Only TemplateActivity and SearchActivity hosts get the model; in any
                            // other host it is dropped.
                            if (mContext instanceof TemplateActivity) {
                                ((TemplateActivity) mContext).updateModelInfo(wpsFileModel);
                            } else if (mContext instanceof SearchActivity) {
                                ((SearchActivity) mContext).updateModelInfo(wpsFileModel);
                            }
                        }
                    } else {
                        // Any code other than 0 clears the stored user, so the next edit tap goes
                        // to LoginActivity through showDialogForEdit.
                        UserInfoUtils.getInstance().setUserInfoEntity(null);
                    }


                }

            }
        }
    });


}
