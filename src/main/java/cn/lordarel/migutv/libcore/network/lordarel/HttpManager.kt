package cn.lordarel.migutv.libcore.network.lordarel

import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import com.valrerex.capability.network.NetType
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * The app modules' entry to the network: one [Api] per host, each on the project's
 * NetworkManager (its clients send to NetworkConstant.SERVER when that is set). Every answer
 * also brings the server time to TrueTimeUtil.
 */
class HttpManager private constructor() {

    private val apis = ConcurrentHashMap<String, Api>()
    private val loginApis = ConcurrentHashMap<String, Api>()

    /** Requests to [host] (a domain or a full host address). */
    fun api(host: String): Api = apis.getOrPut(host) {
        Api(NetworkManager.createInstance(host, NetType.THREAD_POOL_DEFAULT))
    }

    /** Sign-in requests to [host]: never answered from the cache. */
    fun loginApi(host: String): Api = loginApis.getOrPut(host) {
        val manager = NetworkManager.createInstance(host, NetType.THREAD_POOL_QUICK)
        manager.setManagerConfig(NetworkManager.Config.cloneDefaultConfig().apply {
            cacheResponse = false
            dataSource = 2
        })
        Api(manager)
    }

    /**
     * get/post/postBody/formBody in the order the app's modules give them: url, headers, then
     * params or body. Null header and param values are left out.
     */
    class Api internal constructor(private val manager: NetworkManager) {

        operator fun <T> get(
            url: String, headers: Map<String, String?>?, params: Map<String, String?>?,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = get(url, headers, params, 0, callback)

        fun <T> get(
            url: String, headers: Map<String, String?>?, params: Map<String, String?>?, tag: Int,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = manager.get(url, clean(params), clean(headers), tag, timed(callback))

        /** POST of the params as a form. */
        fun <T> post(
            url: String, headers: Map<String, String?>?, params: Map<String, String?>?, tag: Int,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = manager.post(url, clean(params), clean(headers), tag, timed(callback))

        /** POST of a JSON text. */
        fun <T> postBody(
            url: String, headers: Map<String, String?>?, body: String?, tag: Int,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = manager.postBody(url, clean(headers), body, tag, timed(callback))

        /** POST of a text of the given content type. */
        fun <T> postBody(
            url: String, headers: Map<String, String?>?, body: String?, contentType: String, tag: Int,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = manager.post(
            url, clean(headers), RequestBody.create(MediaType.parse(contentType), body ?: ""), null, tag,
            timed(callback)
        )

        fun <T> formBody(
            url: String, headers: Map<String, String?>?, body: FormBody, tag: Int,
            callback: NetworkManager.Callback<T>
        ): NetworkSession = manager.post(url, clean(headers), body, null, tag, timed(callback))

        private fun clean(map: Map<String, String?>?): Map<String, String>? {
            if (map == null) return null
            val out = LinkedHashMap<String, String>()
            for ((k, v) in map) if (v != null) out[k] = v
            return out
        }

        private fun <T> timed(callback: NetworkManager.Callback<T>) = object : NetworkManager.Callback<T> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: T) {
                TrueTimeUtil.updateServerTime(NetworkManager.getLatestServerTime())
                callback.onSuccess(manager, session, tag, response)
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                callback.onFailure(manager, session, tag, e)

            override fun getResponseType(): Type = callback.responseType
        }
    }

    companion object {
        private val instance = HttpManager()

        @JvmStatic
        fun getInstance(): HttpManager = instance
    }
}
