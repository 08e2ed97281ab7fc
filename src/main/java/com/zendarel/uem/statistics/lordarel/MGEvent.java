/*
 * Public facade for video events, channel values and client ids. Most methods look up
 * MGEvent_Performer by name and call its static method with the same signature by reflection;
 * getters return "" and loggers do nothing when the lookup or call throws. The getUdid overloads
 * instead call UdidUtil directly. Overloads without an event name pass null, which selects the
 * legacy form where the event name comes from the "type" entry of params. Every method that uses
 * reflection is static synchronized.
 */
package com.zendarel.uem.statistics.lordarel;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 视频专用事件
 *
 */
public class MGEvent {
    /**
     * This is the reflection target; if the name no longer resolves, getters return "" and loggers
     * drop events without error.
     */
    private static final String PERFORMER_CLASS = "com.zendarel.uem.statistics.lordarel.MGEvent_Performer";

    /**
     * 渠道ID
     */
    public static synchronized String getExtra(Context context) {
        try {
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method getExtra = pClass.getMethod("getExtra",
                    new Class<?>[] { Context.class });
            // The result is cast to String; any other return type raises ClassCastException, which
            // is caught, giving "".
            return (String) getExtra.invoke(null, context);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 开机唯一性标识
     */
    public static synchronized String getOCID() {
        try {
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            // The empty parameter array selects the no-argument getOCID.
            Method getOCID = pClass.getMethod("getOCID", new Class<?>[] {});
            return (String) getOCID.invoke(null);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 推广渠道id
     */
    public static synchronized String getPromotion(Context context) {
        try {
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method getPromotion = pClass.getMethod("getPromotion",
                    new Class<?>[] { Context.class });
            return (String) getPromotion.invoke(null, context);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获取客户端唯一标识
     * 用于平台推送
     *
     * @param buyer 用户
     * @param box   开机唯一性ID,与从平台获取的唯一ID不一样
     */
    public static String getUdid(Context context ,String buyer, String box){
        // This is neither synchronized nor reflective, and UdidUtil returns its stored id if one
        // exists, so buyer and box only matter on the first call that finds nothing stored.
        return UdidUtil.generateUdid(context,buyer,box);
    }

    /**
     * 获取客户端唯一标识
     * 用于平台推送
     *
     * @param context 上下文
     */
    public static String getUdid(Context context){
    	// This shares the stored "amberudid2" id with the three-argument overload, so whichever
    	// overload runs first decides the value both return afterward.
    	return UdidUtil.generateUdid(context);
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
        try {
            // Empty params maps are accepted; only a null map or an empty name is rejected.
            if ((TextUtils.isEmpty(eventName))
                    || (null == params)) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logCustomEvent = pClass.getMethod("logCustomEvent",
                    new Class<?>[] { Context.class, String.class, Map.class });
            logCustomEvent.invoke(null, context, eventName, params);
        } catch (Exception e) {
        }
    }

    /**
     * 上报自定义事件
     */
    public static synchronized void logCustomEvent(Context context,
                                                   String eventName, Map params, String amberKey, String amberChannel) {
        try {
            if (TextUtils.isEmpty(eventName)
                    || (null == params)) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logCustomEvent = pClass.getMethod(
                    "logCustomEvent",
                    new Class<?>[] { Context.class, String.class, Map.class,
                            String.class, String.class });
            logCustomEvent.invoke(null, context, eventName, params, amberKey,
                    amberChannel);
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
        // A null map returns before any reflection; when a name is given, params need not contain
        // "type".
        if (null == params) {
            return;
        }
        try {
            // Without an event name the legacy form applies: params must carry a "type" key, which
            // the performer then uses as the event name.
            if (TextUtils.isEmpty(eventName)) {// 旧接口属性
                if (!params.containsKey("type")) {
                    return;
                }
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logQualityEvent = pClass.getMethod("logQualityEvent",
                    new Class<?>[] { Context.class, String.class, Map.class });
            logQualityEvent.invoke(null, context, eventName, params);
        } catch (Exception e) {
        }
    }

    /**
     * 质量线上报
     */
    public static synchronized void logQualityEvent(Context context,
                                                    String eventName, Map params, String amberKey, String amberChannel) {
        if (null == params) {
            return;
        }
        try {
            if (TextUtils.isEmpty(eventName)) {// 旧接口属性
                if (!params.containsKey("type")) {
                    return;
                }
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logQualityEvent = pClass.getMethod(
                    "logQualityEvent",
                    new Class<?>[] { Context.class, String.class, Map.class,
                            String.class, String.class });
            logQualityEvent.invoke(null, context, eventName, params, amberKey,
                    amberChannel);
        } catch (Exception e) {
        }
    }

    /**
     * 质量线上报
     */
    public static synchronized void logQualityEvent(Context context, Map params) {
        // This delegates with a null event name, so this form always requires "type" in params.
        logQualityEvent(context, null, params);
    }

    /**
     * 质量线上报
     */
    public static synchronized void logQualityEvent(Context context,
                                                    Map params, String amberKey, String amberChannel) {
        // The same legacy rule applies, and the amber key and channel are passed on for the
        // performer to write into params.
        logQualityEvent(context, null, params, amberKey, amberChannel);
    }

    /**
     * 渠道ID
     */
    public static synchronized void setExtra(Context context, String extra) {
        try {
            // A null or empty extra becomes "", so the performer stores an empty value and still
            // queues its upload task.
            if (TextUtils.isEmpty(extra)) {
                extra = "";
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method setExtra = pClass.getMethod("setExtra",
                    new Class<?>[] { Context.class, String.class });
            setExtra.invoke(null, context, extra);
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
                // A null or empty promotion becomes "" and is still stored, and the device-info
                // task is still queued.
                promotion = "";
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method setPromotion = pClass.getMethod("setPromotion",
                    new Class<?>[] { Context.class, String.class });
            setPromotion.invoke(null, context, promotion);
        } catch (Exception e) {
        }
    }

}
