/*
 * Resolves a per-device identifier through three layers: a static field, a cache-directory file
 * named from an MD5 of the package name, and Settings.Secure.ANDROID_ID. getDeviceId reads the
 * file through readCachedId and falls back to ANDROID_ID. It hands a freshly obtained value to
 * CacheWriter, which writes the file on its own thread. Instances separately hold an app key, a
 * callback, a ConfigStore and optional timestamp, session, payload and extras, with flags kept to
 * the low 16 bits.
 */
package com.zendarel.uem.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.zendarel.uem.task.net.Callback2;
import com.zendarel.uem.task.net.ConfigStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class DeviceIdentity {

    private Callback2 callback = null;
    private Map extras = null;
    private String appKey;
    private boolean debug = false;
    private int flags = 0 ;
    private long timestamp;
    private String sessionId;
    private Object payload;
    //配置类
    private ConfigStore settings;

    public DeviceIdentity(final String appKey, final Callback2 callback, final ConfigStore settings) {
        this.appKey = appKey;
        this.callback = callback;
        this.settings = settings;
    }

    public DeviceIdentity(final String appKey, final Callback2 callback, final ConfigStore settings, final int flags) {
        this.appKey = appKey;
        this.callback = callback;
        this.settings = settings;
        // Keeps only the low 16 bits, so 0x12345 is stored as 0x2345.
        this.flags = flags & 0xFFFF;
    }

    /**
     * Process-wide cache shared by every caller. Once non-empty, it is returned without touching
     * the file or Settings.
     */
    private static String androidId = null;
    public static String getDeviceId(final Context context) {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The file name is "tsg_" followed by the 32 uppercase hex digits of the package name's
        // MD5, or by the raw package name if hashing fails.
        final String cacheName = "tsg_" + md5Hex(context.getApplicationContext().getPackageName());
        androidId = readCachedId(context, cacheName);
        if (TextUtils.isEmpty(androidId)) {
            // If ANDROID_ID comes back null or empty, CacheWriter returns without writing, and the
            // next call repeats the lookup.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }else{
            return androidId;
        }

        // The write runs asynchronously, so this method can return before the cache file exists.
        new CacheWriter(context, androidId, cacheName).start();
        return androidId;
    }

    /**
     * 读取本地文件获取android Id
     */
    static String readCachedId(Context context, String name) {
        // Any I/O or other exception yields null. An existing but zero-length file yields ""
        // rather than null.
        try {
            File cached = new File(context.getCacheDir().getAbsolutePath() + File.separator + name);
            if (cached.exists()) {
                FileInputStream fis = new FileInputStream(cached);
                try {
                    byte[] d = readStream(fis);
                    if (d != null) {
                        return new String(d, Charset.defaultCharset());
                    }
                } finally {
                    fis.close();
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    private static byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[256];
            int n;
            // Copies in 256-byte chunks until read returns -1, so files of any length are read
            // whole.
            while ((n = is.read(b, 0, b.length)) != -1) {
                bos.write(b, 0, n);
            }
            return bos.toByteArray();
        } finally {
            if (bos != null) {
                bos.close();
            }
        }
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two uppercase hex digits, giving 32
     * characters for the 16-byte digest.
     */
    private static final String md5Hex(final String in) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] mdInBytes = in.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(mdInBytes);

            byte[] mdBytes = md.digest();
            int j = mdBytes.length;
            char str[] = new char[j << 1];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = mdBytes[i];
                // The byte is sign-extended to int before the shift, but the & 0xf mask keeps only
                // the high nibble. For example, 0xAF (-81) becomes 0xFFFFFFAF, which >>> 4 gives
                // 0x0FFFFFFA, and masking leaves 0xA, producing 'A'.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // On any hashing failure the input string itself is returned unchanged.
            return in;
        }
    }

    public final ConfigStore getSettings() {
        return settings;
    }

    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setPayload(final Object payload) {
        this.payload = payload;
    }

    public final void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public final void putExtra(final String key, final String value) {
        // The extras map is created on the first putExtra call, so getExtras returns null until
        // then.
        if (this.extras == null) {
            this.extras = new HashMap();
        }
        this.extras.put(key, value);
    }

    public final void setDebug(final boolean debug) {
        this.debug = debug;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public final int getFlags() {
        // Masks again, so the result always lies in 0 to 65535.
        return 0xFFFF & this.flags;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final Object getPayload() {
        return payload;
    }

    public final Callback2 getCallback() {
        return callback;
    }
}
