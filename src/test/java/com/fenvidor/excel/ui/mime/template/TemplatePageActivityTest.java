/*
 * Builds TemplatePageActivity for each value of the type2 extra and reads, tab by tab, the tab
 * title and the names in that tab's grid. Type 1 splits the stored templates into three types,
 * types 2 and 3 show chart and courseware groups, and type 4 shows all seven groups in that order.
 * The last test blanks the picture URL of every stored row and then expects a pager with no pages,
 * so type 1 leaves out templates that have no picture.
 */
package com.fenvidor.excel.ui.mime.template;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gycy.cppcz.R;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.dao.TemplateDao;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.ui.mime.Screens;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatePageActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.freshStart(true);
    }

    /** The page's tab titles and, per tab, the names its grid shows. */
    private static List<String> page(int templateType) {
        TemplatePageActivity page = Robolectric.buildActivity(TemplatePageActivity.class,
                new Intent().putExtra("type2", templateType)).setup().get();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Tabs appear only once the catalogue has loaded, so the loop waits for at least one.
        await(() -> tabs.getTabCount() > 0);
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The pager moves first so that tab i's page is attached before its fragment is read.
            pager.setCurrentItem(i, false);
            Fragment grid = ((ViewPager2Adapter) pager.getAdapter()).createFragment(i);
            // The adapter is asked for tab i's fragment, and the loop waits until that fragment
            // has a view before reading its recycler.
            await(() -> grid.getView() != null);
            RecyclerView list = grid.getView().findViewById(R.id.recycler);
            // Each entry has the form Title=[name, name], matching the literal lists in the tests.
            shown.add(((TextView) tabs.getTabAt(i).getCustomView()).getText() + "=" + Screens.texts(list, R.id.tv_name));
        }
        return shown;
    }

    @Test
    public void typeOneSplitsTheStoredTemplatesAcrossTheTypes() {
        assertEquals(Arrays.asList("Report=[Quarterly review, Annual summary, Weekly report, Monthly report]",
                "Business=[Product launch, Startup pitch, Marketing plan, Sales proposal]",
                "Personal=[Resume, Travel album, Wedding album, Birthday album]"), page(1));
    }

    @Test
    public void typesTwoToFourGroupChartsCoursewareOrAllByType() {
        assertEquals(Arrays.asList("Bar charts=[Sales bar chart, Budget bar chart]",
                "Pie charts=[Market share pie, Survey results pie]"), page(2));
        assertEquals(Arrays.asList("Primary school=[Maths lesson, Reading lesson]",
                "Middle school=[Physics lesson, History lesson]"), page(3));
        // Type 4 gives seven entries: the three template types at 0 to 2, the bar and pie chart
        // groups at 3 and 4, and the primary and middle school groups at 5 and 6.
        List<String> all = page(4);
        assertEquals(7, all.size());
        assertEquals("Report=[Quarterly review, Annual summary, Weekly report, Monthly report]", all.get(0));
        assertEquals("Pie charts=[Market share pie, Survey results pie]", all.get(4));
        assertEquals("Middle school=[Physics lesson, History lesson]", all.get(6));
    }

    @Test
    public void typeOneWithNoPictureInTheCatalogueShowsNoTab() {
        TemplateDao templates = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao();
        List<TemplateEntity> rows = templates.queryAll();
        for (TemplateEntity row : rows) {
            // Every row gets an empty image_url, and insert writes the whole list back.
            row.image_url = "";
        }
        templates.insert(rows);
        TemplatePageActivity page = Robolectric.buildActivity(TemplatePageActivity.class,
                new Intent().putExtra("type2", 1)).setup().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // The test waits for the adapter rather than for tabs, since no tab is expected.
        await(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getItemCount());
    }
}
