package com.ixvevik.player.utils;

import android.content.Context;

import java.io.File;

/** Where the DRM engine keeps its key files: a private folder of the app. */
public class DrmUtils {
    public static String getDrmKeyPath(Context context) {
        File dir = new File(context.getFilesDir(), "mgdrm");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
