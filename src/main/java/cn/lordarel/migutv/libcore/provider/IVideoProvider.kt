package cn.lordarel.migutv.libcore.provider

import android.os.Bundle
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext

/** The simple video player's callbacks (MGPlayerVideoViewManager). */
interface IVideoProvider {
    interface PlayerCallBack {
        fun onPlayStateChanged(newState: MGMediaContext.PlayState, originState: MGMediaContext.PlayState)

        fun onBufferingUpdate(percent: Int)

        /** what: an MGMediaContext.Info code. */
        fun onInfo(what: Int, extra: Bundle)

        fun onError(errorCode: String)

        fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int)

        fun onVideoComplete()

        fun onSeekComplete()

        fun onPlayPercentChanged(percent: Int, currentPosition: Long, totalDuration: Long)
    }

    /** Quality reports of one playback, each a map ready for the analytics upload. */
    interface TVPlayerSqmListener {
        fun videoPlayHeart(map: MutableMap<String, String>)

        fun deviceInfo(map: MutableMap<String, String>)

        fun videoPlayEnd(map: MutableMap<String, String>)

        fun audioVideoSyn(map: MutableMap<String, String>)

        fun firstRenderingShow(map: MutableMap<String, String>)

        fun videoStuck(map: MutableMap<String, String>)

        fun videoEnd(map: MutableMap<String, String>)

        fun videoError(map: MutableMap<String, String>)
    }
}
