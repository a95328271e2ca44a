/*
 * Drives the main screen in Robolectric: the launcher's hand-off to it, its four tab pages, the
 * reload of the home page, and the home page's type tabs and new-presentation button. Every test
 * begins with Screens.freshStart, which resets the database, the file folders and the sign-in and
 * points network calls at the local test server. MainScreens selects a tab and waits until the
 * chosen fragment is resumed with a view. The editor round trip is played by building the editor
 * activity and passing its result back to the main screen with receiveResult.
 */
package com.fenvidor.excel.ui.mime.main;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.dao.TemplateDao;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.ui.mime.launcher.LauncherActivity;
import com.fenvidor.excel.ui.mime.main.fra.MyMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.OneMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.ThreeMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.gycy.cppcz.R;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads each tab's label from its custom view when it has one and from Tab.getText otherwise,
     * so tabs of either kind compare as plain strings. The cast assumes any custom view is a
     * TextView, and String.valueOf turns a null text into "null".
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            titles.add(String.valueOf(tab.getCustomView() == null ? tab.getText() : ((TextView) tab.getCustomView()).getText()));
        }
        return titles;
    }

    @Test
    public void theLauncherReachesTheMainScreenWithItsFourTabsAndReOneReloadsHome() throws Exception {
        Screens.freshStart(false);
        // Resolves the launch entry from the manifest, which checks that LauncherActivity is what
        // the system would start.
        Intent launch = App.getApp().getPackageManager().getLaunchIntentForPackage(App.getApp().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // getNextStartedActivity reads without waiting, so the launcher must start the main screen
        // during its own setup.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The titles are compared in order, so reordering the main screen's tabs fails this line.
        assertEquals(List.of("首页", "教程", "文件", "我的"), titles(MainScreens.binding(main).tabLayout));
        MainScreens.page(main, 1, TwoMainFragment.class);
        MainScreens.page(main, 2, ThreeMainFragment.class);
        MainScreens.page(main, 3, MyMainFragment.class);
        // Home is selected last, so this reference is the fragment on screen when reOne runs.
        OneMainFragment home = MainScreens.page(main, 0, OneMainFragment.class);
        main.reOne();
        // The wait ends once the old home instance has left the fragment manager. The next line
        // then checks that a different instance was resumed in its place.
        await(() -> !main.getSupportFragmentManager().getFragments().contains(home));
        assertTrue(MainScreens.page(main, 0, OneMainFragment.class) != home);
    }

    @Test
    public void homeShowsTheCatalogueTypesAsTabsAndCreatesAPresentation() throws Exception {
        Screens.freshStart(false);
        List<String> types = new ArrayList<>();
        // Builds the expected tab titles from the catalogue: types in query order, each kept once,
        // skipping rows whose picture url is null or empty. For example, rows typed A, B, A with
        // an empty url on the B row give [A].
        for (TemplateEntity template : DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll()) {
            if (template.getImage_url() != null && !template.getImage_url().isEmpty() && !types.contains(template.getType())) {
                types.add(template.getType());
            }
        }
        WpsFileModelDao files = WpsFileModelDatabase.getInstance(App.getApp()).wpsFileModelDao();
        // Empties the stored files, so the single row found after the editor round trip is the one
        // made here.
        files.delete(files.getAll().toArray(new WpsFileModel[0]));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = MainScreens.page(main, 0, OneMainFragment.class).requireView().findViewById(R.id.tab_layout);
        // The tabs are filled after background work, so the titles are read only once at least one
        // tab exists.
        await(() -> tabs.getTabCount() > 0);
        assertEquals(types, titles(tabs));

        // signed out, new presentation asks for a sign-in first
        main.findViewById(R.id.tv_4).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        Screens.signIn(true);
        main.findViewById(R.id.tv_4).performClick();
        // The editor is started for a result, so it is read from the for-result queue. Mode 35 and
        // file type "p" are the values the editor receives.
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(35, edit.getIntExtra("mode", -1));
        assertEquals("p", edit.getStringExtra("fileType"));
        Activity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        // The editor sets its result later, not during setup, so the test waits for it before
        // finishing the editor.
        await(() -> shadowOf(editor).getResultIntent() != null);
        editor.finish();
        // Hands the editor's code and data back as onActivityResult would receive them. After
        // this, the main screen is expected to store the returned file.
        shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        WpsFileModel made = (WpsFileModel) shadowOf(editor).getResultIntent().getSerializableExtra("wpsFileModel");
        await(() -> files.getAll().size() == 1);
        assertEquals(made.getFileId(), files.getAll().get(0).getFileId());
        assertEquals("p", files.getAll().get(0).getFileType());

        // another code from the editor drops the stored sign-in
        main.findViewById(R.id.tv_4).performClick();
        Intent refused = shadowOf(main).getNextStartedActivityForResult().intent;
        // Replies RESULT_OK but with code 10001 in the data. Unlike the earlier round trip, this
        // reply leads the main screen to clear the stored user.
        shadowOf(main).receiveResult(refused, Activity.RESULT_OK, new Intent().putExtra("code", 10001));
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }

    @Test
    public void homeWithNoPictureInTheCatalogueShowsNoTypeTab() throws Exception {
        Screens.freshStart(false);
        TemplateDao templates = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao();
        List<TemplateEntity> rows = templates.queryAll();
        for (TemplateEntity row : rows) {
            // Blanks every row's picture url and writes the rows back, so no type qualifies for a
            // tab.
            row.image_url = "";
        }
        templates.insert(rows);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = MainScreens.page(main, 0, OneMainFragment.class).requireView().findViewById(R.id.view_pager);
        // The test waits for the adapter rather than a count, because with no types the pager
        // never gains items to wait on. An item count of zero then means no type tab was made.
        await(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getItemCount());
    }
}
