package com.valrerex.capability.networkimpl.cache;

import android.text.TextUtils;

import com.cmcc.migux.util.ApplicationUtil;
import com.google.gson.Gson;
import com.valrerex.capability.network.NetworkSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Response bodies saved on disk (cache dir "net_response"), one file per request URL, with the
 * time they were saved and, for CDN data, their version.
 */
public class Cache {

    static class Entry {
        long time;
        String version;
        String versionKey;
        String body;
    }

    private static final Gson GSON = new Gson();

    /** Saves the body of a successful request under its URL. */
    public static void saveResponse(NetworkSession session, String body) {
        if (session != null && body != null) {
            write(session.getRequestURL(), null, null, body);
        }
    }

    public static String saveCdnLatestResponse(NetworkSession session, String body, String version) {
        return saveCdnLatestResponse(session, body, version, "dataVersion");
    }

    /**
     * Keeps the newest data: when the saved copy has a higher version than the one just received
     * (a stale CDN node answered), the saved body is returned; otherwise the new body is saved
     * and returned.
     */
    public static String saveCdnLatestResponse(NetworkSession session, String body, String version, String versionKey) {
        if (session == null) {
            return body;
        }
        Entry saved = read(session.getRequestURL());
        if (saved != null && saved.body != null && compareVersion(saved.version, version) > 0) {
            return saved.body;
        }
        write(session.getRequestURL(), version, versionKey, body);
        return body;
    }

    /**
     * The saved body for url when it is at most maxAgeMs old, else null.
     */
    public static String load(String url, long maxAgeMs) {
        Entry entry = read(url);
        if (entry == null || entry.body == null) {
            return null;
        }
        long age = System.currentTimeMillis() - entry.time;
        return age <= maxAgeMs || maxAgeMs == Long.MAX_VALUE ? entry.body : null;
    }

    static int compareVersion(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return TextUtils.isEmpty(a) ? (TextUtils.isEmpty(b) ? 0 : -1) : 1;
        }
        try {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static synchronized void write(String url, String version, String versionKey, String body) {
        File file = fileOf(url);
        if (file == null) {
            return;
        }
        Entry entry = new Entry();
        entry.time = System.currentTimeMillis();
        entry.version = version;
        entry.versionKey = versionKey;
        entry.body = body;
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), GSON.toJson(entry).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized Entry read(String url) {
        File file = fileOf(url);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Entry.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static File fileOf(String url) {
        if (url == null || ApplicationUtil.getSharedApplication() == null) {
            return null;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : md5) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(ApplicationUtil.getSharedApplication().getCacheDir(), "net_response"), name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
