// Stand-in for the Tingyun APM agent (com.networkbench), which is not served: the hooks the app
// calls; they pass the call through or do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventExit() {
    }
}
