/*
 * Background queue task that stores one event and may trigger an upload. It reads the upload limit
 * and two upload flags. When both flags equal 1, it inserts the action's JSON into the event
 * store. It stops if the SDK has not been initialised. Otherwise it counts the stored events and
 * schedules an upload once the count reaches the limit.
 */
package com.zendarel.uem.statistics.event;

import android.content.Context;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.statistics.event.bean.Action;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.util.UploadConfig;

final class EventActionTask extends

QueueTask
{


    private EventCache cache;
    private Action action;
    private Context context;

    /**
     * @param cache
     * @param currentContext
     * @param context
     * @param action
     */
    EventActionTask(EventCache cache, Context currentContext ,Context context, Action action)
    {
        // currentContext goes to the superclass and is used as taskContext for the insert. The
        // context field is used for the config reads and the count. EventAction_Performer passes
        // the same object as both.
        super(currentContext);
        this.cache = cache;
        this.context = context;
        this.action = action;
    }

    @Override
    public void execute()
    {
        int limitCount = new UploadConfig().getEventCount(context);
        int duc = new UploadConfig().getDataUploadControl(context);
        int due = new UploadConfig().getDataUploadEvent(context);
        // Storing needs both flags to be exactly 1. Any other value skips the insert.
        if(1 == duc && due == 1){
            NpsEventStore.getInstance(taskContext).insertRecoverable(action.toJson(), taskContext);
        }
        // This check comes after the insert, so an event can be stored before initialisation. Only
        // the threshold check is skipped.
        if (!CommonConfig2.getInstance().isInitialized()) {
            NpsEventStore.logMessage("没有调用SDK初始化");
            return;
        }
        // A limit of 0 turns off the threshold check. With a limit of 50, a count of 50 or more
        // schedules an upload and 49 does not.
        if (limitCount != 0 && 1 == duc && due == 1) {
            // Counts records of kind 404, the same kind that EventCache.queryEvents loads.
            int eventCount = NpsEventStore.getInstance(context).countRecords(404);// 数据库中事件记录条数
            if (eventCount >= limitCount) {
                NpsEventStore.logMessage("事件访问数据量触发阈值 " + limitCount + "  " + eventCount);
                EventCache.triggerUpload(context);
            }
        }
    }

}
