package com.ixvevik.player.dns;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP-DNS for the engine: asks the configured DNS servers (GET {server}/d?dn={host}, answer: the
 * addresses separated by ';') and caches each answer for a while. Every lookup is reported to the
 * event handler as message 10002. The answer is "ipv4s,ipv6s", each part ';'-separated.
 */
public class HttpDnsManager {
    public static final int MSG_HTTP_DNS = 10002;
    public static final int REQ_TYPE_QUERY = 0;
    public static final int REQ_TYPE_CACHE = 1;
    private static final long CACHE_MS = 5 * 60 * 1000;
    private static final int TIMEOUT_MS = 3000;
    private static final HttpDnsManager INSTANCE = new HttpDnsManager();

    private String[] servers = new String[0];
    private String channel = "Https";
    private Handler eventHandler;
    private final Map<String, String> cache = new HashMap<>();
    private final Map<String, Long> cacheTime = new HashMap<>();

    public static HttpDnsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String ips, String channel) {
        this.servers = TextUtils.isEmpty(ips) ? new String[0] : ips.split("[;,]");
        if (channel != null) this.channel = channel;
    }

    public synchronized void setEventHandler(Handler handler) {
        this.eventHandler = handler;
    }

    /** A URL or a bare host. Null when no server answers. */
    public String getIpsByHost(String hostOrUrl) {
        String host = hostOrUrl;
        if (host != null && host.contains("://")) host = android.net.Uri.parse(host).getHost();
        if (TextUtils.isEmpty(host)) return null;
        long begin = System.currentTimeMillis();
        String ips;
        int reqType = REQ_TYPE_CACHE;
        synchronized (this) {
            Long time = cacheTime.get(host);
            ips = time != null && begin - time < CACHE_MS ? cache.get(host) : null;
        }
        if (ips == null) {
            reqType = REQ_TYPE_QUERY;
            ips = query(host);
            if (ips != null) {
                synchronized (this) {
                    cache.put(host, ips);
                    cacheTime.put(host, System.currentTimeMillis());
                }
            }
        }
        report(host, ips, begin, System.currentTimeMillis(), reqType);
        return ips;
    }

    private String query(String host) {
        String[] list;
        synchronized (this) {
            list = servers;
        }
        for (String server : list) {
            String base = server.trim();
            if (base.isEmpty()) continue;
            if (!base.contains("://")) base = ("Https".equals(channel) ? "https://" : "http://") + base;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(base + "/d?dn=" + URLEncoder.encode(host, "UTF-8")).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                try {
                    if (conn.getResponseCode() != 200) continue;
                    String body = read(conn.getInputStream()).trim();
                    String result = split(body);
                    if (result != null) return result;
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
                // next server
            }
        }
        return null;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static String split(String body) {
        StringBuilder v4 = new StringBuilder(), v6 = new StringBuilder();
        for (String ip : body.split("[;\\s]+")) {
            String type = getIpType(ip);
            StringBuilder to = "IPv4".equals(type) ? v4 : "IPv6".equals(type) ? v6 : null;
            if (to == null) continue;
            if (to.length() > 0) to.append(';');
            to.append(ip);
        }
        return v4.length() + v6.length() == 0 ? null : v4 + "," + v6;
    }

    private void report(String host, String ips, long begin, long end, int reqType) {
        Handler handler;
        synchronized (this) {
            handler = eventHandler;
        }
        if (handler == null) return;
        Message msg = handler.obtainMessage(MSG_HTTP_DNS);
        Bundle data = new Bundle();
        data.putString("host", host);
        data.putString("ips", ips);
        data.putLong("beginTimeMs", begin);
        data.putLong("endTimeMs", end);
        data.putInt("httpDnsReqType", reqType);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public synchronized void clearCache() {
        cache.clear();
        cacheTime.clear();
    }

    public synchronized void release() {
        clearCache();
        eventHandler = null;
    }

    /** "IPv4", "IPv6", or "" for anything else. */
    public static String getIpType(String ip) {
        if (ip == null) return "";
        if (ip.matches("(\\d{1,3}\\.){3}\\d{1,3}")) return "IPv4";
        if (ip.contains(":") && ip.matches("[0-9a-fA-F:.]+")) return "IPv6";
        return "";
    }
}
