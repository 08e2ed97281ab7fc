package cn.lordarel.migutv.setting.record.model

import com.google.gson.annotations.SerializedName

/** Marks the history a page has checked (observed only). */
interface IPersonHistoryTestModel

/** Why the records pages got no data: the request's or the pool's code and message. */
data class RecordDataVoSDKResponseErrorModel(val code: Int, val message: String?)

/** The records server's answer to an upload, a delete or a cancel. */
data class VideoHistoryRecordUploadResult(
    @SerializedName("resultCode") val resultCodeSuccess: String?,
    val resultDesc: String?
)

/** History to delete: the ids, or all of it. */
data class RecordHCDeleteBean(val mIds: List<String>?, val cleanAll: Boolean = false)

/** Favourites the page cancels: the ids, or all of them. */
data class RecordCollectDeleteRequestBody(val mIds: List<String>?, val cleanAll: Boolean = false)

/** The cancel request the collect provider sends. */
data class CollectCancelBean(
    val bizType: String?,
    val userId: String?,
    val mIds: List<String>?,
    val collectionType: String?,
    val channelId: String?,
    val cleanAll: Boolean?
)

data class CollectCancelResultBean(val resultCode: String?, val resultDesc: String?)

/** A favourite to add. */
data class VideoCollectRecordUploadBean(val mId: String?, val collectionType: String?)

/** The record server's page of favourite ids: code 200 with body.data. */
data class PersonCollectMidsModel(val code: Int, val message: String?, val body: Body?) {
    data class Body(val data: List<Item>?)

    /** One favourite: its id, its kind ("1" on demand, "6" live) and where its details are. */
    data class Item(
        @SerializedName("pID") private val id: String?,
        val collectionType: String?,
        val dataVoUrl: String?
    ) {
        fun getPID(): String? = id
    }
}

/** The records pages' display page: the first component's data source gives the recommendations. */
data class CollectRecommendGetUriBean(val code: Int, val body: Body?) {
    data class Body(val androidVersion: AndroidVersion?, val groups: List<Group>)
}

/** The recommendation data the records pages show (a display component's data). */
data class CollectRecommendListBean(val code: Int, val message: String?, val body: Any?)
