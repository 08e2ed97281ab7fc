package com.valrerex.capability.playermonitor

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * The player monitor while it is on (PlayerMonitor.attach): a foreground service whose
 * notification shows how many players the monitor follows and how many of them hold a player.
 */
class PlayerMonitorService : Service(), PlayerMonitor.Callback {

    override fun onCreate() {
        super.onCreate()
        PlayerMonitor.addCallback(this)
        startForeground(NOTIFICATION_ID, notification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun playerInstanceCountChanged() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification())
    }

    override fun onDestroy() {
        PlayerMonitor.removeCallback(this)
        stopForeground(true)
        super.onDestroy()
    }

    private fun notification(): Notification {
        val text = "播放器 ${PlayerMonitor.getPlayerCount()} 个，活跃 ${PlayerMonitor.getActivePlayerCount()} 个"
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "播放器监控", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(this)
        }
        return builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("播放器监控").setContentText(text).build()
    }

    companion object {
        private const val NOTIFICATION_ID = 0x504d
        private const val CHANNEL = "player_monitor"
    }
}
