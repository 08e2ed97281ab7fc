package com.valrerex.capability.playcorebusiness.resolver

import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource

/**
 * A player view's resolvers: the MediaSourcePreparers change the source, the first
 * MediaSourceResolver that knows it makes the item, then every other resolver works on the item;
 * each kind in the order they were added.
 */
class ResolversProvider {
    private val resolvers = mutableListOf<AbsResolver<*, *>>()

    fun addResolver(resolver: AbsResolver<*, *>) {
        if (resolver !in resolvers) resolvers += resolver
    }

    fun resolve(source: MediaSource, callback: AbsResolver.Callback<MediaItem>) =
        prepare(resolvers.filterIsInstance<MediaSourcePreparer>(), 0, source, callback)

    private fun prepare(preparers: List<MediaSourcePreparer>, index: Int, source: MediaSource, callback: AbsResolver.Callback<MediaItem>) {
        if (index < preparers.size) {
            preparers[index].resolve(source, object : AbsResolver.Callback<MediaSource> {
                override fun onResolved(output: MediaSource) = prepare(preparers, index + 1, output, callback)
                override fun onError(code: Int, message: String) = callback.onError(code, message)
            })
            return
        }
        val first = resolvers.filterIsInstance<MediaSourceResolver>().firstOrNull { it.canResolve(source) }
        if (first == null) {
            callback.onError(ERROR_NO_RESOLVER, "no resolver for ${source.mediaDesc}")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val steps = resolvers.filter { it !is MediaSourceResolver && it !is MediaSourcePreparer } as List<AbsResolver<MediaItem, MediaItem>>
        first.resolve(source, object : AbsResolver.Callback<MediaItem> {
            override fun onResolved(output: MediaItem) = next(steps, 0, output, callback)
            override fun onError(code: Int, message: String) = callback.onError(code, message)
        })
    }

    private fun next(steps: List<AbsResolver<MediaItem, MediaItem>>, index: Int, item: MediaItem, callback: AbsResolver.Callback<MediaItem>) {
        if (index == steps.size) {
            callback.onResolved(item)
            return
        }
        steps[index].resolve(item, object : AbsResolver.Callback<MediaItem> {
            override fun onResolved(output: MediaItem) = next(steps, index + 1, output, callback)
            override fun onError(code: Int, message: String) = callback.onError(code, message)
        })
    }

    companion object {
        const val ERROR_NO_RESOLVER = 2001
    }
}
