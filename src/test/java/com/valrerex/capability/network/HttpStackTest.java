package com.valrerex.capability.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.valrerex.capability.DataCenterEncryTag;
import com.valrerex.capability.DataCenterEncryTagUtils;
import com.valrerex.capability.ServerRedirect;
import com.valrerex.capability.mgkit.util.DEScrypt;
import com.valrerex.capability.network.encrypt.netgate.util.EncryptUtils;
import com.valrerex.capability.networkimpl.OkHttpClientBuilder;
import com.valrerex.capability.networkimpl.OkHttpDns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** HTTP calls, duplicate requests, decryption and clients, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {

    private static final String DNS_API = "/httpdns/httpdns/v2/all";
    private static final String HOST = "a.streamapp.example";
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        server.clearCalls();
        // calls sent without retry must not meet a pooled connection that the server has closed since an earlier test
        synchronized (OkHttpClientBuilder.connectionPoolMap) {
            OkHttpClientBuilder.connectionPoolMap.values().forEach(ConnectionPool::evictAll);
        }
    }

    /** Collects what a NetworkManager.Callback hears, and on which thread. */
    static class Result<T> implements NetworkManager.Callback<T> {
        final List<Object> values = new CopyOnWriteArrayList<>();
        final Type type;
        volatile boolean onMain;

        Result(Type type) {
            this.type = type;
        }

        @Override
        public void onSuccess(NetworkManager manager, NetworkSession session, int tag, T response) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            values.add(response);
        }

        @Override
        public void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e) {
            values.add(e);
        }

        @Override
        public Type getResponseType() {
            return type;
        }
    }

    /** The calls to path (from host, if given): the shared server may meanwhile hear other tests' work in the background, as the analytics uploads. */
    private List<LocalServer.Call> sent(String path, String host) {
        List<LocalServer.Call> out = new ArrayList<>();
        for (LocalServer.Call call : server.calls()) {
            if (call.path.equals(path) && (host == null || host.equals(call.header(ServerRedirect.HEADER_HOST)))) out.add(call);
        }
        return out;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Type mapType() {
        return new TypeToken<Map<String, Object>>() {}.getType();
    }

    /** A GET goes to the local server, is parsed and reaches the callback on the main thread. */
    @Test
    public void callIsParsedAndDelivered() throws Exception {
        NetworkManager manager = NetworkManager.createInstance("https://app2-sc.media.example", NetType.THREAD_POOL_QUICK);
        NetworkManager.addCommonHeader("appId", "streamapp");
        Result<Map<String, Object>> result = new Result<>(mapType());
        manager.get(DNS_API, null, null, 7, result);
        await(() -> !result.values.isEmpty());

        Map<String, Object> body = (Map<String, Object>) result.values.get(0);
        assertEquals(200.0, body.get("code"));
        assertTrue(result.onMain);
        LocalServer.Call call = sent(DNS_API, null).get(0);
        assertEquals("app2-sc.media.example", call.header(ServerRedirect.HEADER_HOST));
        assertEquals("streamapp", call.header("appId"));
        assertEquals("127.0.0.1", NetworkManager.getLatestClientIp());
        assertTrue(Math.abs(NetworkManager.getLatestServerTime() - System.currentTimeMillis()) < 5000);
    }

    /** A failed GET is sent again (retryCount 1), then answered from the cache of the last success. */
    @Test
    public void failedCallRetriesThenFallsBackToCache() throws Exception {
        NetworkManager manager = NetworkManager.createInstance("http://a.streamapp.example", NetType.THREAD_POOL_QUICK);
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.retryCount = 1;
        manager.setManagerConfig(config);
        Result<Map<String, Object>> first = new Result<>(mapType());
        manager.get(DNS_API, null, null, 0, first);
        await(() -> !first.values.isEmpty());
        assertTrue(first.values.get(0) instanceof Map);

        server.clearCalls();
        server.failNext(DNS_API, 2);
        Result<Map<String, Object>> second = new Result<>(mapType());
        manager.get(DNS_API, null, null, 0, second);
        await(() -> !second.values.isEmpty());
        assertEquals(2, sent(DNS_API, HOST).size());
        assertEquals(first.values.get(0), second.values.get(0));
    }

    /** With no retries left, a white-listed host with host retry on is sent once more. */
    @Test
    public void whiteListedHostIsRetriedOnce() throws Exception {
        NetworkManager manager = NetworkManager.createInstance("http://a.streamapp.example", NetType.THREAD_POOL_QUICK);
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.retryCount = 0;
        config.dataSource = 2;
        manager.setManagerConfig(config);
        manager.setHostRetryEnable(true);
        NetworkManager.addWhiteListEntry("http://a.streamapp.example");
        server.failNext(DNS_API, 1);
        Result<Map<String, Object>> result = new Result<>(mapType());
        manager.get(DNS_API, null, null, 0, result);
        await(() -> !result.values.isEmpty());
        assertEquals(2, sent(DNS_API, HOST).size());
        assertTrue(result.values.get(0) instanceof Map);
    }

    /** dataSource 4 answers from a fresh cache; the network answer only refreshes the cache. */
    @Test
    public void cacheFirstDeliversOnce() throws Exception {
        NetworkManager manager = NetworkManager.createInstance("http://a.streamapp.example", NetType.THREAD_POOL_QUICK);
        Result<String> first = new Result<>(new NetworkManager.StringType());
        manager.get(DNS_API, Collections.singletonMap("v", "1"), null, 0, first);
        await(() -> !first.values.isEmpty());

        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.dataSource = 4;
        manager.setManagerConfig(config);
        server.clearCalls();
        Result<String> second = new Result<>(new NetworkManager.StringType());
        manager.get(DNS_API, Collections.singletonMap("v", "1"), null, 0, second);
        await(() -> sent(DNS_API, HOST).size() == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, second.values.size());
        assertEquals(first.values.get(0), second.values.get(0));
    }

    /** dataSource 2 never uses the cache: the failure itself reaches the callback. */
    @Test
    public void failureWithoutCacheReachesCallback() throws Exception {
        NetworkManager manager = NetworkManager.createInstance("http://a.streamapp.example", NetType.THREAD_POOL_QUICK);
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.retryCount = 0;
        config.dataSource = 2;
        manager.setManagerConfig(config);
        Result<Map<String, Object>> result = new Result<>(mapType());
        manager.get("/no/such/data", null, null, 0, result);
        await(() -> !result.values.isEmpty());
        assertTrue(result.values.get(0) instanceof Exception);
        assertEquals(1, sent("/no/such/data", HOST).size());
    }

    /** Equal requests in flight share one call and one answer. */
    @Test
    public void duplicateRequestsShareOneAnswer() throws Exception {
        RequestDispatcher.getInstance().setEnable(true);
        try {
            NetworkManager manager = NetworkManager.createInstance("http://a.streamapp.example", NetType.THREAD_POOL_QUICK);
            Map<String, String> params = Collections.singletonMap("_delay", "300");
            Result<Map<String, Object>> a = new Result<>(mapType());
            Result<Map<String, Object>> b = new Result<>(mapType());
            manager.get(DNS_API, params, null, 0, a);
            manager.get(DNS_API, params, null, 0, b);
            await(() -> !a.values.isEmpty() && !b.values.isEmpty());
            assertEquals(1, sent(DNS_API, HOST).size());
            assertSame(a.values.get(0), b.values.get(0));
        } finally {
            RequestDispatcher.getInstance().setEnable(false);
        }
    }

    private static Response response(String url, String... headers) {
        Response.Builder builder = new Response.Builder().request(new Request.Builder().url(url).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK");
        for (int i = 0; i < headers.length; i += 2) {
            builder.header(headers[i], headers[i + 1]);
        }
        return builder.build();
    }

    /** Each eType decrypts with the tag's key or the x-amz-meta-rk header's key. */
    @Test
    public void decryptsEachEType() throws Exception {
        String tagKey = "0123456789abcdef";
        String rk = "fedcba9876543210";
        String plain = "{\"name\":\"box\"}";
        String url = "http://v.media.example/data";

        String portal = DataCenterEncryTagUtils.decode2Response(response(url, "responseEncryption", "true"),
                EncryptUtils.encrypt(plain, tagKey), new DataCenterEncryTag(1, tagKey));
        assertEquals(plain, portal);
        String portalRk = DataCenterEncryTagUtils.decode2Response(response(url, "x-amz-meta-re", "1", "x-amz-meta-rk", rk),
                EncryptUtils.encrypt(plain, rk), new DataCenterEncryTag(1, tagKey));
        assertEquals(plain, portalRk);
        String cipher = EncryptUtils.encrypt(plain, tagKey);
        String notMarked = DataCenterEncryTagUtils.decode2Response(response(url), cipher, new DataCenterEncryTag(1, tagKey));
        assertEquals(cipher, notMarked);

        for (int eType = 2; eType <= 3; eType++) {
            String wrapped = "{\"code\":200,\"body\":\"" + EncryptUtils.encrypt(plain, tagKey) + "\"}";
            String out = DataCenterEncryTagUtils.decode2Response(response(url), wrapped, new DataCenterEncryTag(eType, tagKey));
            assertEquals("{\"code\":200.0,\"body\":{\"name\":\"box\"}}", out.replace(" ", ""));
        }

        String des = DEScrypt.encrypt("13000000000", "k1k2k3k4");
        assertFalse(des.contains("/"));
        assertEquals("13000000000", DEScrypt.decrypt(des, "k1k2k3k4"));
    }

    /** Clients per type and config, with the DNS, the setting's redirect and the type's rules. */
    @Test
    public void buildsClientsPerTypeAndConfig() throws Exception {
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.supportH2 = false;
        OkHttpClient noRedirect = new OkHttpClientBuilder(config, NetType.THREAD_POOL_NO_Redirect).build();
        assertFalse(noRedirect.followRedirects());
        assertEquals(Collections.singletonList(Protocol.HTTP_1_1), noRedirect.protocols());
        assertTrue(noRedirect.dns() instanceof OkHttpDns);
        assertSame(noRedirect, new OkHttpClientBuilder(config.clone(), NetType.THREAD_POOL_NO_Redirect).build());

        OkHttpClient preload = new OkHttpClientBuilder(NetworkManager.Config.cloneDefaultConfig(), NetType.THREAD_POOL_PRELOAD).build();
        assertTrue(preload.followRedirects());
        assertEquals(64, preload.dispatcher().getMaxRequests());
        assertEquals(10, preload.dispatcher().getMaxRequestsPerHost());

        try (Response r = preload.newCall(new Request.Builder().url("https://display.media.example:8443" + DNS_API + "?a=1").build()).execute()) {
            assertEquals(200, r.code());
        }
        LocalServer.Call call = sent(DNS_API, null).get(0);
        assertEquals("display.media.example:8443", call.header(ServerRedirect.HEADER_HOST));
        assertEquals("1", call.query.get("a"));
    }
}
