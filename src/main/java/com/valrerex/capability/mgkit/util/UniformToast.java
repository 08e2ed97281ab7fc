package com.valrerex.capability.mgkit.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The app's one-line toasts, shown on the main thread whatever thread calls.
 */
public class UniformToast {

    static final String DATA_TIP = "当前为移动网络，播放将消耗流量";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showMessage(String message, int durationMs) {
        if (TextUtils.isEmpty(message) || BaseApplicationContext.application == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(BaseApplicationContext.application, message,
                durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showDataTipMessage() {
        showMessage(DATA_TIP, 3000);
    }
}
