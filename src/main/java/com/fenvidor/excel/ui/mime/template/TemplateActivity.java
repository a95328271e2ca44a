/*
 * Shows document templates of one file kind in tabs, one per template category, and lets the user
 * create a new blank document of that kind. initView reads the kind from the launching intent and
 * asks the presenter for templates; getMenuSuccess then groups them by class and rebuilds the
 * pager and tabs. Tapping the create button asks for storage permissions, then either opens
 * EditActivity in new-file mode for a signed-in user or sends the user to LoginActivity. When
 * EditActivity returns with code 0, the returned file's record is fetched again from the network
 * service and inserted into the local database.
 */
package com.fenvidor.excel.ui.mime.template;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.databinding.ActivityTemplateBinding;
import com.fenvidor.excel.entitys.TemplateFileModel;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateActivity extends BaseActivity<ActivityTemplateBinding, TemplateFilePresenter> implements TemplateFileView {
    /**
     * Kind string from the "type" intent extra; it is matched against WpsFileType enum names to
     * choose the create code and is passed to every tab fragment.
     */
    private String type;
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so the previous mediator can be detached before initTabs attaches a new one to the same
     * TabLayout and ViewPager2.
     */
    private TabLayoutMediator mMediator;
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileModelDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template);
    }

    @Override
    public void bindEvent() {
        binding.ivCreate.setOnClickListener(this);
    }

    @Override
    public void initView() {
        wpsService = WpsNetClient.getInstance().getWpsService();
        wpsFileModelDao = WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao();
        // The network service and DAO are set before the presenter starts loading, so later
        // callbacks can rely on them.
        type = getIntent().getStringExtra("type");
        createPresenter(new TemplateFilePresenterImpl(this));
        presenter.loadTemplateFile(VTBStringUtils.getFileNameWithType(type));

    }

    @Override
    public void getMenuSuccess(List<TemplateFileModel> list) {
        // A null list leaves the existing tabs untouched instead of clearing them.
        if (list != null) {
            Map<String, List<TemplateFileModel>> map = groupTemplatesByClass(list);
            initTabs(map);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_create) {
            // A kind matching none of the three enum names makes the button do nothing.
            if (WpsFileModel.WpsFileType.excel.name().equals(type)) {
                start("s");

            } else if (WpsFileModel.WpsFileType.word.name().equals(type)) {
                start("w");

            } else if (WpsFileModel.WpsFileType.ppt.name().equals(type)) {
                start("p");
            }

        }

    }

    /**
     * Builds the adapter and the tab selection listener only on the first call; every call then
     * replaces all fragments and re-creates the tab mediator, so a second template list fully
     * replaces the first.
     */
    private void initTabs(Map<String, List<TemplateFileModel>> map) {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Up to three pages on each side of the current one stay alive while swiping.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorGreen00C, null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            binding.viewpager.setAdapter(v2Adapter);
        }

        // Titles and fragments are added in the same loop below, so titles.get(position) names the
        // fragment at that position.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();


        // Tab order follows HashMap iteration order, not the order the templates arrived in.
        for (Map.Entry<String, List<TemplateFileModel>> entry : map.entrySet()) {
            titles.add(entry.getKey());
            v2Adapter.addFragment(TemplateFileFragment.newInstance(type, entry.getValue()));
        }
        if (mMediator != null) {

            // Detaching first drops the old mediator's link to the TabLayout and ViewPager2 before
            // the new one is attached.
            mMediator.detach();

        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                CharSequence title = titles.get(position);
                TextView tv = new TextView(mContext);
                tv.setText(title);
                tv.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Buckets templates by getClasses(), keeping only those with a non-empty image. Example:
     * A(class "x", img "a.png"), B(class "y", img ""), C(class "x", img "c.png") gives {"x": [A,
     * C]}, and B is left out. A null class is a valid HashMap key, so such templates form their
     * own group.
     */
    private Map<String, List<TemplateFileModel>> groupTemplatesByClass(List<TemplateFileModel> templates) {
        if (templates == null) {
            templates = new ArrayList<>();
        }
        Map<String, List<TemplateFileModel>> groupedByClass = new HashMap<>();

        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getImg() != null && !templates.get(i).getImg().isEmpty()) {
                // The first template seen for a class creates its list; later ones are appended to
                // that same list in input order.
                if (groupedByClass.get(templates.get(i).getClasses()) == null) {
                    List<TemplateFileModel> models = new ArrayList<>();
                    models.add(templates.get(i));
                    groupedByClass.put(templates.get(i).getClasses(), models);
                } else {
                    List<TemplateFileModel> models = groupedByClass.get(templates.get(i).getClasses());
                    models.add(templates.get(i));
                    groupedByClass.put(templates.get(i).getClasses(), models);
                }
            }
        }

        return groupedByClass;
    }

    /**
     * Wraps the DAO insert in a one-item Observable so it runs on the io scheduler rather than the
     * main thread; the observer ignores every signal, so the result is not reported.
     */
    private void updateFileToDB(WpsFileModel model) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        wpsFileModelDao.insert(model);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    // A missing "code" extra reads as -1, which falls into the else branch and
                    // clears the stored user info just like any other non-zero code.
                    int code = result.getData().getIntExtra("code", -1);
                    if (code == 0) {
                        WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");
                        if (wpsFileModel != null) {
                            updateModelInfo(wpsFileModel);
                        }
                    } else {
                        UserInfoUtils.getInstance().setUserInfoEntity(null);
                    }
                }
            }
        }
    });


    /**
     * Does nothing without a model or a signed-in user, since the request needs the user's token
     * and the model's file id.
     */
    public void updateModelInfo(WpsFileModel model) {
        if (model == null) {
            return;
        }

        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();

        if (userInfoEntity == null) {
            return;
        }

        wpsService.getNewFile(userInfoEntity.getToken(), String.valueOf(model.getFileId())).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<WpsFileModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResultBase<WpsFileModel> wpsFileModelResultBase) {
                        // Only a status of exactly 10000 is acted on; any other status and any
                        // error are ignored.
                        if (wpsFileModelResultBase.getStatus() == 10000) {
                            WpsFileModel wpsFileModel = wpsFileModelResultBase.getData();
                            // The file type is derived from the download URL before the record is
                            // saved, so the stored row carries a type.
                            wpsFileModel.setFileType(VTBStringUtils.getModelType(wpsFileModel.getDownloadUrl()));
                            // The insert runs on its own io subscription, so updateWpsFile is
                            // called without waiting for it to finish.
                            updateFileToDB(wpsFileModel);
                            updateWpsFile(wpsFileModel);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateWpsFile(WpsFileModel model) {
    }

    /**
     * The token is written into the client's app config before EditActivity is launched, so the
     * editor runs with the current user's token.
     */
    private void createFile(String token, String fileType) {
        WpsNetClient.getAppConfig().setToken(token);
        createWpsFile(fileType);
    }

    private void createWpsFile(String fileType) {
        Intent intent = new Intent(mContext, EditActivity.class);
        intent.putExtra("fileType", fileType);
        // MODE_NEW is passed unchanged to EditActivity along with the file type.
        intent.putExtra("mode", EditActivity.MODE_NEW);
        launcher.launch(intent);

    }

    private void start(String fileType) {
        // Asks for both read and write external storage permissions; if they are refused, nothing
        // further happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isPermission) {
                if (isPermission) {
                    // The WPS info is initialised only after permission is granted and before the
                    // login check, so it runs on every granted attempt.
                    FileManager.getInstance(mContext).initWpsInfo(mContext);
                    UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
                    if (userInfoEntity != null) {
                        createFile(userInfoEntity.getToken(), fileType);
                    } else {
                        // Users without stored user info are sent to log in, and the file is not
                        // created; after logging in they must press the create button again.
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }
}
