/*
 * onCreate picks the path from the intent's mode. The making calls go through create, which turns
 * the service's data into a WpsFileModel and hands it to preview. The remote path builds the model
 * itself and calls preview directly. preview asks for the editor page, loads it in the WebView and
 * sets the result. Every service call goes through call, which runs it off the main thread,
 * delivers on the main thread and keeps the latest subscription in disposable, which onDestroy
 * disposes.
 */
package com.fendanex.network.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fendanex.network.config.NetworkConfig;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.transfer.OssManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gycy.cppcz.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.StandIn;

/**
 * The online editor: makes the file on the file service (mode 35: a new file of fileType; mode 36:
 * the local file at filePath, uploaded as fileName) or takes one already there (editRemoteFile),
 * then shows the editor page that the service's preview names. On leaving it returns RESULT_OK with
 * "code" 0 and the file's "wpsFileModel", or with the service's status as "code" when the service
 * refuses the call.
 */
public class EditActivity extends AppCompatActivity {
    public static final int MODE_NEW = 35;
    public static final int MODE_LOCAL = 36;
    public static final int MODE_REMOTE = 37;
    /**
     * The request code that callers match in onActivityResult; it equals MODE_REMOTE in value
     * only.
     */
    public static final int REQUEST_EDIT = 37;
    /** The _w_ parameters that the service keeps with a file: the release environment, Android. */
    private static final int ENV = 1;
    private static final int PLATFORM = 1;

    private WebView webView;
    private View progress;
    private WpsNetService wpsService;
    private NetworkConfig appConfig;
    private String fileType;
    /**
     * Overwritten by each new call, so on the making paths preview's subscription replaces
     * create's; onDestroy disposes whichever one is current.
     */
    private Disposable disposable;

    /**
     * fileId must parse as an int in onCreate. The result comes back to the calling activity under
     * REQUEST_EDIT.
     */
    public static void editRemoteFile(Activity activity, String fileId, String fileType) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("mode", MODE_REMOTE);
        intent.putExtra("fileId", fileId);
        intent.putExtra("fileType", fileType);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        webView = findViewById(R.id.web_edit);
        progress = findViewById(R.id.pb_edit);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigations inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        appConfig = WpsNetClient.getAppConfig();
        wpsService = WpsNetClient.getInstance().getWpsService();
        Intent intent = getIntent();
        fileType = intent.getStringExtra("fileType");
        // Read once for the making calls. preview reads the config's token again at the time it
        // runs.
        String token = appConfig.getToken();
        // An intent with no mode extra falls through to the remote branch.
        int mode = intent.getIntExtra("mode", MODE_REMOTE);
        if (mode == MODE_NEW) {
            // The pattern gives a 14-digit local-time stamp, down to the second, for the string
            // resource's placeholder.
            String name = getString(R.string.edit_new_file_name,
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
            // ENV and PLATFORM go to newFile as ints, but to upload below as strings.
            create(wpsService.newFile(token, appConfig.getAppName(), ENV, fileType, PLATFORM, name));
        } else if (mode == MODE_LOCAL) {
            String filePath = intent.getStringExtra("filePath");
            String fileName = intent.getStringExtra("fileName");
            // fromCallable runs the blocking upload on the io scheduler that call subscribes on.
            // The stored address it returns is then passed to the service's upload, and create
            // treats that answer like a new file's.
            create(Observable.fromCallable(() -> OssManager.getInstance().upload(filePath))
                    .flatMap(url -> wpsService.upload(token, url, fileType, fileName, appConfig.getAppName(),
                            String.valueOf(ENV), String.valueOf(PLATFORM))));
        } else {
            WpsFileModel model = new WpsFileModel();
            // fileId arrives as a string and must be a decimal int; a null or non-numeric value
            // throws NumberFormatException here.
            model.setFileId(Integer.parseInt(intent.getStringExtra("fileId")));
            model.setFileType(fileType);
            // No making call is needed here: a bare model holding only the id and the type goes
            // straight to preview, so the model returned to the caller carries no other service
            // fields.
            preview(model);
        }
    }

    /** The file made on the service, then its editor page. */
    private void create(Observable<ResultBase<JsonObject>> request) {
        call(request, data -> {
            // Gson maps the data object onto WpsFileModel's field names. fileType is then set from
            // the intent, whatever the answer held.
            WpsFileModel model = new Gson().fromJson(data, WpsFileModel.class);
            model.setFileType(fileType);
            preview(model);
        });
    }

    private void preview(WpsFileModel model) {
        call(wpsService.preview(appConfig.getToken(), String.valueOf(model.getFileId()), fileType), data -> {
            model.setPreview_url(data.get("url").getAsString());
            // The progress view stays up until the page address arrives; a refusal or a failure
            // finishes the screen instead.
            progress.setVisibility(View.GONE);
            webView.loadUrl(StandIn.url(model.getPreview_url()));
            // The result is set as soon as the page loads, not on leaving, so backing out at any
            // later point still returns this model with code 0.
            setResult(RESULT_OK, new Intent().putExtra("code", 0).putExtra("wpsFileModel", model));
        });
    }

    /** Runs the call; a refusal returns its status as "code", a failure leaves without a result. */
    private void call(Observable<ResultBase<JsonObject>> request, Answer answer) {
        // The work runs on the io scheduler, while answers and toasts come back on the main
        // thread, where views may be touched.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResultBase<JsonObject> result) {
                        // 10000 is the service's success status. Any other status is shown as a
                        // toast, sent back as code under RESULT_OK, and ends the screen, so
                        // callers must check code and not only the result code.
                        if (result.getStatus() == 10000) {
                            answer.onData(result.getData());
                        } else {
                            Toast.makeText(EditActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK, new Intent().putExtra("code", result.getStatus()));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // There is no setResult here, so unless preview has already set one, the
                        // caller gets RESULT_CANCELED.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing stops a call still pending, so its answer never reaches views that are
            // being torn down.
            disposable.dispose();
        }
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Receives the data of a status-10000 answer, on the main thread.
     */
    private interface Answer {
        void onData(JsonObject data);
    }
}
