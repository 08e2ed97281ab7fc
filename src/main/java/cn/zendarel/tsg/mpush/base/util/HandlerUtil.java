package cn.zendarel.tsg.mpush.base.util;

import android.os.Handler;
import android.os.Looper;

/** The main-thread Handler the IM callbacks are posted to. */
public final class HandlerUtil {
    private static HandlerUtil util;
    private final Handler mainUIHandler = new Handler(Looper.getMainLooper());

    public static synchronized HandlerUtil getUtil() {
        if (util == null) {
            util = new HandlerUtil();
        }
        return util;
    }

    public Handler getMainUIHandler() {
        return mainUIHandler;
    }
}
