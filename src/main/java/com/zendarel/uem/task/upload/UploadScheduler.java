package com.zendarel.uem.task.upload;

import android.content.Context;

import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.SecondaryEventQueue;

/** Queues an upload on SecondaryEventQueue, so it never waits behind the event queue. */
public final class UploadScheduler {
    private static final UploadScheduler INSTANCE = new UploadScheduler();

    public static UploadScheduler getInstance() {
        return INSTANCE;
    }

    public boolean schedule(final Context context, final int requestType, final boolean compressFlag) {
        return SecondaryEventQueue.getInstance().enqueue(new QueueTask(context) {
            @Override
            public void execute() {
                UploadManager.getInstance().upload(context, requestType, compressFlag);
            }
        });
    }
}
