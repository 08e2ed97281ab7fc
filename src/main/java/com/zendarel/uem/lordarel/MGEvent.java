/*
 * Static facade that forwards custom events, quality events and extra/promotion settings to a
 * performer class. The performer class is looked up by name through reflection on every call, so
 * these calls take effect only when that class can be loaded at run time. Every reflective failure
 * is swallowed. Setters and loggers then do nothing, and getters return an empty string. The
 * synchronized methods lock MGEvent.class, so those calls run one at a time. The udid methods call
 * UdidUtil directly, with no reflection and no lock.
 */
package com.zendarel.uem.lordarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.statistics.lordarel.UdidUtil;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 系统性能监控接口
 * 
 * 
 */
public class MGEvent
{
    /**
     * Resolved with Class.forName on each call. Every target method is invoked with a null
     * receiver, so each one must be a public static method of this class.
     */
    private static final String PERFORMER_CLASS = "com.zendarel.uem.statistics.lordarel.MGEvent_Performer";

    /**
     * 自定义事件.</br>
     * <p>
     * eventName为空或map为NULL时丢弃该事件
     * </p>
     * 
     * @param context
     * @param eventName
     * @param map
     */
    public static synchronized void logCustomEvent(Context context, String eventName, Map map)
    {
        try
        {
            // A null or empty name or a null map drops the event before any reflection is done.
            if (TextUtils.isEmpty(eventName) || map == null)
            {
                return;
            }
            Class clz = Class.forName(PERFORMER_CLASS);
            // getMethod needs an exact match on parameter types. A performer method with other
            // types raises NoSuchMethodException, which the catch below discards.
            Method method = clz.getMethod("logCustomEvent", Context.class, String.class, Map.class);
            method.invoke(null, context, eventName, map);
        }
        catch (Exception e)
        {
            // This catch also receives exceptions thrown inside the performer, wrapped in
            // InvocationTargetException. The caller gets no sign that the event was lost.
            return;
        }
    }
    /**
     * 自定义事件.
     * 
     * @param context
     * @param eventName
     * @param map
     * @param poken
     * @param trace
     */
    public static synchronized void logCustomEvent(Context context, String eventName, Map map,String poken,String trace)
    {
        try
        {
            if (TextUtils.isEmpty(eventName) || map == null)
            {
                return;
            }
            Class clz = Class.forName(PERFORMER_CLASS);
            // Selects the five-argument overload. poken and trace are passed unchecked and may be
            // null.
            Method method = clz.getMethod("logCustomEvent", Context.class, String.class, Map.class, String.class, String.class);
            method.invoke(null, context, eventName, map, poken, trace);
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * 音视频质量自定义事件
     * 
     * @param context
     * @param eventName 为空时map中需包含type
     * @param map
     */
    public static synchronized void logQualityEvent(Context context, String eventName, Map map)
    {
        // A null map is rejected up front, so the containsKey call below never runs on null.
        if (map == null)
            return;
        try
        {
            // A quality event needs either a name or a "type" key. For example, a null name with a
            // map holding "type" is forwarded, while an empty name with an empty map is dropped.
            if (TextUtils.isEmpty(eventName) && !map.containsKey("type"))
            {
                return;
            }
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("logQualityEvent", Context.class, String.class, Map.class);
            method.invoke(null, context, eventName, map);
        }
        catch (Exception e)
        {
            return;
        }
    }
    /**
     * 音视频质量自定义事件
     * 
     * @param context
     * @param eventName
     * @param map
     */
    public static synchronized void logQualityEvent(Context context, String eventName, Map map,String poken,String trace)
    {
        if (map == null)
            return;
        try
        {
            if (TextUtils.isEmpty(eventName) && !map.containsKey("type"))
            {
                return;
            }
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("logQualityEvent", Context.class, String.class, Map.class, String.class, String.class);
            method.invoke(null, context, eventName, map, poken ,trace);
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * 音视频质量自定义事件
     * 
     * @param context
     * @param map
     */
    public static synchronized void logQualityEvent(Context context, Map map)
    {
        // Passes a null name, so the map must contain "type" or the event is dropped.
        logQualityEvent(context, null, map);
    }
    /**
     * 音视频质量自定义事件 
     * 
     * @param context
     * @param map
     * @param poken
     * @param trace
     */
    public static synchronized void logQualityEvent(Context context, Map map, String poken, String trace)
    {
        // Same as the three-argument form: with a null name, the event survives only if the map
        // has a "type" key.
        logQualityEvent(context, null, map, poken, trace);
    }
    /**
     * 获取udid
     * 
     * @param context
     * @return
     * @Description: 获取udid
     */
    public static String getUdid(Context context)
    {
        // Unlike the reflective methods, any exception from UdidUtil reaches the caller.
        return UdidUtil.generateUdid(context);
    }
    /**
     * 获取udid
     * 
     * @param context
     * @param ocid
     * @param macAddress
     * @return
     * @Description: 获取udid
     */
    public static String getUdid(Context context , String ocid , String macAddress)
    {
        return UdidUtil.generateUdid(context, ocid, macAddress);
    }

    /**
     * 设置自定义参数
     * 
     * @param extra 为空时设置为空字符串
     */
    public static synchronized void setExtra(Context context, String extra)
    {
        try
        {
            // Turns null into "", so the performer never receives null here.
            extra = TextUtils.isEmpty(extra) ? "" : extra;
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("setExtra", Context.class, String.class);
            method.invoke(null, context, extra);
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * 获取自定义参数
     */
    public static synchronized String getExtra(Context context)
    {
        try
        {
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("getExtra", Context.class);
            // If the performer returns something other than a String, the cast throws and the
            // catch returns "". A null result is returned as null.
            String result = (String)method.invoke(null, context);
            return result;
        }
        catch (Exception e)
        {
            // Callers cannot tell a missing or failing performer from a value that is really
            // empty.
            return "";
        }
    }

    /**
     * * 设置推广渠道</br>
     * </p>
     */
    public static synchronized void setPromotion(Context context, String promotion)
    {
        try
        {
            // Same normalisation as setExtra: null or empty becomes "".
            promotion = TextUtils.isEmpty(promotion) ? "" : promotion;
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("setPromotion", Context.class, String.class);
            method.invoke(null, context, promotion);
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * 获取推广渠道
     */
    public static synchronized String getPromotion(Context context)
    {
        try
        {
            Class clz = Class.forName(PERFORMER_CLASS);
            Method method = clz.getMethod("getPromotion", Context.class);
            String result = (String)method.invoke(null, context);
            return result;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 获取OCID
     */
    public static synchronized String getOCID()
    {
        try
        {
            Class clz = Class.forName(PERFORMER_CLASS);
            // Looks up a no-argument static method, then invokes it with a null receiver and no
            // arguments.
            Method method = clz.getMethod("getOCID");
            String result = (String)method.invoke(null);
            return result;
        }
        catch (Exception e)
        {
            return "";
        }
    }
}
