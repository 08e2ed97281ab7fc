package cn.lordarel.migutv.setting.record.net

import cn.lordarel.migutv.libcore.bean.display.PersonHistoryMidsModel
import cn.lordarel.migutv.setting.record.model.PersonCollectMidsModel
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The records server: pages of history and favourite ids, adding a favourite, deleting history. */
interface PersonNetApi {

    @FormUrlEncoded
    @POST("recommend/v2/data-list")
    suspend fun requestHistoryMids(
        @Header("Content-Type") contentType: String,
        @Header("userId") userId: String?,
        @Header("sign") sign: String?,
        @Header("userToken") userToken: String?,
        @Header("userInfo") userInfo: String?,
        @Header("clientId") clientId: String?,
        @Header("appId") appId: String,
        @Field("recommendType") recommendType: Int,
        @Field("reqNum") reqNum: String?,
        @Field("sourceTypes") sourceTypes: String?,
        @Field("pageNum") pageNum: String?,
        @Field("isExcludeShortVideo") isExcludeShortVideo: Boolean
    ): PersonHistoryMidsModel

    @FormUrlEncoded
    @POST("recommend/v2/data-list")
    suspend fun requestCollectMids(
        @Header("Content-Type") contentType: String,
        @Header("userId") userId: String?,
        @Header("sign") sign: String?,
        @Header("userToken") userToken: String?,
        @Header("userInfo") userInfo: String?,
        @Header("clientId") clientId: String?,
        @Header("appId") appId: String,
        @Field("recommendType") recommendType: Int,
        @Field("reqNum") reqNum: String,
        @Field("pageNum") pageNum: String,
        @Field("reqType") reqType: String
    ): PersonCollectMidsModel

    /** [headers]: the account's (userId, clientId, userToken, appId), as the collect provider sends them. */
    @POST("records/v1/favourite/add")
    suspend fun addCollectRecord(
        @Header("Content-Type") contentType: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): VideoHistoryRecordUploadResult

    @POST("records/v1/history/delete")
    suspend fun deleteHistoryRecord(
        @Header("userId") userId: String,
        @Header("phone") userPhone: String,
        @Header("sign") sign: String,
        @Header("userToken") userToken: String,
        @Header("userInfo") userInfo: String,
        @Header("clientId") clientId: String,
        @Header("appId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body body: RequestBody
    ): VideoHistoryRecordUploadResult
}
