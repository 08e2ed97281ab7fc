package com.valrerex.capability.playcorebusiness.bus

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A player view's business events (start-up steps, switches, voice commands…) for its processors.
 * An event sent on the main thread reaches the listeners at once; from another thread it is
 * posted to the main thread. After release nothing is delivered.
 */
class EventCenter {
    class Event(val type: String, val data: Any? = null) {
        override fun toString() = "Event($type, $data)"
    }

    fun interface EventListener {
        fun onEvent(event: Event)
    }

    private val listeners = CopyOnWriteArrayList<EventListener>()

    @Volatile
    private var released = false

    fun addEventListener(listener: EventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun sendEvent(type: String) = sendEvent(Event(type))

    fun sendEvent(event: Event) {
        if (Looper.myLooper() == Looper.getMainLooper()) sendEventSync(event) else Bus.mainHandler.post { sendEventSync(event) }
    }

    fun sendEventSync(event: Event) {
        if (!released) listeners.forEach { it.onEvent(event) }
    }

    fun release() {
        released = true
        listeners.clear()
    }
}
