/*
 * Carries out MGEvent's operations. Getters read the PrefStore keys "extra1" and "promotion1" or
 * CommonConfig2's sessionId field. Log methods build or pass along a map and send it through
 * EventAction_Performer.onEvent under the caller's event name. Setters save the value in
 * PrefStore, then queue ExtraTask for extra or PromotionTask for promotion on TaskExecutor.
 * Exceptions inside the try blocks are caught and ignored.
 */
package com.zendarel.uem.statistics.lordarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.TaskExecutor;
import com.zendarel.uem.util.PrefStore;
import com.zendarel.uem.statistics.event.EventAction_Performer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 视频专用事件
 *
 */
public class MGEvent_Performer {
    /**
     * 渠道ID
     */
    public static synchronized String getExtra(Context context) {
        // This returns "" until setExtra has stored a value under "extra1".
        return PrefStore.getInstance(context).getString("extra1", "");

    }

    /**
     * 开机唯一性标识
     */
    public static synchronized String getOCID() {

        return CommonConfig2.getInstance().sessionId;

    }

    /**
     * 推广渠道id
     */
    public static synchronized String getPromotion(Context context) {
        return PrefStore.getInstance(context).getString("promotion1", "");
    }

    /**
     * 上报自定义事件
     *
     * @param context   Context
     * @param eventName 事件名称
     * @param params    事件参数
     */
    public static synchronized void logCustomEvent(Context context,
                                                   String eventName, Map params) {

        Map data;
        Set<String> set;
        try {
            if ((TextUtils.isEmpty(eventName))
                    || (null == params)) {
                return;
            }
            data = new HashMap();
            // The timestamp is captured here as a decimal string of epoch milliseconds, when the
            // event is logged rather than when it is uploaded.
            data.put("timestamp", String.valueOf(System.currentTimeMillis()));
            data.put("eventName", eventName);
            // Empty params give an event with only timestamp and eventName; non-empty params are
            // flattened into one JSON string under eventParams.
            if (params.size() > 0) {
                JSONObject json = new JSONObject();
                set = params.keySet();
                for (String key : set) {
                    json.put(key, params.get(key));
                }
                data.put("eventParams", json.toString());
            }
            // The caller's event name is used as the event id here, whereas MGAnalitics_Performer
            // uses fixed kesheng_ names.
            EventAction_Performer.onEvent(eventName, data, context);
        } catch (Exception e) {
        }
    }

    /**
     * 上报自定义事件
     */
    public static synchronized void logCustomEvent(Context context,
                                                   String eventName, Map params, String amberKey, String amberChannel) {
        Map data;
        Set<String> set;
        try {
            if (TextUtils.isEmpty(eventName)
                    || (null == params)) {
                return;
            }
            data = new HashMap();
            data.put("timestamp", String.valueOf(System.currentTimeMillis()));
            data.put("eventName", eventName);
            // A null amberKey or amberChannel is stored as a null value in the HashMap.
            data.put("amberkey", amberKey);
            data.put("amberchannel", amberChannel);
            if (params.size() > 0) {
                JSONObject json = new JSONObject();
                set = params.keySet();
                for (String key : set) {
                    json.put(key, params.get(key));
                }
                data.put("eventParams", json.toString());
            }
            EventAction_Performer.onEvent(eventName, data, context);
        } catch (Exception e) {
        }

    }

    /**
     * 质量线上报
     *
     * @param context   Context
     * @param eventName 事件名称
     */
    public static synchronized void logQualityEvent(Context context,
                                                    String eventName, Map params) {
        try {
            // In the legacy form, with no name given, the "type" value in params becomes the event
            // name; a non-String type throws ClassCastException and the event is dropped.
            if (TextUtils.isEmpty(eventName)) {// 旧接口属性
                eventName = (String) params.get("type");
                if (TextUtils.isEmpty(eventName)) {
                    return;
                }
            }
            // params is forwarded as given, so in the legacy form the "type" entry is sent along
            // with the other fields.
            EventAction_Performer.onEvent(eventName, params, context);
        } catch (Exception e) {
        }
    }

    /**
     * 质量线上报
     */
    public static synchronized void logQualityEvent(Context context,
                                                    String eventName, Map params, String amberKey, String amberChannel) {
        try {
            // This changes the caller's map, which afterward contains amberkey and amberchannel; a
            // map that rejects put throws here and the event is dropped.
            params.put("amberkey", amberKey);
            params.put("amberchannel", amberChannel);
            // The enlarged map goes through the same legacy-name logic as the three-argument form.
            MGEvent_Performer.logQualityEvent(context, eventName, params);
        } catch (Exception e) {
        }

    }


    /**
     * 渠道ID
     */
    public static synchronized void setExtra(final Context context,
                                             String extra) {
        try {
            if (TextUtils.isEmpty(extra)) {
                extra = "";
            }

            // The value is saved before the ExtraTask is queued, and the task is queued even when
            // extra is empty.
            PrefStore.getInstance(context).putString("extra1", extra);
            QueueTask task = new ExtraTask(context);
            TaskExecutor.getInstance().addTask(task);
        } catch (Exception e) {
        }
    }

    /**
     * 推广渠道id
     */
    public static synchronized void setPromotion(Context context,
                                                 String promotion) {
        try {
            if (TextUtils.isEmpty(promotion)) {
                promotion = "";
            }
            PrefStore.getInstance(context).putString("promotion1", promotion);

            // PromotionTask rebuilds device info from the context held by CommonConfig2, not from
            // the context passed to this method.
            QueueTask task = new PromotionTask();
            TaskExecutor.getInstance().addTask(task);
        } catch (Exception e) {
        }
    }
}
