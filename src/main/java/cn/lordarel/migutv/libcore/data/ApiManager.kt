package cn.lordarel.migutv.libcore.data

import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/** The app's own calls that aren't tied to one page. */
class ApiManager private constructor() {

    /** Trades the sign-in SDK's token for the user's session (TSG_LOGIN login_migutokenforencrypt). */
    fun <T> miguToken(token: String, callback: HttpCallback<T>) {
        HttpManager.getInstance().loginApi(API.Domain.TSG_LOGIN).post(
            API.Domain.TSG_LOGIN + API.Url.login_migutokenforencrypt, null, mapOf("token" to token), 0,
            object : NetworkManager.Callback<T> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: T) =
                    callback.onSuccess(response)

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                    callback.onFailed(-1, e?.message ?: "")

                override fun getResponseType(): Type = callback.type
            })
    }

    companion object {
        private val instance = ApiManager()

        @JvmStatic
        fun getInstance(): ApiManager = instance
    }
}
