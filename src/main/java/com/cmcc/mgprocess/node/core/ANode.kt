package com.cmcc.mgprocess.node.core

import androidx.lifecycle.MutableLiveData

/**
 * A step of a process. The node's service works it and reports through it (ANodeService.doEvent,
 * doEnd, doError); the node carries the values that its reports hand on.
 */
abstract class ANode

/** One report of a node: an event on the way, its end, or an error, with its code and data. */
class NodeResult(val node: ANode, val kind: Kind, val code: Int, val data: Any?, val extra: Any?) {
    enum class Kind { EVENT, END, ERROR }
}

/** The messages that a process's services and its page share, one LiveData per name. */
class LiveEvent {
    private val messages = HashMap<String, MutableLiveData<Any?>>()

    fun msg(name: String): MutableLiveData<Any?> = messages.getOrPut(name) { MutableLiveData() }
}
