package com.valrerex.ability.thread;

/**
 * Holds a task bound to an owner (a LifecycleRunnable) and lets go of it once the owner is
 * destroyed, so a queued or repeating wrapper no longer keeps the task and what it captured.
 */
public final class AutoReleaseRunnable implements Runnable {

    private volatile LifecycleRunnable task;

    private AutoReleaseRunnable(LifecycleRunnable task) {
        this.task = task;
    }

    public static Runnable transfer(Runnable task) {
        return task instanceof LifecycleRunnable ? new AutoReleaseRunnable((LifecycleRunnable) task) : task;
    }

    @Override
    public void run() {
        LifecycleRunnable current = task;
        if (current == null) {
            return;
        }
        if (current.isOwnerDestroyed()) {
            task = null;
            return;
        }
        current.run();
    }
}
