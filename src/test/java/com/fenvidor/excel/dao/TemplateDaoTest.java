/*
 * Room DAO tests for the template tables in an in-memory DatabaseManager, built for each test and
 * closed after it. Main-thread queries are allowed so the calls can run directly. The row helper
 * fills every column with values derived from the id, and ids reduces results to their ids so
 * filters and ordering can be compared.
 */
package com.fenvidor.excel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateDaoTest {

    private final DatabaseManager db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            DatabaseManager.class).allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    private static <T extends TemplateEntity> T row(T entity, int id, int status, int collect, String fileUrl, String created) {
        entity.id = id;
        entity.status = status;
        entity.collect = collect;
        entity.file_url = fileUrl;
        entity.create_time = created;
        entity.name = "n" + id;
        entity.type = "t" + id;
        entity.image_url = "https://template-assets.example/images/n" + id + ".png";
        return entity;
    }

    private static List<Integer> ids(List<? extends TemplateEntity> rows) {
        List<Integer> ids = new ArrayList<>();
        for (TemplateEntity row : rows) {
            ids.add(row.id);
        }
        return ids;
    }

    @Test
    public void chartTemplatesAreWrittenAndReadBack() {
        ChartTemplateDao dao = db.getChartTemplateEntityDao();
        ChartTemplateEntity chart = row(new ChartTemplateEntity(), 7, 1, 0, "https://template-assets.example/files/c.pptx", "2023-01-02 10:00:00");
        chart.file_id = "c7";
        dao.insert(chart);
        ChartTemplateEntity back = dao.query(7);
        assertEquals(Arrays.asList("n7", "t7", chart.image_url, chart.file_url, "c7", "2023-01-02 10:00:00"),
                Arrays.asList(back.name, back.type, back.image_url, back.file_url, back.file_id, back.create_time));
        // Inserting the same id again replaces the row rather than adding one: the count stays 1
        // and collect reads the new value.
        chart.collect = 1;
        dao.insert(Arrays.asList(chart));
        assertEquals(1, dao.queryAll().size());
        assertEquals(1, dao.query(7).collect);
        assertNull(dao.query(8));
    }

    @Test
    public void enabledCollectedAndFileUrlQueriesKeepTheirRules() {
        TemplateDao templates = db.getTemplateEntityDao();
        // Rows go in out of id order, with status and collect set to 0, 1 and 2 and file_url set
        // to empty, null or a URL, so each query's filter and order show.
        templates.insert(row(new TemplateEntity(), 3, 1, 1, "", null),
                row(new TemplateEntity(), 1, 0, 0, null, null),
                row(new TemplateEntity(), 2, 2, 2, "https://template-assets.example/files/a.pptx", null));
        // Only status 1 counts as enabled and only collect 1 as collected, so row 2, holding 2 in
        // both, is left out. An empty file URL counts as present while null does not, and queryAll
        // returns ids in ascending order.
        assertEquals(Arrays.asList(3), ids(templates.getEnabledTemplates()));
        assertEquals(Arrays.asList(3), ids(templates.getCollectedTemplates()));
        assertEquals(Arrays.asList(2, 3), ids(templates.getTemplatesWithFileUrl()));
        assertEquals(Arrays.asList(1, 2, 3), ids(templates.queryAll()));

        ChartTemplateDao charts = db.getChartTemplateEntityDao();
        charts.insert(row(new ChartTemplateEntity(), 1, 1, 1, "", "2023-01-01 09:00:00"),
                row(new ChartTemplateEntity(), 2, 1, 0, "", "2023-03-01 09:00:00"),
                row(new ChartTemplateEntity(), 3, 0, 1, "", "2023-05-01 09:00:00"));
        // Enabled chart templates come with the later create_time first, so 2 precedes 1. Row 3
        // has status 0 and is left out.
        assertEquals(Arrays.asList(2, 1), ids(charts.getEnabledChartTemplates()));
        List<TemplateEntity> collected = charts.getCollectedChartTemplates();
        // Collected chart rows, 1 and 3, come back as plain TemplateEntity objects, not
        // ChartTemplateEntity.
        assertEquals(Arrays.asList(1, 3), ids(collected));
        assertEquals(TemplateEntity.class, collected.get(0).getClass());
    }
}
