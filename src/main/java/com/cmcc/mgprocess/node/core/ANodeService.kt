package com.cmcc.mgprocess.node.core

import androidx.lifecycle.LifecycleOwner

/**
 * The work of a process's nodes. A service binds its nodes, each with a handler of its own
 * reports, and reports through them; every report goes to its handler, then to the route that
 * the process (the delegate) holds for the node's class. T is the item model the process works on.
 */
abstract class ANodeService<T> {

    lateinit var delegate: NodeDelegate

    /** A value that the service keeps between its steps; null until it keeps one. */
    var store: Any? = null

    private val handlers = HashMap<ANode, (NodeResult) -> Unit>()

    val liveEvent: LiveEvent get() = delegate.liveEvent

    /** The process's shared values (ProcessPolicy and the like), by name. */
    val iPlayRepository: MutableMap<String, Any?> get() = delegate.iPlayRepository

    /** Binds the service's nodes; called once when the service joins its process. */
    abstract fun bindNodes()

    open fun registerNodeLiveEvent() {}

    open fun onResume() {}

    open fun onDestroy() {}

    fun <N : ANode> bind(node: N, handler: (NodeResult) -> Unit) {
        handlers[node] = handler
    }

    fun lifecycleOwner(): LifecycleOwner = delegate.lifecycleOwner()

    @Suppress("UNCHECKED_CAST")
    fun getVideoItemModel(): T = delegate.videoItemModel as T

    fun doEvent(node: ANode, code: Int, data: Any?) = report(NodeResult(node, NodeResult.Kind.EVENT, code, data, null))

    fun doEnd(node: ANode, code: Int, data: Any?) = report(NodeResult(node, NodeResult.Kind.END, code, data, null))

    fun doError(node: ANode, code: Int, data: Any?, extra: Any?) =
        report(NodeResult(node, NodeResult.Kind.ERROR, code, data, extra))

    private fun report(result: NodeResult) {
        handlers[result.node]?.invoke(result)
        delegate.dispatch(result)
    }
}
