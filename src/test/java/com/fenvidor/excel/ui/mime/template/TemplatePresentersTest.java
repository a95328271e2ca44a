/*
 * Calls the two template presenters directly with a fake screen that records each callback in
 * answers. Results are read back through answer, which keeps running the main looper until
 * something arrives. The ids show which tables each type reads: type 1 the twelve templates, type
 * 2 the four charts, type 3 the four courseware rows, and type 4 all three joined in that order.
 * getTemplate answers with an entity only for types 1 and 2, and recommendations are a type's list
 * cut to the count asked for.
 */
package com.fenvidor.excel.ui.mime.template;

import static org.junit.Assert.assertEquals;

import com.fenvidor.excel.common.FreshStart;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatePresentersTest {
    /**
     * The ids the fresh database is expected to hold: templates 1 to 12, charts 101 to 104,
     * courseware 201 to 204.
     */
    private static final List<Integer> TEMPLATES = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
    private static final List<Integer> CHARTS = Arrays.asList(101, 102, 103, 104);
    private static final List<Integer> COURSEWARE = Arrays.asList(201, 202, 203, 204);

    /**
     * Screen appends one entry per callback on the main thread, and answer removes them in the
     * order they came.
     */
    private final List<Object> answers = new ArrayList<>();

    private class Screen implements TemplatePageView, TemplateQueryView {
        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void getMenuSuccess(List<? extends TemplateEntity> data) {
            answers.add(data);
        }

        @Override
        public void getTemplateSuccess(TemplateEntity template) {
            // A null template is recorded as the string none so that it still counts as an answer.
            answers.add(template == null ? "none" : template);
        }

        @Override
        public void getRecommendTemplateSuccess(List<? extends TemplateEntity> list) {
            answers.add(list);
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void catalogue() throws Exception {
        FreshStart.database();
    }

    /** Waits for the io thread's answer, delivered on the main looper. */
    private Object answer() throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. If nothing arrives in that time,
        // remove(0) throws IndexOutOfBoundsException and the test fails.
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            // The result is posted to the main looper, which the test itself must idle, so each
            // round drains it.
            ShadowLooper.idleMainLooper();
        }
        return answers.remove(0);
    }

    @SuppressWarnings("unchecked")
    private List<Integer> ids() throws InterruptedException {
        List<Integer> ids = new ArrayList<>();
        for (TemplateEntity entity : (List<TemplateEntity>) answer()) {
            ids.add(entity.getId());
        }
        return ids;
    }

    /**
     * Concatenates the lists in argument order; for example, join(CHARTS, COURSEWARE) gives 101 to
     * 104 followed by 201 to 204.
     */
    private static List<Integer> join(List<Integer>... lists) {
        List<Integer> all = new ArrayList<>();
        for (List<Integer> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    @Test
    public void menuLoadsTheTableOfEachTemplateType() throws Exception {
        TemplateMenuPresenterImpl presenter = new TemplateMenuPresenterImpl(screen);
        presenter.loadTemplates("ppt", 1);
        assertEquals(TEMPLATES, ids());
        presenter.loadTemplates("ppt", 2);
        assertEquals(CHARTS, ids());
        presenter.loadTemplates("ppt", 3);
        assertEquals(COURSEWARE, ids());
        presenter.loadTemplates("ppt", 4);
        assertEquals(join(TEMPLATES, CHARTS, COURSEWARE), ids());
    }

    @Test
    public void getTemplateLooksUpTypesOneAndTwoOnly() throws Exception {
        TemplateQueryPresenterImpl presenter = new TemplateQueryPresenterImpl(screen);
        presenter.getTemplate(1, 2);
        assertEquals("Annual summary", ((TemplateEntity) answer()).getName());
        presenter.getTemplate(2, 101);
        // Type 2 answers with a ChartTemplateEntity, read from the chart table, while type 3
        // answers null, which is recorded as none.
        assertEquals(ChartTemplateEntity.class, answer().getClass());
        presenter.getTemplate(3, 201);
        assertEquals("none", answer());
    }

    @Test
    public void recommendationsAreAWindowOfTheTypesList() throws Exception {
        TemplateQueryPresenterImpl presenter = new TemplateQueryPresenterImpl(screen);
        presenter.getRecommendTemplates(2, 10);
        // Type 2 asks for ten but holds only four charts, so it gets all four.
        assertEquals(CHARTS, ids());
        presenter.getRecommendTemplates(3, 10);
        // Type 3 draws from the templates followed by the charts, 16 ids in all. The start of the
        // window may vary, but its ten ids must be consecutive in that list; a start at 5, for
        // example, gives 5 to 12 and then 101 and 102.
        List<Integer> window = ids();
        List<Integer> all = join(TEMPLATES, CHARTS);
        assertEquals(10, window.size());
        assertEquals(all.subList(all.indexOf(window.get(0)), all.indexOf(window.get(0)) + 10), window);
        presenter.getRecommendTemplates(4, 10);
        // Type 4 gets an empty list.
        assertEquals(Collections.emptyList(), ids());
    }
}
