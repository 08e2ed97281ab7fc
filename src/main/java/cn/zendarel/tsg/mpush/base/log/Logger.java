package cn.zendarel.tsg.mpush.base.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logE(Throwable e) {
        Log.e("mpush", String.valueOf(e), e);
    }
}
