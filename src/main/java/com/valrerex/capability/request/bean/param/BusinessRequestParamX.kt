/*
 * Builds the query parameters for a playback request. The Builder collects typed values, with -1
 * for unset numbers and null for unset Booleans, plus nullable strings. build() turns them into
 * strings on a BusinessRequestParamX, trimming ids and dropping blank, non-positive or unset
 * values. getParamMap() merges the parent's parameters with these fields in a fixed insertion
 * order, strips the hardware keys when ott is "true", always strips three vivid variants, and
 * passes the map to the configured play-URL interceptor. When level-3 logging is on, it also keeps
 * a copy of the final map and renders an HTML table comparing each capability across three
 * HardConfig sources and the merged result.
 */
package com.valrerex.capability.request.bean.param

import android.text.TextUtils
import com.cmcc.migux.util.SessionIdUtil
import com.valrerex.capability.api.IHardConfig
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.request.config.HardConfig
import com.valrerex.capability.request.config.UrlConfigSetting

/**
 * Every request value is held as a nullable String, so getParamMap adds a key only when build
 * filled that field; most fields are private with no setters, so Builder.build() is the way to
 * fill them.
 */
class BusinessRequestParamX : HardConfigRequestParam() {
    /**
     * Filled from the Builder, with MODEL_DEFAULT (0) as the default; getParamMap never writes it
     * into the map, so it travels with the object rather than in the request.
     */
    var cacheModel: Int = MODEL_DEFAULT

    /**
     * Kept as an Int and turned into a string only inside getParamMap.
     */
    private var scene: Int? = null

    private var toTrial: String? = null

    /**
     * Public, so it can be read or replaced after build; getParamMap trims it again.
     */
    var serialId: String? = null

    /**
     * build fills this only when serialId is non-blank and the builder's serialNo is 0 or more.
     */
    private var serialNo: String? = null

    private var subsidiaryId: String? = null

    private var assetId: String? = null

    private var download: String? = null

    private var tcbegin: String? = null

    private var tcend: String? = null

    private var audio: String? = null

    /**
     * getParamMap compares this to the literal "true"; build fills it with Boolean.toString, so
     * setOtt(true) produces exactly that string.
     */
    private var ott: String? = null

    private var ottPrior: String? = null

    private var dolby: String? = null

    private var mgdbId: String? = null

    private var uc: String? = null

    private var mt: String? = null

    /**
     * Holds "1" or "0" rather than "true"/"false", unlike the other flags.
     */
    private var isRaming: String? = null

    private var isbox: String? = null

    private var boxParam: String? = null

    private var superPlay: String? = null

    @Deprecated("用sign测试")
    private var sign: String? = null

    @Deprecated("用sign测试")
    private var salt: String? = null

    @Deprecated("暂未传值")
    private var rtcEnable: String? = null

    private var visualAngleId: String? = null

    private var liveRoomId: String? = null

    /**
     * Each call builds a fresh LinkedHashMap, so key order is the parent's keys first, then the
     * order of the let blocks below. When logging is on, the call also overwrites requestParamMap
     * and hardConfigInfo as side effects.
     */
    override fun getParamMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Parent entries go in first; a key below with the same name overwrites the parent's value
        // but keeps the parent's position in the order.
        map.putAll(super.getParamMap())
        assetId?.let {
            // Six ids are trimmed here: assetId, serialId, subsidiaryId, mgdbId, visualAngleId and
            // liveRoomId. Every other value goes in exactly as stored.
            map["assetId"] = it.trim()
        }
        download?.let {
            map["download"] = it
        }
        ott?.let {
            map["ott"] = it
        }
        // serialId is public and may be assigned after build, so this trim is the only one that is
        // sure to apply to it.
        serialId?.let {
            map["serialId"] = it.trim()
        }
        serialNo?.let {
            map["serialNo"] = it
        }
        subsidiaryId?.let {
            map["subsidiaryId"] = it.trim()
        }
        audio?.let {
            map["audio"] = it
        }
        tcbegin?.let {
            map["tcbegin"] = it
        }
        tcend?.let {
            map["tcend"] = it
        }
        isRaming?.let {
            map["isRaming"] = it
        }
        isbox?.let {
            map["isbox"] = it
        }
        ottPrior?.let {
            map["ottPrior"] = it
        }
        boxParam?.let {
            map["boxParam"] = it
        }
        dolby?.let {
            map["dolby"] = it
        }
        mgdbId?.let {
            map["mgdbId"] = it.trim()
        }
        uc?.let {
            map["uc"] = it
        }
        mt?.let {
            map["mt"] = it
        }
        visualAngleId?.let {
            map["visualAngleId"] = it.trim()
        }
        liveRoomId?.let {
            map["liveRoomId"] = it.trim()
        }
        toTrial?.let {
            map["toTrial"] = it
        }
        rtcEnable?.let {
            map["rtcEnable"] = it
        }
        sign?.let {
            map["sign"] = it
        }
        salt?.let {
            map["salt"] = it
        }
        superPlay?.let {
            map["superPlay"] = it
        }
        // scene is the only Int field; for example setScene(3) yields "scene" -> "3".
        scene?.let {
            map["scene"] = it.toString()
        }
        // TextUtils.equals accepts null, so a null ott (setOtt never called) skips this block;
        // only the exact string "true" enters it.
        if (TextUtils.equals(ott, "true")) {
            // None of the keys removed in this block is put by this class, so they can only come
            // from super.getParamMap(); removing an absent key does nothing.
            map.remove("chip")
            map.remove("ua")
            map.remove("os")
            map.remove("120fps")
            map.remove("hdr50fps")
            map.remove("multiView")
            map.remove("avs")
            map.remove("h265")

            map.remove("drm")
            map.remove("super4k")
            map.remove("4kDifinition")
            map.remove("ott4k")

            map.remove("vivid")
        }
        // Unlike the block above, these three keys are removed whatever ott holds, so the vivid4K,
        // vivid2K and vividAvs values copied in build are not in the map at this point.
        map.remove("2Kvivid")
        map.remove("4kvivid")
        map.remove("avsvivid")
        // Runs after all removals, so the interceptor receives the final map; if no interceptor is
        // configured, this step is skipped.
        UrlConfigSetting.getPlayUrlInterceptor()?.onInterceptor(map)
        // Debug-only branch; nothing in it changes the map that is returned.
        if (BSPLogController.enableLog(3)) {
            val rfMap = LinkedHashMap<String, String>()
            // Copied into a separate map, so later changes to the returned map do not alter
            // requestParamMap.
            rfMap.putAll(map)
            this.requestParamMap = rfMap
            // 通过反射读取HardConfig中各来源的配置，生成调试用的对比表
            val hardCls = Class.forName("com.valrerex.capability.request.config.HardConfig")
            var serviceHardConfig:IHardConfig? = null
            var playerHardConfig:IHardConfig? = null
            var businessHardConfig:IHardConfig? = null

            if (hardCls != null) {
               val serviceHardConfigF = hardCls.getDeclaredField("serviceHardConfig")
                if (serviceHardConfigF != null) {
                    // setAccessible lets the private field be read; get(HardConfig) passes
                    // HardConfig as the receiver instance.
                    serviceHardConfigF.setAccessible(true)
                    val obj = serviceHardConfigF.get(HardConfig)
                    // A value that is not an IHardConfig, null included, leaves this source null,
                    // and string concatenation then prints it in the table as the text "null".
                    if (obj is IHardConfig) {
                        serviceHardConfig = obj
                    } else {
                        serviceHardConfig = null
                    }
                }
                val playerHardConfigF = hardCls.getDeclaredField("playerHardConfig")
                if (playerHardConfigF != null) {
                    playerHardConfigF.setAccessible(true)
                    val obj = playerHardConfigF.get(HardConfig)
                    if (obj is IHardConfig) {
                        playerHardConfig = obj
                    } else {
                        playerHardConfig = null
                    }
                }
                val businessHardConfigF = hardCls.getDeclaredField("businessHardConfig")
                if (businessHardConfigF != null) {
                    businessHardConfigF.setAccessible(true)
                    val obj = businessHardConfigF.get(HardConfig)
                    if (obj is IHardConfig) {
                        businessHardConfig = obj
                    } else {
                        businessHardConfig = null
                    }
                }
            }
            // The header columns read attribute, portal value, player value, business value and
            // result. Each row compares one capability across the service, player and business
            // sources plus HardConfig's own answer. The row names match the keys removed in the
            // ott block above, with flvEnable added.
            hardConfigInfo = "<html>\n" +
                    "<body>\n" +
                    "<table border=\"1\">\n" +
                    "<tr>\n" +
                    "  <td>属性</td>\n" +
                    "  <td>门户值</td>\n" +
                    "  <td>播放器值</td>\n" +
                    "  <td>业务值</td>\n" +
                    "  <td>结果</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "  <td>120fps</td>\n" +
                    "  <td>" +serviceHardConfig?.fps120Enable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.fps120Enable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.fps120Enable() + "</td>\n" +
                    "  <td>" +HardConfig.fps120Enable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>hdr50fps</td>\n" +
                    "  <td>" +serviceHardConfig?.fps50Enable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.fps50Enable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.fps50Enable() + "</td>\n" +
                    "  <td>" +HardConfig.fps50Enable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>multiView</td>\n" +
                    "  <td>" +serviceHardConfig?.multiViewEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.multiViewEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.multiViewEnable() + "</td>\n" +
                    "  <td>" +HardConfig.multiViewEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>avs</td>\n" +
                    "  <td>" +serviceHardConfig?.avsEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.avsEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.avsEnable() + "</td>\n" +
                    "  <td>" +HardConfig.avsEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>super4k</td>\n" +
                    "  <td>" +serviceHardConfig?.sup4kEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.sup4kEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.sup4kEnable() + "</td>\n" +
                    "  <td>" +HardConfig.sup4kEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>4kDifinition</td>\n" +
                    "  <td>" +serviceHardConfig?.com4kEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.com4kEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.com4kEnable() + "</td>\n" +
                    "  <td>" +HardConfig.com4kEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>ott4k</td>\n" +
                    "  <td>" +serviceHardConfig?.ott4kEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.ott4kEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.ott4kEnable() + "</td>\n" +
                    "  <td>" +HardConfig.ott4kEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>h265</td>\n" +
                    "  <td>" +serviceHardConfig?.h265Enable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.h265Enable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.h265Enable() + "</td>\n" +
                    "  <td>" +HardConfig.h265Enable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>drm</td>\n" +
                    "  <td>" +serviceHardConfig?.drmEnable() + "</td>\n" +
                    "  <td>" +playerHardConfig?.drmEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.drmEnable() + "</td>\n" +
                    "  <td>" +HardConfig.drmEnable() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>vivid</td>\n" +
                    "  <td>" +serviceHardConfig?.vivid()+ "</td>\n" +
                    "  <td>" +playerHardConfig?.vivid() + "</td>\n" +
                    "  <td>" +businessHardConfig?.vivid() + "</td>\n" +
                    "  <td>" +HardConfig.vivid() + "</td>\n" +
                    "</tr>\n" +

                    "<tr>\n" +
                    "  <td>flvEnable</td>\n" +
                    "  <td>" +serviceHardConfig?.flvEnable()+ "</td>\n" +
                    "  <td>" +playerHardConfig?.flvEnable() + "</td>\n" +
                    "  <td>" +businessHardConfig?.flvEnable() + "</td>\n" +
                    "  <td>" +HardConfig.flvEnable() + "</td>\n" +
                    "</tr>\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>";
        }
        // Returns the map the interceptor received, not the debug copy.
        return map
    }

    /**
     * Written only when level-3 logging is on and holds the map from the most recent such call; it
     * stays null otherwise.
     */
    var requestParamMap: MutableMap<String, String>? = null

    @Transient
    var hardConfigInfo: String? = null

    /**
     * These explicit getters exist because liveRoomId and visualAngleId are private vars with no
     * public accessors.
     */
    fun getLiveRoomId(): String? {
        return liveRoomId
    }

    fun getVisualAngleId(): String? {
        return visualAngleId
    }

    /**
     * Numeric fields use -1 for unset and Booleans use null, so build can tell "never set" apart
     * from a real false or zero.
     */
    class Builder : HardConfigRequestParam.Builder("") {
        private var scene: Int? = null

        private var toTrial: Boolean? = null
        private var serialId: String? = null
        /**
         * -1 means unset; build keeps any value of 0 or more, so setSerialNo(0) is sent as "0".
         */
        private var serialNo: Long = -1

        private var subsidiaryId: String? = null
        private var assetId: String? = null
        private var download: String? = null

        /**
         * tcbegin, tcend, uc and mt are copied only when strictly positive, so both -1 and 0 leave
         * the key out.
         */
        private var tcbegin: Long = -1
        private var tcend: Long = -1

        private var audio: Boolean? = null

        private var ott: Boolean? = null

        private var ottPrior: String? = null

        private var dolby: Boolean? = null

        private var mgdbId: String? = null

        private var uc: Long = -1

        private var mt: Long = -1

        private var isRaming: Boolean? = null

        private var isbox: Boolean? = null

        private var boxParam: String? = null

        private var superPlay: String? = null

        @Deprecated("用sign测试")
        private var sign: String? = null

        @Deprecated("用sign测试")
        private var salt: String? = null

        @Deprecated("暂无入参")
        private var rtcEnable: Boolean? = null

        /**
         * Starts at 0, the same value as MODEL_DEFAULT.
         */
        private var cacheModel: Int = 0

        private var visualAngleId: String? = null
        private var liveRoomId: String? = null
        /**
         * First copies the parent builder's settings through the product's setters, then converts
         * this builder's typed fields to strings. It only reads builder state, so calling it twice
         * gives two independent objects, and each call fetches its own session id.
         */
        override fun build(): BusinessRequestParamX {
            val businessRequestParam = BusinessRequestParamX()
            businessRequestParam.cacheModel = cacheModel
            businessRequestParam.scene = scene
            businessRequestParam.setContId(getContId())
            // A rate type of 0 or less stays unset; for example setRateType_2(3) sends "3".
            if (getRateType() > 0) {
                businessRequestParam.setRateType(getRateType().toString())
            }
            getNt()?.let {
                businessRequestParam.setNt(it.toString())
            }
            getStartPlay()?.let {
                businessRequestParam.setStartPlay(it.toString())
            }

            // These capability values are copied every time, whatever defaults the parent builder
            // holds.
            businessRequestParam.setTimestamp(getTimestamp())
            businessRequestParam.setFlvEnable(getFlvEnable())
            businessRequestParam.setFps120(getFps120())
            businessRequestParam.setFps50(getFps50())
            businessRequestParam.setMultiView(getMultiView())
            businessRequestParam.setAvs(getAvs())
            businessRequestParam.setSup4k(getSup4k())
            businessRequestParam.setCom4k(getCom4k())
            businessRequestParam.setOtt4k(getOtt4k())
            businessRequestParam.setH265(getH265())
            businessRequestParam.setDrm(getDrm())
            businessRequestParam.setVivid(getVivid())
            businessRequestParam.setVivid4K(getVivid4K())
            businessRequestParam.setVivid2K(getVivid2K())
            businessRequestParam.setVividAvs(getVividAvs())

            // Trimming and then checking isNullOrEmpty drops null, empty and whitespace-only ids;
            // for example "  42 " is stored as "42", and "   " is not stored at all.
            if (!visualAngleId?.trim().isNullOrEmpty()) {
                businessRequestParam.visualAngleId = visualAngleId?.trim()
            }
            if (!liveRoomId?.trim().isNullOrEmpty()) {
                businessRequestParam.liveRoomId = liveRoomId?.trim()
            }

            if (!mgdbId?.trim().isNullOrEmpty()) {
                businessRequestParam.mgdbId = mgdbId?.trim()
            }
            if (!assetId?.trim().isNullOrEmpty()) {
                businessRequestParam.assetId = assetId?.trim()
            }
            if (!subsidiaryId?.trim().isNullOrEmpty()) {
                businessRequestParam.subsidiaryId = subsidiaryId?.trim()
            }

            //历史记录需要的参数
            if (!serialId?.trim().isNullOrEmpty()) {
                 businessRequestParam.serialId = serialId?.trim()
                // serialNo is sent only together with a non-blank serialId; without a serialId,
                // even a valid serialNo is dropped.
                if (serialNo >= 0) {
                    businessRequestParam.serialNo = serialNo.toString()
                }
            }

            // For example setTcBegin(0) leaves tcbegin null, so the key is omitted, just as if the
            // setter was never called.
            if (tcbegin > 0) {
                businessRequestParam.tcbegin = tcbegin.toString()
            }
            if (tcend > 0) {
                businessRequestParam.tcend = tcend.toString()
            }

            // Booleans become "true" or "false" through toString; a null (never set) leaves the
            // field null, so getParamMap omits it.
            audio?.let { businessRequestParam.audio = it.toString() }
            this.isbox?.let { businessRequestParam.isbox = it.toString() }
            // boxParam, download, ottPrior, superPlay, sign and salt are copied as they are, null
            // included and without trimming.
            businessRequestParam.boxParam = boxParam
            // isRaming is the only flag mapped to "1"/"0" instead of being passed through
            // toString.
            this.isRaming?.let {
                if (it) {
                    businessRequestParam.isRaming = "1"
                } else {
                    businessRequestParam.isRaming = "0"
                }
            }
            businessRequestParam.download = download
            // An ott of "true" set here is what triggers the key removals in getParamMap.
            this.ott?.let { businessRequestParam.ott = it.toString() }
            if (this.uc > 0) businessRequestParam.uc = uc.toString()
            if (this.mt > 0) businessRequestParam.mt = mt.toString()
            this.dolby?.let { businessRequestParam.dolby = it.toString() }
            businessRequestParam.ottPrior = ottPrior

            businessRequestParam.superPlay = superPlay
            businessRequestParam.sign = sign
            businessRequestParam.salt = salt
            this.toTrial?.let { businessRequestParam.toTrial = it.toString() }
            this.rtcEnable?.let { businessRequestParam.rtcEnable = it.toString() }
            // SessionIdUtil.getSessionId32() is called once per build.
            val session = SessionIdUtil.getSessionId32()
            businessRequestParam.setSession(session)
            return businessRequestParam
        }

        fun setScene(scene: Int): Builder {
            this.scene = scene
            return this
        }

        /**
         * Sets every capability switch from one flag; vivid takes an Int, so true maps to 2 and
         * false to 0. Per-feature setters called afterwards override the values set here, so call
         * this one first.
         */
        fun requireHardConfig(enable: Boolean) : Builder {
            setFlvEnable(enable)
            setFps120(enable)
            setFps50(enable)
            setMultiView(enable)
            setAvs(enable)
            setH265(enable)
            setDrm(enable)

            if(enable) {
                setVivid(2)
            }else {
                setVivid(0)
            }

            setSup4k(enable)
            setCom4k(enable)
            setOtt4k(enable)
            setVivid4K(enable)
            setVivid2K(enable)
            setVividAvs(enable)

            return this
        }

        /**
         * Either argument may be null; build ignores null or blank values.
         */
        fun createPUGC(liveRoomId: String?, visualAngleId: String?): Builder {
            this.liveRoomId = liveRoomId
            this.visualAngleId = visualAngleId
            return this
        }

        /**
         * Sets both fields at once; ottPrior reaches the request untrimmed, and ott decides the
         * key stripping in getParamMap.
         */
        fun withOtt(ott: Boolean, ottPrior: String?): Builder {
            this.ott = ott
            this.ottPrior = ottPrior
            return this
        }

        /**
         * FLV 配置
         */
        fun withFlv(flvEnable: Boolean, h265: Boolean): Builder {
            // Every other capability switch keeps its value.
            setFlvEnable(flvEnable)
            setH265(h265)
            return this
        }

        /**
         * box
         */
        fun withBox(isBox: Boolean, boxParam: String?): Builder {
            this.isbox = isBox
            this.boxParam = boxParam
            return this
        }

        /**
         * 历史记录入参数
         */
        fun withHistory(serialId: String?, subsidiaryId: String?): Builder {
            // Writes the same fields as setSerialId and setSubsidiaryId; serialNo still needs
            // setSerialNo.
            this.serialId =serialId
            this.subsidiaryId = subsidiaryId
            return this
        }

        /**
         * These overrides narrow the return type to this Builder, so chained calls keep access to
         * the methods declared here.
         */
        override fun setEnableFlv(flvEnable: Boolean): Builder {
            setFlvEnable(flvEnable)
            return this
        }

        override fun setEnable120Fps(fps120: Boolean): Builder {
            setFps120(fps120)
            return this
        }

        override fun setEnable50Fps(fps50: Boolean): Builder {
            setFps50(fps50)
            return this
        }

        override fun setEnableMultiView(multiView: Boolean): Builder {
            setMultiView(multiView)
            return this
        }

        override fun setEnableAvs(avs: Boolean): Builder {
            setAvs(avs)
            return this
        }

        override fun setEnableH265(h265: Boolean): Builder {
            setH265(h265)
            return this
        }

        override fun setEnableDrm(drm: Boolean): Builder {
            setDrm(drm)
            return this
        }

        override fun setEnableVivid(vivid: Int): Builder {
            setVivid(vivid)
            return this
        }


        override fun setEnableSuper4K(sup4k: Boolean): Builder {
            setSup4k(sup4k)
            return this
        }

        override fun setEnableCom4K(com4k: Boolean): Builder {
            setCom4k(com4k)
            return this
        }

        override fun setEnableOtt4K(ott4k: Boolean): Builder {
            setOtt4k(ott4k)
            return this
        }

        override fun setEnable4KVivid(vivid4K: Boolean): Builder {
            setVivid4K(vivid4K)
            return this
        }

        override fun setEnable2KVivid(vivid2K: Boolean): Builder {
            setVivid2K(vivid2K)
            return this
        }

        override fun setEnableAvsVivid(vividAvs: Boolean): Builder {
            setVividAvs(vividAvs)
            return this
        }

        override fun setRateType_2(rateType: Int): Builder {
            setRateType(rateType)
            return this
        }

        /**
         * The cast to Boolean? makes overload resolution choose the nullable parent version;
         * passing the plain Boolean would call this same method again and recurse without end.
         */
        override fun setStartPlay(startPlay: Boolean): Builder {
            // 调用父类的可空参数版本
            setStartPlay(startPlay as Boolean?)
            return this
        }

        /**
         * The timestamp is stored as text, and build copies getTimestamp() to the product every
         * time.
         */
        override fun setTimeStamp(timestamp: Long): Builder {
            setTimestamp(timestamp.toString())
            return this
        }

        /**
         * build turns this Int back into a string with toString.
         */
        override fun setNetworkType(networkType: Int): Builder {
            setNt(networkType)
            return this
        }

        /**
         * Not sent as a parameter; build only copies it onto the product's cacheModel.
         */
        fun setCacheModel(cacheModel: Int): Builder {
            this.cacheModel = cacheModel
            return this
        }

        /**
         * A null content id becomes "", so the parent builder never receives null here.
         */
        fun setContentId(contentId: String?): Builder {
            setContId(contentId ?: "")
            return this
        }

        fun setToTrial(toTrial: Boolean): Builder {
            this.toTrial = toTrial
            return this
        }

        fun setAssetId(assetId: String?): Builder {
            this.assetId = assetId
            return this
        }

        fun setSubsidiaryId(subsidiaryId: String?): Builder {
            this.subsidiaryId = subsidiaryId
            return this
        }

        fun setSerialId(serialId: String?): Builder {
            this.serialId = serialId
            return this
        }

        /**
         * Widened to Long so that -1 can mark unset; build drops negative values.
         */
        fun setSerialNo(serialNo: Int): Builder {
            this.serialNo = serialNo.toLong()
            return this
        }

        fun setTcBegin(tcBegin: Long): Builder {
            this.tcbegin = tcBegin
            return this
        }

        fun setTcEnd(tcEnd: Long): Builder {
            this.tcend = tcEnd
            return this
        }

        /**
         * build drops values of 0 or less.
         */
        fun setUc(uc: Long): Builder {
            this.uc = uc
            return this
        }

        fun setMt(mt: Long): Builder {
            this.mt = mt
            return this
        }


        fun setAudio(audio: Boolean): Builder {
            this.audio = audio
            return this
        }

        /**
         * Writes the same field as withBox and leaves boxParam untouched.
         */
        fun setBox(isBox: Boolean): Builder {
            this.isbox = isBox
            return this
        }

        fun setBoxParam(boxParam: String?): Builder {
            this.boxParam = boxParam
            return this
        }

        fun setRaming(isRaming: Boolean): Builder {
            this.isRaming = isRaming
            return this
        }

        fun setDownload(download: String?): Builder {
            this.download = download
            return this
        }

        /**
         * Writes the same field as withOtt and leaves ottPrior untouched.
         */
        fun setOtt(ott: Boolean): Builder {
            this.ott = ott
            return this
        }

        fun setDolby(dolby: Boolean): Builder {
            this.dolby = dolby
            return this
        }

        fun setOttPrior(ottPrior: String?): Builder {
            this.ottPrior = ottPrior
            return this
        }

        fun setMgDbId(mgdbId: String?): Builder {
            this.mgdbId = mgdbId
            return this
        }

        /**
         * Takes a non-null parameter, unlike createPUGC; build still drops a blank value.
         */
        fun setVisualAngleId(visualAngleId: String) :Builder {
            this.visualAngleId = visualAngleId
            return this
        }
        fun setLiveRoomId(liveRoomId: String) :Builder {
            this.liveRoomId = liveRoomId
            return this
        }

        fun setSuperPlay(superPlay: String?): Builder {
            this.superPlay = superPlay
            return this
        }

        @Deprecated("暂未发现入参来源")
        fun setRtcEnable(rtcEnable: Boolean): Builder {
            this.rtcEnable = rtcEnable
            return this
        }

        @Deprecated("用sign测试")
        fun setSlat(mt: String): Builder {
            this.salt = mt
            return this
        }

        @Deprecated("用sign测试")
        fun setSign(mt: String): Builder {
            this.sign = mt
            return this
        }

    }

    /**
     * MODEL_DEFAULT equals the Builder's initial cacheModel.
     */
    companion object {
        const val MODEL_DEFAULT = 0
        const val MODEL_FORCE_REQUEST = 1
    }

}
