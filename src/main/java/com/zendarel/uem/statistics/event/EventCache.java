/*
 * Lazily created singleton, plus static helpers that load stored event records of kind 404 and ask
 * the upload scheduler for an upload. EventActionTask calls triggerUpload once its stored-event
 * count reaches the limit.
 */
package com.zendarel.uem.statistics.event;

import android.content.Context;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.task.upload.UploadScheduler;

import java.util.List;

/**
 * 事件缓存类
 * 
 */
public final class EventCache
{
    private static EventCache instance;

    private long creationTime;

    private EventCache()
    {
        // Records the time, in milliseconds, when the single instance was built.
        creationTime = System.currentTimeMillis();
    }

    /**
     * get the instance of EventCache
     * 
     * @return
     */
    public static EventCache getInstance()
    {
        // The lock is taken only while instance is null. The second check inside the lock stops
        // two threads that both saw null from each creating an instance.
        if (instance == null)
        {
            synchronized (EventCache.class)
            {
                if (instance == null)
                {
                    instance = new EventCache();
                }
            }
        }
        return instance;
    }

    /**
     * 查询数据库的数据
     * 
     * @param context
     */
    public static List queryEvents(Context context)
    {
        if (context == null)
        {
            // Returns null, not an empty list, for a null context, so callers must check for null.
            return null;
        }
        return NpsEventStore.getInstance(context).loadRecords(404);
    }

    /**
     * 事件数量达到阈值时触发上传
     * 
     * @param context
     */
    static void triggerUpload(Context context)
    {
        if (context == null)
        {
            return;
        }
        try
        {
            // Exceptions from the scheduler are dropped, so the calling task finishes normally
            // even if scheduling fails.
            UploadScheduler.getInstance().schedule(context, 15, false);
        }
        catch (Exception e)
        {
        }
    }

}
