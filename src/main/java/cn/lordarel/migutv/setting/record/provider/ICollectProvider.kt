package cn.lordarel.migutv.setting.record.provider

import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.setting.record.model.CollectCancelBean
import cn.lordarel.migutv.setting.record.model.CollectCancelResultBean
import cn.lordarel.migutv.setting.record.model.VideoCollectRecordUploadBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult

/** The user's favourites on the records server. */
interface ICollectProvider {
    fun cancelCollect(body: CollectCancelBean, callback: HttpCallback<CollectCancelResultBean>)

    fun addCollect(body: VideoCollectRecordUploadBean, callback: HttpCallback<VideoHistoryRecordUploadResult>)

    /** Whether body.mId is among the favourites (API.Url.recordCollectVertify): resultCode SUCCESS if it is. */
    fun isCollection(body: VideoCollectRecordUploadBean, callback: HttpCallback<CollectCancelResultBean>)
}
