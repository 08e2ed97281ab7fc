package com.cmcc.migusso.sdk.auth;

import android.content.Context;

import app.login.SsoAuthApiImpl;

/** Hands out the app's one SDK instance: its busy flag must be shared by every caller. */
public final class MiguAuthFactory {
    private static MiguAuthApi instance;
    private static Context appContext;

    private MiguAuthFactory() {
    }

    public static synchronized MiguAuthApi createMiguApi(Context context) {
        if (instance == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            instance = new SsoAuthApiImpl(context);
        }
        return instance;
    }
}
