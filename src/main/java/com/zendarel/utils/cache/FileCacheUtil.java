package com.zendarel.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.utils.CatchLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Ad media kept on disk (cacheDir/ad_cache, one file per URL) so that ads show without waiting for the network. */
public class FileCacheUtil {

    private static File fileFor(Context context, String url) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
        return new File(new File(context.getCacheDir(), "ad_cache"), String.format("%064x", new BigInteger(1, digest)));
    }

    /** Path of the cached copy of url, or null when there is none. */
    public static String getFilePath(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            File file = fileFor(context, url);
            return file.isFile() ? file.getPath() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Downloads url into the cache unless it is there already; on the caller's (worker) thread. */
    public static void cache(Context context, String url) {
        if (getFilePath(context, url) != null) {
            return;
        }
        try {
            File file = fileFor(context, url);
            file.getParentFile().mkdirs();
            File part = new File(file.getPath() + ".part");
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            if (!part.renameTo(file)) {
                part.delete();
            }
        } catch (Exception e) {
            CatchLog.sendLog(1, "cache failed " + url + " " + e, null);
        }
    }
}
