package com.belvavex

import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle
import java.util.concurrent.CopyOnWriteArrayList

/** The lifecycle a player drives: observers hear each change of state once. */
class MGPlayerLifecycle : PlayerLifecycle {
    private val observers = CopyOnWriteArrayList<PlayerLifecycle.Observer>()

    override var currentState = PlayerLifecycle.State.INACTIVE
        private set

    fun playerActive() = moveTo(PlayerLifecycle.State.ACTIVE)

    fun playerInActive() = moveTo(PlayerLifecycle.State.INACTIVE)

    fun playerDestroy() = moveTo(PlayerLifecycle.State.DESTROYED)

    private fun moveTo(state: PlayerLifecycle.State) {
        if (state == currentState) return
        currentState = state
        observers.forEach { it.onStateChanged(state) }
    }

    override fun addObserver(observer: PlayerLifecycle.Observer) {
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: PlayerLifecycle.Observer) {
        observers.remove(observer)
    }
}
