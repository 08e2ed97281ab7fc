/*
 * Mirrors log calls to Logcat and, when the MGLogcatEnable preference read through SPHelper is
 * true, also broadcasts each message as an intent so an external debugger can collect it. The five
 * level methods all funnel into log, which adds the priority, tag, message, process id and a
 * formatted timestamp as extras. updateProfilerInfo uses the same switch to broadcast a map of
 * string metrics under a separate action.
 */
package com.cmcc.migux.util;

import android.content.Intent;
import android.util.Log;

import com.cmcc.migux.localStorage.SPHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日志转发工具类
 */
public class MGLogcat {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is only used inside the
     * MGLogcat.class lock below; the pattern gives month-day hour:minute:second.millis.
     */
    static SimpleDateFormat format =  new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        try {
            // A null message is dropped entirely, neither printed nor broadcast; a null tag
            // becomes an empty string.
            if (msg == null) {
                return;
            }
            if (tag == null) {
                tag = "";
            }
            Log.println(priority, tag, msg);
            // The Logcat output above happens regardless; the broadcast is sent only when the
            // preference is true, and it defaults to false.
            if (!SPHelper.getBoolean("MGLogcatEnable", false)) {
                return;
            }

            Intent intent = new Intent();
            //调用sendBroadcast方法开始发送广播，广播消息就是intent
            intent.setAction("com.symphonyrecords.debugger");
            intent.putExtra("priority", priority);
            intent.putExtra("tag", tag);
            intent.putExtra("msg", msg);
            intent.putExtra("pid", android.os.Process.myPid());

            Date date = new Date(System.currentTimeMillis());
            String time;
            synchronized (MGLogcat.class) {
                time = format.format(date);
            }
             intent.putExtra("time", time);
            ApplicationUtil.getSharedApplication().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实时信息
     */
    public static void updateProfilerInfo(HashMap<String, String> dict) {
        try {

            if (!SPHelper.getBoolean("MGLogcatEnable", false)) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction("com.zendarel.debugger.profiler");
            intent.putExtra("process", ApplicationUtil.getCurrentProcessName());
            intent.putExtra("pid", android.os.Process.myPid());
            ArrayList<String> keys = new ArrayList<>();
            // Each entry becomes its own string extra, and its key is collected into keys so the
            // receiver can enumerate them. A map key named process or pid replaces that extra,
            // while keys is written last and wins.
            for (Map.Entry<String, String> entry : dict.entrySet()) {
                String key = entry.getKey();
                intent.putExtra(key, entry.getValue());
                keys.add(key);
            }
            intent.putExtra("keys", keys);

            ApplicationUtil.getSharedApplication().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
