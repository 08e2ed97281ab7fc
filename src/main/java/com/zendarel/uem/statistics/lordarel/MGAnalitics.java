/*
 * Public entry points for video events, each forwarding by reflection to the static method of the
 * same name and parameter types on MGAnalitics_Performer. Each method first drops input that the
 * performer would also reject, then looks up the class and method by name on every call. Any
 * exception is swallowed, so callers get no signal of failure: a missing performer class, a
 * changed signature or an error thrown inside the target. All methods are static synchronized, so
 * calls share the class lock.
 */
package com.zendarel.uem.statistics.lordarel;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 视频专用事件
 *
 */
public class MGAnalitics {
    /**
     * This must match the performer's fully qualified name exactly; if it does not resolve, every
     * method here silently does nothing.
     */
    private static final String PERFORMER_CLASS = "com.zendarel.uem.statistics.lordarel.MGAnalitics_Performer";
    /**
     * 上报自定义事件
     *
     * @param eventName 事件名称
     * @param params    事件参数
     * @param du        持续时长
     */
    public static synchronized void logCustomEvent(final String eventName,
                                                   final Map    params, int du) {
        try {
            // An empty params map still passes; only null is rejected, unlike the session methods
            // below, which also reject empty maps.
            if (TextUtils.isEmpty(eventName) || null == params) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            // The parameter types must match the performer signature exactly, including primitive
            // int rather than Integer, or getMethod throws and the event is dropped.
            Method logCustomEvent = pClass.getMethod("logCustomEvent",
                    new Class<?>[]{String.class, Map.class, int.class});
            logCustomEvent.invoke(null, eventName, params, du);
        } catch (Exception e) {
        }
    }

    /**
     * 质量线上报
     */
    public static synchronized void logQualityEvent(Map params) {
        try {
            // A quality event must carry a "type" key; maps without it never reach the performer.
            if (null == params || !params.containsKey("type")) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logQualityEvent = pClass.getMethod("logQualityEvent",
                    new Class<?>[]{Map.class});
            logQualityEvent.invoke(null, params);
        } catch (Exception e) {
        }
    }

    /**
     * 上报当前播放视频的结束结果
     */
    public static synchronized void logSessionEnd(Map params) {
        try {
            if (null == params || params.size() == 0) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logSessionEnd = pClass.getMethod("logSessionEnd",
                    new Class<?>[]{Map.class});
            logSessionEnd.invoke(null, params);
        } catch (Exception e) {
        }
    }

    /**
     * 上报播放视频的过程中发生的视频请求以及视频质量的报告
     */
    public static synchronized void logSessionInfo(Map params) {
        try {
            if (null == params || params.size() == 0) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logSessionInfo = pClass.getMethod("logSessionInfo",
                    new Class<?>[]{Map.class});
            logSessionInfo.invoke(null, params);
        } catch (Exception e) {
        }
    }

    /**
     * 上报当前播放视频的相关信息
     */
    public static synchronized void logSessionStart(Map params) {
        try {
            if (null == params || params.size() == 0) {
                return;
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method logSessionStart = pClass.getMethod("logSessionStart",
                    new Class<?>[]{Map.class});
            logSessionStart.invoke(null, params);
        } catch (Exception e) {
        }
    }

    /**
     * 针对视频用户的唯一标识,通过sdk推送
     */
    public static synchronized void setUdid(String udid) {
        try {
            // A null or empty id is normalized to "" and still forwarded, so the performer still
            // records and stores the empty value.
            if (TextUtils.isEmpty(udid)) {
                udid = "";
            }
            Class<?> pClass = Class.forName(PERFORMER_CLASS);
            Method setUdid = pClass.getMethod("setUdid",
                    new Class<?>[]{String.class});
            setUdid.invoke(null, udid);
        } catch (Exception e) {
        }
    }

}
