package com.zendarel.utils;

import android.content.Context;

import org.json.JSONArray;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends the ad tracking (monitor) URLs: a plain GET each, on a worker thread, redirects followed. */
public class MonitorUtil {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ad-monitor");
        t.setDaemon(true);
        return t;
    });

    /** Sends every URL of urls; a null or empty array sends nothing. */
    public static void sendMonitor(Context context, JSONArray urls, String adUnitId) {
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.length(); i++) {
            String url = urls.optString(i);
            if (!url.isEmpty()) {
                SENDER.execute(() -> get(url, adUnitId));
            }
        }
    }

    public static void startMonitorRequest(String url, Context context) {
        if (url != null && !url.isEmpty()) {
            SENDER.execute(() -> get(url, null));
        }
    }

    private static void get(String url, String adUnitId) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setInstanceFollowRedirects(true);
            int code = conn.getResponseCode();
            Logger.d_dev("Ad_Android_SDK", "monitor " + code + " " + url);
        } catch (Exception e) {
            CatchLog.sendLog(1, "monitor failed " + url + " " + e, adUnitId);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
