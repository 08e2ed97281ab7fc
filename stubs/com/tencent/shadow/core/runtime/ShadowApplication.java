package com.tencent.shadow.core.runtime;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Tencent Shadow's plug-in Application (a plug-in host runtime, not served): the
 * application context of a plug-in, whose base context is the host's.
 */
public class ShadowApplication extends ContextWrapper {

    public ShadowApplication(Context hostContext) {
        super(hostContext);
    }
}
