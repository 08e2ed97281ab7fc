package com.zendarel.uem.task;

import android.content.Context;

import com.zendarel.uem.util.NetworkHelper;

/** The upload switches in force for the current launch (refreshed from UploadConfig on a hot launch). */
public final class UploadPolicy {
    private static UploadPolicy instance;
    private int wifiControl;
    private int eventLimit;

    public static synchronized UploadPolicy getInstance(Context context) {
        if (instance == null) {
            instance = new UploadPolicy();
        }
        return instance;
    }

    public synchronized void update(int wifiControl, int eventControl, int pageControl, int npsControl,
                                    int eventLimit, int npsEventLimit) {
        this.wifiControl = wifiControl;
        this.eventLimit = eventLimit;
    }

    /** With wifiControl 1, uploads wait for a Wi-Fi or Ethernet network. */
    public synchronized boolean allowsUpload(Context context) {
        return wifiControl != 1 || !"MOBILE".equals(NetworkHelper.getNetworkType(context));
    }
}
