/*
 * Requests playback URLs for a program through PlayUrlBspViewModel. It turns the success or error
 * LiveData that comes back into player parameters, cached beans, page messages and events on one
 * PlayURLNode. playUrlRequest handles the first play: it works out the start-play and FLV flags,
 * then urlInfoHandle fills playParam and picks the resume position, the pendant live, playback or
 * VOD state and the advert path, and ends with an event, error or end on the node.
 * playQualityUrlRequest handles a rate switch and observes its own result inline, ending in
 * playQuality or an error. Both request methods start with setSmallTrialEndClear and store the DRM
 * flag in SPHelper through checkPlayModel.
 */
package cn.lordarel.migutv.video.playing.play.process.playurl

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.lordarel.migutv.bsp.vm.PlayUrlBspViewModel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import cn.lordarel.migutv.libcore.bean.DrmRateConfigBean
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlErrorBean
import cn.lordarel.migutv.libcore.bean.play.UrlType
import cn.lordarel.migutv.libcore.bean.vms.MultiplyViewItem
import cn.lordarel.migutv.libcore.ext.getSettingProvider
import cn.lordarel.migutv.libcore.provider.IPayService
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager
import cn.lordarel.migutv.video.playing.const_.TypeConst
import cn.lordarel.migutv.video.playing.play.process.ext.getProcessPolicy
import cn.lordarel.migutv.video.playing.play.process.manager.ProgramType
import cn.lordarel.migutv.video.playing.play.process.manager.policy.ProcessPolicy
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.mmkvdata.VideoPlayingHistoryRecord
import cn.lordarel.migutv.video.playing.widget.mmkvdata.bean.ProgramBean

import com.cmcc.mgprocess.node.core.ANodeService
import com.cmcc.migux.localStorage.SPHelper
import com.valrerex.capability.mgkit.util.BaseApplicationContext
import com.valrerex.capability.mgkit.util.NetworkUtil
import com.valrerex.capability.request.config.HardConfig
import com.valrerex.output.service.biz.configcenter.IMGConfigCenterService
import com.valrerex.output.service.ioc.ServiceFactory

/**
 * Node service that owns one PlayURLNode. Every doEvent, doError and doEnd call in this class
 * targets that node. Fields such as switchRateType, playQualityTips and programUrlErrorBean are
 * set on the node just before the matching call.
 */
class PlayURLNodeService : ANodeService<Any>() {
    private val playURLNode = PlayURLNode()
    private var isVodEpisodeChange = false
    /**
     * Read by onResume together with store, and reset to false in onDestroy.
     */
    private var isRequestPlayUrlCompleted = false
    /**
     * Registers playURLNode with the base ANodeService. The handler block is empty, so binding
     * adds no extra work.
     */
    override fun bindNodes() {
        bind(playURLNode) {
        }
    }

    override fun onResume() {
        super.onResume()
        if (store == null && isRequestPlayUrlCompleted) {
            NetworkUtil.isNetworkConnected(
                BaseApplicationContext.application
            )
        }
    }

    /**
     * Clears store and the completion flag after the base teardown. A later onResume then sees
     * store as null and the flag as false.
     */
    override fun onDestroy() {
        super.onDestroy()
        store = null
        isRequestPlayUrlCompleted = false
    }

    override fun registerNodeLiveEvent() {
        // Casts the item model to PlayVM, as each request method here also does. A model of
        // another type fails at this cast with ClassCastException.
        val model = getVideoItemModel() as PlayVM
        model.getDataCacheRepository()
        LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService registerNodeLiveEvent")
    }

    /***
     * 功能描述:检查当前码率是否为DRM码率
     * @param rate 码率code
     */
    private fun checkPlayModel(rate: String) {
        // Reads the DRM rate list from the config center under module CPYWMODULE and key
        // DRM_RATE_CODE. A missing bean, a null list or an empty list leaves isDrmRate false.
        val configService = ServiceFactory.getService(IMGConfigCenterService::class.java)
        val drmRateConfigBean: DrmRateConfigBean? = configService.getConfigValue(
            "CPYWMODULE",
            "DRM_RATE_CODE",
            DrmRateConfigBean::class.java,
        )
        LogUtils.i("DRMInfo", "initDRMConfig----->$drmRateConfigBean")
        var isDrmRate = false
        if (drmRateConfigBean != null) {
            LogUtils.d("DRMInfo", "initDRMConfig----->" + drmRateConfigBean.drM_RATELIST)
            LogUtils.d("DRMInfo", "initDRMConfig----->$rate")
            val drmRateList = drmRateConfigBean.drM_RATELIST
            if (drmRateList != null && drmRateList.size > 0) {
                for (drmRate in drmRateList) {
                    // Each entry goes through toInt().toString() before it is compared with the
                    // rate code text. The loop stops at the first match.
                    if (drmRate.toInt().toString() == rate) {
                        isDrmRate = true
                        break
                    }
                }
            }
        }
        LogUtils.i("DRMInfo", "isDrmRate ->$isDrmRate ")
        // The flag is written on every call, true or false, so a value left by an earlier program
        // is always replaced.
        if (isDrmRate) {
            SPHelper.put("playRateIsDrm", true)
        } else {
            SPHelper.put("playRateIsDrm", false)
        }
    }

    /**
     * Requests a URL for a new rate of the current program, with startPlay passed as false. The
     * success and error observers both post play_url_response. They also post a
     * play_quality_url_success code: 0 for a normal URL, 1 for a trial URL, 2 for error 409 or
     * 412, and 3 for a missing URL or any other error.
     */
    fun playQualityUrlRequest(programBean: ProgramBean) {
        // Runs first so the shown ad and the small-trial-end bean are cleared. It also resets
        // videoPlayQuality to false before the flag is set true after the request is issued.
        setSmallTrialEndClear()
        val model = getVideoItemModel() as PlayVM
        val mBasicDataBean = model.getDataCacheRepository().getMBasicDataBean()
        val mgdbId = mBasicDataBean?.mgdbId ?: ""
        val playUrlBspViewModel =
            model.getViewModel(delegate, PlayUrlBspViewModel::class.java)
        playUrlBspViewModel.mgdbid = mgdbId
        LogUtils.d(
            "VIDEO_PROCESS",
            "PlayURLNodeService programBean.rateType " + programBean.rateType,
        )
        // True only for an MGDBID pendant in live state whose liveList entry matching contentId
        // has lowdelayCode FLV.
        val flvEnable = getFlvEnable(programBean.contentId, model)

        val settingProvider: ISettingProvider? = getSettingProvider()
        val drmEnable = settingProvider?.getIsSupportDrm() ?: false

        LogUtils.i(
            "playQualityUrlRequest rateType is " + programBean.rateType
                + " getFlvEnable flvEnable is " + flvEnable + ",programBean.contentId is " + programBean.contentId
                + ",drmEnable is " + drmEnable,
        )
        // The first element carries a successful response and the second an error. A null element
        // means that outcome is not observed at all.
        val responsePair =
            playUrlBspViewModel.getVideoBspUrInfoAes(
                programBean.contentId,
                programBean.rateType,
                false,
                flvEnable,
                drmEnable,
            )
        playURLNode.videoPlayQuality = true
        val liveData = responsePair.first
        liveData?.observe(
            delegate.lifecycleOwner(),
            Observer { programUrlBeanKT ->
                val videoCurrentPosition = model.videoPlayModel?.videoPlayer?.videoCurrentPosition ?: 0L
                val isTrialVideo = UrlType.URL_TRIAL.type == programUrlBeanKT.body?.urlInfo?.urlType
                val trySeeDuration: Long = programUrlBeanKT.body?.urlInfo?.trySeeDuration?.toLongOrNull() ?: 0
                // Example: trySeeDuration "300" gives 300000. A player at 320000 is past the
                // trial, so switchRateType is set from the requested rate and event 16 is raised
                // instead of applying the new URL. The observer returns before anything is cached.
                // A non-numeric trySeeDuration counts as 0.
                if (isTrialVideo && videoCurrentPosition > trySeeDuration * 1000) {
                    playURLNode.switchRateType = PlayConfig.rateTypeTransform(programBean.rateType)
                    doEvent(playURLNode, 16, null)
                    return@Observer
                }
                // Attaches the new bean to the content-info body for PROGRAM, or to the basic data
                // bean for MGDBID. Any other program type gets neither.
                if (ProgramType.PROGRAM === model.getDataCacheRepository().getProgramType()) {
                    val mContentInfoBody = model.getDataCacheRepository().getMContentInfoBody()
                    mContentInfoBody?.setProgramUrlBeanKT(programUrlBeanKT)
                } else if (ProgramType.MGDBID === model.getDataCacheRepository().getProgramType()) {
                    val dataBean = model.getDataCacheRepository().getMBasicDataBean()
                    dataBean?.setProgramUrlBeanKT(programUrlBeanKT)
                }
                // For MGDBID only, localContentType is MGDB live when the pendant state equals
                // LIVE. Otherwise it is MGDB VOD, including when the pendant state is null.
                if (model.getDataCacheRepository().getProgramType() === ProgramType.MGDBID) {
                    val dataBean = model.getDataCacheRepository().getMBasicDataBean()
                    val pendantState =
                        dataBean?.let { model.videoPlayModel?.getPendantState(it) }
                    LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService pendantState is $pendantState")
                    if (pendantState != null && TypeConst.PendantState.LIVE.pendantState == pendantState) {
                        programUrlBeanKT.localContentType = PlayConfig.MassPlayerContentType.MGDB_lIVE.contentType
                    } else {
                        programUrlBeanKT.localContentType = PlayConfig.MassPlayerContentType.MGDB_VOD.contentType
                    }
                }
                // The bean is cached in the repository before play_url_response is posted, so a
                // listener reacting to that message can read it.
                model.getDataCacheRepository().setMProgramUrlBeanKT(programUrlBeanKT)
                // 切换码率取流信息获取完成,通知页面
                liveEvent.msg("play_url_response").postValue(programBean.contentId)
                val urlInfoRateType = programUrlBeanKT.body?.urlInfo?.rateType
                LogUtils.d(
                    "VIDEO_PROCESS",
                    "PlayURLNodeService playQualityUrlRequest rateType is $urlInfoRateType",
                )
                val playJidUrl = programUrlBeanKT.body?.urlInfo?.playJidUrl
                val usageCode = programUrlBeanKT.body?.urlInfo?.usageCode
                // A non-null playJidUrl is the only success test here. Without one, the observer
                // reports code 3 and raises error 8, even though the response came through the
                // success LiveData.
                if (playJidUrl != null) {
                    LogUtils.d(
                        "VIDEO_PROCESS",
                        "PlayURLNodeService playQualityUrlRequest url is not null",
                    )
                    model.videoPlayModel?.playParam?.programId = programUrlBeanKT.body?.content?.contId
                    // Falls back to the HD rate when the response omits rateType.
                    model.videoPlayModel?.playParam?.rateType =
                        urlInfoRateType ?: PlayConfig.RateType.HD.rateType
                    model.videoPlayModel?.playParam?.programUrlBean = programUrlBeanKT
                    model.videoPlayModel?.playParam?.isTrialVideo = isTrialVideo
                    model.videoPlayModel?.playParam?.treSeeDuration = programUrlBeanKT.body?.urlInfo?.trySeeDuration ?: ""
                    // Marks this play as a rate switch. urlInfoHandle passes false for the normal
                    // start.
                    model.videoPlayModel?.playParam?.setVideoPlayQuality(true)
                    LogUtils.i("playVODACTIVITY$usageCode")
                    // A present usageCode is checked against the DRM rate list. An absent one
                    // forces the stored DRM flag to false.
                    if (usageCode != null) {
                        checkPlayModel(usageCode)
                    } else {
                        SPHelper.put("playRateIsDrm", false)
                    }
                    // Reads back the isTrialVideo value set a few lines above, with false when
                    // there is no playParam.
                    val isTrial = model.videoPlayModel?.playParam?.isTrialVideo ?: false
                    if (isTrial) {
                        Log.d("bingo", "playQualityUrlRequest: 1")
                        // 当前节目是试看节目，通知界面刷新试看UI
                        liveEvent.msg("play_quality_url_success")
                            .postValue(1)
                        // On a trial, the trial events run in order. On a non-trial,
                        // fu_fei_right_out_btn is posted with null instead.
                        sendTrialFufeiRequest()
                    } else {
                        Log.d("bingo", "playQualityUrlRequest: 2")
                        liveEvent.msg("play_quality_url_success")
                            .postValue(0)
                        liveEvent.msg("fu_fei_right_out_btn").postValue(null)
                    }
                    // Called last, after playParam, the cached bean and the DRM flag are in place.
                    model.videoPlayModel?.playQuality(programUrlBeanKT)
                } else {
                    Log.d("bingo", "playQualityUrlRequest: 3")
                    liveEvent.msg("play_quality_url_success")
                        .postValue(3)
                    LogUtils.d(
                        "VIDEO_PROCESS",
                        "PlayURLNodeService playQualityUrlRequest url is null",
                    )
                    playURLNode.playQualityTips = "清晰度切换失败，请继续观看当前节目..."
                    doError(
                        playURLNode,
                        8,
                        null,
                        null,
                    )
                }
            },
        )
        // Error observer for the rate switch. It caches the error bean, posts play_url_response
        // and stores the error on the node before branching on the code.
        val liveData1 = responsePair.second
        if (liveData1 != null) {
            liveData1.observe(
                delegate.lifecycleOwner(),
                Observer { programUrlErrorBean ->
                    model.getDataCacheRepository()
                        .setMProgramUrlErrorBean(programUrlErrorBean)
                    // 切换码率取流信息获取完成,通知页面
                    liveEvent.msg("play_url_response").postValue(programBean.contentId)
                    val code = programUrlErrorBean.code
                    playURLNode.programUrlErrorBean = programUrlErrorBean
                    LogUtils.d(
                        "VIDEO_PROCESS",
                        "PlayURLNodeService playQualityUrlRequest pair.second it is $programUrlErrorBean ",
                    )
                    // Codes 412 and 409 share one path: code 2, then switchRateType from the
                    // requested rate and event 16. This is the same event the trial-overrun check
                    // raises. Every other code posts 3, sets the failure tip and raises error 8.
                    when (code) {
                        "412", "409" -> {
                            Log.d("bingo", "playQualityUrlRequest: 4")
                            liveEvent.msg("play_quality_url_success")
                                .postValue(2)
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "PlayURLNodeService playQualityUrlRequest 412 ",
                            )
                            playURLNode.switchRateType = PlayConfig.rateTypeTransform(programBean.rateType)
                            doEvent(
                                playURLNode,
                                16,
                                null,
                            )
                        }
                        else -> {
                            Log.d("bingo", "playQualityUrlRequest: 5")
                            liveEvent.msg("play_quality_url_success")
                                .postValue(3)
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "PlayURLNodeService playQualityUrlRequest GET_URL_ERROR ",
                            )
                            playURLNode.playQualityTips = "清晰度切换失败，请继续观看当前节目......"
                            doError(
                                playURLNode,
                                8,
                                null,
                                null,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Starts the first URL request for a program. It stores the program bean and its contentId on
     * the node, computes the FLV, start-play and DRM flags, and passes the returned LiveData pair
     * to urlInfoHandle.
     */
    fun playUrlRequest(programBean: ProgramBean) {
        setSmallTrialEndClear()
        LogUtils.e("VIDEO_PROCESS", "PlayURLNodeService playUrlRequest method is invoked")
        playURLNode.historyRecordBean = programBean
        playURLNode.p_contentId = programBean.contentId
        val videoItemModel = getVideoItemModel() as PlayVM
        val playUrlBspViewModel =
            videoItemModel.getViewModel(delegate, PlayUrlBspViewModel::class.java)
        val mBasicDataBean = videoItemModel.getDataCacheRepository().getMBasicDataBean()
        val mgdbId = mBasicDataBean?.mgdbId ?: ""
        playUrlBspViewModel.mgdbid = mgdbId

        //查看是否直播
        val flvEnable = getFlvEnable(programBean.contentId, videoItemModel)

        LogUtils.d(
            "playUrlRequest getFlvEnable flvEnable is " + flvEnable + " , programBean.contentId is " + programBean.contentId,
        )
        // Example: a program without a required rate and with rateTypeChange false or no setting
        // provider gives true. rateTypeChange true gives false.
        val startPlay = getStartPlay(programBean)

        val settingProvider: ISettingProvider? = getSettingProvider()
        val drmEnable = settingProvider?.getIsSupportDrm() ?: false

        LogUtils.i("playQualityUrlRequest drmEnable is $drmEnable")

        val responsePair =
            playUrlBspViewModel.getVideoBspUrInfoAes(
                programBean.contentId,
                programBean.rateType,
                startPlay,
                flvEnable,
                drmEnable,
            )

        urlInfoHandle(responsePair, programBean, videoItemModel)
    }

    /**
     * A required rate type always gives false. Otherwise the result is the negation of the
     * rateTypeChange setting, and a null provider counts as unchanged. resetRateTypeMemory clears
     * that setting, so the next non-required request starts with true.
     */
    private fun getStartPlay(programBean: ProgramBean): Boolean {
        if (programBean.isRequiredRateType) {
            return false
        }

        val settingProvider: ISettingProvider? = getSettingProvider()
        return !(settingProvider?.rateTypeChange ?: false)
    }

    /**
     * 功能描述: 寻找PID下的直播流类型
     */
    private fun getFlvEnable(
        pid: String,
        model: PlayVM,
    ): Boolean {
        // Returns false for any type other than MGDBID, a pendant that is not live, a null
        // liveList or no entry with a matching pid. The first entry whose pid equals the requested
        // pid decides the result, and later entries are ignored.
        val dataBean = model.getDataCacheRepository().getMBasicDataBean()
        if (model.getDataCacheRepository().getProgramType() === ProgramType.MGDBID) {
            val pendantState =
                dataBean?.let { model.videoPlayModel?.getPendantState(it) }
            if (pendantState != null && TypeConst.PendantState.LIVE.pendantState == pendantState) {
                val multiPlayList = dataBean?.multiPlayList
                val liveList: List<MultiplyViewItem>? = multiPlayList?.liveList
                if (liveList != null) {
                    for (index in liveList.indices) {
                        val multiplyViewItem = liveList[index]
                        LogUtils.d(
                            "getFlvEnable pid is " + pid + " , multiplyViewItem.pID is " + multiplyViewItem.pid,
                        )
                        if (pid == multiplyViewItem.pid) {
                            val lowDelayCode = multiplyViewItem.lowdelayCode
                            LogUtils.d("getFlvEnable lowDelayCode is $lowDelayCode")
                            // With the literal on the left, a null lowdelayCode gives false. Any
                            // code other than FLV also gives false.
                            return "FLV" == lowDelayCode
                        }
                    }
                }
            }
            LogUtils.d("getFlvEnable pendantState is $pendantState")
        }
        LogUtils.d("getFlvEnable is not mgdbid live")
        return false
    }

    /**
     * 功能描述: 全屏前 取流成功/失败 统一集合处理
     */
    private fun urlInfoHandle(
        pair: Pair<MutableLiveData<ProgramUrlBeanKT>?, MutableLiveData<ProgramUrlErrorBean>?>,
        programBean: ProgramBean,
        model: PlayVM,
    ) {
        // Sets up two observers on lifecycleOwner(). The success path fills playParam, picks the
        // resume position, caches the bean, sets the player's live state, chooses the advert path
        // and raises a node event. The error path caches the error and branches on its code. Both
        // end with play_url_response and getPageOtherInfo.
        LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService urlInfoHandle pair.first is " + pair.first?.value)
        val liveData: MutableLiveData<ProgramUrlBeanKT>? = pair.first
        // 节目取流成功进行全屏播放 处理
        liveData?.observe(
            lifecycleOwner(),
            Observer { programUrlBeanKT ->
                programUrlBeanKT.localRateType = programBean.rateType
                // localRateType keeps the requested rate, while playParam.rateType below takes the
                // response's rate, or HD when absent.
                val content = programUrlBeanKT.body?.content
                val contId = content?.contId
                val usageCode = programUrlBeanKT.body?.urlInfo?.usageCode
                model.videoPlayModel?.playParam?.programId = contId
                model.videoPlayModel?.playParam?.rateType =
                    programUrlBeanKT.body?.urlInfo?.rateType ?: PlayConfig.RateType.HD.rateType
                model.videoPlayModel?.playParam?.programUrlBean = programUrlBeanKT
                // Events 18 and 17 fire on every success, before the trial flag and resume
                // position are worked out.
                sendAdFufeiRequest()
                val isTrialVideo = UrlType.URL_TRIAL.type == programUrlBeanKT.body?.urlInfo?.urlType
                model.videoPlayModel?.playParam?.isTrialVideo = isTrialVideo
                model.videoPlayModel?.playParam?.treSeeDuration = programUrlBeanKT.body?.urlInfo?.trySeeDuration ?: ""
                model.videoPlayModel?.playParam?.setVideoPlayQuality(false)
                // Map from content id to a stored position. An entry for this contId takes
                // priority over the program bean's position.
                val indexLiveTryPos = model.videoPlayModel?.playParam?.mgdbidLiveTrialPos
                val isProgramExist = indexLiveTryPos?.containsKey(contId)
                if (LogUtils.getOpenLogManual()) {
                    LogUtils.d("Erica026 list is $isProgramExist")
                }
                // Example: an entry of 0 or less falls back to programBean.position. An entry of
                // 45000 is used as-is.
                if (isProgramExist == true) {
                    val pos = indexLiveTryPos?.get(contId) ?: 0L
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("Erica026 pos is $pos")
                    }
                    programUrlBeanKT.localVideoPosition =
                        if (pos <= 0) programBean.position else pos
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d(
                            "Erica026 if localVideoPosition " + programUrlBeanKT.localVideoPosition,
                        )
                    }
                } else {
                    //判断是否是试看
                    val trySeeDurationStr = model.videoPlayModel?.playParam?.treSeeDuration
                    // Trial length text in seconds, converted to milliseconds. A null or
                    // non-numeric value gives 0.
                    val trySeeDuration = (
                        if (trySeeDurationStr != null) {
                            trySeeDurationStr.toLongOrNull() ?: 0L
                        } else {
                            0L
                        }
                    ) * 1000
                    LogUtils.d(
                        "Erica026 else programBean.position is " + programBean.position + " ,trySeeDuration " + trySeeDuration,
                    )
                    if (LogUtils.getOpenLogManual()) {
                        Log.d(
                            "xxlog",
                            "[ PlayURLNodeService : 300 ] urlInfoHandle programBean.position is " + programBean.position + " ,trySeeDuration " + trySeeDuration,
                        )
                    }
                    // Example: trial text "120" gives 120000. With a position of 200000 on a
                    // trial, the position becomes 110000, ten seconds before the trial ends. On a
                    // non-trial, 200000 is kept. A position at or below the trial length is always
                    // kept.
                    if (programBean.position > trySeeDuration) {
                        //判断是试看节目
                        val isTrial = model.videoPlayModel?.playParam?.isTrialVideo
                        if (isTrial == true) {
                            //把进度光标减到最后
                            programUrlBeanKT.localVideoPosition =
                                trySeeDuration - 10000
                        } else {
                            programUrlBeanKT.localVideoPosition = programBean.position
                        }
                    } else {
                        programUrlBeanKT.localVideoPosition = programBean.position
                    }
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d(
                            "Erica026 else localVideoPosition " + programUrlBeanKT.localVideoPosition,
                        )
                        Log.d(
                            "xxlog",
                            "[ PlayURLNodeService : 300 ] urlInfoHandle else localVideoPosition " + programUrlBeanKT.localVideoPosition,
                        )
                    }
                }
                // Cleared after each success, so a stored position applies to only this one
                // response.
                model.videoPlayModel?.playParam?.mgdbidLiveTrialPos?.clear()
                // goodsId defaults to contId with the program pricing scene. A non-empty
                // serialContentId switches it to the series id with the shell scene.
                var goodsId: String = contId!!
                var pricingSceneType = IPayService.PricingSceneType.PRICING_SCENE_TYPE_PROGRAM
                if (!TextUtils.isEmpty(content?.serialContentId)) {
                    goodsId = content?.serialContentId!!
                    pricingSceneType = IPayService.PricingSceneType.PRICING_SCENE_TYPE_SHELL
                }
                model.videoPlayModel?.playParam?.goodsId = goodsId
                model.videoPlayModel?.playParam?.sceneType = pricingSceneType
                // On a trial, the remembered rate choice is reset unless the rate is required, and
                // the trial events are sent. On a non-trial, fu_fei_right_out_btn is posted with
                // null.
                if (model.videoPlayModel?.playParam?.isTrialVideo == true) {
                    resetRateTypeMemory(programBean.isRequiredRateType)
                    sendTrialFufeiRequest()
                } else {
                    liveEvent.msg("fu_fei_right_out_btn").postValue(null)
                }
                if (LogUtils.getOpenLogManual()) {
                    LogUtils.e(
                        "VIDEO_PROCESS",
                        "PlayURLNodeService playUrlRequest p_contentId is " + playURLNode.p_contentId,
                    )
                }
                // Cached in the repository and then attached to the content-info body or basic
                // bean by program type, the same as in playQualityUrlRequest.
                model.getDataCacheRepository().setMProgramUrlBeanKT(programUrlBeanKT)
                val programTypes = model.getDataCacheRepository().getProgramType()
                if (LogUtils.getOpenLogManual()) {
                    LogUtils.d(" PlayURLNodeService programTypes is $programTypes")
                }
                if (ProgramType.PROGRAM === programTypes) {
                    val mContentInfoBody = model.getDataCacheRepository().getMContentInfoBody()
                    mContentInfoBody?.setProgramUrlBeanKT(programUrlBeanKT)
                } else if (ProgramType.MGDBID === programTypes) {
                    val dataBean = model.getDataCacheRepository().getMBasicDataBean()
                    dataBean?.setProgramUrlBeanKT(programUrlBeanKT)
                }
                // MGDBID path. For a live pendant, currentLive is "1" when the response has a
                // playBill and "0" without one. Otherwise it comes from content.currentLive, or -1
                // when that is absent. Any value other than "1" or "0" sets no live state or
                // duration below.
                if (model.getDataCacheRepository().getProgramType() === ProgramType.MGDBID) {
                    // mDataBean为挂件Bean，不在字面上的意思。
                    val mDataBean = model.getDataCacheRepository().getMBasicDataBean()
                    mDataBean?.setProgramUrlBeanKT(programUrlBeanKT)
                    // 判断是否为挂件直播
                    val pendantState =
                        mDataBean?.let { model.videoPlayModel?.getPendantState(it) }
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService pendantState is $pendantState")
                    }
                    var currentLive: Any? = -1
                    if (pendantState != null && TypeConst.PendantState.LIVE.pendantState == pendantState) {
                        currentLive =
                            if (programUrlBeanKT.body?.playBill == null) "0" else "1"
                    } else {
                        currentLive = programUrlBeanKT.body?.content?.currentLive ?: -1
                    }
                    if (
                        pendantState != null && TypeConst.PendantState.LIVE.pendantState == pendantState
                    ) {
                        // 挂件直播
                        programUrlBeanKT.localContentType = PlayConfig.MassPlayerContentType.MGDB_lIVE.contentType
                    } else {
                        // 挂件点播
                        programUrlBeanKT.localContentType = PlayConfig.MassPlayerContentType.MGDB_VOD.contentType
                    }
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService currentLive is $currentLive")
                    }
                    // 直播
                    if (currentLive == "1") {
                        //currentLive  0：点播  1：直播
                        //挂件直播
                        //从多视角获取播放时间
                        val liveList = mDataBean?.multiPlayList?.liveList
                        // The live start time comes from the startTime of the matching liveList
                        // entry, then from playBill.sTime, then from the basic bean's startTime,
                        // then 0. Example: an entry startTime of 0 with sTime 1600 gives 1600.
                        var visualTime: Long = 0
                        if (liveList != null) {
                            for (index in liveList.indices) {
                                val multiplyViewItem = liveList[index]
                                if (programBean.contentId == multiplyViewItem.pid) {
                                    visualTime = multiplyViewItem.startTime
                                    break
                                }
                            }
                        }
                        //从节目信息里面获取
                        val sTime = programUrlBeanKT.body?.playBill?.sTime ?: 0L
                        if (LogUtils.getOpenLogManual()) {
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "PlayURLNodeService 挂件直播 visualTime is $visualTime ,startPlayBillTime is $sTime ",
                            )
                        }
                        if (visualTime <= 0) {
                            visualTime = if (sTime > 0) sTime else mDataBean?.startTime ?: 0
                        }
                        // The live state is set before the start time, both on the current player.
                        // Nothing happens when there is no player.
                        val videoState = MGPlayerVideoViewManager.VideoState.PENDANT_LIVE
                        model.videoPlayModel?.videoPlayer?.setLiveState(videoState)
                        model.videoPlayModel?.videoPlayer?.setLiveStartPlayBill(visualTime)
                        if (LogUtils.getOpenLogManual()) {
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "PlayURLNodeService 挂件直播 liveStartTime is $visualTime, videoState is $videoState",
                            )
                        }
                    } else if (currentLive == "0") {
                        // 点播
                        model.videoPlayModel?.videoPlayer?.setLiveStartPlayBill(0)
                        // Without a playBill, this is plain VOD with zero playback duration. With
                        // one, it is treated as pendant playback.
                        val playBill = programUrlBeanKT.body?.playBill
                        if (playBill == null) {
                            model.videoPlayModel?.videoPlayer?.setPlaybackDuration(0)
                            val videoState = MGPlayerVideoViewManager.VideoState.VOD
                            model.videoPlayModel?.videoPlayer?.setLiveState(videoState)
                            if (LogUtils.getOpenLogManual()) {
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "PlayURLNodeService 挂件点播 , videoState is $videoState",
                                )
                            }
                        } else {
                            // 回看
                            var visualTime: Long = 0
                            //从多视角获取播放时间
                            val replayList = mDataBean?.multiPlayList?.replayList
                            // The playback duration is the matching replayList entry's endTime
                            // minus startTime. Failing that, it is the playBill's eTime minus
                            // sTime, and failing that, the basic bean's endTime minus startTime.
                            // Example: an entry from 1000 to 4600 gives 3600. With no entry and a
                            // playBill from 2000 to 2600, it gives 600.
                            if (replayList != null) {
                                for (index in replayList.indices) {
                                    val multiplyViewItem = replayList[index]
                                    if (programBean.contentId == multiplyViewItem.pid) {
                                        val startTime = multiplyViewItem.startTime
                                        val endTime = multiplyViewItem.endTime
                                        visualTime = endTime - startTime
                                        if (LogUtils.getOpenLogManual()) {
                                            LogUtils.d(
                                                "VIDEO_PROCESS",
                                                "PlayURLNodeService 挂件回看",
                                            )
                                        }
                                        break
                                    }
                                }
                            }
                            //从节目信息里面获取
                            val playBillDuration =
                                if (playBill != null) playBill.eTime - playBill.sTime else 0
                            var playBackDuration: Long = 0
                            if (visualTime > 0) {
                                playBackDuration = visualTime
                            } else if (playBillDuration > 0) {
                                playBackDuration = playBillDuration.toLong()
                            } else if (mDataBean != null) {
                                playBackDuration = mDataBean.endTime - mDataBean.startTime
                            }
                            if (LogUtils.getOpenLogManual()) {
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "PlayURLNodeService 挂件回看 visualTime is $visualTime ,playBillDuration is $playBillDuration ",
                                )
                            }
                            // The duration is set before the PENDANT_PLAYBACK state, in the same
                            // order as the VOD branch.
                            model.videoPlayModel?.videoPlayer?.setPlaybackDuration(playBackDuration)
                            val videoState = MGPlayerVideoViewManager.VideoState.PENDANT_PLAYBACK
                            model.videoPlayModel?.videoPlayer?.setLiveState(videoState)
                            if (LogUtils.getOpenLogManual()) {
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "PlayURLNodeService 挂件回看 playBackDuration is $playBackDuration , videoState is $videoState",
                                )
                            }
                        }
                    }
                } else {
                    //不是挂件视频
                    //合集点播
                    model.videoPlayModel?.videoPlayer?.setPlaybackDuration(0)
                    // Every non-MGDBID program is set up as VOD with zero playback duration,
                    // whatever the response contains.
                    val videoState = MGPlayerVideoViewManager.VideoState.VOD
                    model.videoPlayModel?.videoPlayer?.setLiveState(videoState)
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService 点播 , videoState is $videoState")
                    }
                }
                //播放客户端控制
                val isAutoRetry = getProcessPolicy(iPlayRepository) === ProcessPolicy.PLAY_VIDEO_AUTO_RETRY
                // isAutoRetry, computed above, is true only when the process policy is
                // PLAY_VIDEO_AUTO_RETRY.
                val isTrial = model.videoPlayModel?.playParam?.isTrialVideo
                LogUtils.i("playMGDBIDACTIVITY$usageCode")
                // Same DRM flag rule as the rate-switch path: checked when usageCode is present,
                // false otherwise.
                if (usageCode != null) {
                    checkPlayModel(usageCode)
                } else {
                    SPHelper.put("playRateIsDrm", false)
                }
                // A trial always plays without an advert. Otherwise the advert info's isAdvert
                // result is used, or NO_AD_ARGUMENT when the info is missing. An auto retry then
                // overrides any choice with NO_AD_ARGUMENT.
                var playAction =
                    if (isTrial == true) PlayURLNode.AdvertState.NO_AD_ARGUMENT.adState else programUrlBeanKT.body?.advertInfo?.isAdvert()
                        ?: PlayURLNode.AdvertState.NO_AD_ARGUMENT.adState
                if (LogUtils.getOpenLogManual()) {
                    LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService adPlay is $playAction")
                }
                //播放客户端重试策略：重试不走广告
                if (isAutoRetry) {
                    playAction = PlayURLNode.AdvertState.NO_AD_ARGUMENT.adState
                }
                // 取流信息中广告字段 && 取流无异常 可能会出现不在这范围内的取流异常
                if ((
                        PlayURLNode.AdvertState.NO_AD.adState == playAction ||
                            PlayURLNode.AdvertState.NO_AD_ARGUMENT.adState == playAction
                    )
                ) {
                    // 直接播放，取消正在播放的广告
                    val isAdShow = model.advertModel?.playAdvertControl?.preAdIsShow ?: false
                    LogUtils.d("VIDEO_PROCESS", "isAdShow is $isAdShow")
                    // For NO_AD or NO_AD_ARGUMENT, a pre-roll ad still on screen is removed before
                    // event 1. PLAY_TRIAL and JUMP_AD both raise event 0. Any other value raises
                    // no event, but the steps after this chain still run.
                    if (isAdShow) {
                        model.advertModel?.removeCurShowAd()
                    }
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("PlayURLNodeService 直接取播放正片 ")
                    }
                    doEvent(playURLNode, 1, null)
                } else if (playAction == PlayURLNode.AdvertState.PLAY_TRIAL.adState) {
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d("PlayURLNodeService 播放广告 ")
                    }
                    doEvent(playURLNode, 0, null)
                } else if (playAction == PlayURLNode.AdvertState.JUMP_AD.adState) {
                    doEvent(playURLNode, 0, null)
                }
                // Posted after the node event in every branch, then getPageOtherInfo may end the
                // node.
                liveEvent.msg("play_url_response").postValue(programBean.contentId)
                getPageOtherInfo(model)
            },
        )

        val liveData1: MutableLiveData<ProgramUrlErrorBean>? = pair.second
        // 取流失败 播放异常处理
        liveData1?.observe(
            lifecycleOwner(),
            Observer { programUrlErrorBean ->
                val contId = programUrlErrorBean.contId
                // An error can still carry a URL bean. When it does, playParam and the caches are
                // filled as on success, but with the requested rate. The programId falls back from
                // the body's contId to the error's contId to the requested contentId.
                val programUrlBeanKT = programUrlErrorBean.playUrlBean
                if (programUrlBeanKT != null) {
                    model.videoPlayModel?.playParam?.programId =
                        programUrlBeanKT.body?.content?.contId ?: contId ?: programBean.contentId
                    model.videoPlayModel?.playParam?.rateType = programBean.rateType
                    model.videoPlayModel?.playParam?.programUrlBean = programUrlBeanKT
                    model.videoPlayModel?.playParam?.isTrialVideo = (
                        UrlType.URL_TRIAL.type == programUrlBeanKT.body?.urlInfo?.urlType
                        )
                    val content = programUrlBeanKT.body?.content
                    // Same goodsId and pricing scene rule as the success path, taken from the bean
                    // carried by the error.
                    var goodsId: String = content?.contId!!
                    var pricingSceneType = IPayService.PricingSceneType.PRICING_SCENE_TYPE_PROGRAM
                    if (!TextUtils.isEmpty(content.serialContentId)) {
                        goodsId = content.serialContentId!!
                        pricingSceneType = IPayService.PricingSceneType.PRICING_SCENE_TYPE_SHELL
                    }
                    model.videoPlayModel?.playParam?.goodsId = goodsId
                    model.videoPlayModel?.playParam?.sceneType = pricingSceneType
                    model.videoPlayModel?.playParam?.treSeeDuration = programUrlBeanKT.body?.urlInfo?.trySeeDuration ?: ""
                    model.videoPlayModel?.playParam?.setVideoPlayQuality(false)
                    LogUtils.e(
                        "VIDEO_PROCESS",
                        "PlayURLNodeService playUrlRequest method is invoked playURLNode.p_contentId is " + playURLNode.p_contentId,
                    )
                    model.getDataCacheRepository().setMProgramUrlBeanKT(programUrlBeanKT)
                    val programTypes = model.getDataCacheRepository().getProgramType()
                    if (LogUtils.getOpenLogManual()) {
                        LogUtils.d(" PlayURLNodeService programTypes is $programTypes")
                    }
                    if (ProgramType.PROGRAM === programTypes) {
                        val mContentInfoBody = model.getDataCacheRepository().getMContentInfoBody()
                        mContentInfoBody?.setProgramUrlBeanKT(programUrlBeanKT)
                    } else if (ProgramType.MGDBID === programTypes) {
                        val dataBean = model.getDataCacheRepository().getMBasicDataBean()
                        dataBean?.setProgramUrlBeanKT(programUrlBeanKT)
                    }
                }
                // The error bean is cached whether or not it carried a URL bean.
                model.getDataCacheRepository().setMProgramUrlErrorBean(programUrlErrorBean)
                liveEvent.msg("play_url_response").postValue(programBean.contentId)
                val code = programUrlErrorBean.code
                playURLNode.programUrlErrorBean = programUrlErrorBean
                if (LogUtils.getOpenLogManual()) {
                    LogUtils.d("VIDEO_PROCESS", "PlayURLNodeService urlInfoHandle playURLNode.code is $code}")
                }
                // 409 resets the rate memory and raises error 5. 412 resets it and sends event 14.
                // Any other code is checked against the single playCode value that isDrmPlayCode
                // tests.
                when (code) {
                    "409" -> {
                        resetRateTypeMemory(programBean.isRequiredRateType)
                        doError(playURLNode, 5, null, null)
                    }
                    "412" -> {
                        resetRateTypeMemory(programBean.isRequiredRateType)
                        send412FufeiRequest()
                    }
                    else -> {
                        val playCode = programUrlErrorBean.playCode
                        val isDrmPlayCode = playCode == "404006007"
                        LogUtils.d("DRMInfo", "playCode is $playCode")
                        LogUtils.d("DRMInfo", "isDrmPlayCode is $isDrmPlayCode")
                        // For a non-DRM failure, the watch history for contId, or else the
                        // requested contentId, is cleared before error 7.
                        if (!isDrmPlayCode) {
                            clearHistory(contId ?: programBean.contentId)
                            doError(playURLNode, 7, null, null)
                        } else {
                            // A null result from isServiceDrmEnable counts as false.
                            // get_url_drm_error receives 1 only when the play core is
                            // ORIGIN_PLAYER and that flag is true, and 2 in every other case.
                            var isInWhiteList = HardConfig.isServiceDrmEnable()
                            if (isInWhiteList == null) {
                                isInWhiteList = false
                            }
                            val playCoreMode = PlaySettingOptions.getPlayCoreMode()
                            LogUtils.d("DRMInfo", "isInWhiteList is $isInWhiteList")
                            LogUtils.d("DRMInfo", "playCore is $playCoreMode")
                            if (PlayConfig.PlayCoreMode.ORIGIN_PLAYER.playCoreMode != playCoreMode || !isInWhiteList) {
                                liveEvent.msg("get_url_drm_error").postValue(2)
                            } else {
                                liveEvent.msg("get_url_drm_error").postValue(1)
                            }
                        }
                    }
                }
                // Runs after every error code, the same as at the end of the success observer.
                getPageOtherInfo(model)
            },
        )
    }

    /**
     * Does nothing for a program that requires its rate type. Otherwise it clears rateTypeChange
     * and stores HD as the rate setting, so the next getStartPlay for a non-required program
     * returns true.
     */
    private fun resetRateTypeMemory(required: Boolean) {
        if (required) {
            return
        }
        Log.d("bingo", "resetRateTypeMemory: ")
        val settingProvider: ISettingProvider? = getSettingProvider()
        settingProvider?.rateTypeChange = false
        PlaySettingOptions.setRateType(PlayConfig.RateType.HD.rateType.toInt())
    }

    /**
     * Raises events 10, 11, 12 and 13 in that order. It is called from both request paths when the
     * URL is a trial.
     */
    private fun sendTrialFufeiRequest() {
        doEvent(playURLNode, 10, null)
        doEvent(playURLNode, 11, null)
        doEvent(playURLNode, 12, null)
        doEvent(playURLNode, 13, null)
    }

    /**
     * Raises event 14 only. It is called only for error code 412 in urlInfoHandle.
     */
    private fun send412FufeiRequest() {
        doEvent(playURLNode, 14, null)
    }

    /**
     * Raises event 18 before 17, on every successful first-play response.
     */
    private fun sendAdFufeiRequest() {
        doEvent(playURLNode, 18, null)
        doEvent(playURLNode, 17, null)
    }

    /**
     * Ends the node with code 3 only when the process policy is NORMAL and the program type is
     * PROGRAM. Auto-retry or MGDBID plays leave the node open.
     */
    private fun getPageOtherInfo(model: PlayVM) {
        if (getProcessPolicy(iPlayRepository) === ProcessPolicy.NORMAL &&
            model.getDataCacheRepository()
                .getProgramType() === ProgramType.PROGRAM
        ) {
            if (LogUtils.getOpenLogManual()) {
                LogUtils.e(
                    "VIDEO_PROCESS",
                    "PlayURLNodeService PROGRAM getContentInfo",
                )
            }
            doEnd(playURLNode, 3, null)
        }
    }

    /**
     * Called at the start of both request methods. It removes the current ad, posts
     * playing_success_clear_old, drops tvSmallTrialEndBean and resets videoPlayQuality to false,
     * so a rate switch sets that flag again after its request.
     */
    private fun setSmallTrialEndClear() {
        LogUtils.d("setSmallTrialEndClear -- tvSmallTrialEndBean -- null")
        val videoItemModel = getVideoItemModel() as PlayVM
        videoItemModel.advertModel?.removeCurShowAd()
        liveEvent.msg("playing_success_clear_old").postValue(null)
        videoItemModel.videoPlayModel?.playParam?.tvSmallTrialEndBean = null
        playURLNode.videoPlayQuality = false
    }

    /**
     * A null contentId clears nothing. It is called only from the non-DRM error branch, which
     * already falls back to the requested contentId.
     */
    private fun clearHistory(contentId: String?) {
        if (LogUtils.getOpenLogManual()) {
            LogUtils.d(
                "VIDEO_PROCESS",
                "ErrorNodeService清除历史记录===$contentId",
            )
        }
        contentId?.let { VideoPlayingHistoryRecord.getInstance().clearHistory(it) }
    }
}
