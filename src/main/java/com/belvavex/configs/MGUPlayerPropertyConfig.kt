/*
 * Holds a player's tunable options as public mutable fields. Each field starts at a constant from
 * the companion object, except two seek and preparation values that are picked from
 * MGUVersion.sdkFlavor when the object is built. Callers either assign fields directly (they are
 * @JvmField, so Java sees plain fields) or call jsonParse. jsonParse overlays only the keys
 * present in a JSONObject onto whatever the fields hold at that moment, so defaults, direct
 * assignments and repeated parses stack in call order. toString renders most of the parsed options
 * as one line for logging. The only checking of a value is in the deprecated DNS refresh setter.
 */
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
     * Address-family code, one of kOnlyIPV6 (0) through kIPV6First (4) in the companion object;
     * starts at kIPV6First, and jsonParse copies any int it finds without checking it against
     * those codes.
     */
    @JvmField var addrFamilyPriority = kIPV6First
    @JvmField var hlsKeyPath: String? = null
    @JvmField var isHwDecoder = false
    @JvmField var dnsCache: String? = null
    @JvmField var liveStartIndex = 0
    @JvmField var accurateSeek = false

    @JvmField var hlsQuickStart = false
    @JvmField var hlsDownloadSeparate = false

    // 加入m3u切片keep alive接口，默认不加
    @JvmField var httpKeepAlive = false
    @JvmField var m3uKeepAlive = false

    /**
     * 支持播放速率设置
     */
    @JvmField var playbackRate = DEFAULT_VALUE_PLAYBACK_RATE
    @JvmField var bufferingTimeLimit = DEFAULT_VALUE_BUFFER_TIME
    @JvmField var loadingTimeout: Long = DEFAULT_VALUE_LOADING_TIMEOUT

    // 默认是false
    @JvmField var rtmpLowLatency = false
    @JvmField var reconnectTimeout = DEFAULT_VALUE_RECONNECT_TIMEOUT

    @JvmField var mutePlay = false
    @JvmField var flvProbeSize = DEFAULT_VALUE_FLV_PROBE_SIZE
    @JvmField var probeSize = DEFAULT_PROBE_SIZE


    @JvmField var isHlsQuickSeek = true
    @JvmField var downloadRate = DEFAULT_VALUE_DOWNLOAD_RATE
    /**
     * Decided once, at construction, from the SDK flavor: 1 when it equals "MGSDK_TV", 0 for any
     * other value; TextUtils.equals treats a null flavor as simply not equal. jsonParse can
     * replace it later.
     */
    @JvmField var tsDownloadCntPrepared = if (TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_TV")) 1 else 0
    /**
     * Filled by calling getMinCachedMSecWhenSeeking while the object is built, so the value
     * follows the flavor at that moment: 1000 for "MGSDK_TV", 3000 for anything else.
     */
    @JvmField var minCachedMilliSecondWhenSeeking = getMinCachedMSecWhenSeeking()
    @JvmField var hlsVodCacheEnabled = false
    @JvmField var bufferDataPrepared = true
    @JvmField var isAutoRotate = true
    @JvmField var bufferingTimeout = DEFAULT_VALUE_BUFFERING_TIMEOUT
    @JvmField var isAutoRestartAtEOF = true //播放到结尾时自动重新开始
    @JvmField var playDurationEventPeriod = DEFAULT_VALUE_PLAY_DURATION_EVENT_PERIOD
    @JvmField var httpProxy: String? = null
    @JvmField var httpConnectMaxRetryCount = DEFAULT_HTTP_CONNECT_MAX_RETRY_COUNT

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
            // Only later assignments pass through this check; the initial 300 is stored directly.
            // Values under 60 are not raised to 60 but reset to the 300-second default. For
            // example, setting 30 stores 300, setting 60 stores 60 and setting 600 stores 600.
            // jsonParse never touches this property.
            if (timeSec < MIN_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC) {
                BSPLogController.logW(2, TAG, "http_dns_refresh_timeinterval_sec min value is 60 sec!!!")
                field = DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC
                return
            }
            field = timeSec
        }

    /**
     * Still parsed and printed on its own key; nothing in this class copies it into httpDnsEnable
     * or the other way round.
     */
    @Deprecated("use {@link #httpDnsEnable} instead.")
    @JvmField var httpDnsReqEnable = false
    @JvmField var hlsAutoGslbKey = DEFAULT_HLS_AUTO_GSLB_KEY
    @JvmField var tcpOpenTimeoutUs = DEFAULT_TCP_OPEN_TIMEOUT_US.toLong()
    @JvmField var enableBufferSeek = false
    @JvmField var enableStartOnPrepare = false
    @JvmField var enableHighFpsSupport = false

    /**
     * Private and used only by the initializer of minCachedMilliSecondWhenSeeking. The field
     * writes inside happen before that initializer stores the returned value, which then replaces
     * them, so only the return value decides the field's starting value.
     */
    private fun getMinCachedMSecWhenSeeking(): Int {
        if(TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_TV")) {
            minCachedMilliSecondWhenSeeking = DEFAULT_VALUE_MIN_CACHE_SEEKING_TV
            return DEFAULT_VALUE_MIN_CACHE_SEEKING_TV
        }

        if(TextUtils.equals(MGUVersion.sdkFlavor, "MGSDK_PHONE")) {
            minCachedMilliSecondWhenSeeking = DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE
        }

        // Reached for "MGSDK_PHONE" and for every other flavor, so every non-TV flavor gets 3000.
        return DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE
    }


    /**
     * Keep their defaults unless jsonParse finds keys spelled exactly like these snake_case names;
     * both are read with optInt.
     */
    @JvmField var hls_index_read_timeout = 3000000
    @JvmField var hls_ts_read_timeout = 15000000
    @JvmField var live_latency_time = 0
    @JvmField var httpDnsEnable = false
    @JvmField var useHttpsDNSIP: String? = null
    @JvmField var useAESOrDESDNSIP: String? = null
    @JvmField var gslbDefaultIps: String? = null
    @JvmField var gslbDefaultDomains: String? = null
    @JvmField var enableStuckSqm = false
    @JvmField var enableM3u8Sqm = false
    @JvmField var accurateSeekDropB = false
    @JvmField var enableLowlatency = false

    @JvmField var skipReaminLowlatency = 0
    /**
     * Overridable through the "lowLatencyCacheMs" key; the default is 300.
     */
    @JvmField var lowLatencyCacheMs = 300 //基础低延迟TS缓存时长

    @JvmField var enableSoftHardSwitch = false         //开启软硬解切换，默认关闭
    @JvmField var enableDnsLoop = false                //开启dns轮询，默认关闭
    @JvmField var enableDnsAsync = false               //开启dns异步解析，默认关闭
    @JvmField var enableStreamCheck = true            //开启流检测，默认开启
    @JvmField var enableIpLoop = false                 //开启多ip轮询功能，默认关闭
    /**
     * This flag, isEnablePugcLiveMode, isEnablePugcLive, enableMrSwitch, both DRM fields,
     * enableCdnIpNotify and enableNativeOpenglRender have no key in jsonParse and are left out of
     * toString. They change only by direct assignment. enablePugcMode, by contrast, is parsed.
     */
    @JvmField var enableMgHdrRender = false
    @JvmField var isEnablePugcLiveMode = false
    @JvmField var isEnablePugcLive = false
    @JvmField var enablePugcMode = false
    @JvmField var enableMrSwitch = false
    @JvmField var dnsCacheEnable = true
    @JvmField var maxBufferCache = 50
    @JvmField var enableAMCOptimize = false
    @JvmField var drmLicenseTimeout = 10000
    /**
     * Starts as an empty non-null String, unlike the nullable string options above.
     */
    @JvmField var drmLicenseUrl = ""
    @JvmField var seiUuid: String? = null
    @JvmField var enableCdnIpNotify = false
    @JvmField var enableNativeOpenglRender = false
    /**
     * From here through flvReadHeadReconnectCount every field starts at zero or false and changes
     * only by direct assignment: jsonParse reads no key for any of them, and toString leaves them
     * out.
     */
    @JvmField var dnsCacheTimeLimit = 0L
    @JvmField var hlsLiveLatencyTime = 0L
    @JvmField var flvLiveLatencyTime = 0L
    @JvmField var startBufferThreshold = 0L
    @JvmField var requestPosition = 0L
    @JvmField var bufferLaterLiveLatency = 0L
    @JvmField var bufferMaxThreshold = 0L
    @JvmField var bufferMinThreshold = 0L
    @JvmField var bufferSpeedThreshold = 0L
    @JvmField var flvBufferMaxThreshold = 0L
    @JvmField var flvBufferMinThreshold = 0L
    @JvmField var flvBufferSpeedThreshold = 0L
    @JvmField var flv_rw_timeout = 0L
    @JvmField var flv_connect_timeout = 0L
    @JvmField var enableReqReconnect = false
    @JvmField var enableNaluDecode = false
    @JvmField var seekAutoResume = false
    @JvmField var flvTimeoutReconnectCount = 0
    @JvmField var flvReadHeadReconnectCount = 0

    /**
     * Report the 10000 and 80000 bounds for downloadRate. Neither jsonParse nor any setter here
     * applies them, so a parsed downloadRate outside that range is stored as it is.
     */
    val minDownloadRate: Int
        get() = MIN_VALUE_DOWNLOAD_RATE

    val maxDownloadRate: Int
        get() = MAX_VALUE_DOWNLOAD_RATE

    fun setHwDecoder(hwDecoder: Boolean) {
        isHwDecoder = hwDecoder
    }

    fun setDnsCacheEnable(enable: Boolean) {
        dnsCacheEnable = enable
    }

    /**
     * A null object leaves everything unchanged. For each key the field's current value is the
     * fallback, so absent keys keep whatever the field holds, whether a default, a direct
     * assignment or an earlier parse. Fields are written top to bottom, so an exception partway
     * through leaves earlier fields updated and later ones untouched.
     */
    fun jsonParse(json: JSONObject?) {
        if (json != null) {
            addrFamilyPriority = json.optInt("addrFamilyPriority", addrFamilyPriority)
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
            // optString with no fallback yields an empty string for a missing key, which keeps the
            // current rate. Otherwise the text is parsed: "1.25" gives 1.25f. Text that is not a
            // number makes toFloat throw NumberFormatException out of jsonParse.
            val rateString = json.optString("playbackRate")
            playbackRate = if (rateString.isEmpty()) playbackRate else rateString.toFloat()
            bufferingTimeLimit = json.optLong("bufferingTimeLimit", bufferingTimeLimit)
            loadingTimeout = json.optLong("loadingTimeout", loadingTimeout)
            rtmpLowLatency = json.optBoolean("rtmpLowLatency", rtmpLowLatency)
            reconnectTimeout = json.optInt("reconnectTimeout", reconnectTimeout)
            mutePlay = json.optBoolean("mutePlay", mutePlay)
            flvProbeSize = json.optInt("flvProbeSize", flvProbeSize)
            probeSize = json.optLong("probeSize", probeSize)
            isHlsQuickSeek = json.optBoolean("isHlsQuickSeek", isHlsQuickSeek)
            downloadRate = json.optInt("downloadRate", downloadRate)
            tsDownloadCntPrepared = json.optInt("tsDownloadCntPrepared", tsDownloadCntPrepared)
            // When the key is present it replaces the flavor-based 1000 or 3000 chosen at
            // construction.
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
            // The JSON key uses the same spelling as the field name.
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
            // These string options use null as the fallback, so an absent key leaves a never-set
            // option null.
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

    /**
     * Prints most options as name=value pairs after the prefix "MGPlayerPropertyConfig{", which
     * matches TAG rather than the class name. Only hlsKeyPath, dnsCache and httpProxy are wrapped
     * in single quotes, and null values print as the text null. maxBufferCache and
     * enableAMCOptimize are joined with " = " rather than "=".
     */
    override fun toString(): String {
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

    /**
     * Constants used by the field initializers. Only the address-family codes and
     * DEFAULT_HTTP_DNS_REFRESH_TIMEINTERVAL_SEC are visible outside the class.
     */
    companion object {
        /**
         * Tag for the DNS refresh warning in the setter; the same text opens the toString output.
         */
        private const val TAG = "MGPlayerPropertyConfig"

        private const val DEFAULT_VALUE_PLAYBACK_RATE = 1.0f
        private const val DEFAULT_VALUE_BUFFER_TIME = 300L
        private const val DEFAULT_VALUE_LOADING_TIMEOUT = 0L
        private const val DEFAULT_VALUE_BUFFERING_TIMEOUT = 60000000L

        private const val DEFAULT_VALUE_RECONNECT_TIMEOUT = 30000000
        private const val DEFAULT_VALUE_PLAY_DURATION_EVENT_PERIOD = 15
        /**
         * 1024 * 512 = 524288, the starting flvProbeSize.
         */
        private const val DEFAULT_VALUE_FLV_PROBE_SIZE = 1024 * 512

        private const val DEFAULT_PROBE_SIZE = 0L

        /* download rate */
        private const val DEFAULT_VALUE_DOWNLOAD_RATE = 20000
        /**
         * Exposed only through minDownloadRate and maxDownloadRate; the default of 20000 lies
         * inside this range.
         */
        private const val MIN_VALUE_DOWNLOAD_RATE = 10000
        private const val MAX_VALUE_DOWNLOAD_RATE = 80000

        private const val DEFAULT_VALUE_MIN_CACHE_SEEKING_PHONE = 3000
        private const val DEFAULT_VALUE_MIN_CACHE_SEEKING_TV = 1000

        /**
         * 地址族优先级取值
         */
        const val kUnspec = 3
        /**
         * Codes for addrFamilyPriority: kOnlyIPV6 0, kOnlyIPV4 1, kIPV4First 2, kUnspec 3 and
         * kIPV6First 4, the field's default. They are plain ints and are public so callers can
         * assign them.
         */
        const val kIPV6First = 4
        const val kIPV4First = 2
        const val kOnlyIPV4 = 1
        const val kOnlyIPV6 = 0

        private const val DEFAULT_HTTP_CONNECT_MAX_RETRY_COUNT = 3
        private const val DEFAULT_HLS_AUTO_GSLB_KEY = 1
        /**
         * 5 * 1000000 = 5,000,000 microseconds, that is five seconds. It is widened to Long when
         * stored in tcpOpenTimeoutUs, which jsonParse then reads with optLong.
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
