package cn.lordarel.migutv.bsp_manager.resolver

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp_manager.BspPlayRateMemoryHelper
import cn.lordarel.migutv.libcore.utils.PlayConfig
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.resolver.MediaSourcePreparer

/**
 * The rate a content starts at: the caller's when it sets one, else the rate the user last
 * switched to; with neither the source keeps its own (the user's setting).
 */
class BspStartPlayRateResolver(private val isNeedSetPlayRate: Boolean, private val defaultPlayRate: PlayConfig.RateType) :
    MediaSourcePreparer() {
    override fun resolve(input: MediaSource, callback: Callback<MediaSource>) {
        if (input is ContentIdResolver.ContentIdMediaSource && input.rateType == null) {
            input.rateType = if (isNeedSetPlayRate) defaultPlayRate.rateType else BspPlayRateMemoryHelper.getRememberedRate()
        }
        callback.onResolved(input)
    }
}
