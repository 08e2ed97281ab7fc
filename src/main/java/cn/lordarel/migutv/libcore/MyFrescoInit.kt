package cn.lordarel.migutv.libcore

import com.valrerex.capability.ServerRedirect
import okhttp3.OkHttpClient

/** The OkHttp client that Fresco loads images with on old systems. */
object MyFrescoInit {
    @JvmStatic
    fun getUnsafeOkHttpClient(): OkHttpClient = ServerRedirect.apply(OkHttpClient.Builder()).build()
}
