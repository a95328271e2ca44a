/*
 * Opens TemplateDetailActivity on stored template 1 and walks through the screen. It checks the
 * picture, the name and title, and the ten recommendations. It then toggles the favourite flag in
 * both the database and the icon, shares the template file, and copies it into the editor. The
 * start intent carries the entity itself as well as its id and type.
 */
package com.fenvidor.excel.ui.mime.template;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static com.fenvidor.excel.ui.mime.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.TemplateDao;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.ui.mime.Screens;
import com.gycy.cppcz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateDetailActivityTest {

    @Test
    public void showsTheTemplateAndRecommendationsKeepsTheFavouriteSharesAndEdits() throws Exception {
        Screens.freshStart(true);
        TemplateDao templates = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao();
        Intent start = new Intent().putExtra("templateId", 1).putExtra("type", 1).putExtra("template", templates.query(1));
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, start).setup().get();
        ImageView picture = detail.findViewById(R.id.iv_image);
        RecyclerView recommended = detail.findViewById(R.id.rv_tui);
        // The picture loads after setup, and a BitmapDrawable in the view shows that the image has
        // been decoded and set.
        await(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals("Quarterly review", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Quarterly review", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(10, recommended.getAdapter().getItemCount());

        ImageView favourite = detail.findViewById(R.id.iv_shoucang);
        // Each click flips collect between 1 and 0. Both the stored row and the icon resource are
        // awaited, because the write and the redraw finish after performClick returns.
        favourite.performClick();
        await(() -> templates.query(1).collect == 1);
        await(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.mipmap.aa_icon_shouchang_1);
        favourite.performClick();
        await(() -> templates.query(1).collect == 0);
        await(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.mipmap.aa_icon_shouchang_01);

        // The title bar's right button shares the template's own pptx file.
        detail.findViewById(R.id.iv_title_right).performClick();
        assertTrue(Screens.shared(started(detail)).getPath().endsWith("/Quarterly review.pptx"));

        // btn_preview leads, after the copy is named, to the editor in mode 36 on the template's
        // file.
        detail.findViewById(R.id.btn_preview).performClick();
        Intent edit = Screens.nameTheCopy(detail, "Review copy");
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(36, edit.getIntExtra("mode", -1));
        assertTrue(edit.getStringExtra("filePath").endsWith("/Quarterly review.pptx"));
    }
}
