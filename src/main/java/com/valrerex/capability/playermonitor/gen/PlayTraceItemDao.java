/*
 * Maps PlayTraceItem objects to rows of the PLAY_TRACE_ITEM SQLite table through greenDAO, keyed
 * by a String id rather than the SQLite rowid. The Properties ordinals, the column order in
 * createTable, the 1-based parameter indices in both bindValues methods and the cursor offsets in
 * readKey and readEntity all describe the same 21 columns in the same order, so a column added or
 * moved in one place must be moved in all of them. Writes go entity → bindValues → statement, and
 * reads go cursor → readEntity → entity. Table DDL goes through the instrumentation helper when
 * the runtime database object is an android SQLiteDatabase, and through Database.execSQL
 * otherwise.
 */
package com.valrerex.capability.playermonitor.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.valrerex.capability.playermonitor.log.PlayTraceItem;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO DAO for PlayTraceItem with a String key; the base AbstractDao calls the overridden
 * bind, read and key methods during inserts, updates and queries.
 */
@NBSInstrumented
public class PlayTraceItemDao extends AbstractDao<PlayTraceItem, String> {

    /**
     * Must equal the quoted table name used in createTable and dropTable, since queries build on
     * this constant while the DDL spells the name out literally.
     */
    public static final String TABLENAME = "PLAY_TRACE_ITEM";

    /**
     * Properties of entity PlayTraceItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column offset and is one less than the bind parameter index (1);
         * the true flag marks this as the primary key that getKey and readKey return.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinals 1 to 19 are nullable TEXT columns; each ordinal n is read at cursor offset+n
         * and bound at parameter n+1.
         */
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property ContentId = new Property(2, String.class, "contentId", false, "CONTENT_ID");
        public final static Property MgdbId = new Property(3, String.class, "mgdbId", false, "MGDB_ID");
        public final static Property LiveRoomId = new Property(4, String.class, "liveRoomId", false, "LIVE_ROOM_ID");
        public final static Property ContentType = new Property(5, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property SessionId = new Property(6, String.class, "sessionId", false, "SESSION_ID");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Result = new Property(8, String.class, "result", false, "RESULT");
        public final static Property GetContentIdConsume = new Property(9, String.class, "getContentIdConsume", false, "GET_CONTENT_ID_CONSUME");
        public final static Property PlayHistoryConsume = new Property(10, String.class, "playHistoryConsume", false, "PLAY_HISTORY_CONSUME");
        public final static Property PlayUrlConsume = new Property(11, String.class, "playUrlConsume", false, "PLAY_URL_CONSUME");
        /**
         * The column name is PLAYER_SDKCONSUME, with no underscore between SDK and CONSUME, and it
         * matches the DDL; hand-written SQL must use this exact spelling.
         */
        public final static Property PlayerSDKConsume = new Property(12, String.class, "playerSDKConsume", false, "PLAYER_SDKCONSUME");
        public final static Property LoadTime = new Property(13, String.class, "loadTime", false, "LOAD_TIME");
        public final static Property ErrorStage = new Property(14, String.class, "errorStage", false, "ERROR_STAGE");
        public final static Property ErrorCode = new Property(15, String.class, "errorCode", false, "ERROR_CODE");
        public final static Property Location = new Property(16, String.class, "location", false, "LOCATION");
        public final static Property LastLocation = new Property(17, String.class, "lastLocation", false, "LAST_LOCATION");
        public final static Property PreloadHitStatus = new Property(18, String.class, "preloadHitStatus", false, "PRELOAD_HIT_STATUS");
        public final static Property PlayerId = new Property(19, String.class, "playerId", false, "PLAYER_ID");
        /**
         * The only non-String property, backed by a primitive long and a NOT NULL INTEGER column,
         * so it never carries null on either side.
         */
        public final static Property Timestamp = new Property(20, long.class, "timestamp", false, "TIMESTAMP");
    }


    /**
     * Builds a DAO without a session; the DaoConfig supplies the database and the property
     * metadata.
     */
    public PlayTraceItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also attaches the owning DaoSession, which AbstractDao keeps for session-wide
     * operations.
     */
    public PlayTraceItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making CREATE TABLE
        // fail, e.g. when schema creation runs against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets the physical order that readEntity's offset+0 … offset+20 assumes
        // for full-row queries; ID is TEXT PRIMARY KEY NOT NULL, so a row with a null id cannot be
        // stored.
        String sql2 = "CREATE TABLE " + constraint + "\"PLAY_TRACE_ITEM\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"CONTENT_ID\" TEXT," + // 2: contentId
                "\"MGDB_ID\" TEXT," + // 3: mgdbId
                "\"LIVE_ROOM_ID\" TEXT," + // 4: liveRoomId
                "\"CONTENT_TYPE\" TEXT," + // 5: contentType
                "\"SESSION_ID\" TEXT," + // 6: sessionId
                "\"URL\" TEXT," + // 7: url
                "\"RESULT\" TEXT," + // 8: result
                "\"GET_CONTENT_ID_CONSUME\" TEXT," + // 9: getContentIdConsume
                "\"PLAY_HISTORY_CONSUME\" TEXT," + // 10: playHistoryConsume
                "\"PLAY_URL_CONSUME\" TEXT," + // 11: playUrlConsume
                "\"PLAYER_SDKCONSUME\" TEXT," + // 12: playerSDKConsume
                "\"LOAD_TIME\" TEXT," + // 13: loadTime
                "\"ERROR_STAGE\" TEXT," + // 14: errorStage
                "\"ERROR_CODE\" TEXT," + // 15: errorCode
                "\"LOCATION\" TEXT," + // 16: location
                "\"LAST_LOCATION\" TEXT," + // 17: lastLocation
                "\"PRELOAD_HIT_STATUS\" TEXT," + // 18: preloadHitStatus
                "\"PLAYER_ID\" TEXT," + // 19: playerId
                "\"TIMESTAMP\" INTEGER NOT NULL );"; // 20: timestamp
        // A plain SQLiteDatabase runs the statement through the instrumentation helper's execSQL;
        // any other Database implementation, such as a greenDAO wrapper, runs it directly.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql2);
        }else{
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql2);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error;
        // true turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_TRACE_ITEM\"";
        // Uses the same dispatch as createTable, so table creation and table removal go through
        // the same execution path.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        }else{
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayTraceItem entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first is what turns a skipped field into SQL NULL; without it, a url of
        // "x" bound for one entity would carry over to the next entity whose url is null.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and the NOT NULL primary key constraint then rejects
        // the insert; ids must be assigned before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each nullable String follows the same pattern: fetch, bind at ordinal+1 only when
        // non-null, and otherwise rely on the earlier clearBindings for NULL.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(3, contentId);
        }
 
        String mgdbId = entity.getMgdbId();
        if (mgdbId != null) {
            stmt.bindString(4, mgdbId);
        }
 
        String liveRoomId = entity.getLiveRoomId();
        if (liveRoomId != null) {
            stmt.bindString(5, liveRoomId);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(6, contentType);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(7, sessionId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(9, result);
        }
 
        String getContentIdConsume = entity.getGetContentIdConsume();
        if (getContentIdConsume != null) {
            stmt.bindString(10, getContentIdConsume);
        }
 
        String playHistoryConsume = entity.getPlayHistoryConsume();
        if (playHistoryConsume != null) {
            stmt.bindString(11, playHistoryConsume);
        }
 
        String playUrlConsume = entity.getPlayUrlConsume();
        if (playUrlConsume != null) {
            stmt.bindString(12, playUrlConsume);
        }
 
        // Parameter 13 corresponds to the PLAYER_SDKCONSUME column (ordinal 12).
        String playerSDKConsume = entity.getPlayerSDKConsume();
        if (playerSDKConsume != null) {
            stmt.bindString(13, playerSDKConsume);
        }
 
        String loadTime = entity.getLoadTime();
        if (loadTime != null) {
            stmt.bindString(14, loadTime);
        }
 
        String errorStage = entity.getErrorStage();
        if (errorStage != null) {
            stmt.bindString(15, errorStage);
        }
 
        String errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindString(16, errorCode);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
 
        String lastLocation = entity.getLastLocation();
        if (lastLocation != null) {
            stmt.bindString(18, lastLocation);
        }
 
        String preloadHitStatus = entity.getPreloadHitStatus();
        if (preloadHitStatus != null) {
            stmt.bindString(19, preloadHitStatus);
        }
 
        String playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindString(20, playerId);
        }
        // Timestamp is always bound, because a primitive long has no null case; an entity whose
        // timestamp was never set stores 0.
        stmt.bindLong(21, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayTraceItem entity) {
        // Clearing here keeps fields skipped for null from keeping values bound for a previous
        // entity, as in the other overload.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(3, contentId);
        }
 
        String mgdbId = entity.getMgdbId();
        if (mgdbId != null) {
            stmt.bindString(4, mgdbId);
        }
 
        String liveRoomId = entity.getLiveRoomId();
        if (liveRoomId != null) {
            stmt.bindString(5, liveRoomId);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(6, contentType);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(7, sessionId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(9, result);
        }
 
        String getContentIdConsume = entity.getGetContentIdConsume();
        if (getContentIdConsume != null) {
            stmt.bindString(10, getContentIdConsume);
        }
 
        String playHistoryConsume = entity.getPlayHistoryConsume();
        if (playHistoryConsume != null) {
            stmt.bindString(11, playHistoryConsume);
        }
 
        String playUrlConsume = entity.getPlayUrlConsume();
        if (playUrlConsume != null) {
            stmt.bindString(12, playUrlConsume);
        }
 
        String playerSDKConsume = entity.getPlayerSDKConsume();
        if (playerSDKConsume != null) {
            stmt.bindString(13, playerSDKConsume);
        }
 
        String loadTime = entity.getLoadTime();
        if (loadTime != null) {
            stmt.bindString(14, loadTime);
        }
 
        String errorStage = entity.getErrorStage();
        if (errorStage != null) {
            stmt.bindString(15, errorStage);
        }
 
        String errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindString(16, errorCode);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
 
        String lastLocation = entity.getLastLocation();
        if (lastLocation != null) {
            stmt.bindString(18, lastLocation);
        }
 
        String preloadHitStatus = entity.getPreloadHitStatus();
        if (preloadHitStatus != null) {
            stmt.bindString(19, preloadHitStatus);
        }
 
        String playerId = entity.getPlayerId();
        if (playerId != null) {
            stmt.bindString(20, playerId);
        }
        // Parameter 21 is the last placeholder; the count of 21 must match the number of columns
        // in the table.
        stmt.bindLong(21, entity.getTimestamp());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, e.g. 0 for a plain select, or
        // later when joined columns come first; the key is at offset+0, and a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PlayTraceItem readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order 0 to 20, so a reordering in PlayTraceItem's
        // constructor would silently put values in the wrong fields. String columns map SQL NULL
        // to Java null. Timestamp is read with getLong and no null check, which the NOT NULL
        // column allows.
        PlayTraceItem entity = new PlayTraceItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mgdbId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // liveRoomId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contentType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sessionId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // result
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // getContentIdConsume
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // playHistoryConsume
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // playUrlConsume
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // playerSDKConsume
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loadTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // errorStage
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // errorCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // location
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastLocation
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // preloadHitStatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // playerId
            cursor.getLong(offset + 20) // timestamp
        );
        // A fresh instance built from one cursor row; the caller decides whether it is cached in
        // the identity scope.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayTraceItem entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructor form,
        // so updates made elsewhere show up in objects already held by callers.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMgdbId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLiveRoomId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContentType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSessionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGetContentIdConsume(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayHistoryConsume(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPlayUrlConsume(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPlayerSDKConsume(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoadTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setErrorStage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setErrorCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastLocation(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPreloadHitStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // The null check keeps a NULL PLAYER_ID as null rather than whatever getString would
        // return for it.
        entity.setPlayerId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Uses getLong directly, matching the constructor path, so a refreshed timestamp is
        // exactly what the INTEGER column holds.
        entity.setTimestamp(cursor.getLong(offset + 20));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PlayTraceItem entity, long rowId) {
        // The rowId SQLite produces is ignored, because identity comes from the caller-supplied
        // String id; the id already in the entity is returned as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(PlayTraceItem entity) {
        // A null entity gives a null key instead of an exception, so callers can pass a possibly
        // absent entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayTraceItem entity) {
        // An entity counts as keyed whenever its id is non-null; an empty string still counts as a
        // key here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this entity, matched on the ID
        // column.
        return true;
    }
    
}
