package com.valrerex.capability.playcontract.lifecycle

/** A player's life as others follow it: active while it plays (or is about to), inactive, destroyed. */
interface PlayerLifecycle {
    enum class State { INACTIVE, ACTIVE, DESTROYED }

    fun interface Observer {
        fun onStateChanged(state: State)
    }

    val currentState: State

    fun addObserver(observer: Observer)

    fun removeObserver(observer: Observer)
}
