/*
 * Shows the details of one template. The presenter loads the template by the type and id from the
 * intent, and also asks for ten recommended templates of the same type; its callbacks fill in the
 * title, preview image, favourite icon and a two-column recommendation grid. The main button needs
 * a stored user and storage permission. It then downloads the template file if it is not already
 * stored, shows a name dialog and launches the editor through the result launcher, whose result
 * either passes the saved model on or clears the stored user. The shared eventType field decides
 * whether a finished download or a found local file opens the editor or the viewer, so each path
 * that leads to a download sets it first. Tapping a recommendation reloads this screen with that
 * template's id, sharing downloads the file first when needed, and the favourite toggle writes the
 * entity to the database on an io thread.
 */
package com.fenvidor.excel.ui.mime.template;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gycy.cppcz.R;
import com.tencent.smtt.sdk.QbSdk;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.WrapperBaseActivity;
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
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.databinding.ActivityTemplateDetailBinding;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.adapter.NewTemplateAdapter;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.yulan.YulanActivity;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.HttpRequestBase;
import com.fenvidor.excel.utils.Utils;
import com.fenvidor.excel.utils.VTBStringUtils;
import com.fenvidor.excel.widget.dialog.FileNameInputDialog;
import com.fenvidor.excel.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the view the presenter reports results to and as the click handler passed to the
 * recommendation adapter.
 */
public class TemplateDetailActivity extends WrapperBaseActivity<ActivityTemplateDetailBinding, TemplateQueryPresenter> implements TemplateQueryView, BaseAdapterOnClick {

    /**
     * Category read from the intent, with 1 as the default; it is passed to every presenter query,
     * and in changeShoucang a value of 1 sends the entity to the template table whatever its
     * class.
     */
    private int type;
    /**
     * Is -1 when the intent carries no id; a tapped recommendation's id replaces it before the
     * reload.
     */
    private int templateId;
    /**
     * Starts as the template passed in the intent and is replaced only by a non-null presenter
     * result; while it is null, the main button, share and favourite do nothing.
     */
    TemplateEntity templateEntity;
    private NewTemplateAdapter adapter;
    /**
     * Starts empty and is handed to the adapter when the adapter is created.
     */
    private List<TemplateEntity> recommendList;

    /**
     * Starts as 1 and is set before downloads that end in opening the file, because the download
     * callback reads this field when it finishes instead of taking the mode as an argument.
     */
    int eventType=1;  //0 edit  1预览


    /**
     * Registered as a field initialiser so it exists before the activity is started, since the
     * activity result API requires registration before the STARTED state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()== Activity.RESULT_OK&&result.getData()!=null){

                // A missing code extra reads as -1 and falls into the else branch, so it clears
                // the stored user just like any other non-zero code.
                int code=result.getData().getIntExtra("code",-1);
                if (code==0){
                    WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");

                    if (wpsFileModel!=null){
                        // The returned model goes to updateModelInfo when mContext is a
                        // TemplateActivity or SearchActivity, and to a new WpsFileSyncHelper in
                        // every other case.
                        if (mContext instanceof TemplateActivity){
                            ((TemplateActivity) mContext).updateModelInfo(wpsFileModel);
                        }else if(mContext instanceof SearchActivity){
                            ((SearchActivity) mContext).updateModelInfo(wpsFileModel);
                        } else{
                            new WpsFileSyncHelper().fetchNewFile(wpsFileModel);
                        }
                    }
                }else {
                    // Any non-zero code, including the -1 default, drops the saved user, so the
                    // next edit attempt lands on LoginActivity.
                    UserInfoUtils.getInstance().setUserInfoEntity(null);
                }

            }
        }
    });

    /**
     * With no stored user it opens LoginActivity and stops. Otherwise it puts the user's token
     * into the network client's config and only then asks for storage permission.
     */
    private void edit(){
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (UserInfoUtils.getInstance().getUserInfoEntity()==null){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        WpsNetClient.getAppConfig().setToken(userInfoEntity.getToken());

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {

                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Once permission is granted, the file manager and the browser core
                            // are set up before any file work. eventType 0 then makes
                            // previewExcelTemplate end in the editor, whether the file is already
                            // local or still has to be downloaded.
                            FileManager.getInstance(mContext).initWpsInfo(mContext);
                            App.getApp().initTbs();

                            eventType=0;
                            previewExcelTemplate(templateEntity);

                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Returns the text after the last dot; for example, "a.b.xlsx" gives "xlsx". A null or empty
     * path, a path with no dot, or a path ending in a dot gives "".
     */
    private String getFileType(String filePath){
        if (TextUtils.isEmpty(filePath)){
            return "";
        }
        int lastIndex=filePath.lastIndexOf('.');
        if (lastIndex>-1){
            return filePath.substring(lastIndex+1);
        }
        return "";
    }

    /**
     * Results come back through getTemplateSuccess and getRecommendTemplateSuccess, so the screen
     * is filled in asynchronously.
     */
    private void initData() {
        presenter.getTemplate(type, templateId);
        presenter.getRecommendTemplates(type, 10);
    }

    /**
     * Builds the local path from the download folder plus the template name, passes it through
     * getModeEndsWith with the ppt type, then either downloads to that path or, if the file
     * already exists, opens it according to eventType.
     */
    private void previewExcelTemplate(TemplateEntity template) {

        FileManager fileManager=FileManager.getInstance(getApplicationContext());
        String wps_down_load_path = fileManager.getWps_down_load_path();
        String localPath = wps_down_load_path + template.getName();
        String modeEndsWith = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), localPath);
        File file = new File(modeEndsWith);

        // This check runs before the existence test, so a template with no url never downloads,
        // and a local file with the same name is not opened either.
        if (TextUtils.isEmpty(template.getFile_url())){
            ToastUtils.showShort("文件不存在");
            return;
        }

        if(!file.exists()){
            downloadFile(modeEndsWith, template.getFile_url());
        }else {
            if (eventType==0){
                //编辑
                editLocalTemplateFile(modeEndsWith);
            }else {
                previewExcelTemplateAfterDownload(modeEndsWith);
            }
        }
    }

    /**
     * Opens YulanActivity, passing the local path and the ppt type name as intent extras.
     */
    final void previewExcelTemplateAfterDownload(String localPath) {

        Bundle bundle = new Bundle();

        bundle.putString("filePath", localPath);
        bundle.putString("tempPath", this.getExternalCacheDir().getPath());

        Intent intent = new Intent(TemplateDetailActivity.this, YulanActivity.class);
        intent.putExtra("localPath", localPath);
        intent.putExtra("type", WpsFileModel.WpsFileType.ppt.name());
        startActivity(intent);
    }

    /**
     * 分享模板文件
     */
    final void shareTemplateFile(View view, TemplateEntity template) {
        // Hands straight over to shareFileToOtherAPP, which downloads the file first when it is
        // not stored locally.
        shareTemplateFileToOtherApp(template);
    }

    /**
     * 下载并分享文件到其它app
     */
    private void shareTemplateFileToOtherApp(TemplateEntity template) {
        shareFileToOtherAPP(template);
    }


    /**
     * Shares the file through VtbShareUtils using the app's file provider authority.
     */
    private void shareToOtherApp(String filepath){
        VtbShareUtils.shareFile(mContext,"com.gycy.cppcz.fileProvider",filepath);
    }

    /**
     * Entry point for callers. The template travels as a Serializable extra, and initView reads
     * back the same three keys.
     */
    public static void start(Context context, TemplateEntity template, int id, int type) {
        Intent starter = new Intent(context, TemplateDetailActivity.class);
        starter.putExtra("templateId", id);
        starter.putExtra("type", type);
        starter.putExtra("template", template);
        context.startActivity(starter);
    }


    /**
     * Only a tap on a recommendation's image does anything. After storage permission it sets
     * eventType 1, takes that item's id and reloads both the template and the recommendations.
     */
    @Override
    public void baseOnClick(View view, int pos, Object item) {
        switch (view.getId()) {
            case R.id.iv_image://查看详情
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                        true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {


                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {

                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();

                                    eventType=1;
                                    // The item is cast to TemplateEntity because that is the type
                                    // the recommendation adapter holds.
                                    templateId=((TemplateEntity)item).getId();
                                    initData();
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            default:
        }
    }

    @Override
    public void bindEvent() {
        // The clicks on these three views are handled in onClickCallback, which switches on their
        // ids.
        binding.ivBack.setOnClickListener(this);
        binding.ivShoucang.setOnClickListener(this);
        binding.btnPreview.setOnClickListener(this);
    }

    /**
     * Flips collect in memory first, where 1 becomes 0 and any other value becomes 1. It then
     * inserts the whole entity on an io thread and redraws on the main thread after the insert
     * emits.
     */
    public void changeShoucang() {
        if (templateEntity == null) return;
        if (templateEntity.collect == 1) {
            templateEntity.collect = 0;
        } else {
            templateEntity.collect = 1;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                // Type 1 always goes to the template table; other types use the chart table only
                // when the entity is a ChartTemplateEntity.
                if (type == 1) {
                    DatabaseManager.getInstance(mContext).getTemplateEntityDao().insert(templateEntity);
                } else {
                    if (templateEntity instanceof ChartTemplateEntity) {
                        DatabaseManager.getInstance(mContext).getChartTemplateEntityDao().insert((ChartTemplateEntity) templateEntity);
                    } else {
                        DatabaseManager.getInstance(mContext).getTemplateEntityDao().insert(templateEntity);
                    }
                }
                // Emits once and never completes; the emission exists only to trigger the redraw
                // below on the main thread.
                emitter.onNext(templateEntity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                showTemplateInfo(templateEntity);
            }
        });

    }


    /**
     * Applies getModeEndsWith again to the given path and downloads to the result. On success it
     * opens that same adjusted path according to eventType, which is read only when the download
     * finishes.
     */
    void downloadFile(String path, String url){

        String modeEndsWith = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), path);
        VtbLogUtil.e(NewTemplateFileFragment.class.getSimpleName(), modeEndsWith);

        showLoadingDialog();
        HttpRequestBase.download(url, modeEndsWith, new HttpRequestBase.DownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // Work that touches views is posted with runOnUiThread, and it is posted only
                // while mContext is non-null.
                if (TemplateDetailActivity.this.mContext != null) {
                    TemplateDetailActivity.this.mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Any value other than 0 or 1 opens nothing, but the loading dialog is
                            // still closed.
                            if (eventType==0){
                                //编辑
                                editLocalTemplateFile(modeEndsWith);
                            }else if(eventType==1){
                               previewExcelTemplateAfterDownload(modeEndsWith);
                            }
                            hideLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                if (TemplateDetailActivity.this.mContext != null) {
                    TemplateDetailActivity.this.mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the user only sees a toast and the dialog closes; this
                            // code neither retries nor removes anything.
                            ToastUtils.showLong("下载模板失败！");
                            hideLoadingDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * 编辑
     * @param localPath
     */
    void editLocalTemplateFile(String localPath){

        // The editor opens only after a name is entered; cancelling through onNo does nothing, and
        // the file stays on disk.
        new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
            @Override
            public void onNameEntered(String fileName) {
                Intent intent = new Intent(mContext, EditActivity.class);
                intent.putExtra("filePath", localPath);

                // MODE_LOCAL and the file type taken from the path tell EditActivity how to open
                // the file; the result comes back to the launcher above.
                intent.putExtra("mode", EditActivity.MODE_LOCAL);
                intent.putExtra("fileName", fileName);
                String modelType=VTBStringUtils.getModelType(localPath);
                intent.putExtra("fileType", modelType);

                // Launched through the registered launcher instead of startActivity so that the
                // editor's result reaches the callback at the top.
                launcher.launch(intent);
            }

            @Override
            public void onNo() {

            }
        }).show();
    }

    @Override
    public void getRecommendTemplateSuccess(List<? extends TemplateEntity> list) {
        // Replaces the grid's contents with the new list; scrolling to the top brings the new
        // template's header into view after a recommendation tap.
        adapter.addAllAndClear((List<TemplateEntity>) list);
        adapter.notifyDataSetChanged();
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void getTemplateSuccess(TemplateEntity template) {
        // A null result keeps whatever entity was held before, so the screen still shows the
        // template the caller passed in.
        if (template != null) {
            this.templateEntity = template;
        }
        showTemplateInfo(templateEntity);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Reads the three extras written by start; a missing type defaults to 1 and a missing id
        // to -1.
        templateEntity = (TemplateEntity) getIntent().getSerializableExtra("template");
        templateId = getIntent().getIntExtra("templateId", -1);
        type = getIntent().getIntExtra("type", 1);

        initToolBar("预览");
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.aa_sy_fx);
        setRightImageOnClickListener();

        recommendList = new ArrayList<>();
        adapter = new NewTemplateAdapter(mContext, recommendList, R.layout.item_template_new, this);
        // A two-column vertical grid with 10dp spacing, where the last argument of the decoration
        // is passed as true.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.rvTui.setLayoutManager(gridLayoutManager);
        binding.rvTui.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(10), true));
        binding.rvTui.setAdapter(adapter);

        // The presenter has to exist before initData runs, because initData calls it straight
        // away.
        createPresenter(new TemplateQueryPresenterImpl(this));
        initData();
        // Clears the browser core's web view cache every time this screen is set up.
        QbSdk.clearAllWebViewCache(this, true);

        BaseCoreManager.getInstance().init(this);

    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player
        // returns false.
        if (binding.player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * The preview button runs the edit flow by setting eventType 0 before calling edit(). Both
     * that action and share are wrapped in BaseCoreManager.runAction and are skipped while
     * templateEntity is null.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_preview:
                if (templateEntity != null) {
                    BaseCoreManager.getInstance().runAction(this, new BaseCoreManager.ActionCallback() {
                        @Override
                        public void onAction() {
                            eventType=0;
                            edit();
                        }
                    });
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                changeShoucang();
                break;
            case R.id.iv_title_right://分享
                // Sharing asks for storage permission, does the same file manager and browser core
                // setup as editing, and then shares inside runAction.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                        true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {


                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {

                                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                                    App.getApp().initTbs();

                                    if (templateEntity != null) {
                                        BaseCoreManager.getInstance().runAction(TemplateDetailActivity.this, new BaseCoreManager.ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                shareTemplateFile(view, templateEntity);
                                            }
                                        });
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout is bound here, after super.onCreate, so binding is only ready from this point
        // onward.
        setDataBindingLayout(R.layout.activity_template_detail);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, and below it is paused and resumed
        // together with the activity.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    public void playVideoSuccess(String videoUrl) {
        // Releases the current source before setting the new url, so only one video plays at a
        // time.
        binding.player.release();
        binding.player.setUrl(videoUrl);
        binding.player.start();
    }


    /**
     * 用其他软件打开本地或者下载文件
     */

    void shareFileToOtherAPP(TemplateEntity template){
        // If a file named download folder plus template name exists, it is shared as is. Otherwise
        // the file is downloaded to the getModeEndsWith form of that path, and the path the
        // listener reports is shared.
        FileManager fileManager=FileManager.getInstance(mContext);
        String wps_down_load_path = fileManager.getWps_down_load_path();
        String localPath = wps_down_load_path + template.getName();

        File file = new File(localPath);

        if (file.exists()){
            shareToOtherApp(localPath);
        }else {
            String modeEndsWith = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), localPath);

            showLoadingDialog();
            HttpRequestBase.download(template.getFile_url(), modeEndsWith, new HttpRequestBase.DownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    if (TemplateDetailActivity.this.mContext != null) {
                        TemplateDetailActivity.this.mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is hidden before sharing so that it is not left up
                                // behind the share chooser.
                                hideLoadingDialog();

                                shareToOtherApp(filePath);
                            }
                        });
                    }
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    if (TemplateDetailActivity.this.mContext != null) {
                        TemplateDetailActivity.this.mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();

                                ToastUtils.showLong("下载模板失败！");
                            }
                        });
                    }
                }
            });
        }


    }


    public void showTemplateInfo(TemplateEntity template) {
        // Does nothing for null. Otherwise it sets the toolbar title and the name text, loads the
        // image with a random placeholder cover and sets the favourite icon.
        if (template == null) return;
        getTopicTitle().setText(template.getName());
        binding.tvName.setText(template.getName());


        String templateImageUrl=template.getImage_url();

        // some image urls come with a duplicated host prefix
        String accurateUrl = templateImageUrl;
        if (templateImageUrl.startsWith("https://image1.bangongziyuan.com" + "https://")) {
            accurateUrl = templateImageUrl.replace("https://image1.bangongziyuan.com" + "https://",
                    "https://");
        }
        Glide.with(this).
                load(accurateUrl)
                .apply(new RequestOptions()
                        .placeholder(Utils.
                        getRandomCover())).into(binding.ivImage);
        // The icon reads templateEntity, not the argument: a collect of 1 shows the filled icon
        // and any other value shows the empty one.
        binding.ivShoucang.setImageResource(templateEntity.collect == 1 ? R.mipmap.aa_icon_shouchang_1 : R.mipmap.aa_icon_shouchang_01);
    }

}
