/*
 * Wraps one SQLite database file, named at construction, and gives subclasses generic insert,
 * update, delete and query helpers for tables keyed by an integer id column. Subclasses supply the
 * two-way mapping between a row and a T: insert and update call obtainContentValues, and every
 * query calls obtainDBObject for each row it reads. open must succeed before the other helpers
 * run, because they use mDatabase directly. The database operations synchronize on the instance,
 * which serializes calls against the shared handle.
 */
package com.zendarel.utils.download.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;

/**
 * Base class for a single SQLite database with generic table operations.
 */
@NBSInstrumented
public abstract class CommonDatabase<T> {
    /**
     * Null until open succeeds, and the only handle every helper below reads.
     */
    protected SQLiteDatabase mDatabase;
    protected Context mContext;
    protected String mDatabaseName;

    /**
     * Padded fragments for building CREATE TABLE text by concatenation, e.g. SQL_CREATE + name +
     * SQL_LEFT_KUO + COLUMN_ID + SQL_INTEGERID + SQL_RIGHT_KUO; the surrounding spaces keep
     * adjacent pieces from running together.
     */
    public static final String SQL_CREATE = " CREATE TABLE IF NOT EXISTS ";

    public static final String SQL_INTEGERID = " INTEGER DEFAULT \'1\' PRIMARY KEY AUTOINCREMENT ";

    public static final String SQL_TEXT = " TEXT ";

    public static final String SQL_LEFT_KUO = " ( ";

    public static final String SQL_RIGHT_KUO = " ) ";

    public static final String SQL_SEP = " , ";

    /**
     * Key column on which the id-based delete, update and queryById build their where clauses.
     */
    public final static String COLUMN_ID = "id";

    private static final String TAG = "CommonDatabase";


    public CommonDatabase(Context context, String DbName) {
        mContext = context;
        mDatabaseName = DbName;
    }


    /**
     * Returns true at once if the handle is already open, so it is cheap to call before every
     * operation. Otherwise it opens or creates the named file in app-private storage using the
     * given context, not mContext. A null context or a SQLiteException leaves the field unchanged
     * and returns false.
     */
    protected synchronized boolean open(Context context) {
        if ((mDatabase != null) && (mDatabase.isOpen())) {
            return true;
        }

        if (context != null) {
            try {
                mDatabase = context.openOrCreateDatabase(mDatabaseName,
                        Context.MODE_PRIVATE, null);
            } catch (SQLiteException e) {
                CatchLog.sendLog(1, TAG + e.getMessage(), null);
                return false;
            }

            return true;
        }

        return false;
    }


    /**
     * close database, should call this when database operations finished.
     */
    public synchronized void close() {
        // Only closes an open handle, so a second call does nothing. The field keeps the closed
        // object, so the next open sees isOpen false and reopens the file.
        if ((mDatabase != null) && mDatabase.isOpen()) {
            mDatabase.close();
        }
    }

    /**
     * delete item via database ID
     *
     * @param dbId {@link #COLUMN_ID} in database
     * @return {@code int}
     */
    protected synchronized int delete(long dbId,
                                      String tableName) {
        // Builds the clause by concatenation with nothing to bind, e.g. dbId 42 gives "id=42".
        return delete(COLUMN_ID + "=" + dbId, null, tableName);
    }

    /**
     * Returns the number of rows SQLite reports as removed; a null where removes every row of the
     * table.
     */
    protected synchronized int delete(String where, String[] whereArgs,
                                      String tableName) {
        int count = 0;
        // With an opened handle the field is a SQLiteDatabase, so the call goes through
        // NBSSQLiteInstrumentation.
        if (!(mDatabase instanceof SQLiteDatabase)) {
            count = mDatabase.delete(tableName, where, whereArgs);
        }else{
            count = NBSSQLiteInstrumentation.delete(mDatabase, tableName, where, whereArgs);
        }
        return count;
    }

    /**
     * Passes no where clause, so every row is removed while the table remains; the count is logged
     * before it is returned.
     */
    protected synchronized int deleteAll(String tableName) {
        int count = 0;
        if (!(mDatabase instanceof SQLiteDatabase)) {
            count = mDatabase.delete(tableName, null, null);
        }else{
            count = NBSSQLiteInstrumentation.delete(mDatabase, tableName, null, null);
        }
        Logger.d_dev(TAG, "删除结果：" + count);
        return count;
    }


    /**
     * Closes a handle still left open when the instance is garbage collected.
     */
    @Override
    protected void finalize() throws Throwable {
        // Make certain the database is closed right now
        close();
        // Let the system deal with the actual resource
        super.finalize();
    }

    /**
     * Runs the statement exactly as given; with CREATE TABLE IF NOT EXISTS it is harmless to
     * repeat. Returns false without touching SQLite when the handle is not open, and false when
     * execSQL throws SQLiteException.
     */
    protected synchronized boolean createTable(String sql) {
        boolean bOk = true;
        if (!(mDatabase != null && mDatabase.isOpen())) {
            return false;
        }
        try {
            if (!(mDatabase instanceof SQLiteDatabase)) {
                mDatabase.execSQL(sql);
            }else{
                NBSSQLiteInstrumentation.execSQL(mDatabase, sql);
            }
        } catch (SQLiteException e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
            bOk = false;
        }
        return bOk;
    }


    /**
     * Returns the new row id, or -1 either when SQLite reports failure or when obtainContentValues
     * gives null for the object.
     */
    protected synchronized long insert(T valueObject,
                                       String tableName) {
        final ContentValues cv = obtainContentValues(valueObject);
        if (cv != null) {
            long ret = 0;
            if (!(mDatabase instanceof SQLiteDatabase)) {
                ret = mDatabase.insert(tableName, null, cv);
            }else{
                ret = NBSSQLiteInstrumentation.insert(mDatabase, tableName, null, cv);
            }
            if(ret == -1){
                Logger.d_dev(TAG,  "插入失败："+ret);
            }else{
                Logger.d_dev(TAG,  "插入成功："+ret);
            }
            return ret;
        }

        return -1;
    }

    /**
     * update items via the item
     *
     * @param newValueObject the new values
     * @param dbId           {@link #COLUMN_ID} in database
     * @return {@code int} the amount of the item updated
     */
    protected synchronized int update(T newValueObject, long dbId,
                                      String tableName) {
        // Uses the same id clause as delete, e.g. dbId 7 updates the row where id=7.
        return update(newValueObject,
                CommonDatabase.COLUMN_ID + "=" + dbId, null, tableName);
    }

    /**
     * Returns the number of rows changed, or -1 when obtainContentValues gives null, which keeps a
     * mapping failure distinct from a clause that matched nothing (0).
     */
    protected synchronized int update(T newValueObject,
                                      String where, String[] whereArgs, String tableName) {
        final ContentValues cv = obtainContentValues(newValueObject);
        int count = -1;

        if (cv != null) {
            if (!(mDatabase instanceof SQLiteDatabase)) {
                count = mDatabase.update(tableName, cv, where,
                        whereArgs);
            }else{
                count = NBSSQLiteInstrumentation.update(mDatabase, tableName, cv, where, whereArgs);
            }
        }

        return count;
    }

    /**
     * query all items
     *
     * @return {@code ArrayList<T>} the array list
     */
    protected synchronized ArrayList<T> queryAll(String tableName) {
        return query(null, null, tableName);
    }


    /**
     * Maps every row through obtainDBObject and drops rows that map to null. Returns null rather
     * than an empty list when nothing matches or no cursor comes back, so callers must check for
     * null. If every row maps to null, the result is an empty list.
     */
    protected synchronized ArrayList<T> query(String where,
                                              String[] whereArgs, String tableName) {
        Cursor cursor = null;
        if (!(mDatabase instanceof SQLiteDatabase)) {
            cursor = mDatabase.query(tableName, null, where,
                    whereArgs, null, null, null);
        }else{
            cursor = NBSSQLiteInstrumentation.query(mDatabase, tableName, null, where, whereArgs, null, null, null);
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            final ArrayList<T> arrays = new ArrayList<T>();

            do {
                final T co = obtainDBObject(cursor);

                if (co != null) {
                    arrays.add(co);
                }
            } while (cursor.moveToNext());

            cursor.close();
            return arrays;
        }

        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    /**
     * query item by database ID
     *
     * @param dbId db {@link #COLUMN_ID}
     * @return {@code T} specific item
     */
    protected synchronized T queryById(long dbId, String tableName) {
        // Maps only the first matching row. A null mapping comes back as null, the same result as
        // no match.
        Cursor cursor = null;
        String where = COLUMN_ID + "=" + dbId;
        if (!(mDatabase instanceof SQLiteDatabase)) {
            cursor = mDatabase.query(tableName, null, where, null,
                    null, null, null);
        }else{
            cursor = NBSSQLiteInstrumentation.query(mDatabase, tableName, null, where, null, null, null, null);
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            final T cvo = obtainDBObject(cursor);
            cursor.close();

            return cvo;
        }

        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    /**
     * Reads rows in orderBy order and stops after recentDownloadedCnt non-null objects; with a
     * count of 3 and 5 rows, the first 3 come back. The counter is checked only after an add, so a
     * count of 0 or less still returns one object. No matching rows gives null.
     */
    protected synchronized ArrayList<T> queryByCnt(String tableName,
                                                   int recentDownloadedCnt, String orderBy) {
        Cursor cursor = null;
        if (!(mDatabase instanceof SQLiteDatabase)) {
            cursor = mDatabase.query(tableName, null, null, null,
                    null, null, orderBy);
        }else{
            cursor = NBSSQLiteInstrumentation.query(mDatabase, tableName, null, null, null, null, null, orderBy);
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            final ArrayList<T> arrays = new ArrayList<T>();
            int nCnt = recentDownloadedCnt;

            do {
                final T co = obtainDBObject(cursor);

                if (co != null) {
                    arrays.add(co);

                    --nCnt;

                    if (nCnt <= 0) {
                        break;
                    }
                }
            } while (cursor.moveToNext());

            cursor.close();

            return arrays;
        }

        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    /**
     * obtain {@link android.content.ContentValues} for db operation
     *
     * @param object the object
     * @return {@link android.content.ContentValues}
     */
    protected abstract ContentValues obtainContentValues(T object);

    /**
     * obtain object from database cursor
     *
     * @param c the cursor
     * @return {@code T} specific object
     */
    protected abstract T obtainDBObject(Cursor c);
}
