package cn.lordarel.migutv.libfeed.listener

import android.view.KeyEvent
import cn.lordarel.migutv.bsp.BspVideoViewController

/** What a feed item tells its row: its player started, its controller, its keys, its video ended. */
abstract class FeedViewCallBack {

    /** The item started its player: true when the row asked it to (statToPlay), false when it did by itself. */
    abstract fun initializeFeedPlayer(isInitialize: Boolean)

    /** The controller now playing in the row. */
    abstract fun updateBspController(bspController: BspVideoViewController?)

    abstract fun setOnKeyListener(event: KeyEvent?)

    /** The item's video played to its end: the next item is to play. */
    abstract fun nextPlayVideo()
}
