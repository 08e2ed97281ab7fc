package com.tencent.shadow.core.runtime;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Tencent Shadow's plug-in Activity: a context on its host Activity, reaching the
 * host through hostActivityDelegator, with the plug-in's ShadowApplication as application context.
 */
public class ShadowActivity extends ContextWrapper {
    public HostActivityDelegator hostActivityDelegator;
    private final ShadowApplication application;

    public ShadowActivity(HostActivityDelegator hostActivityDelegator, ShadowApplication application) {
        super(hostActivityDelegator.getHostActivity().getImplementActivity());
        this.hostActivityDelegator = hostActivityDelegator;
        this.application = application;
    }

    @Override
    public Context getApplicationContext() {
        return application;
    }
}
