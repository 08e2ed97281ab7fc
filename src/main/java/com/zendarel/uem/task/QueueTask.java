package com.zendarel.uem.task;

import android.content.Context;

/** A unit of work run by a queue worker: execute, then onComplete. */
public abstract class QueueTask {
    protected Context context;
    /** The same context, under the name EventActionTask reads (its own context field hides this one's). */
    protected Context taskContext;

    public QueueTask() {
    }

    public QueueTask(Context context) {
        this.context = context;
        this.taskContext = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void execute() throws Exception;

    public void onComplete() {
    }
}
