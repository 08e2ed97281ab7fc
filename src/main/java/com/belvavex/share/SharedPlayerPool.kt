package com.belvavex.share

import android.view.View
import com.belvavex.interfaces.MGUMediaPlayer

/**
 * Players that one page shares with others: a page shares its player under an id; another page
 * borrows it (the owner is told and lets go) and gives it back (the owner takes it again).
 */
object SharedPlayerPool {
    interface PlayerProviderCallback {
        fun onPlayerBorrowed()

        fun onPlayerGivenBack(player: MGUMediaPlayer)
    }

    private class Entry(val player: MGUMediaPlayer, val owner: PlayerProviderCallback, var borrowed: Boolean = false)

    private val entries = LinkedHashMap<String, Entry>()

    /** Shares [player]; the id to borrow it by. Sharing it again gives the same id. */
    @Synchronized
    fun sharePlayer(player: MGUMediaPlayer, callback: PlayerProviderCallback): String {
        entries.entries.firstOrNull { it.value.player === player }?.let { return it.key }
        val id = "shared_" + player.playerId.ifBlank { System.identityHashCode(player).toString() }
        entries[id] = Entry(player, callback)
        return id
    }

    /** The player shared under [id], taken from its owner; null when none or already lent. */
    @Synchronized
    fun borrowPlayer(id: String): MGUMediaPlayer? {
        val entry = entries[id]?.takeIf { !it.borrowed } ?: return null
        entry.borrowed = true
        entry.owner.onPlayerBorrowed()
        return entry.player
    }

    /** A borrowed player goes back to its owner. */
    @Synchronized
    fun giveBackPlayer(player: MGUMediaPlayer) {
        val entry = entries.values.firstOrNull { it.player === player && it.borrowed } ?: return
        entry.borrowed = false
        entry.owner.onPlayerGivenBack(player)
    }

    /** Whether the player that draws into [view] is lent out. */
    @Synchronized
    fun isLent(view: View): Boolean = entries.values.any { it.borrowed && it.player.view() === view }

    /** The owner no longer shares [player]. */
    @Synchronized
    fun stopSharePlayer(player: MGUMediaPlayer) {
        entries.values.removeAll { it.player === player }
    }
}
