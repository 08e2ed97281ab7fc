package com.valrerex.capability.request.bean.param

import android.os.Build
import com.valrerex.capability.request.config.HardConfig
import java.io.Serializable

/**
 * The base parameters of a play-URL request: the content, rate and network type, and the
 * device's playback capabilities (from HardConfig unless the Builder sets them).
 */
open class HardConfigRequestParam : Serializable {
    private var contId: String = ""
    private var rateType: String? = null
    private var nt: String? = null
    private var startPlay: String? = null
    private var timestamp: String? = null
    private var session: String? = null
    private var flvEnable = false
    private var fps120 = false
    private var fps50 = false
    private var multiView = false
    private var avs = false
    private var sup4k = false
    private var com4k = false
    private var ott4k = false
    private var h265 = false
    private var drm = false
    private var vivid = 0
    private var vivid4K = false
    private var vivid2K = false
    private var vividAvs = false

    fun setContId(contId: String) { this.contId = contId }
    fun setRateType(rateType: String?) { this.rateType = rateType }
    fun setNt(nt: String?) { this.nt = nt }
    fun setStartPlay(startPlay: String?) { this.startPlay = startPlay }
    fun setTimestamp(timestamp: String?) { this.timestamp = timestamp }
    fun setSession(session: String?) { this.session = session }
    fun setFlvEnable(enable: Boolean) { flvEnable = enable }
    fun setFps120(enable: Boolean) { fps120 = enable }
    fun setFps50(enable: Boolean) { fps50 = enable }
    fun setMultiView(enable: Boolean) { multiView = enable }
    fun setAvs(enable: Boolean) { avs = enable }
    fun setSup4k(enable: Boolean) { sup4k = enable }
    fun setCom4k(enable: Boolean) { com4k = enable }
    fun setOtt4k(enable: Boolean) { ott4k = enable }
    fun setH265(enable: Boolean) { h265 = enable }
    fun setDrm(enable: Boolean) { drm = enable }
    fun setVivid(vivid: Int) { this.vivid = vivid }
    fun setVivid4K(enable: Boolean) { vivid4K = enable }
    fun setVivid2K(enable: Boolean) { vivid2K = enable }
    fun setVividAvs(enable: Boolean) { vividAvs = enable }

    /** The request's query parameters; null fields are left out. */
    open fun getParamMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["contId"] = contId.trim()
        rateType?.let { map["rateType"] = it }
        nt?.let { map["nt"] = it }
        startPlay?.let { map["startPlay"] = it }
        timestamp?.let { map["timestamp"] = it }
        session?.let { map["session"] = it }
        map["chip"] = Build.HARDWARE ?: ""
        map["ua"] = Build.MODEL ?: ""
        map["os"] = Build.VERSION.RELEASE ?: ""
        map["flvEnable"] = flvEnable.toString()
        map["120fps"] = fps120.toString()
        map["hdr50fps"] = fps50.toString()
        map["multiView"] = multiView.toString()
        map["avs"] = avs.toString()
        map["super4k"] = sup4k.toString()
        map["4kDifinition"] = com4k.toString()
        map["ott4k"] = ott4k.toString()
        map["h265"] = h265.toString()
        map["drm"] = drm.toString()
        map["vivid"] = vivid.toString()
        map["4kvivid"] = vivid4K.toString()
        map["2Kvivid"] = vivid2K.toString()
        map["avsvivid"] = vividAvs.toString()
        return map
    }

    /** Starts from the merged HardConfig; each setter overrides one value. */
    open class Builder(private var contId: String) {
        private var rateType = -1
        private var nt: Int? = null
        private var startPlay: Boolean? = null
        private var timestamp: String? = null
        private var flvEnable = HardConfig.flvEnable()
        private var fps120 = HardConfig.fps120Enable()
        private var fps50 = HardConfig.fps50Enable()
        private var multiView = HardConfig.multiViewEnable()
        private var avs = HardConfig.avsEnable()
        private var sup4k = HardConfig.sup4kEnable()
        private var com4k = HardConfig.com4kEnable()
        private var ott4k = HardConfig.ott4kEnable()
        private var h265 = HardConfig.h265Enable()
        private var drm = HardConfig.drmEnable()
        private var vivid = HardConfig.vivid()
        private var vivid4K = vivid >= 2 && sup4k
        private var vivid2K = vivid >= 2
        private var vividAvs = vivid >= 2 && avs

        fun getContId() = contId
        fun getRateType() = rateType
        fun getNt() = nt
        fun getStartPlay() = startPlay
        fun getTimestamp() = timestamp
        fun getFlvEnable() = flvEnable
        fun getFps120() = fps120
        fun getFps50() = fps50
        fun getMultiView() = multiView
        fun getAvs() = avs
        fun getSup4k() = sup4k
        fun getCom4k() = com4k
        fun getOtt4k() = ott4k
        fun getH265() = h265
        fun getDrm() = drm
        fun getVivid() = vivid
        fun getVivid4K() = vivid4K
        fun getVivid2K() = vivid2K
        fun getVividAvs() = vividAvs

        fun setContId(contId: String) { this.contId = contId }
        fun setRateType(rateType: Int) { this.rateType = rateType }
        fun setNt(nt: Int?) { this.nt = nt }
        fun setStartPlay(startPlay: Boolean?) { this.startPlay = startPlay }
        fun setTimestamp(timestamp: String?) { this.timestamp = timestamp }
        fun setFlvEnable(enable: Boolean) { flvEnable = enable }
        fun setFps120(enable: Boolean) { fps120 = enable }
        fun setFps50(enable: Boolean) { fps50 = enable }
        fun setMultiView(enable: Boolean) { multiView = enable }
        fun setAvs(enable: Boolean) { avs = enable }
        fun setSup4k(enable: Boolean) { sup4k = enable }
        fun setCom4k(enable: Boolean) { com4k = enable }
        fun setOtt4k(enable: Boolean) { ott4k = enable }
        fun setH265(enable: Boolean) { h265 = enable }
        fun setDrm(enable: Boolean) { drm = enable }
        fun setVivid(vivid: Int) { this.vivid = vivid }
        fun setVivid4K(enable: Boolean) { vivid4K = enable }
        fun setVivid2K(enable: Boolean) { vivid2K = enable }
        fun setVividAvs(enable: Boolean) { vividAvs = enable }

        open fun setEnableFlv(flvEnable: Boolean): Builder = apply { setFlvEnable(flvEnable) }
        open fun setEnable120Fps(fps120: Boolean): Builder = apply { setFps120(fps120) }
        open fun setEnable50Fps(fps50: Boolean): Builder = apply { setFps50(fps50) }
        open fun setEnableMultiView(multiView: Boolean): Builder = apply { setMultiView(multiView) }
        open fun setEnableAvs(avs: Boolean): Builder = apply { setAvs(avs) }
        open fun setEnableH265(h265: Boolean): Builder = apply { setH265(h265) }
        open fun setEnableDrm(drm: Boolean): Builder = apply { setDrm(drm) }
        open fun setEnableVivid(vivid: Int): Builder = apply { setVivid(vivid) }
        open fun setEnableSuper4K(sup4k: Boolean): Builder = apply { setSup4k(sup4k) }
        open fun setEnableCom4K(com4k: Boolean): Builder = apply { setCom4k(com4k) }
        open fun setEnableOtt4K(ott4k: Boolean): Builder = apply { setOtt4k(ott4k) }
        open fun setEnable4KVivid(vivid4K: Boolean): Builder = apply { setVivid4K(vivid4K) }
        open fun setEnable2KVivid(vivid2K: Boolean): Builder = apply { setVivid2K(vivid2K) }
        open fun setEnableAvsVivid(vividAvs: Boolean): Builder = apply { setVividAvs(vividAvs) }
        open fun setRateType_2(rateType: Int): Builder = apply { setRateType(rateType) }
        open fun setStartPlay(startPlay: Boolean): Builder = apply { setStartPlay(startPlay as Boolean?) }
        open fun setTimeStamp(timestamp: Long): Builder = apply { setTimestamp(timestamp.toString()) }
        open fun setNetworkType(networkType: Int): Builder = apply { setNt(networkType) }

        open fun build(): HardConfigRequestParam {
            val param = HardConfigRequestParam()
            param.setContId(contId)
            if (rateType > 0) param.setRateType(rateType.toString())
            nt?.let { param.setNt(it.toString()) }
            startPlay?.let { param.setStartPlay(it.toString()) }
            param.setTimestamp(timestamp)
            param.setFlvEnable(flvEnable); param.setFps120(fps120); param.setFps50(fps50)
            param.setMultiView(multiView); param.setAvs(avs); param.setSup4k(sup4k)
            param.setCom4k(com4k); param.setOtt4k(ott4k); param.setH265(h265); param.setDrm(drm)
            param.setVivid(vivid); param.setVivid4K(vivid4K); param.setVivid2K(vivid2K)
            param.setVividAvs(vividAvs)
            return param
        }
    }
}
