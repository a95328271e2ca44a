package com.fenvidor.excel.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.excel.common.App;
import com.fenvidor.excel.widget.dialog.FileNameInputDialog;
import com.gycy.cppcz.R;
import com.fenvidor.excel.common.FreshStart;
import com.fenvidor.excel.utils.FileManager;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import standin.StandInServer;

/**
 * What the template screens' tests share: a fresh start on the stand-in server, storage granted,
 * a signed-in user, and waiting for the screens' background work.
 */
public final class Screens {
    public static final String TOKEN = "t-templates";
    private static StandInServer server;

    private Screens() {
    }

    /**
     * Robolectric keeps statics between tests: the database, the download folder and the file
     * provider's folders (which FileProvider keeps) start anew.
     */
    public static void freshStart(boolean signedIn) throws IOException, ReflectiveOperationException {
        // The server is started once and kept in a static, so later tests in the same run reuse
        // it.
        if (server == null) {
            server = StandInServer.start(0);
        }
        // The server's address is set on every fresh start, before the singletons below are
        // rebuilt.
        System.setProperty(StandIn.SETTING, server.url());
        // Clearing the static instance makes FileManager build a new one, so no folder carries
        // over from an earlier test.
        Field folder = FileManager.class.getDeclaredField("instance");
        folder.setAccessible(true);
        folder.set(null, null);
        // FileProvider caches its path roots in a static map; clearing it makes the roots be read
        // again for this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        FreshStart.database();
        // Both storage permissions are granted on the application, so screens that check them find
        // them granted.
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(signedIn);
    }

    public static void signIn(boolean signedIn) {
        // Only the token is filled in; null signs the user out.
        UserInfoUtils.getInstance().setUserInfoEntity(signedIn ? new Gson().fromJson("{\"token\":\"" + TOKEN + "\"}", UserInfoEntity.class) : null);
    }

    /** Runs the main looper until the condition holds, while background work (io, downloads) goes on. */
    public static void await(BooleanSupplier condition) {
        // At most 500 rounds of idling plus a 20 ms sleep, about 10 seconds, before the last check
        // fails the test.
        for (int i = 0; i < 500; i++) {
            // Idling runs the work that background threads posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity the screen started last, once it has started one. */
    public static Intent started(Activity activity) {
        // A one-element array lets the lambda hand back the intent it read.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept from the first read that is
        // not null.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Enters a name in the file name dialog that the screen shows, and gives the editor's intent it starts then. */
    public static Intent nameTheCopy(Activity screen, String name) {
        // The dialog may only appear after background work, so this waits until it is shown.
        await(() -> ShadowDialog.getLatestDialog() instanceof FileNameInputDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_filename)).setText(name);
        dialog.findViewById(R.id.tv_yes).performClick();
        return started(screen);
    }

    /** The file that a share chooser offers. */
    public static Uri shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent; the file is the stream extra of that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** The texts of a list's shown items, by the given view id. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are counted, so items scrolled out of view are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the view of the given id in a list's item. */
    public static void tap(RecyclerView list, int item, int id) {
        View view = ((ViewGroup) list.getChildAt(item)).findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
