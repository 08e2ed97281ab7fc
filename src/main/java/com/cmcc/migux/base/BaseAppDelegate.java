package com.cmcc.migux.base;

import android.app.Application;

/**
 * One module's part of the Application's lifecycle, registered per process with
 * AppDelegateManager. Subclasses override what they need.
 */
public abstract class BaseAppDelegate {

    /** True: the delegate waits for the user's agreement on first launch (onCreateFirst then). */
    public boolean needFirstOnCreate() {
        return false;
    }

    public void attachBaseContext(Application application, String processName) {
    }

    /** First launch, before the agreement: only what may run without it. */
    public void onCreateFirst(Application application, String processName) {
    }

    public void onCreate(Application application, String processName) {
    }

    public void onLowMemory(Application application, String processName) {
    }

    public void onTrimMemory(Application application, String processName, int level) {
    }

    public void onTerminate(Application application, String processName) {
    }
}
