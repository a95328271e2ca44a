/*
 * Checks that App.onCreate seeds the template tables on a fresh database with 12, 4 and 4 rows.
 * Running onCreate again must neither add rows nor undo a collect flag set on row 1 in between.
 * FreshStart supplies the empty starting database.
 */
package com.fenvidor.excel.common;

import static org.junit.Assert.assertEquals;

import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.TemplateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void firstStartFillsTheTemplateTablesOnce() throws Exception {
        DatabaseManager db = FreshStart.database();
        assertEquals(12, db.getTemplateEntityDao().queryAll().size());
        assertEquals(4, db.getChartTemplateEntityDao().queryAll().size());
        assertEquals(4, db.getCoursewareTemplateEntityDao().queryAll().size());
        assertEquals("https://template-assets.example/files/sales-bar-chart.pptx", db.getChartTemplateEntityDao().query(101).getFile_url());
        TemplateEntity favoured = db.getTemplateEntityDao().query(1);
        favoured.collect = 1;
        db.getTemplateEntityDao().insert(favoured);

        App.getApp().onCreate();
        assertEquals(12, db.getTemplateEntityDao().queryAll().size());
        assertEquals(1, db.getTemplateEntityDao().query(1).collect);
    }
}
