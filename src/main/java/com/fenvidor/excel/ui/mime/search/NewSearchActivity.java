/*
 * Finds local templates by name. initView puts a NewTemplateFileFragment, built for the ppt type
 * with an empty list, into fl_content. The search button or the keyboard's search action starts
 * search. It reads every template from the local database on an io thread, keeps those whose name
 * contains the keyword, and hands the list to that fragment on the main thread.
 */
package com.fenvidor.excel.ui.mime.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.databinding.ActivitySearchNewBinding;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.template.NewTemplateFileFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the stored presentation templates by name; the matches show in a template grid, which
 * says so when none match.
 */
public class NewSearchActivity extends BaseActivity<ActivitySearchNewBinding, BasePresenter> {
    private NewTemplateFileFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_new);
    }

    @Override
    public void initView() {
        // The grid starts with an empty list, so nothing shows until the first search hands
        // results to this fragment.
        fragment = NewTemplateFileFragment.newInstance(WpsFileModel.WpsFileType.ppt.name(), new ArrayList<>(), 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search action is consumed by returning true; any other action returns false and
            // the keyboard handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            search();
        }
    }

    private void search() {
        // The keyword is trimmed first; an empty keyword is contained in every name, so it lists
        // every template that has a name.
        String keyword = binding.etSearch.getText().toString().trim();
        Observable.fromCallable(() -> {
                    List<TemplateEntity> found = new ArrayList<>();
                    for (TemplateEntity entity : DatabaseManager.getInstance(mContext).getTemplateEntityDao().queryAll()) {
                        // contains is case-sensitive, so "Plan" does not match "plan", and a
                        // template with a null name is skipped.
                        if (entity.getName() != null && entity.getName().contains(keyword)) {
                            found.add(entity);
                        }
                    }
                    return found;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> fragment.setData(found));
    }
}
