/*
 * Sign-in screen built around one random uuid made with the activity. initView and taps on the
 * code image fetch a picture code for that uuid through RequestInfoModel and show the decoded
 * file. Tapping sign in sends the phone, password, typed code and the same uuid. A loading dialog
 * covers the request. A failure shows its message, and a success closes the screen, which
 * MyMainFragment's onResume then reflects.
 */
package com.lorvadex.module_user.activity.login;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.gycy.cppcz.R;
import com.lorvadex.module_user.databinding.ActivityLoginBinding;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.RequestInfoModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.modulenet.callback.BaseCallBackListener;

import java.util.UUID;

/**
 * Sign-in with phone, password and the picture code of this screen's uuid. On success
 * RequestInfoModel.login has set the user, and the screen closes.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BasePresenter> {
    /**
     * Fixed for this instance, so each refreshed picture and the sign-in request carry the same
     * uuid; a recreated activity gets a new one.
     */
    final String uuid = UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_login);
    }

    @Override
    public void initView() {
        loadVerificationCode();
    }

    @Override
    public void bindEvent() {
        binding.ivCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_code) {
            loadVerificationCode();
        } else if (view.getId() == R.id.btn_login) {
            // The fields are sent as typed, with no trimming and no check for empty input here.
            RequestInfoModel.login(this, RequestInfoModel.APP_ID, binding.etPhone.getText().toString(),
                    binding.etPassword.getText().toString(), uuid, binding.etCode.getText().toString(),
                    new BaseCallBackListener<UserInfoEntity>() {
                        @Override
                        public void onHandlerStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onSuccess(UserInfoEntity entity) {
                            hideLoadingDialog();
                            // The returned entity is not used here.
                            finish();
                        }

                        @Override
                        public void onFailed(String msg) {
                            hideLoadingDialog();
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }

    private void loadVerificationCode() {
        RequestInfoModel.getVerificationCode(this, this, uuid, new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(String path) {
                // decodeFile returns null for a missing or unreadable file, and a null bitmap
                // leaves the image empty.
                binding.ivCode.setImageBitmap(BitmapFactory.decodeFile(path));
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
