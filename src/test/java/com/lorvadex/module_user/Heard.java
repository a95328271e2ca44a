package com.lorvadex.module_user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.viterbi.modulenet.callback.TokenCallBackListener;

import org.robolectric.shadows.ShadowToast;

/** What a RequestInfoModel call told its listener. */
public class Heard<T> implements TokenCallBackListener<T> {
    public boolean started;
    public boolean done;
    public T value;
    public String failed;
    public int tokenCode;

    @Override
    public void onHandlerStart() {
        started = true;
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        done = true;
    }

    @Override
    public void onFailed(String msg) {
        failed = msg;
        done = true;
    }

    @Override
    public void tokenError(int code, String msg) {
        // A refused token also ends the wait and leaves its message in failed.
        tokenCode = code;
        failed = msg;
        done = true;
    }

    /** Waits for the answer, running the main thread meanwhile. */
    public Heard<T> await() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. If no answer comes, it returns anyway with the
        // fields unset, and the caller's assert reports the failure.
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            // Robolectric's main looper runs posted work only when idled, so answers posted to the
            // main thread would otherwise never arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    /** The latest toast's text, a plain toast's or one with a text view of its own (utilcode's). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // This is null when no toast was shown. A toast with its own view gives null text here, so
        // its text is read from its message view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
