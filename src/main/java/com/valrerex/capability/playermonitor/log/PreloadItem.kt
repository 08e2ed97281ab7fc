package com.valrerex.capability.playermonitor.log

/**
 * One play-URL preload of a group: its content, the cache answer (codes 1001–1010), the play URL
 * session, and when the request, the URL and the preload finished (ms). state: 0 failed, 1 done,
 * otherwise waiting.
 */
data class PreloadItem(
    val group: String?,
    val contentId: String?,
    val timestamp: Long,
    var scene: String? = null,
    var videoName: String? = null,
    var nodeId: String? = null,
    var cacheHit: String? = null,
    var playSession: String? = null,
    var startPosition: Long = 0,
    var reason: String? = null,
    var urlTimestamp: Long = 0,
    var preloadTimestamp: Long = 0,
    var state: Int = -1
)
