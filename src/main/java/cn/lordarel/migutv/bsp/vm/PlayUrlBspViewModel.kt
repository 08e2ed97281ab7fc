package cn.lordarel.migutv.bsp.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlErrorBean
import cn.lordarel.migutv.libcore.bean.play.UrlType
import cn.lordarel.migutv.libcore.ext.accountProvider
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.request.bean.param.BusinessRequestParamX
import valrerex.cmcc.com.configuration.ConfigBids
import valrerex.cmcc.com.configuration.DataCenterConfig
import java.lang.reflect.Type

/** The play-URL service (the data-center config MGDSPlayUrlRequest) for the playing page. */
class PlayUrlBspViewModel : ViewModel() {

    /** The match whose program is asked for. */
    var mgdbid = ""

    /**
     * Asks for [contentId]'s play URL at [rateType] for the signed-in user (startPlay: the service
     * may pick the start rate). The first LiveData gets an answer with a URL to play: code 200, or a refusal that
     * gives a trial URL; the second gets every other answer (its code), or the failed request.
     */
    fun getVideoBspUrInfoAes(
        contentId: String, rateType: String, startPlay: Boolean, flvEnable: Boolean, drmEnable: Boolean
    ): Pair<MutableLiveData<ProgramUrlBeanKT>?, MutableLiveData<ProgramUrlErrorBean>?> {
        val success = MutableLiveData<ProgramUrlBeanKT>()
        val fail = MutableLiveData<ProgramUrlErrorBean>()
        val path = DataCenterConfig.init(ConfigBids.BID_PLAY_URL)?.path
        if (path.isNullOrEmpty()) {
            fail.value = ProgramUrlErrorBean(null, null, "no play-url request config", contentId, null)
            return success to fail
        }
        val params = BusinessRequestParamX.Builder().setContentId(contentId)
            .setRateType_2(rateType.toIntOrNull() ?: 0).setStartPlay(startPlay)
            .setEnableFlv(flvEnable).setEnableDrm(drmEnable).build().getParamMap() + ("mgdbId" to mgdbid)
        val host = API.Domain.PLAY_URL
        HttpManager.getInstance().api(host).get("$host$path", mapOf("userId" to accountProvider?.userId), params, object : NetworkManager.Callback<ProgramUrlBeanKT?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: ProgramUrlBeanKT?) {
                val urlInfo = response?.body?.urlInfo
                val playable = !urlInfo?.url.isNullOrEmpty() &&
                    (response?.code == 200 || (response?.code != CODE_KICKED_OUT && urlInfo?.urlType == UrlType.URL_TRIAL.type))
                if (playable) {
                    success.postValue(response)
                } else {
                    fail.postValue(ProgramUrlErrorBean(response?.code?.toString(), null, response?.message, contentId, response))
                }
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                fail.postValue(ProgramUrlErrorBean(null, null, e?.message, contentId, null))

            override fun getResponseType(): Type = ProgramUrlBeanKT::class.java
        })
        return success to fail
    }

    private companion object {
        /** The service's code for a user signed in on another device. */
        const val CODE_KICKED_OUT = 401
    }
}
