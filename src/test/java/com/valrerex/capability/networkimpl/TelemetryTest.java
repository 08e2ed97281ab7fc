package com.valrerex.capability.networkimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.cmcc.migux.localStorage.SPHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.networkimpl.stetho.NetMonitorManager;
import com.valrerex.capability.networkimpl.utils.MGMarsCallBack;
import com.valrerex.capability.networkimpl.utils.NetCDNProbeUtils;
import com.valrerex.capability.networkimpl.utils.NetWorkUtils;
import com.valrerex.capability.networkimpl.utils.NetworkTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import okhttp3.Request;

/** Failure, slow-request and network-check reports reach the log server. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.state.remove("events");
    }

    /** Events the log server received, as {event, params}. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> events() {
        List<Map<String, Object>> out = new ArrayList<>();
        Object list = server.state.get("events");
        if (list != null) {
            for (String json : (List<String>) list) {
                out.add(new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType()));
            }
        }
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static NetworkManager.Callback<String> ignore() {
        return new NetworkManager.Callback<String>() {
            @Override
            public void onSuccess(NetworkManager m, NetworkSession s, int tag, String r) {
            }

            @Override
            public void onFailure(NetworkManager m, NetworkSession s, int tag, Exception e) {
            }

            @Override
            public Type getResponseType() {
                return new NetworkManager.StringType();
            }
        };
    }

    private static NetworkManager manager(long recvTimeout, long latencyThreshold) {
        NetworkManager manager = NetworkManager.createInstance("https://display.media.example", NetType.THREAD_POOL_DISPLAY);
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.retryCount = 0;
        config.dataSource = 2;
        config.recvTimeout = recvTimeout;
        config.latencyThreshold = latencyThreshold;
        manager.setManagerConfig(config);
        return manager;
    }

    /** A call that times out is reported as httpFailEvent with its URL, type and code. */
    @Test
    public void failedCallIsReported() throws Exception {
        manager(200, 0).get("/display/v4/static/home", Collections.singletonMap("_delay", "1000"), null, 0, ignore());
        await(() -> !events().isEmpty());
        Map<String, Object> event = events().get(0);
        assertEquals("httpFailEvent", event.get("event"));
        Map<String, String> params = (Map<String, String>) event.get("params");
        assertEquals("https://display.media.example/display/v4/static/home?_delay=1000", params.get("requestUrl"));
        assertEquals("display", params.get("scenesType"));
        assertEquals("SocketTimeoutException", params.get("type"));
        assertEquals("1", params.get("code"));
    }

    /** A session id saved under the URL turns the report into xUtilHttpfailevent carrying it. */
    @Test
    public void failureWithSessionIdIsXUtilEvent() throws Exception {
        String url = "https://display.media.example/display/v4/static/home?_delay=1000";
        SPHelper.put(url, "sid-42");
        manager(200, 0).get("/display/v4/static/home", Collections.singletonMap("_delay", "1000"), null, 0, ignore());
        await(() -> !events().isEmpty());
        Map<String, Object> event = events().get(0);
        assertEquals("xUtilHttpfailevent", event.get("event"));
        assertEquals("sid-42", ((Map<String, String>) event.get("params")).get("xSessionid"));
    }

    /** A call slower than latencyThreshold is reported as httpSlowEvent, though it succeeds. */
    @Test
    public void slowCallIsReported() throws Exception {
        manager(5000, 100).get("/httpdns/httpdns/v2/all", Collections.singletonMap("_delay", "600"), null, 0, ignore());
        await(() -> !events().isEmpty());
        assertEquals("httpSlowEvent", events().get(0).get("event"));
    }

    /** Mars: signal logs go out as networkCheckEvent; net status reaches NetworkTool while monitoring. */
    @Test
    public void marsReportsReachProbeAndTool() throws Exception {
        MGMarsCallBack mars = new MGMarsCallBack();
        mars.reportSignalDetectResults("ping ok");
        await(() -> !events().isEmpty());
        Map<String, String> params = (Map<String, String>) events().get(0).get("params");
        assertEquals("networkCheckEvent", events().get(0).get("event"));
        assertEquals("ping ok", new String(Base64.decode(params.get("details"), Base64.NO_WRAP)));

        mars.onNetStatusChanged(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NetworkTool.getInstance().getNetStatus() != 3);
        NetMonitorManager.setActive(true);
        try {
            mars.onNetStatusChanged(3);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, NetworkTool.getInstance().getNetStatus());
        } finally {
            NetMonitorManager.setActive(false);
        }
    }

    /** CDN data older than its host group allows (4 h here) is reported as cdnInfo; fresher is not. */
    @Test
    public void staleCdnDataIsReported() throws Exception {
        Request request = new Request.Builder().url("https://v4-sc.cdn.example/vms-match/v5/staticcache/x").build();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        NetCDNProbeUtils.uploadDataFreshProbe(request, null, null, format.format(new Date(System.currentTimeMillis() - 3600_000L)));
        NetCDNProbeUtils.uploadDataFreshProbe(request, null, null, format.format(new Date(System.currentTimeMillis() - 5 * 3600_000L)));
        await(() -> !events().isEmpty());
        Thread.sleep(200);
        assertEquals(1, events().size());
        Map<String, String> params = (Map<String, String>) events().get(0).get("params");
        assertEquals("cdnInfo", events().get(0).get("event"));
        assertEquals("v4-sc.cdn.example", params.get("host"));
        assertTrue(Long.parseLong(params.get("overTime")) >= 5 * 3600_000L - 1000);
    }

    /** Sizes: MB and GB keep two decimals, zero-padded. */
    @Test
    public void printsSizesWithTwoDecimals() {
        assertEquals("512B", NetWorkUtils.getPrintSizeForSpannable(512).toString());
        assertEquals("1KB", NetWorkUtils.getPrintSizeForSpannable(1536).toString());
        assertEquals("1.50MB", NetWorkUtils.getPrintSizeForSpannable(1536L * 1024).toString());
        assertEquals("1.04GB", NetWorkUtils.getPrintSizeForSpannable(1127428915L).toString());
    }
}
