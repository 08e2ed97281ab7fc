package com.tencent.shadow.core.runtime;

import android.app.Activity;

/** Stand-in for Tencent Shadow's host Activity: the real Activity that runs a plug-in Activity. */
public interface HostActivity {

    Activity getImplementActivity();
}
