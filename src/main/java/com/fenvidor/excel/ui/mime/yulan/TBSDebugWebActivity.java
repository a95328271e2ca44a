package com.fenvidor.excel.ui.mime.yulan;

import android.os.Bundle;
import android.view.View;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.fenvidor.excel.databinding.ActivityTbsDebugWebBinding;

/**
 * The page a file goes to when the document reader cannot show it: says so, and goes back.
 */
public class TBSDebugWebActivity extends BaseActivity<ActivityTbsDebugWebBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tbs_debug_web);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Back is the only action here; the page shows a fixed layout and loads nothing, so
        // initView stays empty.
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
