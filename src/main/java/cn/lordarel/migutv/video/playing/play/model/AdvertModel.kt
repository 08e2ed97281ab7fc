package cn.lordarel.migutv.video.playing.play.model

import android.view.ViewGroup

/** The place of the page's front ad over the video; removeCurShowAd takes the ad shown there away. */
class AdvertModel(private val adContainer: ViewGroup) {

    class PlayAdvertControl {
        var preAdIsShow = false
    }

    val playAdvertControl = PlayAdvertControl()

    fun removeCurShowAd() {
        adContainer.removeAllViews()
        playAdvertControl.preAdIsShow = false
    }
}
