package com.valrerex.capability.playcorebusiness

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** The lifecycle of a player view built by BusinessPlayerView.Builder: moved by the host's LifeInterface calls. */
class DefaultLifeCycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    fun handleOnCreate() = registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun handleOnStart() = registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    fun handleOnResume() = registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun handleOnPause() = registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun handleOnStop() = registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun handleOnDestroy() = registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
}
