package com.zendarel.uem.task.upload;

import android.content.Context;
import android.content.SharedPreferences;

/** The upload URL the analytics server configured ("" when none: Constants.DEFAULT_URL is used). */
public final class UploadConfigStore {
    private static UploadConfigStore instance;
    private final Context app;
    private final SharedPreferences prefs;

    private UploadConfigStore(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("uem_sdk2", Context.MODE_PRIVATE);
    }

    public static synchronized UploadConfigStore getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new UploadConfigStore(context);
        }
        return instance;
    }

    public String getUploadUrl() {
        return prefs.getString("upload_url", "");
    }
}
