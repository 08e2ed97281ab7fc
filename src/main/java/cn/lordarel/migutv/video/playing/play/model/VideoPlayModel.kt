package cn.lordarel.migutv.video.playing.play.model

import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libmediaplayer.MGPlayerVideoViewManager
import cn.lordarel.migutv.video.playing.const_.TypeConst

/** The page's player and what it plays. */
class VideoPlayModel(val videoPlayer: MGPlayerVideoViewManager) {

    val playParam = PlayParam()

    /** Where the match of [basicData] stands now: before its start, between start and end, or over. */
    fun getPendantState(basicData: BasicDataBean): Int {
        val now = TrueTimeUtil.getLatestServerTime().takeIf { it > 0 } ?: System.currentTimeMillis()
        return when {
            now < basicData.startTime -> TypeConst.PendantState.PREVIEW
            now < basicData.endTime -> TypeConst.PendantState.LIVE
            else -> TypeConst.PendantState.PLAYBACK
        }.pendantState
    }

    /** Plays the answer's URL from its local position; a trial only as far as its trial length. */
    fun play(programUrlBeanKT: ProgramUrlBeanKT) {
        val url = programUrlBeanKT.body?.urlInfo?.url?.takeIf { it.isNotEmpty() } ?: return
        videoPlayer.mIsTrialVideo = playParam.isTrialVideo
        videoPlayer.mTrySeeDuration = playParam.treSeeDuration.ifEmpty { null }
        videoPlayer.seekWhenPlay(programUrlBeanKT.localVideoPosition)
        videoPlayer.setVideoPath(
            PlayConfig.urlJidGenerator(url), playParam.videoTitle, programUrlBeanKT.localContentType
        )
    }

    /** Plays the new quality's URL from where the player stands. */
    fun playQuality(programUrlBeanKT: ProgramUrlBeanKT) {
        programUrlBeanKT.localVideoPosition = videoPlayer.videoCurrentPosition
        play(programUrlBeanKT)
    }
}
