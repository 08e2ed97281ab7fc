/*
 * Loads a program's basic data by its mgdbid and turns it into the program to play, the video
 * title and the node signals that drive the playing process. getBasicData observes the view
 * model's success and failure streams. On success it caches the bean in the PlayVM's data cache,
 * derives the pendant state (preview, live or playback) and routes to either the ordered-program
 * path or the normal path. Those paths pick a pid from trailers, the multi-view live or replay
 * lists, local history or the bean itself; getPlayUrl then stores the pid and rate type on the
 * shared BasicDataNode and fires event 2. Each success path posts "basic_data_response" and
 * finishes through getAllViewList, which ends the node with code 0.
 */
package cn.lordarel.migutv.video.playing.play.process.basicdata

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.bean.vms.MultiplyViewItem
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libcore.viewmodel.VMSViewModel
import cn.lordarel.migutv.video.playing.const_.TypeConst
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.mmkvdata.VideoPlayingHistoryRecord

import com.cmcc.mgprocess.node.core.ANodeService

class BasicDataNodeService : ANodeService<Any>()  {

    /**
     * One node shared by every method here; it carries requiredRateType, pendantState,
     * programPair, contentId and rateType to whatever consumes its events and ends.
     */
    private val basicDataNode = BasicDataNode()

    override fun bindNodes() {
        // The bind handler block is empty, so no callback logic is attached to the node here.
        bind(basicDataNode) {

        }
    }


    fun getBasicData(mgdbid: String, orderContentId: String? = "", requiredRateType: PlayConfig.RateType?){
        // Stored before the request because getPlayUrl runs later, inside the observer, and
        // prefers this value over the saved setting; null leaves the setting in force.
        basicDataNode.requiredRateType = requiredRateType
        // The cast throws if the item model is not a PlayVM.
        val playVM = getVideoItemModel() as PlayVM
        val viewModel = playVM.getViewModel(delegate, VMSViewModel::class.java)
        LogUtils.d("VIDEO_PROCESS","BasicDataNodeService mgdbid is $mgdbid")
        val (success, fail) = viewModel.getBasicData(mgdbid)
        // Every bean this stream delivers to the observer repeats the full routing below.
        success?.observe(lifecycleOwner()){
            val pendantState = playVM.videoPlayModel?.getPendantState(it)
            // When there is no videoPlayModel the pendant state is null and is stored as 0.
            it.localPendantState = pendantState ?: 0
            if (LogUtils.openLogManual) {
                LogUtils.d("xxlog", "[ BasicDataNodeService : 42 ] getBasicData mgdbid = $mgdbid , orderContentId = $orderContentId" + ", orderTag:" + it.orderTag)
                LogUtils.d("xxlog", "[ BasicDataNodeService : 43 ] getBasicData pendantState = $pendantState")
            }

            // The bean must be cached first, because setPkInfoTitle and getAllViewList read it
            // back from the data cache rather than from a parameter.
            playVM.dataCacheRepository.mBasicDataBean = it
            playVM.videoPlayModel?.playParam?.mgdbId = it.mgdbId ?: ""
            liveEvent.msg("one_basic_data").postValue(null)
            // Picks the code-link switch from the config section matching the pendant state. It
            // falls back to "0" when there is no general config, when the state matches none of
            // the three, or when the chosen switch is null, since a null result of let also
            // reaches the elvis run.
            val codeLinkSwitch = playVM.dataCacheRepository.mGeneralConfigBean?.let { generalConfigBean ->
                val switchStateKey = when {
                    pendantState == TypeConst.PendantState.PREVIEW.pendantState -> {
                        generalConfigBean.body?.configs?.preConfig?.showCodeLinkSwitch
                    }

                    pendantState == TypeConst.PendantState.LIVE.pendantState -> {
                        generalConfigBean.body?.configs?.liveConfig?.showCodeLinkSwitch
                    }

                    pendantState == TypeConst.PendantState.PLAYBACK.pendantState -> {
                        generalConfigBean.body?.configs?.replayConfig?.showCodeLinkSwitch
                    }
                    else -> {
                        "0"
                    }
                }
                switchStateKey
            } ?: run {
                "0"
            }

            // With switch "2", the response is posted with an empty pid and the node is ended
            // without requesting any play URL.
            if (codeLinkSwitch == "2"){
                liveEvent.msg("basic_data_response").postValue("")
                getAllViewList(playVM)
                return@observe
            }

            // Null and "" both take the normal path; any other value is played directly as ordered
            // content.
            if (orderContentId.isNullOrEmpty()){
                normalBasicDataManage(it, playVM, mgdbid)
            }else{
                playOrderProgram(it, playVM, orderContentId)
            }
        }
        fail?.observe(lifecycleOwner()){
            LogUtils.d("VIDEO_PROCESS", "BasicDataNodeService else basicDataErrorBean is")
            // The error object is forwarded unchanged to the page error event.
            liveEvent.msg("playing_page_error").postValue(it)
        }
    }

    /**
     * Changes the title only when programType is "1". A playContentType of "2" uses the item's own
     * name (empty if null); any other value uses the basic title plus the pk info title. Other
     * program types and a null item leave the title as it is.
     */
    private fun setMgdbIdTitle(multiplyViewItem: MultiplyViewItem?, playVM: PlayVM?) {
        val playContentType = multiplyViewItem?.playContentType

        if (multiplyViewItem?.programType == "1"){
            if (playContentType == "2") {
                playVM?.videoPlayModel?.playParam?.videoTitle = multiplyViewItem?.name ?: ""
            }else{
                setPkInfoTitle(playVM)
            }
        }
    }


    private fun setPkInfoTitle(playVM: PlayVM?) {
        // Missing parts become empty strings; for example, title "Final" with pkInfoTitle " A vs
        // B" gives "Final A vs B", and a missing cached bean gives "".
        val title = playVM?.dataCacheRepository?.mBasicDataBean?.title ?: ""
        val pkInfoTitle = playVM?.dataCacheRepository?.mBasicDataBean?.pkInfoTitle ?: ""
        playVM?.videoPlayModel?.playParam?.videoTitle = "$title$pkInfoTitle"
    }

    /**
     * Only the first trailer is used. If its pID is null, nothing is requested and no tip is
     * shown; only an empty or null trailer list shows the preview tip.
     */
    private fun previewTrialVideo(basicData: BasicDataBean) {
        val playVM = getVideoItemModel() as PlayVM
        val trialList = basicData.trailers
        LogUtils.d("trialList is $trialList")
        if (!trialList.isNullOrEmpty()) {
            LogUtils.d("trialList trialList[0].pID is ${trialList[0].pID}")
            trialList[0].pID?.let {
                getPlayUrl(it)
            }
        }else{
            playVM.errorModel?.showOrHideVideoPlayingTips(TypeConst.VideoPlayingTipsType.PREVIEW,true)
        }

    }

    private fun getAllViewList(playVM: PlayVM) {
        // The pendant state is re-derived from the cached bean. The node keeps its previous
        // pendantState when the bean or the play model is missing.
        val basicData = playVM.dataCacheRepository.mBasicDataBean
        val pendantState = if (basicData != null) {
            playVM.videoPlayModel?.getPendantState(basicData)
        } else {
            null
        }
        pendantState?.let { pendantState ->
            basicDataNode.pendantState = pendantState
        }
        LogUtils.d("VIDEO_PROCESS", "PageInfoNodeService GET_ALL_VIEW_LIST")
        doEnd(basicDataNode, 0, null)
    }

    private fun getPlayUrl(pid: String) {
        val playVM = getVideoItemModel() as PlayVM
        playVM.videoPlayModel?.playParam?.programId = pid
        val dataBaseRateType = PlaySettingOptions.getFinalRateType()
        // The required rate type overrides the saved setting. For example, with no required type
        // and a setting of X, the pair becomes (pid, X).
        val userRateType = basicDataNode.requiredRateType?.rateType ?: dataBaseRateType
        LogUtils.d("VIDEO_PROCESS", "BasicDataNodeService dataBaseRateType is : $dataBaseRateType, realPlayRate = $userRateType")
        val programPair = pid to userRateType
        LogUtils.d("VIDEO_PROCESS","BasicDataNodeService getPlayUrl programPair is $programPair ")
        // The pair is stored on the node before the event fires, so the event's consumer can read
        // it from the node.
        basicDataNode.programPair = programPair
        doEvent(basicDataNode, 2, null)
    }

    private fun playOrderProgram(basicData: BasicDataBean, playVM: PlayVM, orderContentId: String) {
        val pendantState = playVM.videoPlayModel?.getPendantState(basicData)
        // Posted with an empty pid before branching, whichever program is then requested.
        liveEvent.msg("basic_data_response").postValue("")
        if (pendantState == TypeConst.PendantState.PREVIEW.pendantState) {
            LogUtils.d("VIDEO_PROCESS", "playOrderProgram 预告 orderContentId is $orderContentId")
            previewTrialVideo(basicData)
        }else{
            LogUtils.d("VIDEO_PROCESS", "playOrderProgram 回看/直播 orderContentId is $orderContentId")
            // Outside preview, the ordered content id is used as the pid without being checked
            // against the multi-view lists.
            getPlayUrl(orderContentId)
        }
        getAllViewList(playVM)

    }
    private fun normalBasicDataManage(
        basicData: BasicDataBean,
        playVM: PlayVM,
        mgdbid: String
    ) {
        val pendantState = playVM.videoPlayModel?.getPendantState(basicData)
        // Without a pid, preview still tries the trailers, while other states only set the
        // programPidIsNull flag and request no URL.
        if (basicData.pId.isNullOrEmpty()) {
            liveEvent.msg("basic_data_response").postValue("")
            if (pendantState == TypeConst.PendantState.PREVIEW.pendantState) {
                previewTrialVideo(basicData)
            }else{
                //非预告直接打标记
                LogUtils.d("VIDEO_PROCESS", "programPidIsNull is null")
                playVM.dataCacheRepository.programPidIsNull = true
            }
            getAllViewList(playVM)
        } else {
            // Collects the chosen pid for the final post. It stays "" for preview, for a state
            // matching no branch, and for playback with no usable replay entry.
            var programToPlay = ""
            when (pendantState) {
                TypeConst.PendantState.PREVIEW.pendantState -> {
                    LogUtils.d(
                        "VIDEO_PROCESS",
                        "BasicDataNodeService PREVIEW pendantState is $pendantState"
                    )
                    previewTrialVideo(basicData)
                }

                TypeConst.PendantState.LIVE.pendantState -> {
                    val liveListBean = basicData.multiPlayList
                    val liveList = liveListBean?.liveList
                    LogUtils.d("VIDEO_PROCESS", "LIVE liveListBean is $liveList")
                    if (liveList != null) {
                        LogUtils.d("VIDEO_PROCESS", "LIVE liveList is $liveList")
                        //判断liveList中pid是否存在与basicData的pid相同的，如果不行的话就在liveList中找下标0
                        if (liveList.isNotEmpty()) {
                            val pid = basicData.pId
                            // Prefers the entry whose pID equals the bean's pid, otherwise takes
                            // the first entry. For example, bean pid "b" with list pids ["a","b"]
                            // plays "b"; with ["a","c"] it plays "a".
                            val resultList = liveList.filter { it.pID == pid }
                            if (resultList.isNotEmpty()) {
                                programToPlay = resultList[0].pID
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "BasicDataNodeService LIVE 多视角中找到相等的pid,正常获取播放 resultList is $resultList ,pid is ${programToPlay}"
                                )
                                setMgdbIdTitle(resultList[0], playVM)
                                getPlayUrl(programToPlay)
                            } else {
                                programToPlay = liveList[0].pID
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "BasicDataNodeService LIVE 多视角列表中没有找到pid,则播放多视角列表第一个,正常获取播放 pid is $programToPlay"
                                )
                                setMgdbIdTitle(liveList[0], playVM)
                                getPlayUrl(programToPlay)
                            }
                        } else {
                            // An empty live list and a null live list both fall back to the bean's
                            // own pid with the combined title.
                            setPkInfoTitle(playVM)
                            basicData.pId?.let {
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "BasicDataNodeService LIVE 多视角列表为空，播放当前basicData获取来的pid pid is $it"
                                )
                                getPlayUrl(it)
                                programToPlay = it
                            }
                        }
                    } else {
                        basicData.pId?.let {
                            setPkInfoTitle(playVM)
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "BasicDataNodeService LIVE 多视角列表为空，播放当前basicData获取来的pid pid is $it"
                            )
                            getPlayUrl(it)
                            programToPlay = it
                        }
                    }
                }

                TypeConst.PendantState.PLAYBACK.pendantState -> {
                    val replayListBean = basicData.multiPlayList
                    val replayList = replayListBean?.replayList

                    LogUtils.d("VIDEO_PROCESS", "multyReplayList is $replayList")
                    // Looks up the local history record stored under this mgdbid.
                    val localHistoryItem = VideoPlayingHistoryRecord.getInstance().readMgdbidHistory(mgdbid)
                    //判断replayList中是否存在与本地历史记录contentId相同的pid
                    var isCheckPID = false
                    // return@forEach only skips to the next item, so the loop still visits every
                    // entry; once the flag is set, it stays true.
                    replayList?.forEach {
                        if (it.pID == localHistoryItem?.contentId) {
                            isCheckPID = true
                            return@forEach
                        }
                    }

                    // Resumes from history only when the remembered contentId is non-empty and
                    // appears in the replay list; a null replay list keeps the flag false.
                    if (localHistoryItem != null && !localHistoryItem.contentId.isNullOrEmpty() && isCheckPID) {
                        basicData.localHistoryPid = localHistoryItem.contentId
                        // The bean is re-stored so that readers of the cache see the added
                        // localHistoryPid.
                        playVM.dataCacheRepository.mBasicDataBean = basicData
                        basicDataNode.contentId = localHistoryItem.contentId
                        // The history's rate type is converted for the node, instead of using the
                        // required or saved rate.
                        basicDataNode.rateType =
                            PlayConfig.rateTypeTransform(localHistoryItem.rateType)
                        programToPlay = localHistoryItem.contentId
                        //多视角相同pid 设置视频 title
                        val resultList = replayList?.let { replayList ->
                            run {
                                val resultList = mutableListOf<MultiplyViewItem>().apply {
                                    replayList.forEach {
                                        if (it.pID == programToPlay) {
                                            this.add(it)
                                        }
                                    }
                                }
                                resultList
                            }
                        }
                        // The title is set only when exactly one replay item carries that pid.
                        if (resultList != null && resultList.size == 1) {
                            setMgdbIdTitle(resultList[0], playVM)
                        }
                        // This path ends the node with code 1 and never calls getPlayUrl.
                        // getAllViewList below still ends it with code 0 afterwards.
                        doEnd(basicDataNode, 1, null)
                    } else {
                        replayList?.let {
                            LogUtils.d("VIDEO_PROCESS", "PLAYBACK list is $it")
                            if (replayList.isNotEmpty()) {
                                val pid = basicData.pId
                                val resultList = replayList.filter { it.pID == pid }
                                if (resultList.isNotEmpty()) {
                                    programToPlay = resultList[0].pID
                                    LogUtils.d(
                                        "VIDEO_PROCESS",
                                        "BasicDataNodeService PLAYBACK 多视角中找到相等的pid,正常获取播放 resultList is ${resultList.size} , pid   is ${programToPlay}"
                                    )
                                    setMgdbIdTitle(resultList[0], playVM)
                                    getPlayUrl(programToPlay)
                                } else {
                                    programToPlay = replayList[0].pID
                                    LogUtils.d(
                                        "VIDEO_PROCESS",
                                        "BasicDataNodeService PLAYBACK 多视角列表中没有找到pid,则播放多视角列表1st pid is $programToPlay"
                                    )
                                    setMgdbIdTitle(replayList[0], playVM)
                                    getPlayUrl(programToPlay)
                                }
                            } else {
                                // Unlike the live case, an empty replay list does not fall back to
                                // the bean's pid, so nothing is requested and programToPlay stays
                                // "".
                                LogUtils.d(
                                    "VIDEO_PROCESS",
                                    "BasicDataNodeService PLAYBACK 回看多视角列表是空的要在下面检查回看列表数据 pid 暂时为空 is $programToPlay"
                                )
                            }

                        }

                        // A null replay list is only logged.
                        replayList ?: kotlin.run {
                            LogUtils.d(
                                "VIDEO_PROCESS",
                                "BasicDataNodeService PLAYBACK 回看多视角列表是空的要在下面检查回看列表数据"
                            )
                        }
                    }
                }
            }
            // Posts the chosen pid, which may be empty, before the node is ended.
            liveEvent.msg("basic_data_response").postValue(programToPlay)
            getAllViewList(playVM)
        }
    }


}
