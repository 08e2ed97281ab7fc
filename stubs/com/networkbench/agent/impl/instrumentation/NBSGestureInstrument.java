// Stand-in for the Tingyun APM agent (com.networkbench), which is not served: the hooks the app
// calls; they pass the call through or do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {
    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
