package cn.lordarel.migutv.libcore.utils;

import android.content.Context;

/**
 * The application context, filled by the Application at start. Java, so that Kotlin callers can
 * read it both as {@code AppContext.context} and as {@code AppContext.getContext()}.
 */
public final class AppContext {

    public static Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }
}
