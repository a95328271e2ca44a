/*
 * Checks that each of thirteen activities, once built through Robolectric's full setup, has put a
 * view into the window's content frame. All screens run inside one test, so the first one with an
 * empty frame fails it, and the assertion message is that screen's simple class name.
 */
package com.fenvidor.excel.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenvidor.excel.ui.cxjfxc2.ClockActivity;
import com.fenvidor.excel.ui.cxjfxc2.DateActivity;
import com.fenvidor.excel.ui.cxjfxc2.FailureActivity;
import com.fenvidor.excel.ui.cxjfxc2.GreetingActivity;
import com.fenvidor.excel.ui.cxjfxc2.HelloActivity;
import com.fenvidor.excel.ui.cxjfxc2.LoopActivity;
import com.fenvidor.excel.ui.cxjfxc2.TimeActivity;
import com.fenvidor.excel.ui.xcrarf5.Aszqfd3Activity;
import com.fenvidor.excel.ui.xcrarf5.Axsfkg6Activity;
import com.fenvidor.excel.ui.xcrarf5.Dovnnl11Activity;
import com.fenvidor.excel.ui.xcrarf5.Fdzyic2Activity;
import com.fenvidor.excel.ui.xcrarf5.Fipwrh7Activity;
import com.fenvidor.excel.ui.xcrarf5.Jnzdlj9Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void eachFillerScreenOpensWithItsLayout() {
        // The array holds classes rather than instances, so each screen is built fresh by its own
        // controller. Adding a class to this array is enough to cover that screen too.
        Class<?>[] screens = {ClockActivity.class, DateActivity.class, FailureActivity.class,
                GreetingActivity.class, HelloActivity.class, LoopActivity.class, TimeActivity.class,
                Aszqfd3Activity.class, Axsfkg6Activity.class, Dovnnl11Activity.class,
                Fdzyic2Activity.class, Fipwrh7Activity.class, Jnzdlj9Activity.class};
        for (Class<?> screen : screens) {
            // The cast is unchecked because the array is typed Class<?>, while buildActivity takes
            // a Class of an Activity.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content is the frame that setContentView fills. A null first child
            // therefore means the screen set no layout.
            assertNotNull(screen.getSimpleName(), content.getChildAt(0));
        }
    }
}
