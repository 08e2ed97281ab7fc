package com.cmcc.mgprocess.node.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A process's host: the page whose lifecycle and view models its services use, the item model
 * they work on, the live events and values they share, and the routes that take each node's
 * reports on, by the node's class. A service added here is bound, registered and told of the
 * page's resume and destroy.
 */
class NodeDelegate(private val host: ComponentActivity, val videoItemModel: Any) {

    val liveEvent = LiveEvent()

    val iPlayRepository: MutableMap<String, Any?> = HashMap()

    private val services = ArrayList<ANodeService<*>>()
    private val routes = HashMap<Class<*>, (NodeResult) -> Unit>()

    init {
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> services.forEach { it.onResume() }
                Lifecycle.Event.ON_DESTROY -> services.forEach { it.onDestroy() }
                else -> {}
            }
        })
    }

    fun lifecycleOwner(): LifecycleOwner = host

    fun viewModelStoreOwner(): ViewModelStoreOwner = host

    fun <S : ANodeService<*>> add(service: S): S {
        service.delegate = this
        services.add(service)
        service.bindNodes()
        service.registerNodeLiveEvent()
        return service
    }

    /** Where the reports of the nodes of [nodeClass] go; one route a class. */
    fun <N : ANode> route(nodeClass: Class<N>, route: (N, NodeResult) -> Unit) {
        routes[nodeClass] = { route(nodeClass.cast(it.node), it) }
    }

    internal fun dispatch(result: NodeResult) {
        routes[result.node.javaClass]?.invoke(result)
    }
}
