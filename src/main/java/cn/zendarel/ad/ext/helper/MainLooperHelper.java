package cn.zendarel.ad.ext.helper;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainLooperHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainLooperHelper() {
    }

    /** Runs [runnable] now when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Runs [runnable] on the main thread after [delayMillis]. */
    public static void postDelayed_(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
