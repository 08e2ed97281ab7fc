package com.belvavex.configs

import android.text.TextUtils
import com.valrerex.capability.playcontract.log.BSPLogController
import com.belvavex.MGUVersion
import org.json.JSONObject

/**
 * 播放器属性配置类
 */
class MGUPlayerPropertyConfig {

    /**
     * Default is kIPV6First (4). jsonParse reads it as a raw int, so any integer is accepted, not
     * only the k* constants.
     */
    var addrFamilyPriority = kIPV6First
    var hlsKeyPath: String? = null
    var isHwDecoder = false
    var dnsCache: String? = null
    var liveStartIndex = 0
    var accurateSeek = false

    var hlsQuickStart = false
    var hlsDownloadSeparate = false

    // 加入m3u切片keep alive接口，默认不加
    var httpKeepAlive = false
    var m3uKeepAlive = false

    /**
     * 支持播放速率设置
     */
    var playbackRate = DEFAULT_VALUE_PLAYBACK_RATE
    var bufferingTimeLimit = DEFAULT_VALUE_BUFFER_TIME
    var loadingTimeout: Long = DEFAULT_VALUE_LOADING_TIMEOUT

    // 默认是false
    var rtmpLowLatency = false
    var reconnectTimeout = DEFAULT_VALUE_RECONNECT_TIMEOUT

    var mutePlay = false
    var flvProbeSize = DEFAULT_VALUE_FLV_PROBE_SIZE
    var probeSize = DEFAULT_PROBE_SIZE


    var isHlsQuickSeek = true
    var downloadRate = DEFAULT_VALUE_DOWNLOAD_RATE
    /**
     * The TV flavor starts with 1; every other flavor starts with 0. jsonParse may override this.
     */
    var tsDownloadCntPrepared = if (TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_TV")) 1 else 0
    /**
     * Must stay declared after the fields it depends on and be initialized by the call. Moving the
     * helper's result into a plain constant would drop the TV/phone split.
     */
    var minCachedMilliSecondWhenSeeking = getMinCachedMSecWhenSeeking()
    var hlsVodCacheEnabled = false
    var bufferDataPrepared = true
    var isAutoRotate = true
    var bufferingTimeout = DEFAULT_VALUE_BUFFERING_TIMEOUT
    var isAutoRestartAtEOF = true //播放到结尾时自动重新开始
    var playDurationEventPeriod = DEFAULT_VALUE_PLAY_DURATION_EVENT_PERIOD
    var httpProxy: String? = null
    var httpConnectMaxRetryCount = DEFAULT_HTTP_CONNECT_MAX_RETRY_COUNT

    /**
     * dns解析后的缓存周期（秒），默认5分钟
     * 小于最小值时回落为默认值
     * @see .DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC
     *
     * @see .MIN_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC
     */
    @Deprecated("")
    var httpDnsRefreshTimeintervalSec = DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC
        set(timeSec) {
            // Values below 60 fall back to the 300-second default rather than being raised to 60,
            // and a warning is logged. For example, 30 becomes 300 while 60 is kept as 60.
            if (timeSec < MIN_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC) {
                BSPLogController.logW(2, TAG, "http_dns_refresh_timeinterval_sec min value is 60 sec!!!")
                field = DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC
                return
            }
            field = timeSec
        }

    @Deprecated("use {@link #httpDnsEnable} instead.")
    var httpDnsReqEnable = false
    var hlsAutoGslbKey = DEFAULT_HLS_AUTO_GSLB_KEY
    var tcpOpenTimeoutUs = DEFAULT_TCP_OPEN_TIMEOUT_US.toLong()
    var enableBufferSeek = false
    var enableStartOnPrepare = false
    var enableHighFpsSupport = false

    /**
     * Runs during construction, as the initializer of minCachedMilliSecondWhenSeeking, so only
     * constants and MGUVersion.sdkFlavor may be read here. The returned value is what the property
     * ends up holding: 1000 for "MGSDK_TV" and 3000 for every other flavor, including
     * "MGSDK_PHONE".
     */
    private fun getMinCachedMSecWhenSeeking(): Int {
        if(TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_TV")) {
            minCachedMilliSecondWhenSeeking = DEFAULT_VALUE_MIN_CACHE_SEEKING_TV
            return DEFAULT_VALUE_MIN_CACHE_SEEKING_TV
        }

        if(TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_PHONE")) {
            minCachedMilliSecondWhenSeeking = DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE
        }

        return DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE
    }


    var hls_index_read_timeout = 3000000
    var hls_ts_read_timeout = 15000000
    var live_latency_time = 0
    var httpDnsEnable = false
    var useHttpsDNSIP: String? = null
    var useAESOrDESDNSIP: String? = null
    var gslbDefaultIps: String? = null
    var gslbDefaultDomains: String? = null
    var enableStuckSqm = false
    var enableM3u8Sqm = false
    var accurateSeekDropB = false
    var enableLowlatency = false

    var skipReaminLowlatency = 0
    var lowLatencyCacheMs = 300 //基础低延迟TS缓存时长

    var enableSoftHardSwitch = false         //开启软硬解切换，默认关闭
    var enableDnsLoop = false                //开启dns轮询，默认关闭
    var enableDnsAsync = false               //开启dns异步解析，默认关闭
    var enableStreamCheck = true            //开启流检测，默认开启
    var enableIpLoop = false                 //开启多ip轮询功能，默认关闭
    var enableMgHdrRender = false
    var isEnablePugcLiveMode = false
    var isEnablePugcLive = false
    var enablePugcMode = false
    var enableMrSwitch = false
    var dnsCacheEnable = true
    var maxBufferCache = 50
    var enableAMCOptimize = false
    var drmLicenseTimeout = 10000
    var drmLicenseUrl = ""
    var seiUuid: String? = null

    /**
     * The download-rate bounds are only reported through these getters. Neither the downloadRate
     * setter nor jsonParse holds downloadRate to 10000..80000 in this class.
     */
    val minDownloadRate: Int
        get() = MIN_VALUE_DOWNLOAD_RATE

    val maxDownloadRate: Int
        get() = MAX_VALUE_DOWNLOAD_RATE

    /**
     * A null object changes nothing. Each key that is absent, or whose value cannot be coerced,
     * falls back to the field's current value. Calling this repeatedly therefore layers
     * configurations on top of each other instead of resetting to defaults.
     */
    fun jsonParse(json: JSONObject?) {
        if (json != null) {
            addrFamilyPriority = json.optInt("addrFamilyPriority", addrFamilyPriority)
            // optString with a fallback keeps the current value, which may be null, when the key
            // is absent. Otherwise the stored value is converted to its string form.
            hlsKeyPath = json.optString("hlsKeyPath", hlsKeyPath)
            isHwDecoder = json.optBoolean("isHwDecoder", isHwDecoder)
            dnsCache = json.optString("dnsCache", dnsCache)
            seiUuid = json.optString("seiUuid", seiUuid)
            liveStartIndex = json.optInt("liveStartIndex", liveStartIndex)
            accurateSeek = json.optBoolean("accurateSeek", accurateSeek)
            accurateSeekDropB = json.optBoolean("accurateSeekDropB", accurateSeekDropB)
            hlsQuickStart = json.optBoolean("hlsQuickStart", hlsQuickStart)
            hlsDownloadSeparate = json.optBoolean("hlsDownloadSeparate", hlsDownloadSeparate)
            httpKeepAlive = json.optBoolean("httpKeepAlive", httpKeepAlive)
            m3uKeepAlive = json.optBoolean("m3uKeepAlive", m3uKeepAlive)
            // optString returns "" when the key is absent, so the current rate is kept. A JSON
            // number such as 1.5 arrives as "1.5" and parses normally. A non-numeric string makes
            // toFloat throw NumberFormatException, which stops jsonParse partway with the earlier
            // fields already assigned.
            val rateString = json.optString("playbackRate")
            playbackRate = if (rateString.isEmpty()) playbackRate else rateString.toFloat()
            bufferingTimeLimit = json.optLong("bufferingTimeLimit", bufferingTimeLimit)
            // The default of 0 comes from DEFAULT_VALUE_LOADING_TIMEOUT.
            loadingTimeout = json.optLong("loadingTimeout", loadingTimeout)
            rtmpLowLatency = json.optBoolean("rtmpLowLatency", rtmpLowLatency)
            reconnectTimeout = json.optInt("reconnectTimeout", reconnectTimeout)
            mutePlay = json.optBoolean("mutePlay", mutePlay)
            flvProbeSize = json.optInt("flvProbeSize", flvProbeSize)
            probeSize = json.optLong("probeSize", probeSize)
            isHlsQuickSeek = json.optBoolean("isHlsQuickSeek", isHlsQuickSeek)
            downloadRate = json.optInt("downloadRate", downloadRate)
            tsDownloadCntPrepared = json.optInt("tsDownloadCntPrepared", tsDownloadCntPrepared)
            // This overrides the flavor-dependent default computed at construction.
            minCachedMilliSecondWhenSeeking = json.optInt("minCachedMilliSecondWhenSeeking", minCachedMilliSecondWhenSeeking)
            hlsVodCacheEnabled = json.optBoolean("hlsVodCacheEnabled", hlsVodCacheEnabled)
            bufferDataPrepared = json.optBoolean("bufferDataPrepared", bufferDataPrepared)
            isAutoRotate = json.optBoolean("isAutoRotate", isAutoRotate)
            bufferingTimeout = json.optLong("bufferingTimeout", bufferingTimeout)
            isAutoRestartAtEOF = json.optBoolean("isAutoRestartAtEOF", isAutoRestartAtEOF)
            playDurationEventPeriod = json.optInt("playDurationEventPeriod", playDurationEventPeriod)
            httpProxy = json.optString("httpProxy", httpProxy)
            httpConnectMaxRetryCount = json.optInt("httpConnectMaxRetryCount", httpConnectMaxRetryCount)
            httpDnsReqEnable = json.optBoolean("httpDnsReqEnable", httpDnsReqEnable)
            hlsAutoGslbKey = json.optInt("hlsAutoGslbKey", hlsAutoGslbKey)
            tcpOpenTimeoutUs = json.optLong("tcpOpenTimeoutUs", tcpOpenTimeoutUs)
            enableBufferSeek = json.optBoolean("enableBufferSeek", enableBufferSeek)
            enableLowlatency =
                json.optBoolean("enableLowlatency", enableLowlatency)
            skipReaminLowlatency = json.optInt("skipReaminLowlatency", skipReaminLowlatency)
            lowLatencyCacheMs = json.optInt("lowLatencyCacheMs", lowLatencyCacheMs)
            enableStartOnPrepare = json.optBoolean("enableStartOnPrepare", enableStartOnPrepare)
            enableSoftHardSwitch = json.optBoolean("enableSoftHardSwitch", enableSoftHardSwitch)
            enableHighFpsSupport = json.optBoolean("enableHighFpsSupport", enableHighFpsSupport)
            enableDnsLoop = json.optBoolean("enableDnsLoop", enableDnsLoop)
            enableDnsAsync = json.optBoolean("enableDnsAsync", enableDnsAsync)
            enableStreamCheck = json.optBoolean("enableStreamCheck", enableStreamCheck)
            enableIpLoop = json.optBoolean("enableIpLoop", enableIpLoop)
            hls_index_read_timeout = json.optInt("hls_index_read_timeout", hls_index_read_timeout)
            hls_ts_read_timeout = json.optInt("hls_ts_read_timeout", hls_ts_read_timeout)
            enableStuckSqm = json.optBoolean("enableStuckSqm", enableStuckSqm)
            enableM3u8Sqm = json.optBoolean("enableM3u8Sqm", enableM3u8Sqm)
            live_latency_time = json.optInt("live_latency_time", live_latency_time)
            httpDnsEnable = json.optBoolean("httpDnsEnable", httpDnsEnable)
            useHttpsDNSIP = json.optString("useHttpsDNSIP", useHttpsDNSIP)
            useAESOrDESDNSIP = json.optString("useAESOrDESDNSIP", useAESOrDESDNSIP)
            gslbDefaultIps = json.optString("gslbDefaultIps", gslbDefaultIps)
            gslbDefaultDomains = json.optString("gslbDefaultDomains", gslbDefaultDomains)
            enablePugcMode = json.optBoolean("enablePugcMode", enablePugcMode)
            dnsCacheEnable = json.optBoolean("dnsCacheEnable", dnsCacheEnable)
            maxBufferCache = json.optInt("maxBufferCache", maxBufferCache)
            enableAMCOptimize = json.optBoolean("enableAMCOptimize", enableAMCOptimize)
        }
    }

    override fun toString(): String {
        // Labels itself with the TAG text rather than the class name, so log searches should use
        // "MGPlayerPropertyConfig".
        return ("MGPlayerPropertyConfig{"
                + "addrFamilyPriority=" + addrFamilyPriority
                + ", hlsKeyPath='" + hlsKeyPath + '\''.toString()
                + ", isHwDecoder=" + isHwDecoder
                + ", dnsCache='" + dnsCache + '\''.toString()
                + ", liveStartIndex=" + liveStartIndex
                + ", accurateSeek=" + accurateSeek
                + ", hlsQuickStart=" + hlsQuickStart
                + ", hlsDownloadSeparate=" + hlsDownloadSeparate
                + ", httpKeepAlive=" + httpKeepAlive
                + ", m3uKeepAlive=" + m3uKeepAlive
                + ", playbackRate=" + playbackRate
                + ", bufferingTimeLimit=" + bufferingTimeLimit
                + ", loadingTimeout=" + loadingTimeout
                + ", bufferingTimeout=" + bufferingTimeout
                + ", rtmpLowLatency=" + rtmpLowLatency
                + ", reconnectTimeout=" + reconnectTimeout
                + ", mutePlay=" + mutePlay
                + ", flvProbeSize=" + flvProbeSize
                + ", probeSize=" + probeSize
                + ", isHlsQuickSeek=" + isHlsQuickSeek
                + ", downloadRate=" + downloadRate
                + ", tsDownloadCntPrepared=" + tsDownloadCntPrepared
                + ", minCachedMilliSecondWhenSeeking=" + minCachedMilliSecondWhenSeeking
                + ", hlsVodCacheEnabled=" + hlsVodCacheEnabled
                + ", bufferDataPrepared=" + bufferDataPrepared
                + ", isAutoRotate=" + isAutoRotate
                + ", isAutoRestartAtEOF=" + isAutoRestartAtEOF
                + ", playDurationEventPeriod=" + playDurationEventPeriod
                + ", httpProxy='" + httpProxy + '\''.toString()
                + ", httpConnectMaxRetryCount=" + httpConnectMaxRetryCount
                + ", httpDnsReqEnable=" + httpDnsReqEnable
                + ", hlsAutoGslbKey=" + hlsAutoGslbKey
                + ", tcpOpenTimeoutUs=" + tcpOpenTimeoutUs
                + ", enableBufferSeek=" + enableBufferSeek
                + ", enableStartOnPrepare=" + enableStartOnPrepare
                + ", enableSoftHardSwitch=" + enableSoftHardSwitch
                + ", enableHighFpsSupport=" + enableHighFpsSupport
                + ", enableStuckSqm=" + enableStuckSqm
                + ", enableDnsLoop=" + enableDnsLoop
                + ", enableDnsAsync=" + enableDnsAsync
                + ", enableStreamCheck=" + enableStreamCheck
                + ", enableIpLoop=" + enableIpLoop
                + ", enableM3u8Sqm=" + enableM3u8Sqm
                + ", hls_index_read_timeout=" + hls_index_read_timeout
                + ", hls_ts_read_timeout=" + hls_ts_read_timeout
                + ", live_latency_time=" + live_latency_time
                + ", httpDnsEnable=" + httpDnsEnable
                + ", useHttpsDNSIP=" + useHttpsDNSIP
                + ", useAESOrDESDNSIP=" + useAESOrDESDNSIP
                + ", gslbDefaultIps=" + gslbDefaultIps
                + ", gslbDefaultDomains=" + gslbDefaultDomains
                + ", dnsCacheEnable=" + dnsCacheEnable
                + ", maxBufferCache = " + maxBufferCache
                + ", enableAMCOptimize = " + enableAMCOptimize
                + '}'.toString())
    }

    companion object {
        private const val TAG = "MGPlayerPropertyConfig"

        private const val DEFAULT_VALUE_PLAYBACK_RATE = 1.0f
        private const val DEFAULT_VALUE_BUFFER_TIME = 300L
        private const val DEFAULT_VALUE_LOADING_TIMEOUT = 0L
        private const val DEFAULT_VALUE_BUFFERING_TIMEOUT = 60000000L

        private const val DEFAULT_VALUE_RECONNECT_TIMEOUT = 30000000
        private const val DEFAULT_VALUE_PLAY_DURATION_EVENT_PERIOD = 15
        /**
         * 1024 * 512 = 524288.
         */
        private const val DEFAULT_VALUE_FLV_PROBE_SIZE = 1024 * 512

        private const val DEFAULT_PROBE_SIZE = 0L

        /* download rate */
        private const val DEFAULT_VALUE_DOWNLOAD_RATE = 20000
        private const val MIN_VALUE_DOWNLOAD_RATE = 10000
        private const val MAX_VALUE_DOWNLOAD_RATE = 80000

        private const val DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE = 3000
        private const val DEFAULT_VALUE_MIN_CACHE_SEEKING_TV = 1000

        /**
         * 地址族优先级取值
         */
        const val kUnspec = 3
        const val kIPV6First = 4
        const val kIPV4First = 2
        const val kOnlyIPV4 = 2
        const val kOnlyIPV6 = 0

        private const val DEFAULT_HTTP_CONNECT_MAX_RETRY_COUNT = 3
        private const val DEFAULT_HLS_AUTO_GSLB_KEY = 1
        /**
         * 5 * 1000000 microseconds, i.e. 5 seconds, widened to Long for tcpOpenTimeoutUs.
         */
        private const val DEFAULT_TCP_OPEN_TIMEOUT_US = 5 * 1000000

        /**
         * 最小设置时间间隔为60s
         */
        private const val MIN_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC = 60

        /**
         * 默认缓存时间为5分钟
         */
        const val DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC = 5 * 60
    }
}
