/*
 * Robolectric tests for the file services against a local server: creating a file, storing the
 * fetched file in the Room table, and delivering the person's file list through ResultCallback. A
 * further test checks that the token and response bodies stay out of the OkHttp log. Each test
 * starts the server and sets the client's token to TOKEN, and tearDown signs the user out so the
 * stored user entity does not carry into the next test. Results that arrive later are polled with
 * await, which also drains the main looper because callbacks are posted there.
 */
package com.fendanex.network.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendanex.network.callback.ResultCallback;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.ui.mime.template.WpsFileSyncHelper;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteFilesTest {
    private static final String TOKEN = "token-2";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
        WpsNetClient.getAppConfig().setToken(TOKEN);
    }

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        System.clearProperty(StandIn.SETTING);
        server.stop();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper between polls
     * so posted callbacks run. It returns null if the value never appears, and the caller's
     * assertion then fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
        }
        return result;
    }

    /**
     * Creates a file on the server, waiting with blockingFirst, and returns the fileId read from
     * the response's data object. The type letter is passed through unchanged.
     */
    private static int newFile(String type) {
        return WpsNetClient.getInstance().getWpsService().newFile(TOKEN, "app", 1, type, 1, "plan")
                .blockingFirst().getData().get("fileId").getAsInt();
    }

    @Test
    public void fetchNewFileStoresTheFileWithTheTypeOfItsAddress() throws Exception {
        // A signed-in user holding TOKEN is set first. It is parsed from JSON because
        // UserInfoEntity has no token setter.
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"" + TOKEN + "\"}", UserInfoEntity.class));
        WpsFileModel edited = new WpsFileModel();
        edited.setFileId(newFile("p"));
        new WpsFileSyncHelper().fetchNewFile(edited);
        // The row is written later, so the table is rescanned until a row with the created fileId
        // appears.
        WpsFileModel stored = await(() -> {
            for (WpsFileModel row : WpsFileModelDatabase.getInstance(App.getApp()).wpsFileModelDao().getAll()) {
                if (row.getFileId() == edited.getFileId()) {
                    return row;
                }
            }
            return null;
        });
        // Type p with the base name plan, given at creation, must be stored as plan.pptx.
        assertEquals("plan.pptx", stored.getName());
        assertEquals("p", stored.getFileType());
    }

    @Test
    public void getPersonFileHandsTheListToOnSuccessAndAFailureToOnError() throws Exception {
        int fileId = newFile("s");
        // Slot 0 receives the list and slot 1 the error message. String.valueOf turns a null
        // message into the text null, so await still sees a value.
        Object[] answer = new Object[2];
        ResultCallback<List<WpsFileModel>> callback = new ResultCallback<List<WpsFileModel>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<WpsFileModel> data) {
                answer[0] = data;
            }

            @Override
            public void onError(String msg) {
                answer[1] = String.valueOf(msg);
            }
        };
        RemoteResp.getPersonFile(callback);
        List<?> files = (List<?>) await(() -> answer[0]);
        assertEquals(1, files.size());
        assertEquals(fileId, ((WpsFileModel) files.get(0)).getFileId());

        // An empty token must make the service answer with the message token is invalid.
        WpsNetClient.getAppConfig().setToken("");
        RemoteResp.getPersonFile(callback);
        assertEquals("token is invalid", await(() -> answer[1]));

        // Slot 1 is cleared so the next await waits for the new failure, not the previous one.
        answer[1] = null;
        WpsNetClient.getAppConfig().setToken(TOKEN);
        // With the server down the request fails before any answer arrives, so only a non-null
        // message is required.
        server.stop();
        RemoteResp.getPersonFile(callback);
        assertNotNull(await(() -> answer[1]));
    }

    @Test
    public void theFileServicesLogHoldsNeitherTheTokenNorTheBodies() {
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler listens on the logger named after OkHttpClient. Requiring at least one
        // logged line keeps a run that logged nothing from passing.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        try {
            int fileId = newFile("w");
            assertTrue(logged.toString(), logged.size() > 0);
            for (String line : logged) {
                // No line may contain the token or the created file's id in its JSON form.
                assertFalse(line, line.contains(TOKEN) || line.contains("\"fileId\":" + fileId));
            }
        } finally {
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        }
    }
}
