package com.cmcc.migux.threading;

import java.util.TimerTask;

/** A repeating task on its own timer thread: first after a delay, then every period, until cancelled. */
public class Timer {
    private final java.util.Timer thread = new java.util.Timer("migux-timer", true);

    public Timer(long delay, long period, Runnable task) {
        thread.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delay, period);
    }

    public void cancel() {
        thread.cancel();
    }
}
