package cn.lordarel.migutv.libcore

import com.valrerex.capability.ServerRedirect
import com.valrerex.capability.network.NetType
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.networkimpl.OkHttpClientBuilder
import okhttp3.OkHttpClient

/** The HTTP client that Fresco fetches pictures with. */
object MyFrescoInit {

    /**
     * The app's own client (its DNS, the old-TLS patch on API 19 and below, and the one server
     * setting); a plain client that keeps the server setting when that can't be built.
     */
    @JvmStatic
    fun getUnsafeOkHttpClient(): OkHttpClient = try {
        OkHttpClientBuilder(NetworkManager.Config.cloneDefaultConfig(), NetType.THREAD_POOL_DEFAULT).build()
    } catch (e: Exception) {
        ServerRedirect.apply(OkHttpClient.Builder()).build()
    }
}
