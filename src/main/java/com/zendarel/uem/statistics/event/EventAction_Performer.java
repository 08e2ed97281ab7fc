/*
 * Builds an Action from an event name and optional string parameters, tagged with the current
 * session id, and submits it as an EventActionTask. Events are discarded when either upload flag
 * is 0, when the name is empty or when context is null. Any exception drops the event silently.
 */
package com.zendarel.uem.statistics.event;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.statistics.event.bean.Action;
import com.zendarel.uem.statistics.event.bean.ActionData;
import com.zendarel.uem.task.TaskExecutor;
import com.zendarel.uem.util.UploadConfig;

import java.util.Iterator;
import java.util.Map;

/**
 * 事件数据类
 * 
 */
public final class EventAction_Performer
{
    /**
     * 一条记录里最多的参数数量
     */
    private static final int MAX_PARAM_COUNT = 400;

    /**
     * Delegates with null params, so the action carries no data entries.
     */
    public static void onEvent(String eventName, Context context)
    {
    	onEvent(eventName, null, context);
    }
    /**
     * 记录事件
     * 
     * @param eventName
     * @param params
     * @param context
     */
    public static void onEvent(String eventName, Map params, Context context)
    {
        Action action;
        EventCache cache;
        try{
            int dataUploadControl = new UploadConfig().getDataUploadControl(context);
            int dataUploadEvent = new UploadConfig().getDataUploadEvent(context);
            // Only 0 is rejected here. A flag of 2, for example, passes this check, but
            // EventActionTask will not store the event.
            if(dataUploadEvent == 0 || dataUploadControl == 0){
                NpsEventStore.logMessage("事件数据不采集");
                return;
            }
            if (TextUtils.isEmpty(eventName))
            {
                return;
            }
            NpsEventStore.logMessage("添加事件:" + eventName);
            action = new Action(CommonConfig2.getInstance().sessionId, eventName);
            // Each key and value is cast to String. A non-String entry throws ClassCastException,
            // which the catch below turns into dropping the whole event.
            if (params != null && params.size() > 0)
            {
                int paramCount = 0;
                for (Iterator iterator = params.keySet().iterator(); iterator.hasNext();)
                {
                    String key = (String)iterator.next();
                    paramCount++;
                    action.addActionData(new ActionData(key, (String)params.get(key)));
                    // The check runs after each add, so at most 400 entries are kept. Which
                    // entries are kept follows the map's own iteration order.
                    if (paramCount >= MAX_PARAM_COUNT)
                    {
                        break;
                    }
                }
            }
            cache = EventCache.getInstance();
            // Context is checked only after the action has been built. A null context still
            // discards the event before it is submitted.
            if (context == null)
            {
                return;
            }
        }catch(Exception e){
        	return;
        }
        try{
            // The same context is passed as both the task context and the config context. A submit
            // failure is ignored.
            TaskExecutor.getInstance().submit(new EventActionTask(cache, context, context, action));
        }catch(Exception e){
        	
        }
    }

}
