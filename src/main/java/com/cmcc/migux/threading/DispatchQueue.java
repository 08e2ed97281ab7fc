package com.cmcc.migux.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Task queues: {@link #main} runs on the main thread, {@link #global} on a shared pool of
 * background threads; {@link #sync} runs a task in the background and waits for it at most a
 * given time.
 */
public abstract class DispatchQueue {

    public static final DispatchQueue main = new DispatchQueue() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void async(Runnable runnable) {
            handler.post(runnable);
        }
    };

    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "DispatchQueue-global");
        t.setDaemon(true);
        return t;
    });

    public static final DispatchQueue global = new DispatchQueue() {
        @Override
        public void async(Runnable runnable) {
            POOL.execute(runnable);
        }
    };

    public abstract void async(Runnable runnable);

    /**
     * Runs the task on the pool and blocks until it ends or timeoutMs passes (then it is left
     * running). True when it ended in time.
     */
    public static boolean sync(long timeoutMs, Runnable runnable) {
        Future<?> future = POOL.submit(runnable);
        try {
            future.get(timeoutMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
