/*
 * Collects diagnostics for slow and failed HTTP calls and reports each one as a flat map of
 * strings through a probe service or a statistics service. It also supplies display helpers that
 * turn trace timings, durations and byte sizes into text. uploadSlowProbe and uploadFailProbe read
 * the network type on the calling thread, then move to the global dispatch queue. There they
 * gather quality, connection and DNS data from NetworkQualityManager and serialize nested values
 * as Gson JSON wrapped in Base64. The slow path logs its map directly, while the fail path packs
 * an HttpFailEvent and hands it to uploadNetworkFailInfo. The trace helpers turn a map of named
 * event timestamps into ordered phase durations through getEventCostTime, and isTimeout and
 * formatTime grade and render those durations.
 */
package com.valrerex.capability.networkimpl.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.widget.Toast;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.threading.DispatchQueue;
import com.valrerex.capability.awesome.R;
import com.valrerex.capability.mgkit.util.BaseApplicationContext;
import com.valrerex.capability.mgkit.util.NetworkUtil;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.data.AddressQualityBean;
import com.valrerex.capability.networkimpl.data.ConnectionBean;
import com.valrerex.capability.networkimpl.data.DataPoolHandleImpl;
import com.valrerex.capability.networkimpl.data.DnsRecord;
import com.valrerex.capability.networkimpl.data.NetworkFeedBean;
import com.valrerex.capability.networkimpl.data.NetworkFrameStatus;
import com.valrerex.capability.networkimpl.data.NetworkTraceBean;
import com.valrerex.capability.networkimpl.mock.ImportantUrlManager;
import com.valrerex.capability.networkimpl.mock.MockManager;
import com.valrerex.capability.networkimpl.stetho.NetworkQualityManager;
import com.valrerex.capability.router.ArouterServiceManager;
import com.valrerex.foundation.bean.network.HttpFailEvent;
import com.valrerex.foundation.mgutil.ExceptionCodeUtil;
import com.valrerex.foundation.modularization.statistic.IProbeService;
import com.google.gson.Gson;
import com.valrerex.output.service.IStaticsService;
import com.valrerex.output.service.ioc.ServiceCenterKt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * Static-only helper. Every field is a compile-time constant, so no instance is needed and no
 * state changes between calls.
 */
public final class NetWorkUtils {
    public static final String NETWORK_OKHTTP = "Okhttp";
    public static final String NETWORK_CRONET = "Cronet-okhttp-transport";
    /**
     * Millisecond units used by formatTime to split a duration. DAY evaluates to 86,400,000, which
     * still fits the int arithmetic on the right before it is widened to long.
     */
    public static final long DAY = 24 * 60 * 60 * 1000;

    public static final long HOUR = 60 * 60 * 1000;
    public static final long MINUTE = 60 * 1000;
    public static final long SECOND = 1000;

    //慢请求探测，异步上报 httpSlowEvent
    public static void uploadSlowProbe(final NetType scenesType, final String exceptionType,
                                       final Request request, final InetAddress inetAddress,
                                       final List<InetAddress> inetAddressList, final int responseCode,
                                       final long callStartTime, final long startTimeMillis,
                                       final long lastConnectedTime, final int connectCount,
                                       final Map<String, ConnectionBean> connectionMap,
                                       final String processInfo, final DnsRecord dnsRecord,
                                       final Exception exception, final String srvCode,
                                       final String menhuVersion, final String traceId,
                                       final String businessSessionId, final String login,
                                       final String dsource, final String networkFramework) {
        // Reports a slow request as an httpSlowEvent. The network type is read here on the calling
        // thread. Everything else, including the clock read for costTime, happens later on the
        // global dispatch queue, so the reported cost includes any wait in that queue. Arguments
        // are read inside the task, so a mutable argument such as connectionMap is serialized in
        // whatever state it holds when the task runs.
        final String netWorkTypeStr = NetworkUtil.getCurrentNetworkType(BaseApplicationContext.application);
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                // Nothing is reported when there is no request or when either whitelist mode is
                // on. These checks run when the task executes, not when it is queued.
                if (request != null && !MockManager.getInstance().isWhitelistMode()
                    && !ImportantUrlManager.getInstance().isWhitelistMode()) {
                    // A null scene becomes an empty string, while other nulls, such as hostIp, go
                    // into the map as null values, which HashMap accepts.
                    String scenesTypeStr = scenesType == null ? "" : scenesType.getValue();
                    String networkTypeStr = netWorkTypeStr;
                    String exceptionTypeStr = exceptionType;
                    String requestUrlStr = request.url().toString();
                    String hostStr = request.url().host();
                    String hostIpStr = inetAddress == null ? null : inetAddress.getHostAddress();
                    Map<String, String> requestHeaderMap = new HashMap<>();
                    // Header names are map keys, so a header that appears twice keeps only its
                    // last value.
                    for (int i = 0; i < request.headers().size(); i++) {
                        requestHeaderMap.put(request.headers().name(i), request.headers().value(i));
                    }
                    long costTime = 0;
                    // callStartTime must come from SystemClock.elapsedRealtime for this
                    // subtraction to mean anything. Zero or a negative value leaves costTime at 0.
                    // Example: a start of 10,000 and a task run at 12,350 gives 2350.
                    if (callStartTime > 0) {
                        costTime = SystemClock.elapsedRealtime() - callStartTime;
                    }

                    String deviceIpStr = NetworkManager.getLatestClientIp();
                    Map<NetType,NetworkFrameStatus> frameStatusMap = NetworkQualityManager.getInstance().getFrameworkStatusMap();
                    // Nested data is sent as Gson JSON encoded to Base64 with NO_WRAP. Each value
                    // therefore stays on one line, with no newline characters inside the flat
                    // string map.
                    String frameStatus = Base64.encodeToString(new Gson().toJson(frameStatusMap).getBytes(), Base64.NO_WRAP);
                    int mobileLevel = NetworkQualityManager.getInstance().getMobileLevel();
                    int wifiLevel = NetworkQualityManager.getInstance().getWifiLevel();
                    String allConnectionStr = "";
                    String currentConnectionStr = "";

                    Map<String, AddressQualityBean> allConnections = NetworkQualityManager.getInstance().getAddressQualityMap();
                    // A missing quality or connection map leaves an empty string rather than null.
                    // Only the map values are serialized, so the keys are dropped.
                    if (allConnections != null) {
                        allConnectionStr = Base64.encodeToString(new Gson().toJson(allConnections.values()).getBytes(), Base64.NO_WRAP);
                    }
                    if (connectionMap != null) {
                        currentConnectionStr = Base64.encodeToString(new Gson().toJson(connectionMap.values()).getBytes(), Base64.NO_WRAP);
                    }

                    String dnsRecordStr = "";
                    // The full DNS record is attached only for UnknownHostException, the case
                    // where name resolution itself failed. The two DNS flags below are sent
                    // whenever a record exists.
                    if (exception instanceof UnknownHostException && dnsRecord != null) {
                        dnsRecordStr = Base64.encodeToString(new Gson().toJson(dnsRecord).getBytes(), Base64.NO_WRAP);
                    }
                    boolean isConfigDns = false;
                    boolean isHttpDns = false;
                    if (dnsRecord != null) {
                        isConfigDns  = dnsRecord.isConfigDns();
                        isHttpDns = dnsRecord.isHttpDns();
                    }

                    String dnsListStr = null;
                    if (inetAddressList != null) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < inetAddressList.size(); i++) {
                            if (inetAddressList.get(i) != null) {
                                if (sb.length() > 0) {
                                    sb.append(", ");
                                }
                                sb.append(inetAddressList.get(i).getHostAddress());
                            }
                        }
                        dnsListStr = sb.toString();
                    }
                    // A new SimpleDateFormat per run keeps the non-thread-safe formatter local to
                    // this task. It uses the device default time zone and locale. A
                    // lastConnectedTime of 0 formats as the epoch in that zone, not as an empty
                    // field.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                    String startTimeStr = format.format(new Date(startTimeMillis));
                    String lastConnectedTimeStr = format.format(new Date(lastConnectedTime));

                    String exceptionStr = null;
                    if (exception != null) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Flattens the stack trace to one line. Newline-tab pairs become "+",
                        // remaining newlines become "+", and stray tabs are dropped. Example:
                        // "java.io.IOException: reset\n\tat A.b(A.java:3)" becomes
                        // "java.io.IOException: reset+at A.b(A.java:3)".
                        exception.printStackTrace(new PrintStream(bos));
                        exceptionStr = bos.toString();
                        exceptionStr = exceptionStr.replace("\n\t", "+").replace("\n", "+").replace("\t", "");
                    }
                    // If no probe service is registered, all the collected data is discarded and
                    // nothing is logged.
                    IProbeService probeService = ArouterServiceManager.provide(IProbeService.class);
                    if (probeService != null) {
                        Map<String, String> params = new HashMap<>();
                        params.put("scenesType", scenesTypeStr);
                        params.put("networkType", networkTypeStr);
                        params.put("type", exceptionTypeStr);
                        params.put("requestUrl", requestUrlStr);
                        params.put("requestHeader", Base64.encodeToString(new Gson().toJson(requestHeaderMap).getBytes(), Base64.NO_WRAP));
                        params.put("host", hostStr);
                        params.put("hostIp", hostIpStr);
                        params.put("deviceIp", deviceIpStr);
                        params.put("dnsList", dnsListStr);
                        params.put("isHttpDns", String.valueOf(isHttpDns));
                        params.put("isConfigDns", String.valueOf(isConfigDns));
                        params.put("responseCode", String.valueOf(responseCode));
                        params.put("startTime", startTimeStr);
                        params.put("costTime", String.valueOf(costTime));
                        params.put("lastConnectedTime", lastConnectedTimeStr);
                        params.put("connectCount", String.valueOf(connectCount));
                        params.put("processInfo", processInfo);
                        params.put("frameStatus", frameStatus);
                        params.put("allConnections", allConnectionStr);
                        params.put("currentConnections", currentConnectionStr);
                        params.put("mobileLevel", String.valueOf(mobileLevel));
                        params.put("wifiLevel", String.valueOf(wifiLevel));
                        params.put("dnsRecord", dnsRecordStr);
                        params.put("srvCode", srvCode);
                        params.put("menhuVersion", menhuVersion);
                        params.put("traceId", traceId);
                        params.put("businessSessionId", businessSessionId);
                        params.put("exception", exceptionStr);
                        params.put("login",login);
                        params.put("dsource",dsource);
                        // The exception and code keys are always present here, even when no
                        // exception was passed. uploadNetworkFailInfo, by contrast, adds them only
                        // for a non-null exception.
                        params.put("code",String.valueOf(ExceptionCodeUtil.exceptionToCode(exception)));
                        params.put("network-framework", networkFramework);
                        // The httpSlowEvent name keeps these reports apart from the failure events
                        // of uploadNetworkFailInfo, which are also sent through a different
                        // service.
                        probeService.logCustomEvent("httpSlowEvent", params);
                    }
                }
            }
        });
    }

    /**
     * Reports a failed request with the same gating and data gathering as the slow probe. Instead
     * of building the map itself, it packs the raw values into an HttpFailEvent and passes it to
     * uploadNetworkFailInfo, which formats them on the same background thread. The host is not
     * taken from the request object here; it is parsed later from the URL string.
     */
    public static void uploadFailProbe(final NetType scenesType, final String exceptionType,
                                       final Request request, final InetAddress inetAddress,
                                       final List<InetAddress> inetAddressList, final int responseCode,
                                       final long callStartTime, final long startTimeMillis,
                                       final long lastConnectedTime, final int connectCount,
                                       final Map<String, ConnectionBean> connectionMap,
                                       final String processInfo, final DnsRecord dnsRecord,
                                       final Exception exception, final String srvCode,
                                       final String menhuVersion, final String traceId,
                                       final String businessSessionId, final String login,
                                       final String dsource, final String networkFramework) {
        // Read before queuing so that the network type matches the moment of the call rather than
        // the moment the task runs.
        final String netWorkTypeStr = NetworkUtil.getCurrentNetworkType(BaseApplicationContext.application);
        DispatchQueue.global.async(new Runnable() {
            @Override
            public void run() {
                if (request != null && !MockManager.getInstance().isWhitelistMode()
                    && !ImportantUrlManager.getInstance().isWhitelistMode()) {
                    String scenesTypeStr = scenesType == null ? "" : scenesType.getValue();
                    String networkTypeStr = netWorkTypeStr;
                    String exceptionTypeStr = exceptionType;
                    String requestUrlStr = request.url().toString();
                    Map<String, String> requestHeaderMap = new HashMap<>();
                    for (int i = 0; i < request.headers().size(); i++) {
                        requestHeaderMap.put(request.headers().name(i), request.headers().value(i));
                    }
                    String hostIpStr = inetAddress == null ? null : inetAddress.getHostAddress();
                    long costTime = 0;
                    if (callStartTime > 0) {
                        costTime = SystemClock.elapsedRealtime() - callStartTime;
                    }

                    String deviceIpStr = NetworkManager.getLatestClientIp();
                    // No ping is run on this path, so the event always carries an empty ping
                    // result.
                    String pingTaskStr = "";
                    Map<NetType,NetworkFrameStatus> frameStatusMap = NetworkQualityManager.getInstance().getFrameworkStatusMap();
                    String frameStatus = Base64.encodeToString(new Gson().toJson(frameStatusMap).getBytes(), Base64.NO_WRAP);
                    int mobileLevel = NetworkQualityManager.getInstance().getMobileLevel();
                    int wifiLevel = NetworkQualityManager.getInstance().getWifiLevel();
                    String allConnectionStr = "";
                    String currentConnectionStr = "";

                    Map<String, AddressQualityBean> allConnections = NetworkQualityManager.getInstance().getAddressQualityMap();
                    if (allConnections != null) {
                        allConnectionStr = Base64.encodeToString(new Gson().toJson(allConnections.values()).getBytes(), Base64.NO_WRAP);
                    }
                    if (connectionMap != null) {
                        currentConnectionStr = Base64.encodeToString(new Gson().toJson(connectionMap.values()).getBytes(), Base64.NO_WRAP);
                    }

                    String dnsRecordStr = "";
                    if (exception instanceof UnknownHostException && dnsRecord != null) {
                        dnsRecordStr = Base64.encodeToString(new Gson().toJson(dnsRecord).getBytes(), Base64.NO_WRAP);
                    }
                    boolean isConfigDns = false;
                    boolean isHttpDns = false;
                    if (dnsRecord != null) {
                        isConfigDns  = dnsRecord.isConfigDns();
                        isHttpDns = dnsRecord.isHttpDns();
                    }

                    // The address list and timestamps go in raw. Joining and date formatting
                    // happen in uploadNetworkFailInfo, so an event built elsewhere gets the same
                    // formatting. The argument order must match the HttpFailEvent constructor
                    // exactly, because many neighbouring parameters share a type.
                    HttpFailEvent httpFailEvent = new HttpFailEvent(scenesTypeStr, networkTypeStr, exceptionTypeStr,
                        requestUrlStr, requestHeaderMap, hostIpStr, deviceIpStr, inetAddressList, responseCode,
                        startTimeMillis, costTime, lastConnectedTime, connectCount, processInfo, pingTaskStr,
                        frameStatus, allConnectionStr, currentConnectionStr, mobileLevel,wifiLevel,
                        dnsRecordStr, isConfigDns, isHttpDns, exception, srvCode, menhuVersion, traceId, businessSessionId);
                    // These three fields are set after construction, and uploadNetworkFailInfo
                    // leaves them out of the report when they are empty.
                    httpFailEvent.setLogin(login);
                    httpFailEvent.setDsource(dsource);
                    httpFailEvent.setNetworkFramework(networkFramework);
                    uploadNetworkFailInfo(httpFailEvent);
                }
            }
        });
    }

    /**
     * Turns an HttpFailEvent into a flat string map and logs it through the statistics service.
     * Every failure inside the try block, including a parse or serialization error, is caught and
     * printed. Callers never see an exception from this part, and a report that fails is simply
     * lost.
     */
    public static void uploadNetworkFailInfo(HttpFailEvent httpFailEvent) {
        String scenesType = httpFailEvent.getScenesType();
        String networkType = httpFailEvent.getNetworkType();
        String exceptionType = httpFailEvent.getExceptionType();
        String requestUrl = httpFailEvent.getRequestUrl();
        Map<String, String> requestHeader = httpFailEvent.getRequestHeader();
        String hostIp = httpFailEvent.getHostIp();
        String deviceIp = httpFailEvent.getDeviceIp();
        List<InetAddress> dnsList = httpFailEvent.getDnsList();
        int responseCode = httpFailEvent.getResponseCode();
        Long startTime = httpFailEvent.getStartTime();
        Long costTime = httpFailEvent.getCostTime();
        Long lastConnectedTime = httpFailEvent.getLastConnectedTime();
        int connectCount = httpFailEvent.getConnectCount();
        String processInfo = httpFailEvent.getProcessInfo();
        httpFailEvent.getPingResult();
        String frameStatus = httpFailEvent.getFrameStatus();
        String allConnections = httpFailEvent.getAllConnections();
        String currentConnections = httpFailEvent.getCurrentConnections();
        int mobileLevel = httpFailEvent.getMobileLevel();
        int wifiLevel = httpFailEvent.getWifiLevel();
        String dnsRecord = httpFailEvent.getDnsRecord();
        boolean isConfigDns = httpFailEvent.isConfigDns();
        boolean isHttpDns = httpFailEvent.isHttpDns();
        Exception exception = httpFailEvent.getException();
        String srvCode = httpFailEvent.getSrvCode();
        String menhuVersion = httpFailEvent.getMenhuVersion();
        String xTraceId = httpFailEvent.getTraceId();
        String xBizSessonId = httpFailEvent.getBusinessSessionId();
        String login = httpFailEvent.isLogin();
        String dsource = httpFailEvent.getDsource();
        String networkFramework = httpFailEvent.getNetworkFramework();
        try {
            String host = null;
            // The host is parsed from the URL with Uri. An empty URL leaves it null, and so does a
            // URL from which Uri reads no host.
            if (!TextUtils.isEmpty(requestUrl)) {
                host = Uri.parse(requestUrl).getHost();
            }
            Map<String, String> params = new HashMap<>();
            String requestHeaderStr = "";
            // A null header map gives an empty string. Otherwise the headers are Gson JSON in
            // NO_WRAP Base64, the same format the slow probe sends.
            if (requestHeader != null) {
                requestHeaderStr = Base64.encodeToString(new Gson().toJson(requestHeader).getBytes(), Base64.NO_WRAP);
            }
            String dnsListStr = null;
            // Same join as in the slow probe: ", " separators, null entries skipped, and a null
            // list stays null.
            if (dnsList != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dnsList.size(); i++) {
                    if (dnsList.get(i) != null) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(dnsList.get(i).getHostAddress());
                    }
                }
                dnsListStr = sb.toString();
            }
            // Both times are epoch milliseconds, formatted in the device time zone to millisecond
            // precision. "SSS" pads to three digits, so 7 ms prints as 007.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
            String startTimeStr = format.format(new Date(startTime));
            String lastConnectedTimeStr = format.format(new Date(lastConnectedTime));
            // The exception and code keys are added only when an exception exists. An HTTP error
            // response with no exception reports neither key.
            if (exception != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                exception.printStackTrace(new PrintStream(bos));
                String exceptionStr = bos.toString();
                exceptionStr = exceptionStr.replace("\n\t", "+").replace("\n", "+").replace("\t", "");
                params.put("exception", exceptionStr);
                params.put("code", String.valueOf(ExceptionCodeUtil.exceptionToCode(exception)));
            }
            params.put("scenesType", scenesType);
            params.put("networkType", networkType);
            params.put("type", exceptionType);
            params.put("requestUrl", requestUrl);

            params.put("requestHeader", requestHeaderStr);
            params.put("host", host);
            params.put("hostIp", hostIp);
            params.put("deviceIp", deviceIp);
            params.put("dnsList", dnsListStr);
            params.put("isHttpDns", String.valueOf(isHttpDns));
            params.put("isConfigDns", String.valueOf(isConfigDns));
            params.put("responseCode", String.valueOf(responseCode));
            params.put("startTime", startTimeStr);
            params.put("costTime", String.valueOf(costTime));
            params.put("lastConnectedTime", lastConnectedTimeStr);
            params.put("connectCount", String.valueOf(connectCount));
            params.put("processInfo", processInfo);
            params.put("frameStatus", frameStatus);
            params.put("allConnections", allConnections);
            params.put("currentConnections", currentConnections);
            params.put("mobileLevel", String.valueOf(mobileLevel));
            params.put("wifiLevel", String.valueOf(wifiLevel));
            params.put("dnsRecord", dnsRecord);
            params.put("srvCode", srvCode);
            params.put("menhuVersion", menhuVersion);
            params.put("traceId", xTraceId);
            params.put("businessSessionId", xBizSessonId);
            // These three optional fields are left out entirely when null or empty, instead of
            // being sent as empty values.
            if ( ! TextUtils.isEmpty(login)) {
                params.put("login", login);
            }
            if ( ! TextUtils.isEmpty(dsource)) {
                params.put("dsource", dsource);
            }
            if ( ! TextUtils.isEmpty(networkFramework)) {
                params.put("network-framework", networkFramework);
            }
            /**
             * 取本地存储的xSessionId
             */
            String xSessionId = null;
            // The session id is looked up through SPHelper with the full request URL as key. The
            // same path with a different query string therefore finds a different entry, or none.
            if ( ! TextUtils.isEmpty(requestUrl)) {
                xSessionId = SPHelper.getString(requestUrl);
            }
            IStaticsService staticsService = ServiceCenterKt.getStaticsService();
            // Without a statistics service the method returns with nothing logged, and the map
            // built above is discarded.
            if (staticsService == null) {
                return;
            }
            // A stored session id switches the event name to xUtilHttpfailevent and adds the id
            // under xSessionid. Otherwise the plain httpFailEvent name is used. Both events carry
            // the same remaining keys.
            if ( ! TextUtils.isEmpty(xSessionId)) {
                params.put("xSessionid", xSessionId);
                staticsService.logCustomEvent("xUtilHttpfailevent", params);
            } else {
                staticsService.logCustomEvent("httpFailEvent", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Puts non-empty text on the primary clipboard with an empty label, then shows a short
     * confirmation toast. Null or empty text does nothing. A missing clipboard service also does
     * nothing and shows no toast.
     */
    public static void copyToClipBoard(Context context, String s) {
        if (!TextUtils.isEmpty(s)) {
            ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", s);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public static boolean isWifiProxy(Context context) {
        // On API 14 and later the proxy comes from the http.proxyHost and http.proxyPort system
        // properties. Older releases use the android.net.Proxy lookups for the given context.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // An absent port property is treated as -1, the "no proxy" marker tested below.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        // A proxy counts only when the host is non-empty and the port is not -1. A host with no
        // port returns false.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * 网络耗时
     * @param traceTimeMap
     * @return
     */
    public static LinkedHashMap<String, Long> transformToTraceDetail(Map<String, Long> traceTimeMap) {
        // Durations go into a LinkedHashMap, so iteration follows call order: total, DNS, connect,
        // TLS, request headers, request body, response headers, response body. A phase missing
        // either timestamp is stored as 0, so all eight keys are always present.
        LinkedHashMap<String, Long> traceDetailMap = new LinkedHashMap<>();
        // Example: CALL_START 1000 and CALL_END 1680 give a total of 680.
        long totalTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.CALL_START,
                NetworkTraceBean.CALL_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_TOTAL, totalTime);
        long dnsTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.DNS_START,
                NetworkTraceBean.DNS_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_DNS, dnsTime);
        long connectTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.CONNECT_START,
                NetworkTraceBean.CONNECT_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_CONNECT, connectTime);
        long tlsTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.SECURE_CONNECT_START,
                NetworkTraceBean.SECURE_CONNECT_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_SECURE_CONNECT, tlsTime);
        long requestHeaderTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.REQUEST_HEADERS_START,
                NetworkTraceBean.REQUEST_HEADERS_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_HEADERS, requestHeaderTime);
        long requestBodyTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.REQUEST_BODY_START,
                NetworkTraceBean.REQUEST_BODY_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_BODY, requestBodyTime);
        long responseHeaderTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.RESPONSE_HEADERS_START,
                NetworkTraceBean.RESPONSE_HEADERS_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_HEADERS, responseHeaderTime);
        long responseBodyTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.RESPONSE_BODY_START,
                NetworkTraceBean.RESPONSE_BODY_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_BODY, responseBodyTime);

        return traceDetailMap;
    }

    public static LinkedHashMap<String, Long> transformToTraceDetail(Map<String, Long> traceTimeMap, String callID) {
        // If the data pool marks this callID as Cronet, request and response are each reported as
        // one span. Other calls get the four header and body spans, as in the one-argument
        // overload.
        boolean isCronet = DataPoolHandleImpl.getInstance().isCronetCall(callID);

        LinkedHashMap<String, Long> traceDetailMap = new LinkedHashMap<>();
        long totalTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.CALL_START,
                NetworkTraceBean.CALL_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_TOTAL, totalTime);
        long dnsTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.DNS_START,
                NetworkTraceBean.DNS_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_DNS, dnsTime);
        //使用DNS结束时间到SSL开始时间
        long connectTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.DNS_END,
                NetworkTraceBean.SECURE_CONNECT_START);
        // Here connect runs from DNS_END to SECURE_CONNECT_START, so it ends where TLS begins. If
        // the map has no SECURE_CONNECT_START entry, connect is reported as 0.
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_CONNECT, connectTime);
        long tlsTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.SECURE_CONNECT_START,
                NetworkTraceBean.SECURE_CONNECT_END);
        traceDetailMap.put(NetworkTraceBean.TRACE_NAME_SECURE_CONNECT, tlsTime);
        if (isCronet) {
            // The Cronet request span runs from CONNECT_END to REQUEST_END and the response span
            // from REQUEST_END to RESPONSE_END, so the two are contiguous. Example: timestamps
            // 200, 260 and 410 give a request of 60 and a response of 150.
            long requestTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.CONNECT_END,
                    NetworkTraceBean.REQUEST_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_REQUEST, requestTime);
            long responseTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.REQUEST_END,
                    NetworkTraceBean.RESPONSE_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE, responseTime);
        } else {
            long requestHeaderTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.REQUEST_HEADERS_START,
                    NetworkTraceBean.REQUEST_HEADERS_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_HEADERS, requestHeaderTime);
            long requestBodyTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.REQUEST_BODY_START,
                    NetworkTraceBean.REQUEST_BODY_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_REQUEST_BODY, requestBodyTime);
            long responseHeaderTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.RESPONSE_HEADERS_START,
                    NetworkTraceBean.RESPONSE_HEADERS_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_HEADERS, responseHeaderTime);
            long responseBodyTime = NetWorkUtils.getEventCostTime(traceTimeMap, NetworkTraceBean.RESPONSE_BODY_START,
                    NetworkTraceBean.RESPONSE_BODY_END);
            traceDetailMap.put(NetworkTraceBean.TRACE_NAME_RESPONSE_BODY, responseBodyTime);
        }

        // The key set depends on the branch: a Cronet call yields six keys and any other call
        // eight, so readers must not assume a fixed set.
        return traceDetailMap;
    }

    public static boolean isImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String requestUrl = url.trim().toLowerCase();
        // The extension must end the string or be followed only by a query. "a.jpeg?w=10" and
        // "a.jpg" match, while "a.png#top" and "a.png/b" do not.
        String regex = "\\.(png|jpe?g|gif|svg|webp)(\\?.*)?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(requestUrl);
        return matcher.find();
    }

    /**
     * 返回检测的url类型是否匹配配置
     * @param networkFeedBean
     * @return true 需要检测 false  不需要检测
     */
    public static boolean isUrlTypePass(NetworkFeedBean networkFeedBean){
        // A null bean never passes the filter.
        if (networkFeedBean == null){
            return false;
        }
        // filterUrlType 1 keeps only images, 2 keeps only non-images, and any other value keeps
        // everything.
        int filterUrlType = DataPoolHandleImpl.getInstance().getFilterUrlType();

        String requestUrl = networkFeedBean.getUrl();

        String contentType = networkFeedBean.getContentType();

        // A non-empty content type decides on its own and the URL is not examined. Example: type 2
        // with "image/webp" returns false even if the URL ends in .json. The prefix test is
        // case-sensitive, so "Image/png" does not count as an image.
        if (!TextUtils.isEmpty(contentType)) {
            if (filterUrlType == 1) {
                return contentType.startsWith("image/");
            } else if (filterUrlType == 2) {
                return !contentType.startsWith("image/");
            }
            return true;
        }

        // Without a content type, the URL suffix checked by isImgUrl is the fallback.
        if (filterUrlType == 1){
            return isImgUrl(requestUrl);
        }
        if (filterUrlType == 2){
            return !isImgUrl(requestUrl);
        }

        return true;
    }
    public static long getEventCostTime(Map<String, Long> traceTimeMap, String start, String end) {
        // Returns end minus start when both keys exist, e.g. 1250 - 1000 = 250. If either key is
        // missing the result is 0, which callers cannot tell apart from a zero-length phase.
        // Out-of-order timestamps give a negative value, which is not clamped.
        if (traceTimeMap.containsKey(start) && traceTimeMap.containsKey(end)) {
            Long endTime = traceTimeMap.get(end);
            Long startTime = traceTimeMap.get(start);
            return endTime - startTime;
        }
        return 0l;
    }

    /**
     * 判断traceName是否超时
     * @param context
     * @param traceName
     * @param costTime
     * @return
     */
    public static boolean isTimeout(Context context, String traceName, Long costTime) {
        // Total time counts as slow from 500 ms up, and every other listed phase from 100 ms up.
        // The bounds are inclusive: a total of 499 passes and 500 is flagged. Names not listed
        // here, including the merged Cronet request and response names, always return false.
        if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_TOTAL)) {
            if (costTime < 500) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_DNS)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_SECURE_CONNECT)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_CONNECT)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_REQUEST_HEADERS)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_REQUEST_BODY)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_RESPONSE_HEADERS)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(traceName, NetworkTraceBean.TRACE_NAME_RESPONSE_BODY)) {
            if (costTime < 100) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 格式化时间
     * @param context
     * @param costTime
     * @return
     */
    public static SpannableString formatTime(Context context, long costTime) {
        // Picks a unit by magnitude, builds the text from a string resource and shrinks parts of
        // it to half size with RelativeSizeSpan. Span offsets count either from the end of the
        // leading number or back from the end of the text.
        SpannableString spannableString;
        // Zero shows the default text with its last character shrunk.
        if (costTime == 0) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
            spannableString = new SpannableString(context.getString(R.string.networkimpl_summary_total_time_default));
            spannableString.setSpan(relativeSizeSpan, spannableString.length() - 1,
                    spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (costTime < 100 * SECOND) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
            spannableString = new SpannableString(context.getString(R.string.networkimpl_summary_total_time_second,
                    costTime / SECOND));
            spannableString.setSpan(relativeSizeSpan, spannableString.length() - 1,
                    spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (costTime < 100 * MINUTE) {
            // Under 100 minutes: 150,000 ms gives minute 2 and second 30. The one character after
            // the minute digits and the last character are shrunk.
            long minute = costTime / MINUTE;
            long second = (costTime % MINUTE) / SECOND;
            spannableString = new SpannableString(context.getString(R.string.networkimpl_summary_total_time_minute,
                    minute, second));
            spannableString.setSpan(new RelativeSizeSpan(0.5f), String.valueOf(minute).length(),
                    String.valueOf(minute).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 1,
                    spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (costTime < 100 * HOUR) {
            // Under 100 hours the value splits into hours and remaining minutes: 9,000,000 ms
            // gives 2 hours and 30 minutes. Here two characters after the hour digits are shrunk.
            long hour = costTime / HOUR;
            long minute = (costTime % HOUR) / MINUTE;
            spannableString = new SpannableString(context.getString(R.string.networkimpl_summary_total_time_hour,
                    hour, minute));
            spannableString.setSpan(new RelativeSizeSpan(0.5f), String.valueOf(hour).length(),
                    String.valueOf(hour).length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 1,
                    spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // From 100 hours on, the value splits into days and remaining hours: 360,000,000 ms
            // gives 4 days and 4 hours. Here the last two characters are shrunk, not one.
            long day = costTime / DAY;
            long hour = (costTime % DAY) / HOUR;
            spannableString = new SpannableString(context.getString(R.string.networkimpl_summary_total_time_day,
                    day, hour));
            spannableString.setSpan(new RelativeSizeSpan(0.5f), String.valueOf(day).length(),
                    String.valueOf(day).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 2,
                    spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString getPrintSizeForSpannable(long size) {
        // Every branch uses integer division, so lower units are truncated: 1536 bytes shows as
        // "1KB". The unit suffix is shrunk to half size, one character for "B" and two for "KB",
        // "MB" and "GB".
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        SpannableString spannableString;
        if (size < 1024) {
            spannableString = new SpannableString(String.valueOf(size) + "B");
            spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // From here on, size is in whole KB and the leftover bytes are dropped.
            size = size / 1024;
            if (size < 1024) {
                spannableString = new SpannableString(String.valueOf(size) + "KB");
                spannableString.setSpan(sizeSpan, spannableString.length() - 2, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // MB and GB show two decimals, counted from the KB figure so they are not lost.
                if (size < 1024 * 1024) {
                    // Keeps two decimals as fixed-point: 1536 KB gives 1536*100/1024 = 150,
                    // printed as "1.50MB".
                    size = size * 100 / 1024;
                    // Locale.US keeps the dot as the decimal separator whatever the device locale
                    // is.
                    spannableString = new SpannableString(String.format(Locale.US, "%d.%02dMB", size / 100, size % 100));
                    spannableString.setSpan(sizeSpan, spannableString.length() - 2, spannableString.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    // Divides down to whole MB first, so the part below one MB is lost before
                    // scaling. Example: 1,572,864 KB gives 1536 MB, then 150, printed as "1.50GB".
                    size = size / 1024 * 100 / 1024;
                    spannableString = new SpannableString(String.format(Locale.US, "%d.%02dGB", size / 100, size % 100));
                    spannableString.setSpan(sizeSpan, spannableString.length() - 2, spannableString.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }


    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param context
     * @param spValue
     * @return
     */
    public static int sp2px(Context context, float spValue) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive input. Example:
        // 14 sp at scaledDensity 2.75 is 38.5, plus 0.5 gives 39. scaledDensity includes the
        // user's font scale.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // Same rounding with plain density, which ignores font scale. Example: 10 dp at density
        // 1.5 is 15, plus 0.5 gives 15.5, which the cast turns into 15.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
