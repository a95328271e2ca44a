/*
 * Opens YulanActivity for ppt documents and checks the text in the first child of layout_content.
 * That text is the file name of a local file, or of a file the preview downloads when the local
 * path is missing. The title button leads, after the copy is named, to the editor on the same
 * path. A file whose ending the preview does not open starts TBSDebugWebActivity instead.
 */
package com.fenvidor.excel.ui.mime.yulan;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.ui.mime.Screens;
import com.fenvidor.excel.utils.FileManager;
import com.gycy.cppcz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The preview of a document. */
@RunWith(RobolectricTestRunner.class)
public class YulanActivityTest {
    private String folder;

    @Before
    public void setUp() throws Exception {
        Screens.freshStart(true);
        // The download folder path ends with a separator, since the tests append file names to it
        // directly as well as passing it to new File.
        folder = FileManager.getInstance(App.getApp()).getWps_down_load_path();
    }

    private static YulanActivity open(Intent intent) {
        // Every preview in these tests is opened with type ppt.
        return Robolectric.buildActivity(YulanActivity.class, intent.putExtra("type", "ppt")).setup().get();
    }

    private static String shown(YulanActivity preview) {
        ViewGroup content = preview.findViewById(R.id.layout_content);
        // The content view is added only once the file is ready, so the helper waits for a child.
        await(() -> content.getChildCount() > 0);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void opensALocalFileAndEditsIt() throws Exception {
        File local = new File(folder, "Mine.pptx");
        local.getParentFile().mkdirs();
        // One byte is enough for the file to exist with a nonzero length.
        Files.write(local.toPath(), new byte[]{1});
        YulanActivity preview = open(new Intent().putExtra("localPath", local.getPath()));
        assertEquals("Mine.pptx", shown(preview));

        preview.findViewById(R.id.tv_title_right).performClick();
        Intent edit = Screens.nameTheCopy(preview, "Mine 2");
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(36, edit.getIntExtra("mode", -1));
        assertEquals(local.getPath(), edit.getStringExtra("filePath"));
    }

    @Test
    public void downloadsAMissingFileAndSendsAnUnknownEndingToTheDebugPage() throws Exception {
        // The local path names a file that does not exist, so the preview downloads from urlPath
        // and saves the file under filename plus .pptx, not under Gone.pptx.
        YulanActivity preview = open(new Intent().putExtra("localPath", folder + "Gone.pptx")
                .putExtra("urlPath", "https://template-assets.example/files/resume.pptx").putExtra("filename", "Resume"));
        assertEquals("Resume.pptx", shown(preview));
        assertTrue(new File(folder, "Resume.pptx").length() > 0);

        File unknown = new File(folder, "notes.zip");
        Files.write(unknown.toPath(), new byte[]{1});
        // A .zip ending is not one the preview opens, so it starts the debug web page.
        YulanActivity other = open(new Intent().putExtra("localPath", unknown.getPath()));
        assertEquals(TBSDebugWebActivity.class.getName(), started(other).getComponent().getClassName());
    }
}
