package com.ixvevik.player;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.valrerex.xlncz.javadish.MGLogUtil.MGLog;
import com.ixvevik.player.playerConfig.MGCDNConfig;
import com.ixvevik.player.playerConfig.MGPlayerConfig;
import com.ixvevik.player.playerConfig.MGPlayerPropertyConfig;
import com.ixvevik.player.playerConfig.MGSequenceConfig;
import com.ixvevik.player.utils.MGHdrDetectUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MGMediaPlayer implements IMGPlayer, ISurfaceTextureHolder, MGDRM.DrmCallback {

    private static final int FCC_GLES2 = 844318047;  // SDL_FCC__GLES2

    private static final int TRACK_TYPE_SUBTITLE = 2;

    static final private String TAG;

    static private MGPlayerConfig sdkConfig = null;
    static private boolean dnsInitialized = false;
    private static Context appContext;
    private static boolean hasDnsIps = false;
    private static String dnsIps = null;
    private static String dnsChannel = "Https";
    private static long dnsCacheTimeLimit = 0;

    private static final int STATE_PAUSED2 = 3;
    private static final int STATE_STOPPED = 4;

    /**
     * This map is shared by all players and keyed by the url passed from the native layer.
     */
    private static final HashMap<String, com.ixvevik.player.bean.DnsCacheEntry> dnsCacheMap;

    private static int addrFamilyPriorityOverride;

    private EventHandler eventHandler;
    private boolean lowLatency = false;
    private long lastSwitchTime;
    private String defaultSession = null;
    private String defaultSubSession = null;
    private int firstVideoRenderStatus;

    public final int MEDIA_FLAG_B;

    public final int MEDIA_FLAG_C;

    public final int MEDIA_FLAG_E;

    public final int MEDIA_FLAG_F;

    private boolean httpProxyUsed = false;
    private List<MGPlayerDotInfo> dotInfoList;
    private final Object dotInfoLock;
    private int launchId = 0;
    private MGStreamInfo streamInfo;

    private class DataUsageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                MGLog.e(TAG, "DataUsageReceiver intent == null");
                return;
            }
            // Only a connectivity-change broadcast triggers onConnectivityChanged. The network
            // type, however, is refreshed on any broadcast while an active network is available.
            if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                onConnectivityChanged();
            }
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                setNetworkType(activeNetworkInfo.getType());
            }
        }
    }

    private static class RunnableAsyncTask extends AsyncTask {
        private Runnable task;

        public RunnableAsyncTask(Runnable task) {
            this.task = task;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // A null task makes the background step a no-op, and the result is always null.
            if (task != null) {
                task.run();
            }
            return null;
        }
    }

    /**
     *  使能OpenGL输出格式
     */
    @Override
    public void setOverlayFormatOpenGL() {
        MGLog.w(TAG, "Set overlay-format SDL_FCC__GLES2");
        setLongOption(4, "overlay-format", FCC_GLES2);
    }

    /**
     *  设置流信息
     */
    @Override
    public void setStreamInfo(MGStreamInfo streamInfo) {
        MGLog.w(TAG, "setStreamInfo: " + (streamInfo == null ? null : streamInfo.toString()));
        this.streamInfo = streamInfo;
    }

    /**
     * Stores the config in a static field shared by all players. It also writes several derived
     * values back into the property config: address family priority, keep-alive and auto-restart
     * at EOF. The config, its CDN config and its property config must all be non-null.
     */
    public void applyPlayerConfig(MGPlayerConfig config) {
        MGLog.i(TAG, "initConfig: config === " + config);
        sdkConfig = config;

        MGCDNConfig cdnConf = config.getCDNConfig();
        Map cdnDomain = cdnConf.cdnDomain;
        Log.i("SDK_CONFIG", "======SDK_CONFIG values are following start====== ");
        Log.i("SDK_CONFIG", "====== List CDN Config Parameter ======");
        Log.i("SDK_CONFIG", sdkConfig.getCDNConfig().toString());
        redirectHostSet(cdnDomain);

        if (!TextUtils.isEmpty(cdnConf.cdnList)) {
            setStringOption(1, "cdnlist", cdnConf.cdnList);
        }

        if (!TextUtils.isEmpty(cdnConf.hostname)) {
            setStringOption(1, "service_hostname", cdnConf.hostname);
        }

        MGPlayerPropertyConfig propConfig = sdkConfig.getPlayerPropertyConfig();
        Log.i("SDK_CONFIG", "====== List Player Config Parameter ====== ");
        Log.i("SDK_CONFIG", propConfig.toString());
        // A negative override leaves the configured priority as it is. Any other value replaces
        // it, in the shared config as well.
        if (MGMediaPlayer.addrFamilyPriorityOverride >= 0) {
            propConfig.addrFamilyPriority = MGMediaPlayer.addrFamilyPriorityOverride;
        }
        setLongOption(1, "addrFamilyPriority", propConfig.addrFamilyPriority);
        String gslbDefaultIps = propConfig.gslbDefaultIps;
        // A null or empty value falls back to the built-in list; the domains below follow the same
        // rule.
        if (TextUtils.isEmpty(gslbDefaultIps)) {
            gslbDefaultIps = "203.0.113.1;203.0.113.2;203.0.113.3;203.0.113.4;203.0.113.5;203.0.113.6;203.0.113.7;203.0.113.8;203.0.113.9;203.0.113.10,203.0.113.11;203.0.113.12;203.0.113.13;203.0.113.14";
        }
        setStringOption(1, "gslb_default_ips", gslbDefaultIps);
        String gslbDefaultDomains = propConfig.gslbDefaultDomains;
        if (TextUtils.isEmpty(gslbDefaultDomains)) {
            gslbDefaultDomains = "gslbvod.example;gslblive.example,gslbflvlive.example";
        }
        setStringOption(1, "gslb_default_domains", gslbDefaultDomains);
        setLongOption(4, "enable_cdnIp_notify", propConfig.enableCdnIpNotify ? 1 : 0);
        setLongOption(4, "buffer-seek", propConfig.enableBufferSeek ? 1 : 0);
        setLongOption(4, "lowlatency", propConfig.enableLowlatency ? 1 : 0);
        lowLatency = propConfig.enableLowlatency;
        setLongOption(4, "skipRemainLowlatency", propConfig.skipReaminLowlatency);
        setLongOption(4, "start-on-prepared", propConfig.enableStartOnPrepare ? 1 : 0);
        setStringOption(1, "hls_key_path", propConfig.hlsKeyPath);
        setLongOption(4, "mediacodec-all-videos", propConfig.isHwDecoder ? 1 : 0);
        setLongOption(4, "enable-accurate-seek", propConfig.accurateSeek ? 1 : 0);
        setLongOption(4, "enable-soft-hard-dec-switch", propConfig.enableSoftHardSwitch ? 1 : 0);
        setLongOption(4, "seek_auto_resume", propConfig.seekAutoResume ? 1 : 0);
        setLongOption(4, "enable-pugc-mode", propConfig.enablePugcMode ? 1 : 0);
        boolean enableNativeOpenglRender = propConfig.enableNativeOpenglRender;
        // Both the soft/hard decoder switch and native OpenGL rendering need the GLES2 overlay
        // format. Otherwise the RV32 format is set.
        if (propConfig.enableSoftHardSwitch || enableNativeOpenglRender) {
            setOverlayFormatOpenGL();
        } else {
            // SDL_FCC_RV32
            setLongOption(4, "overlay-format", 842225234L);
        }

        setLongOption(4, "enable_mg_hdr_render", propConfig.enableMgHdrRender ? 1:0);
        setLongOption(4, "enable_mg_hdr_bt2020_correction",MGHdrDetectUtils.isEnableHuaWeiMgCuvaBt2020Correction()?1:0);
        setLongOption(4, "enable_high_fps_support", propConfig.enableHighFpsSupport ? 1:0);
        setLongOption(4, "enable-accurate-seek-dropB", propConfig.accurateSeekDropB ? 1 : 0);
        setStringOption(1, "url_to_ip", propConfig.dnsCache);
        if (propConfig.seiUuid != null) {
            // This is set under two option categories. When seiUuid is null, neither is set and
            // any earlier values stay.
            setStringOption(2, "sei_uuid", propConfig.seiUuid);
            setStringOption(4, "sei_uuid", propConfig.seiUuid);
        }
        setLongOption(4, "max_buffer_cache", propConfig.maxBufferCache);
        setLongOption(1, "live_start_index", propConfig.liveStartIndex);
        // Quick start is always forced off here, whatever the config says; playlist keep-alive
        // below is handled the same way.
        setLongOption(1, "hls_quick_start", 0);
        setLongOption(1, "hls_download_separate", propConfig.hlsDownloadSeparate ? 1 : 0);
        setLongOption(1, "m3u_req_keepalive", 0);
        setLongOption(1, "hls_quick_seek", propConfig.isHlsQuickSeek ? 1 : 0);
        setLongOption(1, "hls_vod_cache", propConfig.hlsVodCacheEnabled ? 1 : 0);
        setStringOption(1, "hls_auto_gslb", propConfig.hlsAutoGslbKey);
        setLongOption(1, "connect_timeout", propConfig.tcpOpenTimeoutUs);
        setLongOption(1, "hls_index_read_timeout", propConfig.hls_index_read_timeout);
        setLongOption(1, "hls_ts_read_timeout", propConfig.hls_ts_read_timeout);
        // The rate is clamped into the config's bounds. With bounds of 100 and 2000, 50 becomes
        // 100 and 3000 becomes 2000. The lower bound is applied first, so if min exceeds max the
        // result is max.
        int downloadRate = propConfig.downloadRate;
        if (downloadRate < propConfig.getMinDownloadRate()) {
            downloadRate = propConfig.getMinDownloadRate();
        }
        if (downloadRate > propConfig.getMaxDownloadRate()) {
            downloadRate = propConfig.getMaxDownloadRate();
        }
        setLongOption(1, "downloadRate", downloadRate);
        setLongOption(4, "max_buffer_dur", propConfig.bufferingTimeLimit);
        setLongOption(4, "lowlatecyBufferingMs", propConfig.lowLatencyCacheMs);
        setLongOption(4, "loading_timeout", propConfig.loadingTimeout);
        setLongOption(4, "buffering_timeout", propConfig.bufferingTimeout);
        setLongOption(1, "hls_timeout", propConfig.reconnectTimeout);
        setLongOption(4, "hls_live_latency_time", propConfig.hlsLiveLatencyTime);
        setLongOption(4, "flv_live_latency_time", propConfig.flvLiveLatencyTime);
        setLongOption(4, "min_cached_segment_prepared", propConfig.tsDownloadCntPrepared);
        setLongOption(4, "bufferdata-prepared", propConfig.bufferDataPrepared ? 1 : 0);
        setLongOption(4, "min_cached_msec_seeking", propConfig.minCachedMilliSecondWhenSeeking);
        setLongOption(4, "mediacodec-auto-rotate", propConfig.isAutoRotate ? 1 : 0);
        setLongOption(4, "autorotate", propConfig.isAutoRotate ? 1 : 0);
        setLongOption(4, "enable_dns_loop", propConfig.enableDnsLoop ? 1 : 0);
        setLongOption(4, "enable_dns_async", propConfig.enableDnsAsync ? 1 : 0);
        setLongOption(4, "enable_stream_check", propConfig.enableStreamCheck ? 1 : 0);
        setLongOption(4, "start_buffer_threshold", propConfig.startBufferThreshold);
        setLongOption(1, "request_position", propConfig.requestPosition);
        setLongOption(4, "buffer_later_liveLatency", propConfig.bufferLaterLiveLatency);
        setLongOption(4, "enable_ip_loop", propConfig.enableIpLoop ? 1 : 0);
        setLongOption(4, "buffer_max_threshold", propConfig.bufferMaxThreshold);
        setLongOption(4, "buffer_min_threshold", propConfig.bufferMinThreshold);
        setLongOption(4, "buffer_speed_threshold", propConfig.bufferSpeedThreshold);
        setLongOption(4, "flv_buffer_max_threshold", propConfig.flvBufferMaxThreshold);
        setLongOption(4, "flv_buffer_min_threshold", propConfig.flvBufferMinThreshold);
        setLongOption(4, "flv_buffer_speed_threshold", propConfig.flvBufferSpeedThreshold);
        // An empty proxy is still passed on. A non-empty proxy that does not start with "https"
        // marks the proxy as used and turns off keep-alive in the config object itself.
        if (propConfig.httpProxy != null) {
            setStringOption(1, "http_proxy", propConfig.httpProxy);
            if (!TextUtils.isEmpty(propConfig.httpProxy) && !propConfig.httpProxy.startsWith("https")) {
                httpProxyUsed = true;
                propConfig.httpKeepAlive = false;
            }
        }
        // This must come after the proxy check above, which may have cleared httpKeepAlive.
        setLongOption(1, "multiple_requests", propConfig.httpKeepAlive ? 1 : 0);
        setLongOption(1, "hls_multiple_req", propConfig.httpKeepAlive ? 1 : 0);
        // Negative retry counts are sent as 0.
        setLongOption(1, "open_max_count", propConfig.httpConnectMaxRetryCount > 0 ? propConfig.httpConnectMaxRetryCount : 0);
        setLongOption(4, "http_dns_enable", propConfig.httpDnsEnable ? 1 : 0);
        setLongOption(4, "enable-nalu-decode", propConfig.enableNaluDecode ? 1 : 0);
        if (propConfig.httpDnsEnable) {
            com.ixvevik.player.httpdns.HttpDnsManager.getInstance().setEventHandler(eventHandler);
            // The switch reads the current channel and does not change it; it only picks which IP
            // list goes into dnsIps. That list is read once, on the first HTTP DNS lookup, so a
            // config applied after that lookup does not reach the DNS manager.
            switch(dnsChannel) {
                case "DesHttp":
                    dnsIps = propConfig.useAESOrDESDNSIP;
                    dnsChannel = "DesHttp";
                    break;
                case "Https":
                    dnsIps = propConfig.useHttpsDNSIP;
                    break;
                case "AesHttp":
                    dnsIps = propConfig.useAESOrDESDNSIP;
                    dnsChannel = "AesHttp";
                    break;
                default:
                    MGLog.e(TAG, "channel is illegal");
                    break;
            }
        }

        // Any ENDING_LOGO entry turns off auto-restart at EOF before that option is written below.
        // logoInfos must be non-null whenever a logo config exists.
        if (sdkConfig.getLogoConfig() != null) {
            List<MGSequenceConfig.SeqInfo> infos = sdkConfig.getLogoConfig().logoInfos;
            for (MGSequenceConfig.SeqInfo info : infos) {
                if (MGSequenceConfig.SeqType.ENDING_LOGO == info.type) {
                    propConfig.isAutoRestartAtEOF = false;
                    break;
                }
            }
        }

        setLongOption(4, "auto_restart_at_eof", propConfig.isAutoRestartAtEOF ? 1 : 0);
        setLongOption(4, "dns_cache_enable", propConfig.dnsCacheEnable ? 1 : 0);
        setLongOption(4, "flv_rw_timeout", propConfig.flv_rw_timeout);
        setLongOption(4, "flv_connect_timeout", propConfig.flv_connect_timeout);
        setLongOption(4, "enable_req_reconnect", propConfig.enableReqReconnect ? 1 : 0);
        // This value is static and in seconds. getIpsByDnsCache multiplies it by 1000 to compare
        // with millisecond timestamps, and the last applied config sets it for every player.
        dnsCacheTimeLimit = propConfig.dnsCacheTimeLimit;
        setRtmpLowLatencyEnable(propConfig.rtmpLowLatency);
        setPlaybackRate(propConfig.playbackRate);
        setMutePlay(propConfig.mutePlay);

        setProbeSize(propConfig.probeSize);
        setFlvProbeSize(propConfig.flvProbeSize);

        MGDRM.setLicenseTimeout(propConfig.drmLicenseTimeout);

        MGDRM.setLicenseUrl(propConfig.drmLicenseUrl);
        Log.i("SDK_CONFIG", "======SDK_CONFIG values are following end====== ");
    }

    /**
     * 设置 首顿结束状态
     * 用于设置播放器相关首屏时序
     */
    public void setFirstVideoRenderStatus(int status) {
        // The status is dropped unless SQM is enabled.
        if (isSqmEnabled()) {
            MGLog.i(TAG, "setFirstVideoRenderEventStatus , status === " + status);
            firstVideoRenderStatus = status;
        }
    }

    private void initCDRM() {
        _initCDRM(appContext);
    }

    /**
     *  添加 SQM 参数
     * @param session sqm参数
     */
    @Override
    public void addSQMParameter(Map<String, String> session) {
        if (null == session) {
            return;
        }
        // A missing "jid" key sets the session to null. The sub-session is regenerated from the
        // current time on every call.
        defaultSession = session.get("jid");
        MGLog.d(TAG, "addSQMParameter: addSqmParameterSession = " + defaultSession);

        defaultSubSession = "subSession_" + System.currentTimeMillis();
        MGLog.d(TAG, "addSQMParameter: addSqmParameterSubSession = " + defaultSubSession);
    }

    private Bundle queryAvDiffBundle(int coreType) {
        return _queryAvDiffContext(coreType);
    }

    /**
     * 设置播放器launchId
     */
    public void setPlayerIndex(int launchId) {
        this.launchId = launchId;
    }

    /**
     * seek逻辑
     * seek播放
     * 按照传入范围进行，seek到dotInfos的头；
     * 传入列表为空，可清除seek行为和列表
     * 同一时刻有且仅有一个任务，再次调用则会覆盖旧的未执行的任务
     * @param playerDotInfos dot列表没有时间范围重叠，并且时间范围不能超过播放器当前时间范围
     */
    public boolean seekToDotInfos(List<MGPlayerDotInfo> playerDotInfos) {
        // The whole list is validated before the stored list is touched, so a rejected call leaves
        // the earlier segments in place. An empty list is also rejected; only null clears the
        // stored segments.
        if (playerDotInfos != null) {
            MGLog.i(TAG, "seekToDotInfo playerDotInfos != null");
            if (playerDotInfos.size() == 0) {
                MGLog.e(TAG, "seekToDotInfo MGPlayerDotInfo size is zero!");
                return false;
            }
            MGLog.i(TAG, "seekToDotInfo playerDotInfos.size: " + playerDotInfos.size());
            long lastEndDotPoint = -1;
            long lastBeginDotPoint = -1;
            for (MGPlayerDotInfo playerDotInfo : playerDotInfos) {
                long beginInMs = playerDotInfo.beginInMs;
                long endInMs = playerDotInfo.endInMs;
                MGLog.i(TAG, "seekToDotInfo begin:" + beginInMs + ", end:" + endInMs);
                // Each range must be non-negative and non-empty, and must start strictly after the
                // previous end, so the list has to be sorted with gaps between ranges. For
                // example, (0,5000) then (5000,9000) is rejected, but (0,5000) then (5001,9000)
                // passes.
                if (beginInMs < 0 || endInMs < 0 || beginInMs >= endInMs || lastEndDotPoint >= beginInMs) {
                    MGLog.e(TAG, "seekToDotInfo(" + lastBeginDotPoint + ", " + lastEndDotPoint + ") -> (" + beginInMs + "," + endInMs + ")is invalid!");
                    return false;
                }
                // The duration bound is checked only once the duration is known, that is, greater
                // than zero. Before that, any end point is accepted.
                if (getDuration() > 0 && (beginInMs > getDuration()
                        || endInMs > getDuration())) {
                    MGLog.e(TAG, "seekToDotInfo(" + beginInMs + " OR " + endInMs
                            + ")is bigger than duration(" + getDuration() + ")!");
                    return false;
                }
                lastBeginDotPoint = beginInMs;
                lastEndDotPoint = endInMs;
            }
            synchronized (dotInfoLock) {
                if (dotInfoList == null) {
                    dotInfoList = new ArrayList<>();
                }
                if (dotInfoList.size() > 0) {
                    dotInfoList.clear();
                }
                dotInfoList.addAll(playerDotInfos);
                // Order matters here. The old end point is cleared before seeking, then the first
                // segment's end is armed to apply after the seek. That segment is then dropped, so
                // the list holds only the segments still to play.
                setEndDotPoint(-1);
                seekTo(dotInfoList.get(0).beginInMs);
                setEndDotPointAfterSeekMs(dotInfoList.get(0).endInMs);
                dotInfoList.remove(0);
            }
        } else {
            MGLog.i(TAG, "seekToDotInfo playerDotInfos == null");
            synchronized (dotInfoLock) {
                setEndDotPoint(-1);
                if (dotInfoList != null) {
                    dotInfoList.clear();
                }
            }
        }
        return true;
    }

    private void setEndDotPoint(long endPoint) {
        _setEndDotPoint(endPoint);
    }

    private void setEndDotPointAfterSeekMs(long endPoint) {
        _setEndDotPointAfterSeek(endPoint);
    }

    /**
     * Provide by JNI Layer.
     */
    private static String getIpsByHttpDns(Object weakThiz, String url) {
        if (weakThiz == null) {
            MGLog.e(TAG, "getIpsByHttpDns weakThiz == null");
            return null;
        }
        // The native layer holds the player through a weak reference. Once the player is
        // collected, the lookup returns null.
        MGMediaPlayer mp = (MGMediaPlayer) ((WeakReference) weakThiz).get();
        if (mp == null) {
            MGLog.e(TAG, "getIpsByHttpDns mp == null");
            return null;
        }
        // HTTP DNS 只初始化一次
        if (!dnsInitialized) {
            // This uses the static dnsIps and dnsChannel as they stand at the first call from any
            // player. Later changes to them are not reapplied.
            com.ixvevik.player.httpdns.HttpDnsManager.getInstance().init(appContext, dnsIps, dnsChannel);
            dnsInitialized = true;
        }
        MGLog.i(TAG, "HTTP_DNS->getIpsByHttpDns - CalledByNative.");
        String ips = com.ixvevik.player.httpdns.HttpDnsManager.getInstance().getIpsByHost(url);
        // This flag is set after any lookup, even one that returned null.
        hasDnsIps = true;
        return ips;
    }

    /**
     * Provide by JNI Layer.
     */
    private static String getIpsByDnsCache(Object weakThiz, String url) {
        MGLog.i(TAG, "dnsCache->getIpsByDnsCache - start");
        MGMediaPlayer mp = null;

        if (weakThiz == null) {
            MGLog.e(TAG, "dnsCache->getIpsByDnsCache - weakThiz = null");
            return null;
        } else {
            mp = (MGMediaPlayer) ((WeakReference) weakThiz).get();
            if (mp == null) {
                MGLog.e(TAG, "dnsCache->getIpsByDnsCache - mp = null");
                return null;
            }
        }

        if (TextUtils.isEmpty(url)) {
            MGLog.e(TAG, "dnsCache->getIpsByDnsCache - host = null");
            return null;
        }

        String ips = null;
        if (dnsCacheMap != null && dnsCacheMap.size() > 0) {
                // The lookup key is the url string exactly as the native layer passes it.
                com.ixvevik.player.bean.DnsCacheEntry entry = dnsCacheMap.get(url);
                if (entry != null) {
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - currentTime: " + System.currentTimeMillis());
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - lastTime: " + entry.getLastTime());
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - dnsCacheTimeout: " + dnsCacheTimeLimit * 1000);
                    MGLog.i(TAG, "dnsCache->getIpsByDnsCache - result: " + (System.currentTimeMillis() - entry.getLastTime() < dnsCacheTimeLimit * 1000));
                    // An entry counts only if it has at least one address, a non-zero timestamp
                    // and an age under dnsCacheTimeLimit seconds. With a limit of 30, an entry
                    // written 29999 ms ago is used and one 30000 ms old is not. A limit of 0 makes
                    // every entry stale.
                    if ((!TextUtils.isEmpty(entry.getIpv4()) || !TextUtils.isEmpty(entry.getIpv6())) && entry.getLastTime() != 0 && (System.currentTimeMillis() - entry.getLastTime() < dnsCacheTimeLimit * 1000)) {
                        ips = entry.getIpv4() + "," + entry.getIpv6();
                        MGLog.i(TAG, "dnsCache->getIpsByDnsCache - ips: " + ips);
                        if (ips.length() > 1) {
                            // An empty IPv4 part leaves a leading comma, so a space is prepended
                            // and the result never begins with a comma. For example, ",::1"
                            // becomes " ,::1".
                            if (ips.startsWith(",")) {
                                ips = " " + ips;
                            }
                            return ips;
                        }
                    }
                }
        }
        MGLog.e(TAG, "dnsCache->getIpsByDnsCache - failed");
        return null;
    }

    @Override
    public boolean setNewGSLBUrl(String newGSLBUrl) {
        return _setNewGSLBUrl(newGSLBUrl);
    }

    @Override
    public void openDolby(String strParam) {
        // Null or empty parameters are ignored and never reach the native layer.
        if (strParam != null && !strParam.isEmpty()) {
            _openDolby(strParam);
        }
    }

    @Override
    public int setTypeSelected(int trackType, int streamIndex) {
        // The switch time is recorded before the native call, so it updates even when the switch
        // fails.
        lastSwitchTime = System.currentTimeMillis();
        return _setTypeSelected(trackType, streamIndex);
    }

    @Override
    public int switchSubtitle(int trackType, int streamIndex) {
        MGLog.i(TAG, "switchSubtitle: " + trackType + ", flag: " + streamIndex);
        lastSwitchTime = System.currentTimeMillis();
        return _SwitchSubtitle(trackType, streamIndex);
    }

    /**
     * 通过切换流类型指令获取对应结果
     */
    @Override
    public int getOperationResultFromSwitchReason(int recipe) {
        return _getOperationResultFromSwitchReason(recipe);
    }

}
