/*
 * Presents a bottom-anchored, full-width action sheet with the anim_dialog theme, offering share,
 * rename and delete for a document. Clicks from the layout reach onMoreClick through the binding's
 * click-listener variable. The dialog closes first, and then the matching MoreActionListener
 * method runs, so a callback that opens another dialog does so after this one is gone. Views with
 * other ids, or a null listener, just close the sheet.
 */
package com.fenvidor.excel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.fenvidor.excel.databinding.LayoutDocMoreBinding;

public class DocMoreDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    private LayoutDocMoreBinding binding;
    private MoreActionListener listener;

    public DocMoreDialog(@NonNull Context context, MoreActionListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * dismiss comes before the listener check, so every click closes the sheet whether or not it
     * maps to an action.
     */
    public void onMoreClick(View view) {
        dismiss();
        if (listener != null) {
            // Ids other than the three listed fall through the switch with no callback.
            switch (view.getId()) {
                case R.id.tv_share:
                    listener.onShare();
                    break;
                case R.id.tv_rename:
                    listener.onRename();
                    break;
                case R.id.tv_delete:
                    listener.onDelete();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Bottom gravity combined with the screen-width width below makes the sheet span the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_doc_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onMoreClick);
        // Dialog keeps a single dismiss listener, so a later setOnDismissListener call from
        // outside replaces this class.
        setOnDismissListener(this);
        init();
    }

    private void init() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface MoreActionListener {
        void onShare();

        void onRename();

        void onDelete();
    }
}
