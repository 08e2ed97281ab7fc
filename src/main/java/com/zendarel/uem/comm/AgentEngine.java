package com.zendarel.uem.comm;

import android.app.Application;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.task.OcSessionManager;
import com.zendarel.uem.util.PrefStore;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Starts the analytics SDK: app key, channel, crash records and open/close sessions. */
public final class AgentEngine {
    private static boolean crashHandlerSet;

    private AgentEngine() {
    }

    public static synchronized void start(Application app, String appKey, String channel) {
        if (CommonConfig2.getInstance().getContext() == app) {
            return;
        }
        PrefStore.getInstance(app).putString("ps", appKey);
        CommonConfig2.getInstance().init(app, channel);
        if (!crashHandlerSet) {
            crashHandlerSet = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                recordCrash(thread, error);
                if (previous != null) previous.uncaughtException(thread, error);
            });
        }
        OcSessionManager.getInstance().start(app);
    }

    /** Stores a crash as a type-909 record (crash time, session, thread, stack). */
    static void recordCrash(Thread thread, Throwable error) {
        try {
            StringWriter stack = new StringWriter();
            error.printStackTrace(new PrintWriter(stack));
            JSONObject crash = new JSONObject().put("CT", System.currentTimeMillis())
                    .put("OCID", CommonConfig2.getInstance().sessionId)
                    .put("THREAD", thread.getName()).put("STACK", stack.toString());
            NpsEventStore.getInstance(CommonConfig2.getInstance().getContext()).insertData(909, crash.toString());
        } catch (Exception ignore) {
        }
    }
}
