package com.valrerex.capability.playcorebusiness

import com.valrerex.capability.playcorebusiness.bus.Bus

/**
 * A piece of business logic joined to a player view: active() hands it the view's bus, whose
 * event centers it listens to; inActive() is its end.
 */
abstract class AbsProcessor {
    protected var bus: Bus? = null
        private set

    open fun active(bus: Bus) {
        this.bus = bus
    }

    open fun inActive() {
        bus = null
    }
}
