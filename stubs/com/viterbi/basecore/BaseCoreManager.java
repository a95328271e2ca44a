/*
 * Stand-in for the maker's ad service com.viterbi.basecore (not served by any registry; the service
 * is not rebuilt): it shows no ad in a container, needs no set-up, and runs the caller's action at
 * once where the real service would first show an ad.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public final class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    private BaseCoreManager() {
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void checkThenRun(Activity activity, Callback callback) {
        callback.onResult();
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public interface Callback {
        void onResult();
    }

    public interface ActionCallback {
        void onAction();
    }
}
