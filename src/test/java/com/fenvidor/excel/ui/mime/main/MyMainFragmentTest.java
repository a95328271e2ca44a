/*
 * Checks the main screen's fourth page and the favourites screen in Robolectric. The first test
 * taps each entry of that page and reads which activity it starts. It then signs in, pauses and
 * resumes so the page refreshes its user label, and signs out through that same label. The second
 * test marks one stored template and one chart template as favoured. It checks that the favourites
 * list shows both in that order and that each opens its detail with its id and a type of 1 or 2.
 */
package com.fenvidor.excel.ui.mime.main;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static com.fenvidor.excel.ui.mime.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.ui.mime.collect.CollectActivity;
import com.fenvidor.excel.ui.mime.main.fra.MyMainFragment;
import com.fenvidor.excel.ui.mime.search.SearchActivity;
import com.fenvidor.excel.ui.mime.template.TemplateActivity;
import com.fenvidor.excel.ui.mime.template.TemplateDetailActivity;
import com.gycy.cppcz.R;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Clicks an entry and waits, through Screens.started, for the next started activity, then
     * gives its class name. Each call takes one started intent off the queue, so the entries are
     * checked one at a time.
     */
    private static String opened(MainActivity main, View page, int entry) {
        page.findViewById(entry).performClick();
        return started(main).getComponent().getClassName();
    }

    @Test
    public void myPageEntriesOpenTheirScreensAndSignOut() throws Exception {
        Screens.freshStart(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View page = MainScreens.page(main, 3, MyMainFragment.class).requireView();
        // While signed out, the user entry leads to sign-in rather than to signing out.
        assertEquals(LoginActivity.class.getName(), opened(main, page, R.id.tv_user));
        assertEquals(CollectActivity.class.getName(), opened(main, page, R.id.tv_collect));
        assertEquals(SearchActivity.class.getName(), opened(main, page, R.id.tv_search));
        int[] entries = {R.id.tv_excel, R.id.tv_word, R.id.tv_ppt};
        String[] types = {"excel", "word", "ppt"};
        // The three template entries open the same screen and differ only in the type extra,
        // paired by index across the two arrays.
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            Intent templates = started(main);
            assertEquals(TemplateActivity.class.getName(), templates.getComponent().getClassName());
            assertEquals(types[i], templates.getStringExtra("type"));
        }

        Screens.signIn(true);
        // Pausing and resuming makes the page reread the sign-in state, so the label is read only
        // after this.
        controller.pause().resume();
        TextView user = page.findViewById(R.id.tv_user);
        assertEquals("退出登录", user.getText().toString());
        user.performClick();
        // One tap signs out at once, with no dialog in between, and the label changes in place.
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
        assertEquals("登录", user.getText().toString());
    }

    @Test
    public void favouritesListWhatWasFavouredAndOpenItsDetail() throws Exception {
        Screens.freshStart(false);
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        CollectActivity favourites = controller.get();
        RecyclerView list = favourites.findViewById(R.id.recycler);
        // With nothing favoured after a fresh start, the screen shows its notice. Waiting for the
        // notice also means the first load has finished, so the later resume is a reload.
        await(() -> favourites.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);

        DatabaseManager db = DatabaseManager.getInstance(App.getApp());
        // Template id 2 and the first chart template come from the catalogue that freshStart
        // loads. Setting collect to 1 and inserting each row marks it as favoured.
        TemplateEntity template = db.getTemplateEntityDao().query(2);
        ChartTemplateEntity chart = db.getChartTemplateEntityDao().queryAll().get(0);
        template.collect = 1;
        chart.collect = 1;
        db.getTemplateEntityDao().insert(template);
        db.getChartTemplateEntityDao().insert(chart);
        // The screen reloads on resume, so the change shows without rebuilding the activity.
        controller.pause().resume();
        await(() -> list.getChildCount() == 2);
        assertEquals(List.of(template.getName(), chart.getName()), texts(list, R.id.tv_name));
        assertEquals(View.GONE, favourites.findViewById(R.id.tv_warn).getVisibility());

        // Templates open their detail with type 1 and chart templates with type 2, hence i + 1 for
        // rows 0 and 1.
        int[] ids = {template.getId(), chart.getId()};
        for (int i = 0; i < 2; i++) {
            Screens.tap(list, i, R.id.iv_image);
            Intent detail = started(favourites);
            assertEquals(TemplateDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(ids[i], detail.getIntExtra("templateId", -1));
            assertEquals(i + 1, detail.getIntExtra("type", -1));
        }
    }
}
