/*
 * Shows the favoured templates and charts in one two-column grid. Each onResume runs the two
 * queries on an io thread, templates first, and joins the results into one list. It notes in
 * templateCount where the templates end. The main thread then replaces the adapter's items and
 * toggles the empty warning. baseOnClick later uses that count to choose the detail type for the
 * tapped position.
 */
package com.fenvidor.excel.ui.mime.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.databinding.ActivityCollectBinding;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.adapter.NewTemplateAdapter;
import com.fenvidor.excel.ui.mime.template.TemplateDetailActivity;
import com.fenvidor.excel.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites: the favoured templates, then the favoured charts; a tap opens the detail.
 */
public class CollectActivity extends WrapperBaseActivity<ActivityCollectBinding, BasePresenter> implements BaseAdapterOnClick {
    private final List<TemplateEntity> list = new ArrayList<>();
    private NewTemplateAdapter adapter;
    /** How many of the shown rows are templates (detail type 1); the rest are charts (type 2). */
    private int templateCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collect);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.start_collect));
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(10), true));
        // This activity is the adapter's click handler, so taps on the picture, edit and share all
        // arrive at baseOnClick.
        adapter = new NewTemplateAdapter(mContext, list, R.layout.item_template_new, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, as the detail can take a favourite away.
        Observable.fromCallable(() -> {
                    DatabaseManager db = DatabaseManager.getInstance(App.getApp());
                    // The templates are copied into a new list so that the chart rows can be
                    // appended to it.
                    List<TemplateEntity> rows = new ArrayList<>(db.getTemplateEntityDao().getCollectedTemplates());
                    // The count is taken before the charts are appended, so it counts templates
                    // only. It is written on the io thread and read on the main thread in
                    // baseOnClick.
                    templateCount = rows.size();
                    rows.addAll(db.getChartTemplateEntityDao().getCollectedChartTemplates());
                    return rows;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    // All shown rows are replaced, so a favourite taken away in the detail drops
                    // out on return.
                    adapter.addAllAndClear(rows);
                    // The warning shows only when both queries return nothing.
                    binding.tvWarn.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void baseOnClick(View view, int position, Object item) {
        TemplateEntity entity = (TemplateEntity) item;
        // With 3 templates and 2 charts, templateCount is 3. Positions 0 to 2 then open with type
        // 1 and positions 3 and 4 with type 2. The id goes along with the entity.
        TemplateDetailActivity.start(mContext, entity, entity.getId(), position < templateCount ? 1 : 2);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
