/*
 * Receives OkHttp results for NetworkManager requests and passes each one either as a raw Response
 * to an OriginCallback or as a decrypted, parsed body to a NetworkManager.Callback. On every
 * response it records the status code and drops the session's queued runnable. For the parsed path
 * it then decrypts with VideoXUtil or DataCenterEncryTagUtils, parses with JsonUtil unless the
 * type is StringType, takes server time and client IP from the headers, and writes caches before
 * notifying the callback and RequestDispatcher. Failures go through onFailure, which may hand the
 * call to NetworkManager.retry or, for GET sessions, try cached data before reporting.
 * notifySuccess and notifyFailure share mNotified under mNotifyLock, so at most one of them
 * reaches mRealCallback.
 */
package com.valrerex.capability.network;

import android.text.TextUtils;

import com.cmcc.migux.threading.DispatchQueue;
import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.DataCenterEncryTag;
import com.valrerex.capability.DataCenterEncryTagUtils;
import com.valrerex.capability.mgkit.GrayHostConstants;
import com.valrerex.capability.network.bean.OkhttpTag;
import com.valrerex.capability.network.encrypt.OkHttpBodyResolver;
import com.valrerex.capability.network.util.VideoXUtil;
import com.valrerex.capability.networkimpl.cache.Cache;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @describe : okhttp 回调，处理了重试情况的callback返回
 */
public class OkhttpCallback<T> implements Callback {

    NetworkManager mNetworkManager;
    private boolean mNeedCache;
    NetworkManager.Callback mRealCallback;
    NetworkManager.OriginCallback mOriginCallback;
    /**
     * Compared with 4 in isCanReturn and passed unchanged to every RequestDispatcher call.
     */
    private int dataSource;
    private boolean isReturnCache = false;  //是否返回缓存

    /**
     * Set by the first notifySuccess or notifyFailure and never reset, so any later notification
     * on this instance is dropped.
     */
    private Boolean mNotified = false;
    private final Object mNotifyLock = new Object();

    //默认一定是true
    private boolean isMainThreadCallback = true;
    /**
     * For parsed-result requests; the delivery thread comes from the manager, and a null manager
     * keeps main-thread delivery.
     */
    public OkhttpCallback(NetworkManager networkManager, boolean needCache, NetworkManager.Callback callback) {
        mNetworkManager = networkManager;
        if (mNetworkManager != null)
            isMainThreadCallback = mNetworkManager.isMainThreadCallback();
        mNeedCache = needCache;
        mRealCallback = callback;
    }

    /**
     * For raw-response requests; isMainThreadCallback is not read here, and the origin notify
     * methods call back on the current thread anyway.
     */
    public OkhttpCallback(NetworkManager networkManager, boolean needCache, NetworkManager.OriginCallback callback) {
        mNetworkManager = networkManager;
        mNeedCache = needCache;
        mOriginCallback = callback;
    }

    public void setDataSource(int dataSource){
        this.dataSource = dataSource;
    }

    /**
     * Origin-callback requests and null calls are never retried, and neither is a call whose
     * OkhttpTag reports isRetry; any other call, including one with no tag, may be retried.
     */
    private boolean isEligible(Call originCall) {
        boolean isOrigin = (mOriginCallback != null || originCall == null);
        if (!isOrigin) {
            OkhttpTag tag = originCall.request().tag(OkhttpTag.class);
            return !(tag != null && tag.isRetry());
        }
        return false;
    }

    /**
     * force skips the isCanReturn check; on the main-thread path isCanReturn is evaluated when the
     * posted task runs, and exceptions from the callback are caught so they never reach OkHttp's
     * thread.
     */
    public void notifySuccess(final NetworkManager host, final NetworkSession session, final T response, final boolean force) {
        synchronized (mNotifyLock) {
            if (!mNotified) {
                mNotified = true;
                if (isMainThreadCallback) {
                    DispatchQueue.main.async(() -> {
                        try {
                            if (force || isCanReturn()) {
                                mRealCallback.onSuccess(host, session, session == null ? -1 : session.getTag(), response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    try {
                        if (force || isCanReturn()) {
                            mRealCallback.onSuccess(host, session, session == null ? -1 : session.getTag(), response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //是否可以返回数据
    private boolean isCanReturn() {

        // Only dataSource 4 can suppress a result: 4 with isReturnCache true gives false, while 4
        // with false or any other value gives true.
        if (dataSource == 4){
            if (isReturnCache){
                //需要返回缓存数据时，不返回网络数据
                return false;
            }
        }


        return true;
    }

    /**
     * Has no force flag, so a failure is always subject to isCanReturn; the session tag becomes -1
     * when session is null.
     */
    public void notifyFailure(final NetworkManager host, final NetworkSession session, final IOException e) {
        synchronized (mNotifyLock) {
            if (!mNotified) {
                mNotified = true;

                if (isMainThreadCallback) {
                    DispatchQueue.main.async(() -> {
                        try {
                            if (isCanReturn()) {
                                mRealCallback.onFailure(host, session, session == null ? -1 : session.getTag(), e);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    });
                } else {
                    try {
                        if (isCanReturn()) {
                            mRealCallback.onFailure(host, session, session == null ? -1 : session.getTag(), e);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * No mNotified guard and no thread switch, so each call reaches the origin callback directly.
     */
    public void notifySuccess4Origin(Call call, Response response) {
        if (mOriginCallback != null) {
            try {
                if (isCanReturn()) {
                    mOriginCallback.onResponse(call, response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyFailure4Origin(Call call, IOException e) {
        if (mOriginCallback != null) {
            try {
                if (isCanReturn()) {
                    mOriginCallback.onFailure(call, e);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {

        // Runs on every response before either path reads it.
        OkHttpBodyResolver.intercept(response.headers());

        OkhttpNetworkSession session = null;
        // Origin path: the callback receives the unread Response, and any exception becomes a
        // failure with the cause attached.
        if (mOriginCallback != null) {
            try {
                session = mNetworkManager.sessions.get(call);
                if (session != null) {
                    session.code = response == null ? 0 : response.code();
                    session.responseCode = session.code;
                    isReturnCache = session.isReturnCache();
                }
                // Removing the queued task tied to this session stops it from running after the
                // response has arrived.
                if (session != null && session.runnable != null) {
                    NetworkManager.networkQueue.remove(session.runnable);
                }
                notifySuccess4Origin(call, response);
                mNetworkManager.sessions.remove(call);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                notifyFailure4Origin(call, new IOException("Response process error", e));
                return;
            }
        }
        String jsonString = "";
        try {
            session = mNetworkManager.sessions.get(call);
            if (session != null && response != null) {
                session.code = response.code();
                session.responseCode = response.code();
                isReturnCache = session.isReturnCache();
            }
            if (session != null && session.runnable != null) {
                NetworkManager.networkQueue.remove(session.runnable);
            }

            //取body数据
            ResponseBody body = OkHttpBodyResolver.getBody(response);

            if (response != null && response.isSuccessful()) {
                //从容器移除
                mNetworkManager.sessions.remove(call);

                if (session != null) {
                    session.setResponseHeaders(response.headers());
                    session.setResponse(body);
                }
                if (body != null) {
                    // string() consumes the body, so it can be read only once.
                    jsonString = body.string();
                } else {
                    IOException e = new IOException("Response is null");
                    notifyFailure(mNetworkManager, session, e);
                    RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, e,dataSource);
                    return;
                }

                Type responseType = mRealCallback.getResponseType();

                DataCenterEncryTag dataCenterEncryTag = mNetworkManager.getDataCenterEncryTag();
                //解密处理
                if (VideoXUtil.isVideoXDecode(response)) {
                    jsonString = VideoXUtil.decode2Response(response, jsonString);
                } else if (dataCenterEncryTag != null) {
                    jsonString = DataCenterEncryTagUtils.decode2Response(response, jsonString, dataCenterEncryTag);
                }

                Object ret;
                // StringType callers get the decrypted text as-is, with no JSON parsing.
                if (responseType instanceof NetworkManager.StringType) {
                    ret = jsonString;
                } else {
                    ret = JsonUtil.fromJson(jsonString, responseType);
                }
                String cdnVersion = ""; //记录CDN版本校验信息
                String dataVersion = ""; //记录数据版本号
                String dataVersionKey = ""; //记录数据版本key
                // Header handling has its own try so a bad header, such as an unparseable Date
                // that new Date(String) rejects, cannot fail an otherwise good response.
                try {
                    Headers headers = response.headers();

                    if (dataCenterEncryTag != null) {
                        dataCenterEncryTag.setHeaders(headers);
                    }

                    if (headers.get("Date") != null && headers.get("Date").length() > 0) {
                        String resp = headers.get("Date");
                        NetworkManager.setLatestServerTime(new Date(resp).getTime());
                    }
                    String clientIp = headers.get("clientip");
                    if (!TextUtils.isEmpty(clientIp)) {
                        NetworkManager.setLatestClientIp(clientIp);
                    }
                    cdnVersion = headers.get("x-amz-meta-dv");
                    dataVersion = headers.get("dataVersion");
                    dataVersionKey = headers.get("dataVersionKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Versioned caching needs a version header plus either the flag key or a host in
                // the gray CDN mapping; otherwise the plain cache is written only when mNeedCache
                // is set and the session is absent or its config enables cacheResponse.
                if (ret != null) {
                    //如果版本信息不为空，并且 key为数据版本标记或者当前域名属于灰度区域，则认为数据有版本号，走版本判断和缓存逻辑
                    if ((!TextUtils.isEmpty(dataVersion) || !TextUtils.isEmpty(cdnVersion))
                            && (TextUtils.equals(dataVersionKey, "CDN_DATA_VERTION_FLAG")
                                    || (session != null && GrayHostConstants.getHostsCdnMapping().containsKey(session.host)))) {
                        //version存在，cdn 数据更加新鲜，回写cdn请求成功的缓存
                        String cdnJsonString = "";
                        // When both headers are present, the CDN header wins over dataVersion.
                        if (!TextUtils.isEmpty(cdnVersion)){
                             cdnJsonString = Cache.saveCdnLatestResponse(session, jsonString, cdnVersion, "x-amz-meta-dv");
                        }else{
                            cdnJsonString = Cache.saveCdnLatestResponse(session, jsonString,dataVersion);
                        }

                        // If the cache hands back different text, that text is parsed again so the
                        // caller receives the cached version rather than the network one.
                        if (!TextUtils.equals(cdnJsonString, jsonString)) {
                            if (responseType instanceof NetworkManager.StringType) {
                                ret = cdnJsonString;
                            } else {
                                ret = JsonUtil.fromJson(cdnJsonString, responseType);
                            }
                        }
                    } else {
                        if (mNeedCache && (session == null || (session.config != null && session.config.cacheResponse))) {
                            Cache.saveResponse(session, jsonString);
                        }
                    }
                    // The global lifecycle hook sees the parsed result before any callback does.
                    if (NetworkManager.lifecycle != null) {
                        NetworkManager.lifecycle.onResponse(mNetworkManager, session, response, ret);
                    }

                    // The unchecked cast relies on getResponseType matching T.
                    notifySuccess(mNetworkManager, session, (T) ret, false);
                    //通知结果回调
                    RequestDispatcher.getInstance().callSuccess(call, mNetworkManager, session, ret, dataSource);
                } else {
                    IOException e = new IOException("Empty string return from server");
                    notifyFailure(mNetworkManager, session, e);
                    RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, e, dataSource);
                }
            } else {
                if (body != null) {
                    body.close();
                }
                // Non-GET failures are final here; GET failures go through onFailure, which
                // removes the session and may retry or fall back to cache. For example, a GET
                // returning 404 reaches onFailure as "http error: 404".
                if (!response.request().method().equals("GET")) {
                    mNetworkManager.sessions.remove(call);
                    IOException exception = new IOException("Unable to convert response");
                    notifyFailure(mNetworkManager, session, exception);
                    RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
                    return;
                }
                this.onFailure(call, new IOException("http error: " + response.code()));
            }
        } catch (EOFException e) {
            e.printStackTrace();
            IOException exception = new IOException("Unable to read response", e);
            notifyFailure(mNetworkManager, session, exception);
            RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
        } catch (IOException e) {
            e.printStackTrace();
            IOException exception = new IOException("Unable to read response", e);
            notifyFailure(mNetworkManager, session, exception);
            RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // The message includes the received text and the target type to help diagnose parse
            // failures.
            IOException exception = new IOException("Unable to convert response "
                    + jsonString
                    + " to "
                    + mRealCallback.getResponseType(), e);
            notifyFailure(mNetworkManager, session, exception);
            RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
        } catch (Exception e) {
            e.printStackTrace();
            IOException exception = new IOException("Unknown error", e);
            notifyFailure(mNetworkManager, session, exception);
            RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // When retry accepts the call, this instance is passed along and the session is left in
        // place for the retried call.
        if (isEligible(call) && mNetworkManager != null && mNetworkManager.retry(call, this, e)) {
            return;
        }
        OkhttpNetworkSession session = null;
        try {
            session = mNetworkManager.sessions.get(call);
            mNetworkManager.sessions.remove(call);
            if (session != null && session.runnable != null) {
                NetworkManager.networkQueue.remove(session.runnable);
            }

            if (mOriginCallback != null) {
                notifyFailure4Origin(call, e);
                return;
            }
            // Cache fallback applies only to GET sessions whose config has dataSource other than
            // 2; it tries the session's own call request first, then the current call's request. A
            // non-null result skips the failure notification here.
            if (session != null && session.getCall() != null && "GET".equals(session.getMethod()) && session.config != null && session.config.dataSource != 2) {
                Object ret = mNetworkManager.loadCached(session.getCall().request(), session.getRequestHeaders(), session.getQueryParameters(), this, Long.MAX_VALUE);
                if (ret == null) {
                    ret = mNetworkManager.loadCached(call.request(), session.getRequestHeaders(), session.getQueryParameters(), this, Long.MAX_VALUE);
                }
                if (ret == null) {
                    notifyFailure(mNetworkManager, session, e);
                    RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, e, dataSource);
                }
            } else {
                notifyFailure(mNetworkManager, session, e);
                RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, e, dataSource);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            IOException exception = new IOException("Unknown error", ex);
            notifyFailure(mNetworkManager, session, exception);
            RequestDispatcher.getInstance().callFail(call, mNetworkManager, session, exception, dataSource);
            notifyFailure4Origin(call, new IOException("Unknown error",ex));
        }
    }

    public Type getResponseType() {
        if (mRealCallback != null) {
            return mRealCallback.getResponseType();
        }
        return null;
    }

}
