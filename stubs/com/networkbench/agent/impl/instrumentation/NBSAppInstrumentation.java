// Stand-in for the Tingyun APM agent (com.networkbench), which is not served: the hooks the app
// calls; they pass the call through or do nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String name) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String name) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
