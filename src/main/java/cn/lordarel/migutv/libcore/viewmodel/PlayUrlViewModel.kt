package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.bsp.vm.PlayUrlBspViewModel
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean

/** A play screen's shared state: whether the video has focus, its prompts' clicks, and play URLs. */
class PlayUrlViewModel : ViewModel() {

    val videoHasFocus = MutableLiveData<Boolean>()

    /** A prompt's click on the play screen: where it came from ("guide", ...) and its button. */
    var vodSlideToastClickCallback: (String, MGPayGuideButtonBean?) -> Unit = { _, _ -> }

    /** A click on a tab of the ribbon beside the player. */
    var slideToastClickCallback: ((MenuTabInfo) -> Unit)? = null

    /**
     * Asks the play-URL service for [contentId] at [rateType], as the playing page does (no FLV,
     * no DRM): first an answer with a URL to play, second every other answer or the failure.
     */
    fun getVideoUrInfoAes(contentId: String, rateType: String, startPlay: Boolean) =
        PlayUrlBspViewModel().getVideoBspUrInfoAes(contentId, rateType, startPlay, false, false)
}
