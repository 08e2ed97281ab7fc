// Stand-in for the Tingyun APM agent (com.networkbench), which is not served: the hooks the app
// calls; they pass the call through or do nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    public static void startTracing(String name) {
    }
}
