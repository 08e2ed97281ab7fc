package com.valrerex.capability.playcontract.logic

/** A playing slot of a page that the player monitor may suspend when another one starts. */
interface LogicPlayer {
    fun isSuspend(): Boolean

    fun suspend()
}
