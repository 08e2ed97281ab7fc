package cn.lordarel.migutv.video.playing.play.model

import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean
import java.lang.reflect.Type

/** The pay-guide service: what to show a user who may not (or only in part) watch a program. */
class PayGuideModel {

    /**
     * The guide for [scene] on the full or half screen, for the program and goods of [param];
     * [onAnswer] gets it (on the main thread), or null when the service gave none.
     */
    fun request(scene: String, fullScreen: Boolean, param: PlayParam?, onAnswer: (MGPayGuideResponseBean?) -> Unit) {
        val host = API.Domain.VMESH
        val params = mapOf(
            "scene" to scene, "screen" to if (fullScreen) "full" else "half", "contentId" to param?.programId,
            "goodsId" to param?.goodsId, "sceneType" to param?.sceneType?.name
        )
        HttpManager.getInstance().api(host).get("$host$PATH", null, params, object : NetworkManager.Callback<ResponseData<MGPayGuideResponseBean>?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: ResponseData<MGPayGuideResponseBean>?) =
                onAnswer(response?.body)

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) = onAnswer(null)

            override fun getResponseType(): Type = object : TypeToken<ResponseData<MGPayGuideResponseBean>>() {}.type
        })
    }

    companion object {
        private const val PATH = "/pay-guide/v1/guide"

        /** During a trial, at its end, and for a program that may not be played. */
        const val TRIALING = "trialing"
        const val TRIAL_END = "trial_end"
        const val PLAY = "play"
    }
}
