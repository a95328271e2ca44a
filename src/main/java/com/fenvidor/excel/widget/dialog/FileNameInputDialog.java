/*
 * Asks for a file name in a dialog that cannot be closed by the back key or an outside touch, so
 * the user leaves only through the no or yes views. No dismisses and then calls onNo. Yes reads
 * the raw text and keeps the dialog open with a long toast when it is empty. Otherwise it
 * dismisses and passes the text to onNameEntered.
 */
package com.fenvidor.excel.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.gycy.cppcz.R;

public class FileNameInputDialog extends AppCompatDialog {
    public interface FileNameCallback{
        void onNo();
        void onNameEntered(String fileName);
    }
    /**
     * Package-visible and assigned in onCreate, so it is null until the dialog has been created.
     */
    EditText etFileName;
    private FileNameCallback callback;
    public FileNameInputDialog(@NonNull Context context, @NonNull FileNameCallback fileNameInputCallback) {
        super(context);
        this.callback = fileNameInputCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filename_input);
        this.etFileName = findViewById(R.id.et_filename);
        TextView tvNo = findViewById(R.id.tv_no);
        TextView tvYes = findViewById(R.id.tv_yes);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileNameInputDialog.this.dismiss();
                callback.onNo();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a name made only of spaces passes the empty check
                // and is delivered as typed.
                String fileName = FileNameInputDialog.this.etFileName.getText().toString();
                if (TextUtils.isEmpty(fileName)) {
                    Toast.makeText(getContext(), "请输入标题", Toast.LENGTH_LONG).show();
                    return;
                }
                FileNameInputDialog.this.dismiss();
                FileNameInputDialog.this.callback.onNameEntered(fileName);
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
