/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): a
 * base screen under a title bar (left image: back; title; right text or right image, each with its
 * word, hidden until shown). setDataBindingLayout puts the screen's layout under the bar; the right views' clicks go to
 * onClickCallback with the ids tv_title_right and iv_title_right.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gycy.cppcz.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.base_title_wrapper);
        FrameLayout content = findViewById(R.id.fl_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> onBackPressed());
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    protected void showRightTitle(String title) {
        TextView right = findViewById(R.id.tv_title_right);
        right.setText(title);
        right.setVisibility(View.VISIBLE);
    }

    protected void setRightTitleOnClickListener() {
        findViewById(R.id.tv_title_right).setOnClickListener(this);
    }

    protected void showRightImage() {
        findViewById(R.id.layout_title_right).setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }
}
