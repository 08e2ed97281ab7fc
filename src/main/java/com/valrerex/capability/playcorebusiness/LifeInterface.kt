package com.valrerex.capability.playcorebusiness

/** The host page's lifecycle, passed on to a player view that has no LifecycleOwner of its own. */
interface LifeInterface {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
