package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean

/** A play screen's shared state: whether the video has focus, and its prompts' clicks. */
class PlayUrlViewModel : ViewModel() {

    val videoHasFocus = MutableLiveData<Boolean>()

    /** A prompt's click on the play screen: where it came from ("guide", ...) and its button. */
    var vodSlideToastClickCallback: (String, MGPayGuideButtonBean?) -> Unit = { _, _ -> }

    /** A click on a tab of the ribbon beside the player. */
    var slideToastClickCallback: ((MenuTabInfo) -> Unit)? = null
}
