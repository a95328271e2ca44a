/*
 * Shows a centered, full-screen-width confirmation dialog whose layout sends its clicks through
 * the binding's click-listener variable to onConfirmClick. A click on the confirm view runs the
 * caller's ConfirmListener and then closes the dialog. A click on any other wired view only closes
 * it. The window is styled in onCreate before the content view is set, and its transparent
 * background lets the layout's own background show.
 */
package com.fenvidor.excel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.gycy.cppcz.R;
import com.fenvidor.excel.databinding.DialogDeleteConfirmBinding;

public class DeleteConfirmDialog extends Dialog {

    private final Context context;
    private DialogDeleteConfirmBinding binding;
    private ConfirmListener listener;

    public DeleteConfirmDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Called for every wired view. The listener fires only for the confirm id, and dismiss runs in
     * every case, after the callback.
     */
    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (this.listener != null) {
                this.listener.onConfirm();
            }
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
        // Stretches the window to the full screen width in pixels, while the height keeps whatever
        // the attributes already held.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        // Passes the layout a method reference, so each view the layout binds to this variable
        // ends up in onConfirmClick.
        binding.setOnClickListener(this::onConfirmClick);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
