// Stand-in for the Tingyun APM (com.networkbench) runnable timer, which is not served: records
// when the wrapped run starts and ends, and nothing else.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
    private long start;
    private long duration;

    public void preRunMethod() {
        start = System.nanoTime();
    }

    public void sufRunMethod() {
        duration = System.nanoTime() - start;
    }

    public long getDurationNanos() {
        return duration;
    }
}
