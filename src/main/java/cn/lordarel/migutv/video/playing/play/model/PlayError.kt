package cn.lordarel.migutv.video.playing.play.model

import android.view.ViewGroup
import cn.lordarel.migutv.video.playing.const_.TypeConst.ServerRequestType
import cn.lordarel.migutv.video.playing.const_.TypeConst.VideoPlayingTipsType

/** The tips and error overlays of the playing page, shown in one container over the video. */
interface PlayError {
    val tipsWidget: ViewGroup
    val vmProvider: VMProvider

    /** The type of the last tip asked for. */
    val tipType: VideoPlayingTipsType

    /** Shows the tip of [tipType] (with its one text, if given), or hides the tips. */
    fun showOrHideVideoPlayingTips(tipType: VideoPlayingTipsType, needShowTips: Boolean, vararg tips: String)

    fun showOrHideServerRequestPlayingTips(
        tipType: VideoPlayingTipsType,
        needShowTips: Boolean,
        tips: String,
        serverType: ServerRequestType
    )

    /** What the tips call with the key a user pressed on them. */
    fun setUIFreshCallback(freshCallback: ((keyCode: Int) -> Boolean)?)

    fun getQualityUrlFailedToast(tips: String)

    fun getWidgetChild(): Int

    fun showUnStartButtonFocus(addFocus: Boolean)

    fun openShowSubBar(toShow: Boolean)

    fun changeSubStatus(subscribe: Boolean)

    fun isSubscribeShowing(): Boolean

    fun callSubscribe(): Boolean
}
