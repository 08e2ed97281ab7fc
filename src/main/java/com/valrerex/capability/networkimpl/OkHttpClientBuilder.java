/*
 * Builds OkHttpClient instances whose thread pool, Dispatcher and ConnectionPool are created once
 * per NetType and kept in static synchronized maps, so every builder for the same type shares
 * them. The constructor resolves these three, executor first, and then sets timeouts, the shared
 * disk cache, the custom DNS, the event listener, protocols, redirects and an optional global hook
 * on its own OkHttpClient.Builder. build() caches finished clients in clientMap under a key made
 * from the type value and the config's string form. Each shared object is created with a check,
 * then a lock on its map, then a second check, so concurrent callers get one instance per key.
 */
package com.valrerex.capability.networkimpl;

import android.os.Build;

import com.cmcc.migux.util.ApplicationUtil;
import com.valrerex.capability.SSLPatch;
import com.valrerex.capability.ServerRedirect;
import com.valrerex.capability.netconfig.NetConfigManager;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.networkimpl.dns.OkHttpDnsProvider;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * 构建并复用 OkHttpClient，按 NetType 共享线程池、Dispatcher 与连接池。
 */
@NBSInstrumented
public class OkHttpClientBuilder {

    /**
     * Filled only by createThreadPoolExecutor, and no entry is removed in this class, so a type's
     * executor lives for the process.
     */
    public static final Map<NetType, ThreadPoolExecutor> threadPoolExecutorMap = Collections.synchronizedMap(new HashMap<NetType, ThreadPoolExecutor>());
    /**
     * Holds the same queue instance that was handed to that type's executor, stored under the same
     * lock.
     */
    public static final Map<NetType, BlockingQueue<Runnable>> workQueueMap = Collections.synchronizedMap(new HashMap<NetType, BlockingQueue<Runnable>>());
    public static final Map<NetType, ConnectionPool> connectionPoolMap = Collections.synchronizedMap(new HashMap<NetType, ConnectionPool>());
    public static final Map<NetType, Dispatcher> dispatcherMap = Collections.synchronizedMap(new HashMap<NetType, Dispatcher>());
    /**
     * Keyed by "<type value>_<config.toString()>", and entries are never removed here, so the
     * first client built for a key is the one returned afterwards.
     */
    public static final Map<String, OkHttpClient> clientMap = Collections.synchronizedMap(new HashMap<String, OkHttpClient>());
    /**
     * One disk cache of 50 * 1024 * 1024 = 52,428,800 bytes in the app's external cache directory,
     * created at class initialization and shared by every client built here.
     */
    public static final Cache httpCache = new Cache(new File(ApplicationUtil.getSharedApplication()
            .getExternalCacheDir(), "http_cache"), 50 * 1024 * 1024);

    /**
     * Per-instance builder that is mutated by the constructor, setProxy and each build(newConfig)
     * call.
     */
    private OkHttpClient.Builder builder;
    private ConnectionPool connectionPool;
    private ThreadPoolExecutor threadPoolExecutor;
    private Dispatcher dispatcher;
    private NetType netType;
    private NetworkManager.Config config;
    private String TAG = "OkHttpClientBuilder";
    /**
     * Starts empty for each instance and ends up holding exactly HTTP_1_1 when HTTP/2 is disabled.
     */
    private List<Protocol> protocolList = new ArrayList<>();

    /**
     * Static hook that only affects builders constructed after it is set. It runs after the
     * built-in settings, so it can override them, but the DNS timeout and the KitKat SSL patch are
     * applied after it.
     */
    public static BuilderConfig globalBuilderConfig;

    /**
     * 完成基本参数配置
     */
    public OkHttpClientBuilder(NetworkManager.Config config, NetType netType) {
        // A null type falls back to THREAD_POOL_DEFAULT for the pools. The redirect check and the
        // hook below use the raw parameter, so a null argument reaches the hook as null.
        this.netType = netType != null ? netType : NetType.THREAD_POOL_DEFAULT;
        this.config = config;

        // Order matters here: createDispatcher wraps this.threadPoolExecutor, so the executor must
        // be assigned first. An already cached dispatcher for the type is reused as is.
        threadPoolExecutor = createThreadPoolExecutor(this.netType);
        dispatcher = createDispatcher(this.netType);
        connectionPool = createConnectionPool(this.netType);

        // A new Dns object is created per builder, but the provider and timeout live statically in
        // DnsCore, so setting them here changes lookups for every client.
        OkHttpDns dns = new OkHttpDns();//自定义DNS解析系统
        // Backup addresses come from the DNS config (server lists or the built-in tables).
        OkHttpDns.setDnsProvider(OkHttpDnsProvider.getInstance());

        // Timeouts are in milliseconds. build() sets them again from the config it receives, so
        // these values only matter until then.
        builder = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.recvTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.sendTimeout, TimeUnit.MILLISECONDS)
                .dispatcher(dispatcher)
                .connectionPool(connectionPool)
                .cache(httpCache)
                .dns(dns)
                .eventListenerFactory(NetEventListener.factory(this.netType));
        // All traffic goes to NetworkConstant.SERVER when it is set.
        ServerRedirect.apply(builder);

        // Stock OkHttp has no retry count: it retries failed connections or not; NetworkManager.retry
        // sends a failed call again up to config.retryCount times. Applies only while
        // NetConfigManager enables retry; otherwise the builder keeps its default.
        if (NetConfigManager.getInstance().isRetry()) {
            // Maps the count to OkHttp's on/off flag. For example, retryCount 0 turns connection
            // retry off, and any count of 1 or more turns it on.
            builder.retryOnConnectionFailure(config.retryCount > 0);
        }

        // When HTTP/2 is not supported, the protocol list is narrowed to HTTP/1.1 only, instead of
        // OkHttp's default list.
        if (!config.supportH2) {
            try {
                // protocolList is fresh and empty for each instance, so this branch runs and
                // leaves a single HTTP_1_1 entry.
                if (protocolList.size() != 1) {
                    protocolList.clear();
                    protocolList.add(Protocol.HTTP_1_1);
                }
                //仅使用 HTTP/1.1
                builder.protocols(Collections.unmodifiableList(protocolList));
            } catch (Exception e) {
                // A rejected protocol list is only printed, and the builder keeps its previous
                // protocols.
                e.printStackTrace();
            }
        }

        // Only this type disables following redirects. Every other type keeps OkHttp's default.
        if (NetType.THREAD_POOL_NO_Redirect.equals(netType)) {
            //不支持重定向
            builder.followRedirects(false);
        }
        if (globalBuilderConfig != null) {
            globalBuilderConfig.builderConfig(builder, netType, dns);
        }
        // A zero or negative value leaves DnsCore's current timeout untouched. A positive value
        // changes it for all clients, not just this one.
        if (config.dnsParseTimeout > 0) {
            OkHttpDns.setDnsTimeout(config.dnsParseTimeout);
        }

        //SSL 兼容 4.4 及以下系统
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            SSLPatch.getInstance().addSSLSocketFactory(builder);
        }
    }

    /**
     * 设置OkHttp代理
     *
     * @param proxy 代理
     */
    public void setProxy(Proxy proxy) {
        // The proxy is not part of the client cache key, so it only takes effect if this is called
        // before the first build() for a given key.
        builder.proxy(proxy);
    }

    /**
     * @return 获取当前线程池
     */
    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    /**
     * @return 获取当前 Dispatcher 配置
     */
    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * 返回 OkHttpClient 实例
     *
     * @return okHttpClient 实例
     */
    public OkHttpClient build() {
        // Uses the config given to the constructor, so the key matches whatever that config's
        // toString() returns.
        return build(config);
    }

    /**
     * 返回 OkHttpClient 实例
     *
     * @return okHttpClient 实例
     */
    public OkHttpClient build(NetworkManager.Config newConfig) {
        // The key is the type value plus newConfig.toString(). The client itself is built from the
        // builder with newConfig's timeouts applied, and proxy or hook settings are not
        // part of the key.
        String key = netType.getValue() + "_" + newConfig.toString();
        // Unlocked fast path. A hit returns the cached client without touching the builder.
        OkHttpClient okHttpClient = clientMap.get(key);
        if (okHttpClient == null) {
            // Locks the same monitor that Collections.synchronizedMap uses internally, so the
            // re-check and put are atomic against other map operations.
            synchronized (clientMap) {
                okHttpClient = clientMap.get(key);
                if (okHttpClient == null) {
                    // These writes stay on the shared builder, so later builds from this instance
                    // start from newConfig's timeouts.
                    builder.connectTimeout(newConfig.connectTimeout, TimeUnit.MILLISECONDS)
                            .readTimeout(newConfig.recvTimeout, TimeUnit.MILLISECONDS)
                            .writeTimeout(newConfig.sendTimeout, TimeUnit.MILLISECONDS);
                    if (builder instanceof OkHttpClient.Builder) {
                        // The instrumentation library creates the client from the builder, hooking
                        // its own monitoring into it.
                        okHttpClient = NBSOkHttp3Instrumentation.builderInit(builder);
                    } else {
                        okHttpClient = builder.build();
                    }
                    clientMap.put(key, okHttpClient);
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Picks concurrency limits by type. For example, DISPLAY allows 256 calls with 40 per host,
     * and any type not listed (including DEFAULT) gets 128 and 20.
     */
    private Dispatcher createDispatcher(NetType netType) {
        Dispatcher dispatcher = dispatcherMap.get(netType);
        if (dispatcher == null) {
            synchronized (dispatcherMap) {
                dispatcher = dispatcherMap.get(netType);
                if (dispatcher == null) {
                    int maxRequests;
                    int maxRequestsPerHost;

                    if (NetType.THREAD_POOL_PRELOAD.equals(netType)
                            || NetType.THREAD_POOL_PLAY_URL.equals(netType)) {
                        maxRequests = 64;
                        maxRequestsPerHost = 10;
                    } else if (NetType.THREAD_POOL_DISPLAY.equals(netType)) {
                        maxRequests = 256;
                        maxRequestsPerHost = 40;
                    } else if (NetType.THREAD_POOL_LAYOUT.equals(netType)) {
                        maxRequests = 64;
                        maxRequestsPerHost = 20;
                    } else if (NetType.THREAD_POOL_LEGACY.equals(netType)
                            || NetType.THREAD_POOL_XUTILS.equals(netType)
                            || NetType.THREAD_POOL_DOWNLOADER.equals(netType)) {
                        maxRequests = 128;
                        maxRequestsPerHost = 20;
                    } else if (NetType.THREAD_POOL_QUICK.equals(netType)) {
                        maxRequests = 128;
                        maxRequestsPerHost = 10;
                    } else if (NetType.THREAD_POOL_AIPOOL.equals(netType)
                            || NetType.THREAD_POOL_PUSHREQUEST.equals(netType)
                            || NetType.THREAD_POOL_WEBVIEW.equals(netType)) {
                        maxRequests = 64;
                        maxRequestsPerHost = 10;
                    } else {
                        maxRequests = 128;
                        maxRequestsPerHost = 20;
                    }

                    // Calls beyond the executor's thread count wait in its unbounded queue. For
                    // example, DISPLAY may promote up to 256 calls, but only 15 threads run at
                    // once.
                    dispatcher = new Dispatcher(threadPoolExecutor);
                    dispatcher.setMaxRequests(maxRequests);
                    dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
                    dispatcherMap.put(netType, dispatcher);
                }
            }
        }
        return dispatcher;
    }

    /**
     * Chooses the idle-connection cap by type. For example, DISPLAY keeps 40 idle connections,
     * while PRELOAD, PLAY_URL, QUICK, AIPOOL, PUSHREQUEST and WEBVIEW keep 10.
     */
    private ConnectionPool createConnectionPool(NetType netType) {

        ConnectionPool connectionPool = connectionPoolMap.get(netType);
        if (connectionPool == null) {
            synchronized (connectionPoolMap) {
                connectionPool = connectionPoolMap.get(netType);
                if (connectionPool == null) {
                    int maxIdleConnections;
                    if (NetType.THREAD_POOL_PRELOAD.equals(netType)
                            || NetType.THREAD_POOL_PLAY_URL.equals(netType)) {
                        maxIdleConnections = 10;
                    } else if (NetType.THREAD_POOL_DISPLAY.equals(netType)) {
                        maxIdleConnections = 40;
                    } else if (NetType.THREAD_POOL_LAYOUT.equals(netType)
                            || NetType.THREAD_POOL_LEGACY.equals(netType)
                            || NetType.THREAD_POOL_XUTILS.equals(netType)
                            || NetType.THREAD_POOL_DOWNLOADER.equals(netType)) {
                        maxIdleConnections = 20;
                    } else if (NetType.THREAD_POOL_QUICK.equals(netType)
                            || NetType.THREAD_POOL_AIPOOL.equals(netType)
                            || NetType.THREAD_POOL_PUSHREQUEST.equals(netType)
                            || NetType.THREAD_POOL_WEBVIEW.equals(netType)) {
                        maxIdleConnections = 10;
                    } else {
                        maxIdleConnections = 20;
                    }
                    // An idle connection is evicted after 5 minutes unused, or sooner when the
                    // idle count exceeds the cap.
                    connectionPool = new ConnectionPool(maxIdleConnections, 5, TimeUnit.MINUTES);
                    connectionPoolMap.put(netType, connectionPool);
                }
            }
        }
        return connectionPool;
    }

    private ThreadPoolExecutor createThreadPoolExecutor(NetType netType) {
        ThreadPoolExecutor threadPoolExecutor = threadPoolExecutorMap.get(netType);
        if (threadPoolExecutor == null) {
            synchronized (threadPoolExecutorMap) {
                threadPoolExecutor = threadPoolExecutorMap.get(netType);
                if (threadPoolExecutor == null) {
                    // 20 threads is the size for any type not matched below, such as DEFAULT and
                    // NO_Redirect.
                    int coreNum = 20;
                    int maxNum = 20;
                    if (NetType.THREAD_POOL_PRELOAD.equals(netType)
                            || NetType.THREAD_POOL_PLAY_URL.equals(netType)) {
                        coreNum = 5;
                        maxNum = 5;
                    } else if (NetType.THREAD_POOL_DISPLAY.equals(netType)) {
                        coreNum = 15;
                        maxNum = 15;
                    } else if (NetType.THREAD_POOL_LAYOUT.equals(netType)
                            || NetType.THREAD_POOL_LEGACY.equals(netType)
                            || NetType.THREAD_POOL_DOWNLOADER.equals(netType)
                            || NetType.THREAD_POOL_XUTILS.equals(netType)
                            || NetType.THREAD_POOL_QUICK.equals(netType)
                            || NetType.THREAD_POOL_AIPOOL.equals(netType)) {
                        coreNum = 10;
                        maxNum = 10;
                    } else if (NetType.THREAD_POOL_PUSHREQUEST.equals(netType)
                            || NetType.THREAD_POOL_WEBVIEW.equals(netType)) {
                        coreNum = 5;
                        maxNum = 5;
                    }

                    //无界任务队列，核心线程允许空闲超时回收
                    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

                    // Core size equals max size and the queue is unbounded, so the pool never
                    // grows past coreNum and extra tasks queue. Because core threads may time out,
                    // an idle pool shrinks to zero after 60 seconds.
                    threadPoolExecutor = new ThreadPoolExecutor(coreNum, maxNum, 60, TimeUnit.SECONDS, workQueue);
                    threadPoolExecutor.allowCoreThreadTimeOut(true);

                    workQueueMap.put(netType, workQueue);
                    threadPoolExecutorMap.put(netType, threadPoolExecutor);
                }
            }
        }
        return threadPoolExecutor;
    }

    /**
     * Receives the live builder, the type argument as passed to the constructor, and that
     * builder's DNS instance.
     */
    public interface BuilderConfig {
        void builderConfig(OkHttpClient.Builder builder, NetType viaType, OkHttpDns dns);
    }
}
