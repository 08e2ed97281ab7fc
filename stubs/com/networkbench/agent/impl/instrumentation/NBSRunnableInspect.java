// Stand-in for the Tingyun APM runnable probe (com.networkbench): times each run between
// preRunMethod and sufRunMethod on the calling thread.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
    private final ThreadLocal<Long> start = new ThreadLocal<>();
    private volatile long lastRunNanos;

    public void preRunMethod() {
        start.set(System.nanoTime());
    }

    public void sufRunMethod() {
        Long begin = start.get();
        if (begin != null) {
            lastRunNanos = System.nanoTime() - begin;
            start.remove();
        }
    }

    public long getLastRunNanos() {
        return lastRunNanos;
    }
}
