/*
 * Tests the file page, the main screen's third tab, against the test server that
 * Screens.freshStart sets up. It creates one presentation on the server under a token used by no
 * other test and clears the local file table. It then checks, in order: the notice while signed
 * out, the list fetched and stored after signing in, the layout switch, and sharing, renaming and
 * deleting through the more dialog. Each step works on the file the previous step left behind, so
 * reordering the steps breaks the later ones.
 */
package com.fenvidor.excel.ui.mime.main;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static com.fenvidor.excel.ui.mime.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.ui.mime.main.fra.ThreeMainFragment;
import com.google.gson.Gson;
import com.gycy.cppcz.R;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    /** A token of this test's own, so that the service lists only the file made here. */
    private static final String TOKEN = "t-my-files";

    /**
     * Opens the more dialog of the list's first file, taps one of its actions and gives the dialog
     * that opens then, after the frame in which a dialog's binding wires its clicks.
     */
    private static Dialog more(RecyclerView list, int action) {
        // Lets 100 ms of main-looper time pass after opening the item's dialog, so its action
        // views have their clicks wired before one is tapped. The second pause does the same for
        // the dialog that the action opens.
        Screens.tap(list, 0, R.id.iv_more);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myFilesShowsTheNoticeSignedOutAndListsSwitchesSharesRenamesAndDeletes() throws Exception {
        Screens.freshStart(false);
        WpsFileModelDao stored = WpsFileModelDatabase.getInstance(App.getApp()).wpsFileModelDao();
        stored.delete(stored.getAll().toArray(new WpsFileModel[0]));
        WpsNetService service = WpsNetClient.getInstance().getWpsService();
        // blockingFirst waits for the server's reply, so the file exists before the screen first
        // loads.
        service.newFile(TOKEN, "Templates", 1, "p", 1, "deck").blockingFirst();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View page = MainScreens.page(main, 2, ThreeMainFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.recycler);
        View notice = page.findViewById(R.id.tv_warn);
        // While signed out the page shows its notice, and waiting for it means the first load has
        // finished.
        await(() -> notice.getVisibility() == View.VISIBLE);

        // signed in, with nothing stored, the list comes from the service and is stored
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"" + TOKEN + "\"}", UserInfoEntity.class));
        // Resuming makes the page reload with the new sign-in.
        controller.pause().resume();
        await(() -> list.getChildCount() == 1 && stored.getAll().size() == 1);
        // The name shown carries the .pptx ending, although the file was created as "deck" with
        // type "p".
        assertEquals(List.of("deck.pptx"), texts(list, R.id.tv_name));
        assertEquals(View.GONE, notice.getVisibility());

        // Each tap toggles the layout manager. After two taps the list is linear again and rebinds
        // its row, hence the wait below.
        page.findViewById(R.id.iv_list).performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        page.findViewById(R.id.iv_list).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        await(() -> list.getChildCount() == 1);

        // no local copy: share downloads it first
        more(list, R.id.tv_share);
        // The file has no local copy yet, so the share chooser starts only after the download.
        // Screens.started waits for it, and the shared path ends in the file's name.
        assertTrue(Screens.shared(started(main)).getPath().endsWith("/deck.pptx"));

        Dialog rename = more(list, R.id.tv_rename);
        ((EditText) rename.findViewById(R.id.tv_content)).setText("plan.pptx");
        rename.findViewById(R.id.tv_confirm).performClick();
        // The rename has to reach both the list and the stored row before the wait ends; the next
        // line checks that it also reached the server.
        await(() -> texts(list, R.id.tv_name).equals(List.of("plan.pptx")) && "plan.pptx".equals(stored.getAll().get(0).getName()));
        assertEquals("plan.pptx", service.getUserFileList(TOKEN).blockingFirst().getData().get(0).getName());

        // The delete action opens a confirmation dialog, and its confirm button is tapped here.
        more(list, R.id.tv_delete).findViewById(R.id.tv_confirm).performClick();
        // After the only file is deleted, the list, the stored table and the server list are all
        // empty, and the notice shows again.
        await(() -> list.getChildCount() == 0 && stored.getAll().isEmpty());
        assertTrue(service.getUserFileList(TOKEN).blockingFirst().getData().isEmpty());
        assertEquals(View.VISIBLE, notice.getVisibility());
    }
}
