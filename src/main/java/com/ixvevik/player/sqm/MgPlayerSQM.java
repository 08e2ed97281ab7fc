package com.ixvevik.player.sqm;

import android.os.Bundle;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Playback quality (SQM) reporter: on once the app gives it its SQM config; then each event goes
 * to the listeners and, when a report URL is set, is posted there as JSON
 * ({"event": code, "data": {...}}) from a background thread.
 */
public class MgPlayerSQM {
    public interface EventListener {
        void onEvent(int event, Bundle data);
    }

    private static final MgPlayerSQM INSTANCE = new MgPlayerSQM();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile String sqmConfig;
    private volatile String reportUrl;

    public static MgPlayerSQM getInstance() {
        return INSTANCE;
    }

    /** A null config turns reporting off. */
    public void init(String sqmConfig, String reportUrl) {
        this.sqmConfig = sqmConfig;
        this.reportUrl = reportUrl;
    }

    public boolean isEnabled() {
        return sqmConfig != null;
    }

    public String getSqmConfig() {
        return sqmConfig;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void sendEvent(int event, Bundle data) {
        if (!isEnabled()) return;
        Bundle copy = data == null ? new Bundle() : new Bundle(data);
        for (EventListener listener : listeners) listener.onEvent(event, copy);
        final String url = reportUrl;
        if (url == null) return;
        final String body = toJson(event, copy);
        sender.execute(() -> post(url, body));
    }

    private static String toJson(int event, Bundle data) {
        JSONObject json = new JSONObject();
        JSONObject fields = new JSONObject();
        try {
            for (String key : data.keySet()) fields.put(key, JSONObject.wrap(data.get(key)));
            json.put("event", event);
            json.put("data", fields);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }

    private static void post(String url, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            conn.getResponseCode();
            conn.disconnect();
        } catch (Exception ignored) {
            // a lost report is not retried
        }
    }
}
