package com.valrerex.capability.playermonitor

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valrerex.capability.playermonitor.gen.DaoSession
import com.valrerex.capability.playermonitor.gen.PlayTraceItemDao
import com.valrerex.capability.playermonitor.log.PlayTraceItem
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The play traces the monitor keeps (database player_monitor.db, table PLAY_TRACE_ITEM): one row
 * per start-up report of a playback, newest first when read.
 */
object PlayTraceStore {
    private const val DB_NAME = "player_monitor.db"
    private var session: DaoSession? = null

    @Synchronized
    private fun dao(context: Context): PlayTraceItemDao {
        session?.let { return it.playTraceItemDao }
        val helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = PlayTraceItemDao.createTable(StandardDatabase(db), true)

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val db = StandardDatabase(helper.writableDatabase)
        val configs = mapOf<Class<out org.greenrobot.greendao.AbstractDao<*, *>>, DaoConfig>(
            PlayTraceItemDao::class.java to DaoConfig(db, PlayTraceItemDao::class.java)
        )
        return DaoSession(db, IdentityScopeType.None, configs).also { session = it }.playTraceItemDao
    }

    /** Keeps one report (the keys the SQM reports carry) as a trace; its id is the player's and the time's. */
    fun record(context: Context, report: Map<String, String?>): PlayTraceItem {
        val now = System.currentTimeMillis()
        val item = PlayTraceItem(
            "${report["PlayerID"].orEmpty()}_$now", report["type"], report["contentId"] ?: report["ContentId"],
            report["mgdbId"], report["liveRoomId"], report["contentType"], report["sessionId"], report["url"],
            report["result"], report["getContentIdConsume"], report["playHistoryConsume"], report["playUrlConsume"],
            report["playerSDKConsume"], report["loadTime"], report["errorStage"], report["errorCode"],
            report["location"], report["lastLocation"], report["preloadHitStatus"], report["PlayerID"], now
        )
        dao(context).insertOrReplace(item)
        return item
    }

    fun traces(context: Context): List<PlayTraceItem> =
        dao(context).queryBuilder().orderDesc(PlayTraceItemDao.Properties.Timestamp).list()

    fun clear(context: Context) = dao(context).deleteAll()
}
