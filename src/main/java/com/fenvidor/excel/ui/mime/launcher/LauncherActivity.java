/*
 * Start screen that only forwards. initView opens the main screen and then finishes this activity,
 * so nothing else happens here.
 */
package com.fenvidor.excel.ui.mime.launcher;

import android.os.Bundle;
import android.view.View;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.fenvidor.excel.databinding.ActivityLauncherBinding;
import com.fenvidor.excel.ui.mime.main.MainActivity;

/**
 * The app's start screen: shows the app's name and goes on to the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        skipAct(MainActivity.class);
        // Finishing takes the launcher off the back stack, so going back from the main screen does
        // not show it again.
        finish();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
