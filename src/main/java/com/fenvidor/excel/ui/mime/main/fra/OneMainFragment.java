/*
 * Shows a home page of template categories as swipeable tabs and starts creating a new document.
 * initView creates the presenter and asks it for ppt templates, and getMenuSuccess hands the
 * result to the list form of initTabs. That form groups the templates by type on an io thread and
 * swaps each group's entries for an equal slice of the templates stored in the local database. On
 * the main thread it then passes the map to the map form of initTabs, which rebuilds the pager and
 * tab strip. The create button leads through a permission request and a login check to the editor,
 * whose result is handled by launcher.
 */
package com.fenvidor.excel.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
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
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.databinding.FraMainOneBinding;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.search.NewSearchActivity;
import com.fenvidor.excel.ui.mime.template.NewTemplateFileFragment;
import com.fenvidor.excel.ui.mime.template.TemplatePageActivity;
import com.fenvidor.excel.ui.mime.template.TemplatePagePresenter;
import com.fenvidor.excel.ui.mime.template.TemplatePageView;
import com.fenvidor.excel.ui.mime.template.TemplateMenuPresenterImpl;
import com.fenvidor.excel.ui.mime.template.WpsFileSyncHelper;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, TemplatePagePresenter> implements TemplatePageView {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileModelDao;
    private String type;
    /**
     * Set to true when the create button's flow begins and back to false when the editor returns
     * code 0.
     */
    private boolean isCreate=false;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only an OK result that carries data is handled, so a cancelled
     * editor leaves everything unchanged, including isCreate.
     */
    private ActivityResultLauncher launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode()==Activity.RESULT_OK&&result.getData()!=null){
                // A missing extra gives -1, which falls into the else branch and clears the login
                // as well.
                int code = result.getData().getIntExtra("code", -1);
                if(code==0){
                    isCreate=false;
                    WpsFileModel wpsFileModel = (WpsFileModel) result.getData().getSerializableExtra("wpsFileModel");
                    if(wpsFileModel!=null){
                        WpsFileSyncHelper syncHelper=new WpsFileSyncHelper();
                        syncHelper.fetchNewFile(wpsFileModel);
                    }
                }else{
                    // any other result code invalidates the stored login
                    UserInfoUtils.getInstance().setUserInfoEntity(null);
                }
            }
        }
    });

    private void createFile(String token,String fileType){
        // The token is put on the shared client config before the editor is launched, so it is
        // already in place when the editor opens.
        WpsNetClient.getAppConfig().setToken(token);
        createWpsFile(fileType);

    }
    private void createWpsFile(String fileType) {
        Intent intent = new Intent(mContext, EditActivity.class);
        intent.putExtra("fileType",fileType);
        // Opens the editor in MODE_NEW and waits for its result in the launcher above.
        intent.putExtra("mode", EditActivity.MODE_NEW);
        launcher.launch(intent);
    }
    @Override
    public void initView() {
        wpsService=WpsNetClient.getInstance().getWpsService();
        wpsFileModelDao= WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao();
        // The type is fixed to the ppt name. It is used both in the template query and for every
        // page fragment built in initTabs.
        type = WpsFileModel.WpsFileType.ppt.name();
        createPresenter(new TemplateMenuPresenterImpl(this));
        // The presenter reports back through getMenuSuccess, which drives the tab building.
        presenter.loadTemplates(VTBStringUtils.getFileNameWithType(type),1);
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    /**
     * Builds one tab and one template page per group.
     */
    private void initTabs(Map<String, List<TemplateEntity>> lists) {
        // The adapter, the tab listener and the pager's adapter are set up only on the first call.
        // Later calls only refill the pages.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast works because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorGreen00C, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        ArrayList<String> titles = new ArrayList<>();
        // Clearing first keeps a repeated load from adding its pages after the old ones.
        v2Adapter.clearAllFragment();
        for (Map.Entry<String, List<TemplateEntity>> entry : lists.entrySet()) {
            titles.add(entry.getKey());
            v2Adapter.addFragment(NewTemplateFileFragment.newInstance(type,entry.getValue(),1));
        }

        // The old mediator is detached so that the tab layout is not bound to the pager twice.
        if (mMediator != null) mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles line up with pages by position, because both are filled in the same loop
                // over the map.
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }
    /**
     * A null list is treated as empty, and entries with a null or empty image url are skipped. The
     * LinkedHashMap keeps types in order of first appearance, so types A, B, A give {A: [first,
     * third], B: [second]}.
     */
    private Map<String,List<TemplateEntity>> groupByType(List<? extends TemplateEntity> list){
        if(list==null){
            list=new ArrayList<>();
        }
        Map<String,List<TemplateEntity>> map=new LinkedHashMap<>();
        for (int i=0;i<list.size();i++){
            String url=list.get(i).getImage_url();
            if(url==null||url.isEmpty()){
                continue;
            }
            if(map.get(list.get(i).getType())==null){
                List<TemplateEntity>group=new ArrayList<>();
                group.add(list.get(i));
                map.put(list.get(i).getType(),group);
            }else{
                List<TemplateEntity> group = map.get(list.get(i).getType());
                group.add(list.get(i));
                map.put(list.get(i).getType(),group);
            }
        }
        return map;
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.v_search_bg) {
            skipAct(NewSearchActivity.class);
        } else if (id == R.id.tv_1) {
            Bundle bundle=new Bundle();
            bundle.putInt("type2",1);
            skipAct(TemplatePageActivity.class,bundle);
        } else if (id == R.id.tv_2) {
            Bundle bundle=new Bundle();
            bundle.putInt("type2",2);
            skipAct(TemplatePageActivity.class,bundle);
        } else if (id == R.id.tv_3) {
            Bundle bundle=new Bundle();
            bundle.putInt("type2",3);
            skipAct(TemplatePageActivity.class,bundle);
        }
        else if(id==R.id.tv_4){
            // The create flow runs only if checkThenRun calls back. It then marks isCreate and
            // asks for a file of type "p".
            BaseCoreManager.getInstance().checkThenRun(getActivity(), new BaseCoreManager.Callback() {
                @Override
                public void onResult() {
                    isCreate=true;
                    start("p");
                }
            });
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void getMenuSuccess(List<? extends TemplateEntity> data) {
        hideLoading();
        // A null or empty result leaves any tabs already shown as they are.
        if(data!=null&&data.size()>0){
            initTabs(data);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    private void start(String fileType) {
        // Both storage permissions are requested behind a confirm popup. The callback does nothing
        // when the user refuses.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAgree) {
                        if (isAgree) {
                            // The file manager's wps info is set up before the stored user is
                            // read.
                            FileManager.getInstance(mContext).initWpsInfo(mContext);
                            UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
                            if (entity != null) {
                               createFile(entity.getToken(),fileType);

                            } else {
                                // With no stored user the login screen opens instead, and this
                                // method does not try the creation again afterwards.
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }

                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        );

    }
    /**
     * Only the keys of the grouped templates are kept. The pages are filled from the database
     * instead of from the passed list.
     */
    private void initTabs(List<? extends TemplateEntity> templates) {
        Observable.create(new ObservableOnSubscribe<Map<String, List<TemplateEntity>>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Map<String, List<TemplateEntity>>> emitter) throws Throwable {
                        // queryAll runs on the io scheduler chosen below, off the main thread.
                        List<TemplateEntity>stored= DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll();
                        Map<String,List<TemplateEntity>> map=groupByType(templates);
                        Set<Map.Entry<String,List<TemplateEntity>>> set=map.entrySet();
                        // split the stored templates evenly across the groups; with no group
                        // there is nothing to split
                        int groupSize = set.isEmpty() ? 0 : stored.size()/set.size();
                        int i=0;
                        for (Map.Entry<String, List<TemplateEntity>> entry : set) {
                            String key = entry.getKey();
                            // groupSize*i is evaluated before ++i, so entry k gets the range
                            // groupSize*k to groupSize*(k+1). With 10 stored templates and 3
                            // groups, groupSize is 3 and the slices are 0-3, 3-6 and 6-9, so the
                            // tenth template is left out. Putting an existing key keeps the
                            // LinkedHashMap's order and does not change its structure during the
                            // loop.
                            List< TemplateEntity> value = stored.subList(groupSize*i,groupSize*(++i));
                            map.put(key,value);
                        }
                        emitter.onNext(map);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<TemplateEntity>>>() {
                    @Override
                    public void accept(Map<String, List<TemplateEntity>> stringListMap) throws Throwable {
                        // This resolves to the map overload and runs on the main thread because of
                        // observeOn.
                        initTabs(stringListMap);
                    }
                });
    }
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

}
