package cn.lordarel.migutv.bsp.resolver

import android.os.SystemClock
import cn.lordarel.migutv.bsp_manager.listener.OnFetchPlayUrlListener
import cn.lordarel.migutv.libcore.ext.accountProvider
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.viewmodel.API
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.resolver.MediaSourceResolver
import com.valrerex.capability.request.bean.param.BusinessRequestParamX
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse
import valrerex.cmcc.com.configuration.ConfigBids
import valrerex.cmcc.com.configuration.DataCenterConfig
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Asks the play-URL service for a content id's play URL (at the source's rate, for the signed-in
 * user) and makes the item from its answer, whatever the answer's code: the auth resolver judges
 * it. An answer is kept for five minutes per content, rate and user, unless the source forbids the cache
 * or retries a failure.
 */
class ContentIdResolver : MediaSourceResolver() {

    /** A content to play by its id; startPlay lets the service pick the start rate. */
    class ContentIdMediaSource(
        val contentId: String,
        val startPlay: Boolean,
        forbiddenPlayUrlCache: Boolean,
        val h265Enable: Boolean
    ) : MediaSource() {
        /** The rate code to ask for (PlayConfig.RateType); null: the user's setting. */
        var rateType: String? = null

        var playPolicy = PlayerConstant.PlayPolicy.PLAY_VIDEO_NORMAL
            private set

        init {
            this.forbiddenPlayUrlCache = forbiddenPlayUrlCache
        }

        fun setPlayPolicy(policy: PlayerConstant.PlayPolicy) {
            playPolicy = policy
        }

        override val mediaDesc: String get() = "contentId $contentId"
    }

    private var onFetchPlayUrlListener: OnFetchPlayUrlListener? = null

    fun setOnFetchPlayUrlListener(listener: OnFetchPlayUrlListener?) {
        onFetchPlayUrlListener = listener
    }

    override fun canResolve(source: MediaSource) = source is ContentIdMediaSource

    override fun resolve(input: MediaSource, callback: Callback<MediaItem>) {
        val source = input as ContentIdMediaSource
        val rate = source.rateType ?: cn.lordarel.migutv.libcore.utils.PlaySettingOptions.getFinalRateType()
        val user = accountProvider?.userId
        val key = "${source.contentId}|$rate|$user"
        val useCache = !source.forbiddenPlayUrlCache && source.playPolicy == PlayerConstant.PlayPolicy.PLAY_VIDEO_NORMAL
        cache[key]?.takeIf { useCache && SystemClock.elapsedRealtime() - it.first < CACHE_MS }?.let {
            callback.onResolved(item(source, it.second, 0))
            return
        }
        val path = DataCenterConfig.init(ConfigBids.BID_PLAY_URL)?.path
        if (path.isNullOrEmpty()) {
            callback.onError(ERROR_FETCH, "no play-url request config")
            return
        }
        val params = BusinessRequestParamX.Builder().setContentId(source.contentId)
            .setRateType_2(rate.toIntOrNull() ?: 0).setStartPlay(source.startPlay).apply { setH265(source.h265Enable) }
            .build().getParamMap()
        val host = API.Domain.PLAY_URL
        val begin = SystemClock.elapsedRealtime()
        HttpManager.getInstance().api(host).get("$host$path", mapOf("userId" to user), params, object : NetworkManager.Callback<PlayUrlResponse?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: PlayUrlResponse?) {
                if (response == null) {
                    fail(ERROR_FETCH, "empty play-url answer")
                    return
                }
                if (response.code == 200) cache[key] = SystemClock.elapsedRealtime() to response
                onFetchPlayUrlListener?.onFetchPlayUrl(source.contentId, response)
                callback.onResolved(item(source, response, SystemClock.elapsedRealtime() - begin))
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                fail(ERROR_FETCH, "play-url request failed: $e")

            private fun fail(code: Int, message: String) {
                onFetchPlayUrlListener?.onFetchPlayUrlError(source.contentId, code, message)
                callback.onError(code, message)
            }

            override fun getResponseType(): Type = PlayUrlResponse::class.java
        })
    }

    private fun item(source: ContentIdMediaSource, response: PlayUrlResponse, consume: Long) = MediaItem(response.url).apply {
        mediaType = source.mediaType
        contentId = source.contentId
        rateType = PlayConfig.rateTypeTransform(response.rateType)
        hdrType = response.hdrType
        isTrial = response.isTrial
        logoPath = response.waterMark?.takeIf { it.isNotBlank() }
        extras[EXTRA_PLAY_URL_RESPONSE] = response
        sqmParams["contentId"] = source.contentId
        sqmParams["playUrlConsume"] = consume.toString()
    }

    companion object {
        /** The play-URL service could not be asked, or gave no answer. */
        const val ERROR_FETCH = 2101

        /** The item's PlayUrlResponse. */
        const val EXTRA_PLAY_URL_RESPONSE = "playUrlResponse"

        private const val CACHE_MS = 5 * 60 * 1000L
        private val cache = ConcurrentHashMap<String, Pair<Long, PlayUrlResponse>>()
    }
}
