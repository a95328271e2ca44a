/*
 * Opens TemplateActivity for type ppt and checks that the online list is split into class tabs. It
 * then checks that the image, edit and create buttons start the preview, the editor and a new
 * document with the expected extras. The first tab's title is read from its custom view, and the
 * expected names are looked up in byClass by that title, so the test passes whichever class comes
 * first.
 */
package com.fenvidor.excel.ui.mime.template;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static com.fenvidor.excel.ui.mime.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.ui.mime.yulan.YulanActivity;
import com.google.android.material.tabs.TabLayout;
import com.gycy.cppcz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The online templates of one file type, from the template host. */
@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    @Test
    public void loadsTheListByClassPreviewsEditsAndCreates() throws Exception {
        Screens.freshStart(true);
        TemplateActivity online = Robolectric.buildActivity(TemplateActivity.class, new Intent().putExtra("type", "ppt")).setup().get();
        TabLayout tabs = online.findViewById(R.id.tab_layout);
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> (grid[0] = online.findViewById(R.id.recycler)) != null && grid[0].getChildCount() > 0);
        // Each class maps to the names its grid shows, written the way List.toString prints them.
        Map<String, String> byClass = new HashMap<>();
        byClass.put("Business", "[Work summary, Project report]");
        byClass.put("Education", "[Lesson plan, Thesis defence]");
        assertEquals(2, tabs.getTabCount());
        String first = ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString();
        assertEquals(byClass.get(first), Screens.texts(grid[0], R.id.tv_name).toString());

        tap(grid[0], 0, R.id.iv_image);
        Intent preview = started(online);
        String name = Screens.texts(grid[0], R.id.tv_name).get(0);
        assertEquals(YulanActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the local path the file will have: the template name plus a .pptx
        // ending.
        assertTrue(preview.getStringExtra("localPath").endsWith("/" + name + ".pptx"));
        assertEquals("ppt", preview.getStringExtra("type"));

        tap(grid[0], 0, R.id.layout_edit);
        Intent edit = Screens.nameTheCopy(online, "Copy");
        // Editing the same template reuses the preview's local path, so both screens point at one
        // copy; the editor opens in mode 36 with file type p.
        assertEquals(Arrays.asList(36, preview.getStringExtra("localPath"), "p"),
                Arrays.asList(edit.getIntExtra("mode", -1), edit.getStringExtra("filePath"), edit.getStringExtra("fileType")));

        // The create button needs no template and starts the editor in mode 35 with the same file
        // type.
        online.findViewById(R.id.iv_create).performClick();
        Intent create = started(online);
        assertEquals(EditActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(35, create.getIntExtra("mode", -1));
        assertEquals("p", create.getStringExtra("fileType"));
    }
}
