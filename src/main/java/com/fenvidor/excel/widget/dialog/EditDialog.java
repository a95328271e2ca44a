/*
 * Collects one line of text in a centered, full-width dialog, optionally prefilled with
 * initialContent and showing hint while the field is empty. The layout's clicks reach
 * onConfirmClick through the binding. The confirm view runs submit, which trims the text and
 * refuses empty input with a toast while keeping the dialog open. Otherwise submit passes the
 * trimmed text to EditListener.onSubmit before dismissing. Any other wired view closes the dialog
 * without a callback. The constructor only stores the strings, and onCreate applies them to the
 * field after inflation.
 */
package com.fenvidor.excel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.gycy.cppcz.R;
import com.viterbi.common.utils.ToastUtils;
import com.fenvidor.excel.databinding.DialogEditBinding;

public class EditDialog extends Dialog {

    private final Context context;
    private DialogEditBinding binding;
    private EditListener listener;
    private String initialContent;
    private String hint;

    public EditDialog(@NonNull Context context, String initialContent, String hint, EditListener listener) {
        super(context);
        this.context = context;
        this.initialContent = initialContent;
        this.hint = hint;
        this.listener = listener;
    }

    /**
     * Whitespace is trimmed before the empty check, so input of only spaces is rejected, and "
     * report " is delivered as "report".
     */
    private void submit() {
        String content = binding.tvContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (listener != null) {
            listener.onSubmit(content);
        }
        dismiss();
    }

    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // submit() dismisses on its own once the content is valid
            submit();
            return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        // Null or empty initial text leaves the field untouched, so the layout's own text stays.
        if (!TextUtils.isEmpty(initialContent)) {
            binding.tvContent.setText(initialContent);
        }
        // The same null-or-empty rule applies to hint, and the layout's hint is kept otherwise.
        if (!TextUtils.isEmpty(hint)) {
            binding.tvContent.setHint(hint);
        }
    }

    public interface EditListener {
        void onSubmit(String content);
    }
}
