/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * permission prompt. Permissions already held go straight to the listener as granted. Otherwise a
 * confirm popup (title, message; a cancel button when asked for, which counts as refused) comes
 * first when asked for, then the system's runtime request, then the listener with whether all were
 * granted; a refusal also shows the denied prompt when asked for.
 */
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissionManager {
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private XXPermissionManager() {
    }

    public interface PermissionListener {
        void requestResult(boolean isAgree);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPopup, boolean showCancel,
            String title, String message, boolean showDeniedPrompt, String deniedPrompt,
            PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPopup, showCancel, title, message,
                showDeniedPrompt, deniedPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPopup, boolean showCancel,
            String title, String message, boolean showDeniedPrompt, String deniedPrompt,
            PermissionListener listener, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> request(activity, showDeniedPrompt, deniedPrompt, listener, permissions);
        if (!showPopup) {
            request.run();
            return;
        }
        AlertDialog.Builder popup = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.run());
        if (!TextUtils.isEmpty(title)) {
            popup.setTitle(title);
        }
        if (showCancel) {
            popup.setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.requestResult(false));
        }
        popup.show();
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, boolean showDeniedPrompt, String deniedPrompt,
            PermissionListener listener, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && showDeniedPrompt && !TextUtils.isEmpty(deniedPrompt)) {
                        ToastUtils.showLong(deniedPrompt);
                    }
                    listener.requestResult(granted);
                });
        launcher[0].launch(permissions);
    }
}
