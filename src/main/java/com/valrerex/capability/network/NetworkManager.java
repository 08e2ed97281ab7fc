package com.valrerex.capability.network;

import android.text.TextUtils;
import android.os.SystemClock;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.DataCenterEncryTag;
import com.valrerex.capability.encry.EncryAndDecryption;
import com.valrerex.capability.encry.IEncryAndDecryption;
import com.valrerex.capability.network.bean.OkhttpTag;
import com.valrerex.capability.networkimpl.OkHttpClientBuilder;
import com.valrerex.capability.networkimpl.OkHttpDns;
import com.valrerex.capability.networkimpl.SavedSession;
import com.valrerex.capability.networkimpl.cache.Cache;
import com.valrerex.capability.networkimpl.utils.NetWorkUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: one instance per base URL and NetType. Requests get the common headers,
 * go out through OkHttpClientBuilder's client, and come back through OkhttpCallback, which
 * decrypts, parses, caches, retries (retry) or falls back to the cache (loadCached).
 */
public class NetworkManager {

    public static final int TCPPP_DEFAULT = 0;
    public static final int TCPPP_IPV4 = 4;
    public static final int TCPPP_IPV6 = 6;

    /** Decryptor of encrypted bodies (DataCenterEncryTagUtils, VideoXUtil). */
    public static IEncryAndDecryption iEncryAndDecryption = new EncryAndDecryption();
    /** Sees every parsed response before the callbacks. */
    public static Lifecycle lifecycle;
    /** Timers of requests in flight (one that takes longer than latencyThreshold is reported slow). */
    public static final NetworkQueue networkQueue = new NetworkQueue();

    private static final Map<String, String> commonHeaders = new ConcurrentHashMap<>();
    private static final Set<String> whiteList = Collections.synchronizedSet(new HashSet<>());
    private static volatile Long serverTimeOffset;
    private static volatile String latestClientIp;

    /** Calls in flight and their sessions. */
    public final Map<Call, OkhttpNetworkSession> sessions = new ConcurrentHashMap<>();

    private final String baseUrl;
    private final NetType netType;
    private Config config = Config.cloneDefaultConfig();
    private boolean hostRetryEnable;
    private boolean mainThreadCallback = true;
    private DataCenterEncryTag dataCenterEncryTag;

    private NetworkManager(String baseUrl, NetType netType) {
        this.baseUrl = baseUrl;
        this.netType = netType != null ? netType : NetType.THREAD_POOL_DEFAULT;
    }

    public static NetworkManager createInstance(String baseUrl, NetType netType) {
        return new NetworkManager(baseUrl, netType);
    }

    public static void addCommonHeader(String name, String value) {
        if (!TextUtils.isEmpty(name) && value != null) {
            commonHeaders.put(name, value);
        }
    }

    /** Domains whose requests may be sent once more after the retries are used up (host retry). */
    public static void addWhiteListEntry(String domain) {
        HttpUrl url = HttpUrl.parse(domain);
        whiteList.add(url != null ? url.host() : domain);
    }

    public static void setLatestServerTime(long serverTime) {
        serverTimeOffset = serverTime - System.currentTimeMillis();
    }

    /** The server's clock now, as known from the last response's Date; the local clock before. */
    public static long getLatestServerTime() {
        Long offset = serverTimeOffset;
        return System.currentTimeMillis() + (offset == null ? 0 : offset);
    }

    public static void setLatestClientIp(String ip) {
        latestClientIp = ip;
    }

    public static String getLatestClientIp() {
        return latestClientIp;
    }

    public void setManagerConfig(Config config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setHostRetryEnable(boolean enable) {
        hostRetryEnable = enable;
    }

    public boolean isMainThreadCallback() {
        return mainThreadCallback;
    }

    public void setMainThreadCallback(boolean mainThreadCallback) {
        this.mainThreadCallback = mainThreadCallback;
    }

    public DataCenterEncryTag getDataCenterEncryTag() {
        return dataCenterEncryTag;
    }

    public void setDataCenterEncryTag(DataCenterEncryTag tag) {
        dataCenterEncryTag = tag;
    }

    public <T> NetworkSession get(String api, Map<String, String> params, Map<String, String> headers, int tag, Callback<T> callback) {
        HttpUrl.Builder url = url(api).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return send(request(url.build(), headers).get().build(), params, headers, tag, callback);
    }

    /** POST with the params as a form. */
    public <T> NetworkSession post(String api, Map<String, String> params, Map<String, String> headers, int tag, Callback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return post(api, headers, form.build(), params, tag, callback);
    }

    /** POST of a JSON text. */
    public <T> NetworkSession postBody(String api, Map<String, String> headers, String json, int tag, Callback<T> callback) {
        return post(api, headers, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json == null ? "" : json), null, tag, callback);
    }

    public <T> NetworkSession post(String api, Map<String, String> headers, RequestBody body, Map<String, String> params, int tag, Callback<T> callback) {
        return send(request(url(api), headers).post(body).build(), params, headers, tag, callback);
    }

    /** GET whose raw Response goes to callback. */
    public NetworkSession get(String api, Map<String, String> headers, OriginCallback callback) {
        Request request = request(url(api), headers).get().build();
        Call call = newCall(request);
        OkhttpNetworkSession session = session(call, request, null, headers, null, 0);
        call.enqueue(new OkhttpCallback(this, false, callback));
        return session;
    }

    private HttpUrl url(String api) {
        HttpUrl absolute = HttpUrl.parse(api);
        if (absolute != null) {
            return absolute;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return HttpUrl.get(base + (api.startsWith("/") ? api : "/" + api));
    }

    private Request.Builder request(HttpUrl url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : commonHeaders.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return builder;
    }

    private Call newCall(Request request) {
        return new OkHttpClientBuilder(config, netType).build().newCall(request);
    }

    private OkhttpNetworkSession session(Call call, Request request, Map<String, String> params,
                                         Map<String, String> headers, Type type, int tag) {
        OkhttpNetworkSession session = new OkhttpNetworkSession(call, request.url().toString(), params, headers, type);
        session.host = request.url().host();
        session.config = config;
        session.setTag(tag);
        sessions.put(call, session);
        return session;
    }

    /**
     * dataSource 4 answers from a fresh cache (cacheTimeout ms) first and still fetches, to
     * refresh the cache; dataSource 2 never uses the cache; others fall back to it on failure.
     */
    private <T> NetworkSession send(Request request, Map<String, String> params, Map<String, String> headers, int tag, Callback<T> callback) {
        Call call = newCall(request);
        OkhttpNetworkSession session = session(call, request, params, headers, callback.getResponseType(), tag);
        OkhttpCallback<T> okhttpCallback = new OkhttpCallback<>(this, true, callback);
        okhttpCallback.setDataSource(config.dataSource);
        if (config.dataSource == 4 && "GET".equals(request.method())
                && loadCached(request, headers, params, okhttpCallback, config.cacheTimeout) != null) {
            session.setReturnCache(true);
        }
        watchLatency(session);
        if (RequestDispatcher.getInstance().requestWillBeSend(call, okhttpCallback)) {
            call.enqueue(okhttpCallback);
        }
        return session;
    }

    private void watchLatency(final OkhttpNetworkSession session) {
        if (config.latencyThreshold > 0) {
            final long callStart = SystemClock.elapsedRealtime();
            final long startMillis = System.currentTimeMillis();
            session.runnable = () -> NetWorkUtils.uploadSlowProbe(netType, "slow", session.getCall().request(),
                    null, null, 0, callStart, startMillis, 0, 0, null, null, null, null, null, null, null, null,
                    null, null, NetWorkUtils.NETWORK_OKHTTP);
            networkQueue.postDelayed(session.runnable, config.latencyThreshold);
        }
    }

    /**
     * Sends a failed call again while config.retryCount allows; with host retry on and the host in
     * the white list, once more after that, with the host's DNS cache cleared. True when sent.
     */
    public boolean retry(Call call, OkhttpCallback callback, IOException e) {
        OkhttpNetworkSession old = sessions.get(call);
        if (old == null || call.isCanceled()) {
            return false;
        }
        Request request = call.request();
        OkhttpTag tag = request.tag(OkhttpTag.class);
        int attempt = tag == null ? 1 : tag.getAttempt() + 1;
        boolean hostRetry = hostRetryEnable && whiteList.contains(request.url().host());
        int max = Math.max(config.retryCount, 0) + (hostRetry ? 1 : 0);
        if (attempt > max) {
            return false;
        }
        if (attempt > config.retryCount) {
            OkHttpDns.clearDnsCacheByHost(request.url().host());
        }
        Request again = request.newBuilder().tag(OkhttpTag.class, new OkhttpTag(attempt, attempt >= max)).build();
        Call newCall = newCall(again);
        OkhttpNetworkSession session = new OkhttpNetworkSession(newCall, old.getRequestURL(), old.getQueryParameters(), old.getRequestHeaders(), callback.getResponseType());
        session.host = old.host;
        session.config = old.config;
        session.runnable = old.runnable;
        session.setTag(old.getTag());
        session.setReturnCache(old.isReturnCache());
        sessions.remove(call);
        sessions.put(newCall, session);
        newCall.enqueue(callback);
        return true;
    }

    /**
     * Answers callback from the cache when a copy of request's URL at most maxAgeMs old is saved;
     * gives the parsed value, or null when there is none.
     */
    public Object loadCached(Request request, Map<String, String> headers, Map<String, String> params,
                             OkhttpCallback callback, long maxAgeMs) {
        String body = Cache.load(request.url().toString(), maxAgeMs);
        if (body == null) {
            return null;
        }
        Type type = callback.getResponseType();
        Object ret = type instanceof StringType ? body : JsonUtil.fromJson(body, type);
        if (ret != null) {
            callback.notifySuccess(this, new SavedSession(null), ret, true);
        }
        return ret;
    }

    /**
     * Timeouts in ms; retryCount: sends after the first; cacheTimeout: how old (ms) a cached
     * answer of dataSource 4 may be; latencyThreshold: ms after which a request counts as slow.
     */
    public static class Config implements Cloneable {
        private static Config defaultConfig = new Config();

        public long connectTimeout = 10000;
        public long recvTimeout = 10000;
        public long sendTimeout = 10000;
        public long dnsParseTimeout = 5000;
        public int retryCount = 1;
        public long cacheTimeout = 5 * 60 * 1000;
        public boolean cacheResponse = true;
        public int dataSource = 0;
        public boolean supportH2 = true;
        public long latencyThreshold = 0;

        public static Config cloneDefaultConfig() {
            return defaultConfig.clone();
        }

        public static void updateDefaultConfig(Config config) {
            if (config != null) {
                defaultConfig = config.clone();
            }
        }

        @Override
        public Config clone() {
            try {
                return (Config) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public String toString() {
            return "Config{" + connectTimeout + "," + recvTimeout + "," + sendTimeout + "," + dnsParseTimeout
                    + "," + retryCount + "," + cacheTimeout + "," + cacheResponse + "," + dataSource
                    + "," + supportH2 + "," + latencyThreshold + "}";
        }
    }

    public interface Callback<T> {
        void onSuccess(NetworkManager manager, NetworkSession session, int tag, T response);

        void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e);

        Type getResponseType();
    }

    /** Gets the raw OkHttp response. */
    public interface OriginCallback {
        void onResponse(Call call, Response response);

        void onFailure(Call call, IOException e);
    }

    public interface Lifecycle {
        void onResponse(NetworkManager manager, NetworkSession session, Response response, Object result);
    }

    /** Response type asking for the body text as it is. */
    public static class StringType implements Type {
        @Override
        public String getTypeName() {
            return String.class.getName();
        }
    }

    /** Runs a task after a delay unless it is removed first. */
    public static class NetworkQueue {
        private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "network-queue");
            t.setDaemon(true);
            return t;
        });
        private final Map<Runnable, ScheduledFuture<?>> tasks = new ConcurrentHashMap<>();

        public void postDelayed(Runnable runnable, long delayMs) {
            tasks.put(runnable, executor.schedule(() -> {
                tasks.remove(runnable);
                runnable.run();
            }, delayMs, TimeUnit.MILLISECONDS));
        }

        public void remove(Runnable runnable) {
            ScheduledFuture<?> future = runnable == null ? null : tasks.remove(runnable);
            if (future != null) {
                future.cancel(false);
            }
        }
    }
}
