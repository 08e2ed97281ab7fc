package cn.lordarel.migutv.video.playing.play.process.vm

import androidx.lifecycle.ViewModel

/** The playing page's state, shared by the page's player, nodes and overlays (one per activity). */
class PlayVM : ViewModel() {

    val dataCacheRepository = DataCacheRepository()
}
