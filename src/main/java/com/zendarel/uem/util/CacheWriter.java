/*
 * Background thread that saves an identifier to a named file in the app cache directory. It writes
 * only when the id is non-empty and no non-empty value can already be read back, and it swallows
 * every exception.
 */
package com.zendarel.uem.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

final class CacheWriter extends Thread {
    private Context context;
    private String id;
    private String cacheName;

    CacheWriter(Context context, String id, String cacheName) {
        this.context = context;
        this.id = id;
        this.cacheName = cacheName;
    }

    @Override
    public final void run() {
        try {
            if (TextUtils.isEmpty(this.id)) {
                return;
            }
            // readCachedId returns null for a missing or unreadable file, so only a readable,
            // non-empty earlier write stops this one.
            if (!TextUtils.isEmpty(DeviceIdentity.readCachedId(this.context, cacheName))) {
                return;
            }
            File f = new File(this.context.getCacheDir().getAbsolutePath() + File.separator + cacheName);
            if (!f.exists()) {
                f.createNewFile();
            }

            FileOutputStream fos = null;
            try {
                // Opening the stream truncates the file, so the id replaces any empty content left
                // there.
                fos = new FileOutputStream(f);
                // Encodes with the default charset, the same charset readCachedId uses to decode.
                fos.write(this.id.getBytes(Charset.defaultCharset()));
                fos.flush();
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (Exception e) {
        }
    }
}
