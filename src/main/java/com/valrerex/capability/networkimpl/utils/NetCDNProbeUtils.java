/*
 * Reports a "cdnInfo" probe when a CDN response's data version is older than the refresh interval
 * of the host group its URL matches. needDataFresh tests one group, and getDataFreshTime turns the
 * matching group into milliseconds. dateToStamp turns the version string into a timestamp.
 * uploadDataFreshProbe runs this check on the global queue and, when the data is stale, logs the
 * host, resolved IP, DNS list and client info through the probe service.
 */
package com.valrerex.capability.networkimpl.utils;

import android.text.TextUtils;

import com.cmcc.migux.threading.DispatchQueue;
import com.cmcc.migux.util.ClientIdUtil;
import com.valrerex.capability.mgkit.util.BaseApplicationContext;
import com.valrerex.capability.mgkit.util.NetworkUtil;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.mock.ImportantUrlManager;
import com.valrerex.capability.networkimpl.mock.MockManager;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.modularization.statistic.IProbeService;

import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NetCDNProbeUtils {

    //按数据刷新间隔(秒)分组的域名
    public static String[] dataFresh120 = {
            "d1-sc.cdn.example",
            "v0-sc.cdn.example",
            "v1-sc.cdn.example",
            "app-sc.cdn.example",
            "app2-sc.cdn.example",
            "display-sc.cdn.example",
            "display2-sc.cdn.example",
            "vms-sc.cdn.example",
            "vms2-sc.cdn.example",
            "fsdv-sc.cdn.example",
            "fsdv2-sc.cdn.example"
    };

    public static String[] dataFresh300 = {
            "v2-sc.cdn.example",
            "program-sc.cdn.example",
            "program2-sc.cdn.example"
    };

    public static String[] dataFresh1200 = {
            "v3-sc.cdn.example",
            "common-sc.cdn.example",
            "common2-sc.cdn.example"
    };

    public static String[] dataFresh3600 = {
            "fs-sc.cdn.example",
            "fs2-sc.cdn.example"
    };

    public static String[] dataFresh14400 = {
            "v4-sc.cdn.example",
            "v5-sc.cdn.example"
    };

    /**
     * Matches each entry as a substring anywhere in the URL, not only in the host. It returns true
     * if any entry occurs, and a null or empty URL gives false.
     */
    public static boolean needDataFresh(String reqUrl, String[] dataFreshArr) {
        boolean isDataFreshUrl = false;
        for (String dataFresh : dataFreshArr) {
            if (!TextUtils.isEmpty(reqUrl) && reqUrl.indexOf(dataFresh) != -1) {
                isDataFreshUrl = true;
            }
        }
        return isDataFreshUrl;
    }


    public static void uploadDataFreshProbe(final Request request, final InetAddress latestIp, final List<InetAddress> dnsList, final String dataFreshVersion) {
        NetworkUtil.getCurrentNetworkType(BaseApplicationContext.application);
        // The check and the upload run asynchronously on the global queue, so the caller never
        // waits on parsing or logging.
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                // No probe is sent for a null request, or while either the mock or the
                // important-URL manager is in whitelist mode.
                if (request == null || MockManager.getInstance().isWhitelistMode() || ImportantUrlManager.getInstance().isWhitelistMode()) {
                    return;
                }

                if (TextUtils.isEmpty(dataFreshVersion)) {
                    return;
                }

                String requestUrl = request.url().toString();
                // A result of 0 means the URL is in no group, and nothing is reported.
                int defaultFreshTime = getDataFreshTime(requestUrl);
                if (defaultFreshTime > 0) {
                    long localTime = NetworkManager.getLatestServerTime();
                    long dataVersion = 0;
                    // If parsing fails, dataVersion stays 0, so the age equals the whole server
                    // time and the probe is sent.
                    try {
                        dataVersion = dateToStamp("" + dataFreshVersion);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Both sides are in milliseconds. For example, a 120 group URL (interval
                    // 120000) whose version is 150000 ms behind the server time exceeds the
                    // interval and is reported.
                    if (localTime - dataVersion > defaultFreshTime) {
                        String host = request.url().host();
                        String resolvedIp = null;
                        if (latestIp != null) {
                            resolvedIp = latestIp.getHostAddress();
                        }
                        String dnsip = null;
                        if (dnsList != null) {
                            // Non-null addresses are joined with ", ", so [null, a, b] gives "a,
                            // b". An empty list gives "", and a null list leaves dnsip null.
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < dnsList.size(); i++) {
                                if (dnsList.get(i) == null) {
                                    continue;
                                }
                                if (sb.length() != 0) {
                                    sb.append(", ").append(dnsList.get(i).getHostAddress());
                                } else {
                                    sb.append(dnsList.get(i).getHostAddress());
                                }
                            }
                            dnsip = sb.toString();
                        }
                        String clientIp = NetworkManager.getLatestClientIp();
                        String clientId = ClientIdUtil.getClientId();
                        IProbeService probeService = ArouterServiceManager.provide(IProbeService.class);
                        if (probeService != null) {
                            String eventName = "cdnInfo";
                            Map<String, String> body = new HashMap<>();
                            body.put("host", host);
                            body.put("dnsip", dnsip);
                            body.put("uri", requestUrl);
                            body.put("clientip", clientIp);
                            body.put("timestamp", "" + localTime);
                            body.put("clientId", clientId);
                            body.put("hostIp", resolvedIp);
                            body.put("userId", "");
                            // The full age of the data is reported, not just the part beyond the
                            // interval.
                            body.put("overTime", "" + (localTime - dataVersion));
                            probeService.logCustomEvent(eventName, body);
                        }
                    }
                }
            }
        });
    }

    //后匹配到的分组覆盖先匹配到的
    private static int getDataFreshTime(String requestUrl) {

        // The value stays 0 when no group matches.
        int defaultFreshTime = 0;
        //dataFresh120
        {
            if (needDataFresh(requestUrl, dataFresh120)) {
                // 2000 * 60 = 120000 ms, or 120 s. Each later group reassigns the value, so the
                // last match wins. For example, "fsdv2-sc.cdn.example" also contains
                // "v2-sc.cdn.example" and ends at 300000 ms.
                defaultFreshTime = 2000 * 60;
            }
        }

        if (needDataFresh(requestUrl, dataFresh300)) {
            defaultFreshTime = 5 * 1000 * 60;
        }

        if (needDataFresh(requestUrl, dataFresh1200)) {
            defaultFreshTime = 20 * 1000 * 60;
        }

        if (needDataFresh(requestUrl, dataFresh3600)) {
            defaultFreshTime = 60 * 1000 * 60;
        }

        if (needDataFresh(requestUrl, dataFresh14400)) {
            // 240 * 1000 * 60 = 14400000 ms, or 14400 s, the longest interval.
            defaultFreshTime = 240 * 1000 * 60;
        }

        return defaultFreshTime;
    }

    private static long dateToStamp (String dateY) throws ParseException {
        if(TextUtils.isEmpty(dateY)){
            return 0;
        }
        // The version must be 14 digits, year to second, and is read in the default time zone. A
        // new formatter per call means none is shared between global-queue tasks.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");// 小写的mm表示的是分钟
        Date date = simpleDateFormat.parse(dateY);
        // Milliseconds since the epoch, the same unit as the refresh intervals.
        long ts = date.getTime();
        return ts;
    }
}
