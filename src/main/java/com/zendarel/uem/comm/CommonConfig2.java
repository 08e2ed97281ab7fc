package com.zendarel.uem.comm;

import android.content.Context;

/** The analytics SDK's process-wide settings, filled by AgentEngine.start. */
public final class CommonConfig2 {
    private static final CommonConfig2 INSTANCE = new CommonConfig2();

    private Context context;
    private boolean initialized;
    /** The open/close session id (pref ocinfo_id), sent as OCID. */
    public volatile String sessionId = "";
    public String channel = "";
    public boolean isTest;

    public static CommonConfig2 getInstance() {
        return INSTANCE;
    }

    void init(Context context, String channel) {
        this.context = context.getApplicationContext();
        this.channel = channel == null ? "" : channel;
        this.initialized = true;
    }

    public Context getContext() {
        return context;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getChannel() {
        return channel;
    }
}
