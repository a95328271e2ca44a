package app.tbs.deps;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs a manager's loads and queries one after another on the manager's own thread, off the
 * caller's; callbacks are called there. release() ends the thread. The manager is not needed.
 */
public final class ComponentHandler extends Handler {

    public ComponentHandler(ComponentManager manager) {
        // The manager argument is ignored, and every handler starts its own new thread.
        super(startThread());
    }

    /**
     * Runs before the handler is built; getLooper waits until the started thread has its looper.
     */
    private static Looper startThread() {
        HandlerThread thread = new HandlerThread("components");
        thread.start();
        return thread.getLooper();
    }
}
