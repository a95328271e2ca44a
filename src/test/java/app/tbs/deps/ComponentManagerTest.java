/*
 * Robolectric tests for ComponentManager's load, query and extras behaviour against a local HTTP
 * server. A fresh server is started for each test, and its URL is published through the
 * StandIn.SETTING system property. Loads and queries report through callbacks, so each call goes
 * through Result, which passes itself as the callback and blocks until onSuccess or onError fires.
 * Stopping the server partway through a test is how the tests force download failures, or prove
 * that a load used files already on disk.
 */
package app.tbs.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.browser.sdk.loader.ComponentState;
import app.browser.sdk.loader.config.LoadMode;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandIn;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is only known after start.
        server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
    }

    @After
    public void stopStandIn() {
        server.stop();
        // Clearing the property keeps a later test from reaching this test's stopped server.
        System.clearProperty(StandIn.SETTING);
    }

    @Test
    public void loadInstallsTheComponentAndASecondLoadTakesTheInstalledOne() throws Exception {
        ComponentManager manager = new ComponentManager(context, "docs");
        // Before any load the queried version is -1, meaning nothing is installed.
        assertEquals(-1, query(manager, "pdf").version);
        File file = new Result<File>().of(c -> manager.loadComponent(null, "pdf", c)).value;
        // The loaded file must sit in the directory for version 2, and its contents name that
        // version. The query afterwards must report the same version and file.
        assertEquals(manager.getVersionDir("pdf", 2), file.getParentFile());
        assertEquals("pdf component, version 2", new String(Files.readAllBytes(file.toPath())).trim());
        assertTrue(manager.hasComponent("pdf"));
        ComponentState state = query(manager, "pdf");
        assertEquals(2, state.version);
        assertEquals(file, state.file);

        // With the server stopped, a new manager over the same directory must still hand back the
        // same file. This proves the second load reads the install from disk instead of
        // downloading.
        server.stop();
        ComponentManager again = new ComponentManager(context, "docs");
        assertEquals(file, new Result<File>().of(c -> again.loadComponentFile("pdf", null, c)).value);
    }

    @Test
    public void localAndBuiltinModesNeverDownload() throws Exception {
        for (LoadMode mode : new LoadMode[] {LoadMode.LOCAL_ONLY, LoadMode.BUILTIN_ONLY}) {
            ComponentManager manager = new ComponentManager(context, "docs");
            // The mode is set straight on the field before loading. In both modes a missing
            // component must end in NOT_INSTALLED and no component directory may be created.
            manager.mode = mode;
            Result<File> result = new Result<File>().of(c -> manager.loadComponent(null, "pdf", c));
            assertEquals(LoadCallback.NOT_INSTALLED, result.code);
            assertFalse(manager.getComponentDir("pdf").exists());
        }
    }

    @Test
    public void anUnknownComponentAndAFailedDownloadReachOnError() throws Exception {
        ComponentManager manager = new ComponentManager(context, "docs");
        // chart is a name the manager does not know, so it is reported as UNKNOWN_COMPONENT while
        // the server is still up. sheet is known, but its download fails once the server is down,
        // leaving a null value and version -1.
        assertEquals(LoadCallback.UNKNOWN_COMPONENT, new Result<File>().of(c -> manager.loadComponent(null, "chart", c)).code);
        server.stop();
        Result<File> result = new Result<File>().of(c -> manager.loadComponent(null, "sheet", c));
        assertEquals(LoadCallback.DOWNLOAD_FAILED, result.code);
        assertNull(result.value);
        assertEquals(-1, query(manager, "sheet").version);
    }

    @Test
    public void extrasRefuseNullsAndPreferTheComponentsKey() {
        ComponentManager manager = new ComponentManager(context, "docs");
        // Each refused null key or value logs one error line, so these two calls must leave the
        // map empty and exactly two matching lines under the Loader tag.
        manager.setExtra(null, true);
        manager.setExtra("debug", null);
        assertTrue(manager.extras.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("Loader").stream().filter(l -> l.msg.equals("TBSOneError 510")).count());

        manager.setExtra("debug", true);
        manager.setExtra("pdf.debug", false);
        manager.setExtra("sheet.debug", "no");
        // The component-prefixed key wins over the plain one, so pdf reads false. sheet.debug
        // holds a non-boolean, and sheet still reads true, the plain debug value.
        assertFalse(manager.getExtraBoolean("pdf", "debug"));
        assertTrue(manager.getExtraBoolean("sheet", "debug"));
    }

    private static ComponentState query(ComponentManager manager, String name) throws Exception {
        return new Result<ComponentState>().of(c -> manager.queryComponentInfo(name, null, c)).value;
    }

    /** Waits for a load's callback on the manager's thread. */
    private static final class Result<T> implements LoadCallback<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        T value;
        int code;

        /**
         * Runs the call with this object as the callback and fails the test if no callback arrives
         * within 10 seconds. Returning this gives the caller the value or the code.
         */
        Result<T> of(java.util.function.Consumer<LoadCallback<T>> call) throws InterruptedException {
            call.accept(this);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            done.countDown();
        }

        @Override
        public void onError(int code, String message, Throwable e) {
            this.code = code;
            done.countDown();
        }
    }
}
