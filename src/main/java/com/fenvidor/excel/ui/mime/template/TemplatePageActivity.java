/*
 * Loads PPT templates through the presenter and shows them as tabs in a ViewPager2 linked to a
 * TabLayout, with one NewTemplateFileFragment per template type. initView reads templateType from
 * the "type2" extra (default 1) and asks TemplateMenuPresenterImpl to load, and getMenuSuccess
 * then builds the tabs. With templateType 1, grouping runs on an io thread and each tab's list is
 * replaced by an equal slice of the templates stored in the local database. Otherwise the fetched
 * templates are grouped and shown as they are.
 */
package com.fenvidor.excel.ui.mime.template;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.databinding.ActivityTemplatePageBinding;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.search.NewSearchActivity;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TemplatePageActivity extends BaseActivity<ActivityTemplatePageBinding, TemplatePagePresenter> implements TemplatePageView {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private String type;
    /**
     * Read from the "type2" extra. It picks the tab-building path in getMenuSuccess and is passed
     * to every page fragment.
     */
    private int templateType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template_page);
    }

    /**
     * The grouped map only supplies the tab names and their count, because each group's contents
     * are overwritten by slices of storedTemplates. The result goes to the Map overload of
     * initTabs on the main thread.
     */
    private void initTabs(List<? extends TemplateEntity> data) {

        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<Map<String, List<TemplateEntity>>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Map<String, List<TemplateEntity>>> emitter) throws Throwable {
                        List<TemplateEntity> storedTemplates = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll();
                        Map<String, List<TemplateEntity>> groupedByType = groupByType(data);
                        Set<Map.Entry<String, List<TemplateEntity>>> entries = groupedByType.entrySet();
                        // With no entry that has an image URL there are no tabs, and nothing to
                        // divide.
                        int average = entries.isEmpty() ? 0 : storedTemplates.size() / entries.size();
                        int index = 0;
                        for (Map.Entry<String, List<TemplateEntity>> entry : entries) {
                            // Slices are consecutive and equal in size. For example, 7 stored
                            // templates and 3 tabs give average 2, so the tabs get items 0-1, 2-3
                            // and 4-5, and item 6 goes to none. Fewer stored templates than tabs
                            // gives average 0 and empty tabs. subList returns views backed by
                            // storedTemplates.
                            List<TemplateEntity> tempList = storedTemplates.subList(index * average, (index + 1) * average);
                            // Replacing the value of an existing key during iteration is allowed,
                            // since it adds no key to the map.
                            groupedByType.put(entry.getKey(), tempList);
                            index++;
                        }
                        emitter.onNext(groupedByType);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<TemplateEntity>>>() {
                    @Override
                    public void accept(Map<String, List<TemplateEntity>> stringListMap) throws Throwable {
                        // The argument is a Map, so this resolves to the Map overload rather than
                        // calling itself.
                        initTabs(stringListMap);
                    }
                });
    }

    private void initTabs(Map<String, List<TemplateEntity>> data) {
        // The page adapter and tab listener are set up once; later calls only rebuild the pages
        // and tabs.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to three pages on each side of the current one alive.
            binding.viewPager.setOffscreenPageLimit(3);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab gives every tab a TextView custom
                    // view.
                    TextView contentView = (TextView) tab.getCustomView();
                    contentView.setTextColor(getResources().getColor(R.color.colorGreen00C, null));
                    contentView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView contentView = (TextView) tab.getCustomView();
                    contentView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                    contentView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Old pages are removed so that a reload replaces them.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        // titles and fragments are filled in the same loop, so titles.get(position) names the page
        // at that position.
        for (Map.Entry<String, List<TemplateEntity>> stringListEntry : data.entrySet()) {
            titles.add(stringListEntry.getKey());
            v2Adapter.addFragment(NewTemplateFileFragment.newInstance(type, stringListEntry.getValue(), templateType));
        }
        // The previous mediator is detached before a new one is attached, so the tabs come only
        // from the new titles.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String tabString = titles.get(position);
                TextView contentView = new TextView(mContext);
                contentView.setText(tabString);
                contentView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black, null));
                contentView.setGravity(Gravity.CENTER);
                tab.setCustomView(contentView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Skips entries with a null or empty image URL and groups the rest by getType in first-seen
     * order. For example, types A, B, A give A with the first and third entries and B with the
     * second. A null list gives an empty map.
     */
    private Map<String, List<TemplateEntity>> groupByType(List<? extends TemplateEntity> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        Map<String, List<TemplateEntity>> typeMap = new LinkedHashMap<>();
        for (int i = 0; i < data.size(); i++) {
            String imageUrl = data.get(i).getImage_url();
            if (imageUrl == null || imageUrl.isEmpty())
                continue;
            List<TemplateEntity> typeEntities = typeMap.get(data.get(i).getType());
            if (typeEntities == null) {
                List<TemplateEntity> newList = new ArrayList<>();
                newList.add(data.get(i));
                typeMap.put(data.get(i).getType(), newList);
            } else {
                typeEntities = typeMap.get(data.get(i).getType());
                typeEntities.add(data.get(i));
                typeMap.put(data.get(i).getType(), typeEntities);
            }
        }
        return typeMap;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getMenuSuccess(List<? extends TemplateEntity> data) {
        hideLoading();
        // Null or empty data builds no tabs, though the loading dialog is still hidden.
        if (data != null && data.size() > 0) {
            if (templateType == 1) {
                initTabs(data);
            } else {
                initTabs(groupByType(data));
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        templateType = getIntent().getIntExtra("type2", 1);
        // Fixed to the ppt name of WpsFileType. getFileNameWithType turns it into the name used
        // for loading, and it is passed to every page.
        type = WpsFileModel.WpsFileType.ppt.name();
        createPresenter(new TemplateMenuPresenterImpl(this));
        presenter.loadTemplates(VTBStringUtils.getFileNameWithType(type), templateType);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Tapping the search background opens NewSearchActivity.
        if (id == R.id.v_search_bg) {
            skipAct(NewSearchActivity.class);
        }
    }
}
