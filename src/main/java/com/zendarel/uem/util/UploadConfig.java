/*
 * Stores server-driven upload switches, batch sizes and intervals in the private SharedPreferences
 * file uem_sdk2, with a getter and setter per key. Each int getter returns a built-in default when
 * the context is null or the key is unset, and every setter writes synchronously with commit().
 * The nbp ID list is also parsed into a static HashSet shared by all instances: setNbpIdConfig
 * rebuilds it from new JSON, and getNbpIdConfig loads it lazily from the stored string.
 * synchronized locks only the instance in use, and the shown callers create a fresh UploadConfig
 * for each read.
 */
package com.zendarel.uem.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadConfig {

    /**
     * Null until setNbpIdConfig runs, or until getNbpIdConfig runs with a non-null context.
     */
    static private HashSet idConfigSet;

    /**
     * A null result is the signal every accessor uses to return its default or skip the write.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null)
            return null;
        SharedPreferences prefs = context.getSharedPreferences("uem_sdk2", Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * NPS事件上报控制
     *
     * @return 1 上报 0
     */

    public synchronized int getDataUploadControl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        // Defaults to 1, meaning reporting is on until the server stores 0.
        return prefs.getInt("data_upload_control", 1);

    }

    public synchronized void setDataUploadControl(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_control", flag).commit();
    }

    public synchronized void setNbpIdConfig(Context context, String json) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        // The raw JSON is committed before parsing, so a malformed string is still saved and will
        // be parsed again by a later lazy load.
        prefs.edit().putString("nbpIdConfig", json).commit();

        // The set is replaced before parsing, so a parse error leaves only the IDs read so far.
        // For example, [{"ID":"a"},5] fails at index 1 and leaves the set holding only "a".
        idConfigSet = new HashSet();

        try {
            if (!TextUtils.isEmpty(json)) {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // optString returns "" for an entry with no ID, so "" can end up in the set.
                    idConfigSet.add(jsonObject.optString("ID"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Crash NPS事件上报控制
     *
     * @return 1 上报 0
     */

    public synchronized int getDataUploadCrash(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        // The crash, pageinfo, event and ks switches all default to 1.
        return prefs.getInt("data_upload_crash", 1);

    }

    public synchronized void setDataUploadCrash(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_crash", flag).commit();
    }

    /**
     * pageinfo NPS事件上报控制
     *
     * @return 1 上报 0
     */

    public synchronized int getDataUploadPageinfo(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        return prefs.getInt("data_upload_pageinfo", 1);

    }

    public synchronized void setDataUploadPageinfo(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_pageinfo", flag).commit();
    }

    /**
     * event NPS事件上报控制
     *
     * @return 1 上报 0
     */

    public synchronized int getDataUploadEvent(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        return prefs.getInt("data_upload_event", 1);

    }

    public synchronized void setDataUploadEvent(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_event", flag).commit();
    }

    /**
     * ks NPS事件上报控制
     *
     * @return 1 上报 0
     */

    public synchronized int getDataUploadKs(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        return prefs.getInt("data_upload_ks", 1);

    }

    public synchronized void setPageCount(Context context, int count) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_page_count", count).commit();
    }

    /**
     * page上传数量配置
     */
    public synchronized int getPageCount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 10;
        // The page batch size defaults to 10, while the event batch size defaults to 1.
        return prefs.getInt("data_page_count", 10);

    }

    /**
     * event上传数量配置
     */
    public synchronized void setEventCount(Context context, int count) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_event_count", count).commit();
    }

    public synchronized int getEventCount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        return prefs.getInt("data_event_count", 1);

    }

    /**
     * nbp控制
     */
    public synchronized void setNbp(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("nbp", flag).commit();
    }

    public synchronized int getNbp(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        // The nbp switch defaults to 1, and its batch size defaults to 10.
        return prefs.getInt("nbp", 1);

    }

    /**
     * nbp上传数量配置
     */
    public synchronized void setNbpCounts(Context context, int count) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("nbpCounts", count).commit();
    }

    public synchronized int getNbpCounts(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 10;
        return prefs.getInt("nbpCounts", 10);

    }

    public synchronized void setDataUploadKs(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_ks", flag).commit();
    }

    public synchronized HashSet getNbpIdConfig(Context context) {

        // Parsed only once. Afterwards the same shared set object is returned, and only
        // setNbpIdConfig replaces it.
        if (idConfigSet == null) {
            SharedPreferences prefs = getPrefs(context);
            // With no cached set and a null context, this returns null rather than an empty set.
            if (prefs == null)
                return null;
            idConfigSet = new HashSet();
            String json = prefs.getString("nbpIdConfig", "");


            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        idConfigSet.add(jsonObject.optString("ID"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return idConfigSet;

    }

    /**
     * event触发间隔配置
     */
    public synchronized void setEventMillis(Context context, int millis) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_event_millis", millis).commit();
    }

    public synchronized int getEventMillis(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 10;
        // The event interval defaults to 10, while the nbp interval defaults to 30.
        return prefs.getInt("data_event_millis", 10);
    }

    /***
     * nbp 触发间隔配置
     */
    public synchronized void setNbpMillis(Context context, int millis) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("nbpMillis", millis).commit();
    }

    public synchronized int getNbpMillis(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 30;
        return prefs.getInt("nbpMillis", 30);
    }

    /**
     * 是否上传网络信息
     */
    public synchronized void setDataUploadNetwork(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_network", flag).commit();
    }
    public synchronized int getDataUploadNetwork(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        // The network and log-account switches default to 1. The callers treat 1 as on.
        return prefs.getInt("data_upload_network", 1);
    }
    /**
     * 是否上传登录账号信息
     */
    public synchronized void setDataUploadLogaccount(Context context, int flag) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return;
        prefs.edit().putInt("data_upload_logaccount", flag).commit();
    }
    public synchronized int getDataUploadLogaccount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs == null)
            return 1;
        return prefs.getInt("data_upload_logaccount", 1);
    }

    /** Switches of the upload policy, as the server configured them (1 on, 0 off). */
    public synchronized int getWifiControl(Context context) { return getInt(context, "wifi_control", 0); }
    /**
     * These getters delegate to getInt, so a null context yields the default shown. wifi_control
     * defaults to 0, the other control switches to 1, and both limits to 200.
     */
    public synchronized int getEventControl(Context context) { return getInt(context, "event_control", 1); }
    public synchronized int getPageControl(Context context) { return getInt(context, "page_control", 1); }
    public synchronized int getNpsControl(Context context) { return getInt(context, "nps_control", 1); }
    public synchronized int getEventLimit(Context context) { return getInt(context, "event_limit", 200); }
    public synchronized int getNpsEventLimit(Context context) { return getInt(context, "nps_event_limit", 200); }

    /**
     * Shared helper for the one-line getters, returning def when there is no context or the key is
     * unset.
     */
    private static int getInt(Context context, String key, int def) {
        SharedPreferences prefs = getPrefs(context);
        return prefs == null ? def : prefs.getInt(key, def);
    }
}
