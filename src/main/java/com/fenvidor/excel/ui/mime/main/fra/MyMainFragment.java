/*
 * Account and shortcut page of the main screen. showUser picks the sign-in or sign-out label from
 * whether UserInfoUtils holds a user. It runs on every onResume, so coming back from the sign-in
 * screen refreshes the label, and it runs again right after a sign-out. onClickCallback tells
 * clicks apart by view id: it signs in or out, opens favourites or search, or opens the template
 * screen for one file type.
 */
package com.fenvidor.excel.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fenvidor.excel.databinding.FraMainMyBinding;
import com.fenvidor.excel.ui.mime.collect.CollectActivity;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.template.TemplateActivity;

/**
 * The my page: sign in or out, favourites, file search and the online templates of each file type.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void bindEvent() {
        // The layout binding gets this fragment as its click listener; onClickCallback then sorts
        // the clicks by id.
        binding.setOnClickListener(this);
    }

    private void showUser() {
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (entity == null) {
            binding.tvUser.setText(R.string.start_login);
        } else {
            binding.tvUser.setText(R.string.start_logout);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_user) {
            if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                skipAct(LoginActivity.class);
            } else {
                // Signing out clears the stored user and redraws the label at once, since no
                // onResume follows.
                UserInfoUtils.getInstance().setUserInfoEntity(null);
                showUser();
            }
        } else if (id == R.id.tv_collect) {
            skipAct(CollectActivity.class);
        } else if (id == R.id.tv_search) {
            skipAct(SearchActivity.class);
        } else if (id == R.id.tv_excel) {
            openTemplates(WpsFileModel.WpsFileType.excel);
        } else if (id == R.id.tv_word) {
            openTemplates(WpsFileModel.WpsFileType.word);
        } else if (id == R.id.tv_ppt) {
            openTemplates(WpsFileModel.WpsFileType.ppt);
        }
    }

    private void openTemplates(WpsFileModel.WpsFileType type) {
        Bundle bundle = new Bundle();
        // The template screen gets the type as its enum name under the key "type", e.g. "excel"
        // for WpsFileType.excel.
        bundle.putString("type", type.name());
        skipAct(TemplateActivity.class, bundle);
    }
}
