package cn.lordarel.migutv.libmediaplayer.obseravable

import java.util.Observable

/**
 * The player's full-screen state, one for the app: the player sets it when it enters or leaves
 * full screen, and the overlays on the player observe it (the new state, a Boolean, on each change).
 */
object MessageObservable : Observable() {

    private var fullScreen = false

    @JvmStatic
    fun getMsgObservable(): Observable? = this

    @JvmStatic
    fun isFullScreenMessage(): Boolean = fullScreen

    @JvmStatic
    fun setFullScreenMessage(isFullScreen: Boolean) {
        fullScreen = isFullScreen
        setChanged()
        notifyObservers(isFullScreen)
    }
}
