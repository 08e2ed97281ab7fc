package cn.lordarel.migutv.video.playing.play.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view models of a page, for the parts (tips, overlays) that have no lifecycle of their own. */
class VMProvider(private val owner: ViewModelStoreOwner) {
    fun <T : ViewModel> get(modelClass: Class<T>): T? = ViewModelProvider(owner)[modelClass]
}
