package com.valrerex.mglinkkit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A request's callback that runs once: with the answer, or after the time-out (then the delegate
 * forgets the request).
 */
public class OnceCallback {

    public interface Delegate {
        void removeCallback(String msgId);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AtomicBoolean done = new AtomicBoolean();
    private final ActionCallback callback;
    private final Runnable timeoutTask;

    public OnceCallback(Delegate delegate, String msgId, int timeout, ActionCallback callback) {
        this.callback = callback;
        timeoutTask = () -> {
            delegate.removeCallback(msgId);
            run(false, true, null);
        };
        MAIN.postDelayed(timeoutTask, timeout);
    }

    public void run(boolean success, boolean timeout, Object data) {
        if (done.compareAndSet(false, true)) {
            MAIN.removeCallbacks(timeoutTask);
            callback.onResult(success, timeout, data);
        }
    }
}
