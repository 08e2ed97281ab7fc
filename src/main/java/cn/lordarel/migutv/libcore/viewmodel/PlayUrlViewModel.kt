package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.request.bean.param.BusinessRequestParamX
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import valrerex.cmcc.com.configuration.ConfigBids
import valrerex.cmcc.com.configuration.DataCenterConfig
import java.lang.reflect.Type

/** A play screen's shared state: whether the video has focus, its prompts' clicks, and play URLs. */
class PlayUrlViewModel : ViewModel() {

    val videoHasFocus = MutableLiveData<Boolean>()

    /** A prompt's click on the play screen: where it came from ("guide", ...) and its button. */
    var vodSlideToastClickCallback: (String, MGPayGuideButtonBean?) -> Unit = { _, _ -> }

    /** A click on a tab of the ribbon beside the player. */
    var slideToastClickCallback: ((MenuTabInfo) -> Unit)? = null

    /**
     * Asks the play-URL service (data-center config MGDSPlayUrlRequest) for [contentId] at
     * [rateType]: first the answer, second the failure's message.
     */
    fun getVideoUrInfoAes(contentId: String, rateType: String, startPlay: Boolean): Pair<LiveData<PlayUrlResponse?>, LiveData<String?>> {
        val answer = MutableLiveData<PlayUrlResponse?>()
        val failure = MutableLiveData<String?>()
        val path = DataCenterConfig.init(ConfigBids.BID_PLAY_URL)?.path
        if (path.isNullOrEmpty()) {
            failure.value = "no play-url request config"
            return answer to failure
        }
        val params = BusinessRequestParamX.Builder().setContentId(contentId)
            .setRateType_2(rateType.toIntOrNull() ?: 0).setStartPlay(startPlay).build().getParamMap()
        val host = API.Domain.PLAY_URL
        HttpManager.getInstance().api(host).get("$host$path", null, params, object : NetworkManager.Callback<PlayUrlResponse?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: PlayUrlResponse?) =
                answer.postValue(response)

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                failure.postValue("play-url request failed: $e")

            override fun getResponseType(): Type = PlayUrlResponse::class.java
        })
        return answer to failure
    }
}
