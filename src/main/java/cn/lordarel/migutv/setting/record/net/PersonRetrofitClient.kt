package cn.lordarel.migutv.setting.record.net

import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.viewmodel.API
import com.valrerex.capability.ServerRedirect
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of the records server: [netApi] on the id server (RECORDS_HC_SERVER_MIDS),
 * [getAddDeleteNetApi] on the server that adds and deletes records (RECORDS_HC_ADV). Built at
 * first use, through the app's server setting.
 */
object PersonRetrofitClient {

    private val client: OkHttpClient by lazy { ServerRedirect.apply(OkHttpClient.Builder()).build() }

    val netApi: PersonNetApi by lazy { create(API.Domain.RECORDS_HC_SERVER_MIDS) }

    private val addDeleteApi: PersonNetApi by lazy { create(API.Domain.RECORDS_HC_ADV) }

    fun getAddDeleteNetApi(): PersonNetApi = addDeleteApi

    private fun create(domain: String): PersonNetApi = Retrofit.Builder()
        .baseUrl(CDNConfig.generateHost(domain, "") + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PersonNetApi::class.java)
}
