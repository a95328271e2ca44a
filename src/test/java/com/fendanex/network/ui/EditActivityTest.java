/*
 * Robolectric tests that open EditActivity with different intents and check the result intent it
 * finishes with. A code of 0 must come with a WpsFileModel, and the WebView must have loaded the
 * editor address for that model's id. A local file given by filePath is uploaded and read back
 * through OssManager to compare its bytes. An intent from editRemoteFile must return the same file
 * id. An empty token must end with a non-zero code.
 */
package com.fendanex.network.ui;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.transfer.DownloadCallback;
import com.fendanex.network.transfer.OssManager;
import com.gycy.cppcz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
        WpsNetClient.getAppConfig().setToken("token-1");
    }

    @After
    public void tearDown() {
        System.clearProperty(StandIn.SETTING);
        server.stop();
    }

    /** Opens the editor with the intent, waits for the page or the end, and leaves it. */
    private Intent edit(Intent intent) throws InterruptedException {
        // setup runs the activity to resumed. await then waits until either the WebView has loaded
        // a URL or the activity is finishing on its own.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        EditActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.web_edit);
        await(() -> shadowOf(web).getLastLoadedUrl() != null || activity.isFinishing());
        // finish is called anyway, so the result is read the same way whether the activity ended
        // itself or stayed on the page. RESULT_OK is expected even for failures, which are told
        // apart only by the code extra.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Only a result with code 0 is checked against the editor address, passed through
        // StandIn.url and ending in the model's file id.
        if (result.getIntExtra("code", -1) == 0) {
            WpsFileModel model = (WpsFileModel) result.getSerializableExtra("wpsFileModel");
            assertEquals(StandIn.url("https://wps-api.example/office/" + model.getFileId()), shadowOf(web).getLastLoadedUrl());
        }
        return result;
    }

    private static Intent intent(int mode, String fileType) {
        return new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("mode", mode).putExtra("fileType", fileType);
    }

    @Test
    public void newLocalAndRemoteFilesOpenInTheEditorAndComeBackWithTheirModel() throws Exception {
        WpsFileModel created = (WpsFileModel) edit(intent(35, "p")).getSerializableExtra("wpsFileModel");
        assertTrue(created.getFileId() > 0);

        // A temporary .docx with known text is uploaded, then downloaded again so its bytes can be
        // compared.
        File local = File.createTempFile("report", ".docx");
        Files.write(local.toPath(), "report text".getBytes(StandardCharsets.UTF_8));
        Intent uploaded = edit(intent(36, "w").putExtra("filePath", local.getPath()).putExtra("fileName", "report"));
        WpsFileModel model = (WpsFileModel) uploaded.getSerializableExtra("wpsFileModel");
        assertEquals(0, uploaded.getIntExtra("code", -1));
        // the uploaded bytes are the file's contents on the service
        File copy = new File(local.getParent(), "copy.docx");
        String[] stored = new String[1];
        OssManager.getInstance().download(copy.getPath(), model.getDownloadUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                stored[0] = path;
            }

            @Override
            public void onFailure(Exception e) {
                stored[0] = e.toString();
            }
        });
        // stored holds the path on success or the exception text on failure, so the path assertion
        // also reports download errors.
        await(() -> stored[0] != null);
        assertEquals(copy.getPath(), stored[0]);
        assertEquals("report text", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));

        // editRemoteFile is started from a plain host activity. The intent it started is taken
        // from the host and opened through edit, which must return the same file id.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivity.editRemoteFile(host, String.valueOf(model.getFileId()), "w");
        Intent remote = edit(shadowOf(host).getNextStartedActivity());
        assertEquals(model.getFileId(), ((WpsFileModel) remote.getSerializableExtra("wpsFileModel")).getFileId());
    }

    @Test
    public void aRefusedTokenComesBackWithAnotherCode() throws Exception {
        WpsNetClient.getAppConfig().setToken("");
        // getIntExtra defaults to 0 here, so a missing code would fail. The activity must put an
        // explicit non-zero code.
        assertTrue(edit(intent(35, "s")).getIntExtra("code", 0) != 0);
    }
}
