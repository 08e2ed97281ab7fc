package com.zendarel.uem.amberio;

import java.util.concurrent.atomic.AtomicBoolean;

/** Values cached for the life of the process. */
public final class Globals {
    public static final AtomicBoolean macLookupStarted = new AtomicBoolean(false);
    public static String versionName;
    public static String versionCode;

    private Globals() {
    }
}
