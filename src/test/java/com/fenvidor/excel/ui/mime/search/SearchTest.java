/*
 * Tests the two search screens: one over the templates that freshStart stores, and one over the
 * signed-in user's files on the test server. The search helper types a text, taps search and waits
 * until the list holds the expected number of rows, with the notice visible exactly when that
 * number is zero. It returns the names as a set, so their order does not matter. The file test
 * also opens a result in the editor, passes a result back, and deletes a result through its popup
 * menu.
 */
package com.fenvidor.excel.ui.mime.search;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.ui.mime.Screens;
import com.gycy.cppcz.R;
import com.lorvadex.module_user.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Searching the stored templates and the user's files by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Searches for the text and gives the names found once the list has as many as expected. */
    private static HashSet<String> search(Activity screen, String text, int expected) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        screen.findViewById(R.id.tv_search).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler);
        View warn = screen.findViewById(R.id.tv_warn);
        // Tying the notice to expected == 0 keeps an empty result from passing while the list is
        // still loading.
        await(() -> list.getChildCount() == expected && (warn.getVisibility() == View.VISIBLE) == (expected == 0));
        return new HashSet<>(Screens.texts(list, R.id.tv_name));
    }

    @Test
    public void templateSearchFindsStoredTemplatesByName() throws Exception {
        Screens.freshStart(false);
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Expects exactly three catalogue templates to contain "album". The wait fails on any
        // other count before the names are compared.
        assertEquals(new HashSet<>(Arrays.asList("Travel album", "Wedding album", "Birthday album")), search(search, "album", 3));
        assertEquals(new HashSet<>(), search(search, "no such template", 0));
    }

    @Test
    public void fileSearchFindsTheUsersFilesByNameOnceSignedIn() throws Exception {
        Screens.freshStart(false);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Budget");
        search.findViewById(R.id.tv_search).performClick();
        // While signed out, searching files starts sign-in instead of a search.
        assertEquals(LoginActivity.class.getName(), started(search).getComponent().getClassName());

        Screens.signIn(true);
        WpsNetService service = WpsNetClient.getInstance().getWpsService();
        // Creates three files on the server under the shared token. Types s, w and p come back
        // named with .xlsx, .docx and .pptx, and only the two whose names start with Budget match
        // the search.
        service.newFile(Screens.TOKEN, "app", 0, "s", 0, "Budget plan").blockingFirst();
        service.newFile(Screens.TOKEN, "app", 0, "w", 0, "Budget notes").blockingFirst();
        service.newFile(Screens.TOKEN, "app", 0, "p", 0, "Team party").blockingFirst();
        assertEquals(new HashSet<>(Arrays.asList("Budget plan.xlsx", "Budget notes.docx")), search(search, "Budget", 2));

        // A found file opens in the editor; the edited file that comes back is fetched and stored.
        ((RecyclerView) search.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent edit = started(search);
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        WpsFileModel edited = new WpsFileModel();
        // The returned model carries only the file id taken from the intent. The screen is
        // expected to fetch the full file and store it with a file type, which the wait below
        // checks.
        edited.setFileId(Integer.parseInt(edit.getStringExtra("fileId")));
        shadowOf(search).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("code", 0).putExtra("wpsFileModel", edited));
        WpsFileModelDao stored = WpsFileModelDatabase.getInstance(search).wpsFileModelDao();
        await(() -> stored.getAll().stream().anyMatch(f -> f.getFileId() == edited.getFileId() && !f.getFileType().isEmpty()));

        // Deleting one of two results keeps the other listed and removes the stored row.
        RecyclerView list = search.findViewById(R.id.recycler);
        // Keeps the shown names so the test can check that only the second one remains after the
        // first row is deleted.
        List<String> names = Screens.texts(list, R.id.tv_name);
        Screens.tap(list, 0, R.id.iv_more);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_delete_excel_file, 0);
        await(() -> Screens.texts(list, R.id.tv_name).equals(names.subList(1, 2))
                && stored.getAll().stream().noneMatch(f -> f.getFileId() == edited.getFileId()));

        // A search with no match empties the list and shows the notice.
        assertEquals(new HashSet<>(), search(search, "no such file", 0));
    }
}
