package com.zendarel.uem.task;

import android.content.Context;

/** A unit of work run by a queue worker: execute, then onComplete. */
public abstract class QueueTask {
    protected Context context;

    public QueueTask() {
    }

    public QueueTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void execute() throws Exception;

    public void onComplete() {
    }
}
