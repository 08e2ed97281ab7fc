package com.valrerex.core;

import android.content.Context;

import com.valrerex.capability.mgkit.util.BaseApplicationContext;

/** The video SDK's view of the app: its application context. */
public final class MGVideoSdk {
    private MGVideoSdk() {
    }

    public static Context getApplicationContext() {
        return BaseApplicationContext.application;
    }
}
