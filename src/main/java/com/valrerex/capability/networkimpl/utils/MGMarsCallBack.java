/*
 * Handles callbacks from the network-check layer: both net-check error callbacks are empty, so
 * those results are dropped. Status changes go to NetworkTool on the main queue, but only while
 * the net monitor is active. Signal-detect logs are Base64-encoded and logged as a custom probe
 * event.
 */
package com.valrerex.capability.networkimpl.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.cmcc.migux.threading.DispatchQueue;
import com.valrerex.capability.networkimpl.stetho.NetMonitorManager;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.modularization.mars.IMarsCallback;
import com.valrerex.foundation.modularization.statistic.IProbeService;

import java.util.HashMap;
import java.util.Map;

/**
 * mars回调类
 */
public class MGMarsCallBack implements IMarsCallback {

    @Override
    public void onShortLinkNetCheckError(int finalResult, int errType, String host, String hostIp, short port) {

    }

    @Override
    public void onLongLinkNetCheckError(int finalResult, int errType, String host, String hostIp, short port) {

    }

    @Override
    public void onNetStatusChanged(final int netstatus) {
        if (NetMonitorManager.isActive()) {
            // Posting to the main queue means NetworkTool gets the status asynchronously, not on
            // the thread that raised the callback.
            DispatchQueue.main.async(new Runnable() {
                @Override
                public void run() {
                    NetworkTool.getInstance().changeNetStatus(netstatus);
                }
            });
        }
    }

    @Override
    public void reportSignalDetectResults(String logStr) {
        // A null or empty log sends no event.
        if (TextUtils.isEmpty(logStr)) {
            return;
        }
        IProbeService probeService = ArouterServiceManager.provide(IProbeService.class);
        // If no probe service is provided, the log is dropped without error.
        if (probeService != null) {
            String eventName = "networkCheckEvent";
            Map<String, String> body = new HashMap<>();
            body.put("type", eventName);
            body.put("pType", "processLog");
            body.put("eventTime", String.valueOf(System.currentTimeMillis()));
            // The raw text goes out Base64-encoded, and NO_WRAP keeps it on one line; getBytes
            // uses the platform default charset.
            body.put("details", Base64.encodeToString(logStr.getBytes(), Base64.NO_WRAP));
            probeService.logCustomEvent(eventName, body);
        }
    }
}
