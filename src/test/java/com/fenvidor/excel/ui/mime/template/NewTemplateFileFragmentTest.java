/*
 * Drives the template grid of TemplatePageActivity under Robolectric by tapping cells and checking
 * the intents the page starts. Each test begins with Screens.freshStart. The second test passes
 * false and then expects the login screen, so that call leaves no user signed in. The grid helper
 * builds or reuses an activity, stores it in page so that started(page) can read its next intent,
 * and polls until the RecyclerView has a child. The tests cover the detail, edit and share
 * buttons, the sign-in gate, a failed download, and recreation from saved state.
 */
package com.fenvidor.excel.ui.mime.template;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static com.fenvidor.excel.ui.mime.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.utils.FileManager;
import com.gycy.cppcz.R;
import com.lorvadex.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The template grid, on the first tab of the presentation page. */
@RunWith(RobolectricTestRunner.class)
public class NewTemplateFileFragmentTest {
    /**
     * Reassigned by every grid call, so it is the activity whose grid was last returned;
     * started(page) reads the next intent from it.
     */
    private TemplatePageActivity page;

    private RecyclerView grid() {
        return grid(Robolectric.buildActivity(TemplatePageActivity.class).setup());
    }

    /**
     * Polls through await until the recycler is found and has at least one child, because the grid
     * may still be empty right after setup. The one-element array lets the lambda hand the view
     * out. After recreate the controller holds a new activity, so page is replaced as well.
     */
    private RecyclerView grid(ActivityController<TemplatePageActivity> controller) {
        page = controller.get();
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> (grid[0] = page.findViewById(R.id.recycler)) != null && grid[0].getChildCount() > 0);
        return grid[0];
    }

    @Test
    public void imageOpensTheDetailEditDownloadsNamesAndEditsShareOffersTheFile() throws Exception {
        Screens.freshStart(true);
        RecyclerView grid = grid();
        // Row 0 is stored template 1, and its detail intent carries templateId 1 and type 1.
        tap(grid, 0, R.id.iv_image);
        Intent detail = started(page);
        assertEquals(TemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("templateId", -1));
        assertEquals(1, detail.getIntExtra("type", -1));

        tap(grid, 0, R.id.layout_edit);
        // nameTheCopy answers the naming step with My review and returns the editor intent. The
        // downloaded file keeps the template name, Quarterly review.pptx, while the typed name
        // travels only as fileName.
        Intent edit = Screens.nameTheCopy(page, "My review");
        String downloaded = FileManager.getInstance(App.getApp()).getWps_down_load_path() + "Quarterly review.pptx";
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(36, edit.getIntExtra("mode", -1));
        assertEquals(downloaded, edit.getStringExtra("filePath"));
        assertEquals("My review", edit.getStringExtra("fileName"));
        assertEquals("p", edit.getStringExtra("fileType"));
        assertTrue(new File(downloaded).length() > 0);

        // Row 1 shares its own file, Annual summary, so the share target follows the tapped
        // position.
        tap(grid, 1, R.id.layout_share);
        assertTrue(Screens.shared(started(page)).getPath().endsWith("/Annual summary.pptx"));
    }

    @Test
    public void editWithoutAUserSignsInFirstAndAFailedDownloadSaysSo() throws Exception {
        Screens.freshStart(false);
        // Row 1's file URL is replaced by one the download cannot fetch. The entity is then
        // inserted again so that the grid reads the altered row.
        TemplateEntity missing = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().query(1);
        missing.file_url = "https://template-assets.example/files/missing";
        DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().insert(missing);
        RecyclerView grid = grid();
        tap(grid, 0, R.id.layout_edit);
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());

        // After sign-in, the same edit button goes on to the download. The failure toast must
        // appear, the latest dialog must be closed, and no file may be left under the template
        // name.
        Screens.signIn(true);
        tap(grid, 0, R.id.layout_edit);
        await(() -> "下载模板失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(FileManager.getInstance(App.getApp()).getWps_down_load_path() + "Quarterly review.pptx").exists());
    }

    @Test
    public void aPageMadeAgainFromSavedStateShowsItsTemplates() throws Exception {
        Screens.freshStart(true);
        ActivityController<TemplatePageActivity> controller = Robolectric.buildActivity(TemplatePageActivity.class).setup();
        List<String> shown = Screens.texts(grid(controller), R.id.tv_name);
        // recreate rebuilds the activity through saved state, and the new grid must list the same
        // names in the same order.
        RecyclerView again = grid(controller.recreate());
        assertEquals(shown, Screens.texts(again, R.id.tv_name));
        assertEquals("Quarterly review", shown.get(0));
    }
}
