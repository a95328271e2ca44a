package com.fenvidor.excel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenvidor.excel.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import standin.StandIn;
import standin.StandInServer;

/**
 * The start command (see the README): starts the stand-in server, sends the app's hosts to it,
 * starts the manifest's launcher activity under Robolectric, follows it to the main screen, prints
 * each tab's visible texts and saves each tab's screenshot as target/main-screen-N.png.
 * Run through JUnitCore (pom.xml, execution "start"); its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** The services' HTTP log (each request and answer) is left out of what this prints. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void start() throws Exception {
        // WARNING hides the per-request INFO lines.
        HTTP_LOG.setLevel(Level.WARNING);
        // Port 0 takes any free port.
        StandInServer server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
        System.out.println("stand-in server: " + server.url());

        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // The launcher's startActivity is only recorded, so the next activity is built from that
        // intent here.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println(launch.getComponent().getShortClassName() + " -> " + next.getComponent().getShortClassName());
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();

        // The main screen's own tab bar and pager (the home page has views of the same ids).
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        TabLayout tabs = binding.tabLayout;
        View pager = binding.viewPager;
        // Output folder from the start.out property, target by default.
        File out = new File(System.getProperty("start.out", "target"));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // 40 rounds of 50 ms: 2 s of looper time and about 2 s of wall time for the tab to
            // load.
            settle(40);
            System.out.println("== tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
            for (String text : visibleTexts(pager, new ArrayList<>())) {
                System.out.println("   " + text);
            }
            File png = new File(out, "main-screen-" + (i + 1) + ".png");
            screenshot(main.getWindow().getDecorView(), png);
            System.out.println("   screenshot: " + png.getPath());
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main thread run what the loaders' threads post to it, and the frames draw. */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // idleFor moves the looper clock and runs what is due; the sleep gives the loaders'
            // threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        // A view that is not shown or is fully clipped is skipped along with its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void screenshot(View view, File file) throws IOException {
        // The decor view fills the 360×640 dp screen set in @Config; at xhdpi (2×) that is
        // 720×1280 px. NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Created here, so the output folder need not exist.
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless; the quality value is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
