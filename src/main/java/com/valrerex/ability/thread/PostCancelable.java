package com.valrerex.ability.thread;

import android.os.Handler;

/**
 * Cancels a runnable posted to a Handler by taking it off the handler's queue.
 */
public final class PostCancelable implements Cancelable {

    private final Handler handler;
    private final Runnable runnable;
    private volatile boolean canceled;

    private PostCancelable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    public static PostCancelable from(Handler handler, Runnable runnable) {
        return new PostCancelable(handler, runnable);
    }

    @Override
    public void cancel() {
        canceled = true;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
