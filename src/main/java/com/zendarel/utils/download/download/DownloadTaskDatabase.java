/*
 * Stores download tasks as rows of the DownloadTask6 table in donwload_task.db and maps them to
 * and from DownloadInfo. The constructor opens the file and creates the table if it is absent.
 * Every public method calls open first, which reopens the handle after a close, and then delegates
 * to the CommonDatabase helpers with this table's name. obtainContentValues writes every column
 * except id, and obtainDBObject reads every column back, turning 0/1 integers into booleans.
 */
package com.zendarel.utils.download.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;

/**
 * 将下载任务信息存进 donwload_task.db
 */
@NBSInstrumented
public class DownloadTaskDatabase extends CommonDatabase<DownloadInfo> {

    /**
     * Table name passed to every helper; it must match the name inside CREATE_TABLE.
     */
    private static final String TABLE_NAME = "DownloadTask6";

    private static final String DATABASE_NAME = "donwload_task.db";

    /**
     * Column names here must match the keys in obtainContentValues and obtainDBObject, because
     * getColumnIndexOrThrow throws IllegalArgumentException for a missing column. IF NOT EXISTS
     * leaves an existing table with its old columns, so adding a column here alone does not change
     * it.
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS DownloadTask6 ( id INTEGER DEFAULT '1' PRIMARY KEY AUTOINCREMENT, type INTEGER, url TEXT NOT NULL, title TEXT, retry_cnt INTEGER, view INTEGER, specified_path TEXT, file_path TEXT, mime_type TEXT, status INTEGER, error_code INTEGER, total_length INTEGER, current_length INTEGER, visibility INTEGER, foreground INTEGER, delete_db INTEGER, cover INTEGER, range INTEGER, etag TEXT, additional_info TEXT, fsname TEXT, post_data BLOB)";

    /**
     * Opens the file and creates the table at once, ignoring both results; if open fails,
     * createTable finds no open handle and returns false.
     */
    public DownloadTaskDatabase(Context context) {
        super(context, DownloadTaskDatabase.DATABASE_NAME);
        open(context);
        createTable(DownloadTaskDatabase.CREATE_TABLE);
    }

    /**
     * query item by URL
     *
     * @param url the url column in database
     * @return {@code DownloadInfo} download task info
     */
    public synchronized DownloadInfo queryByUrl(String url) {
        // Reopens the handle if close was called; every public method here starts the same way.
        open(mContext);

        Cursor cursor = null;
        DownloadInfo downloadInfo = null;
        // The url is bound as an argument rather than concatenated, so quotes inside it cannot
        // break the clause.
        String where = "url=?";
        String[] whereArgs = new String[] {
                url
        };
        if (!(mDatabase instanceof SQLiteDatabase)) {
            cursor = mDatabase.query(TABLE_NAME, null, where, whereArgs, null, null, null);
        }else{
            cursor = NBSSQLiteInstrumentation.query(mDatabase, TABLE_NAME, null, where, whereArgs, null, null, null);
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            // Keeps the first row that maps to a non-null object. No ORDER BY is given, so when
            // several rows share a url, SQLite decides which one wins.
            do {
                downloadInfo = obtainDBObject(cursor);
            } while ((downloadInfo == null) && cursor.moveToNext());

            cursor.close();
            return downloadInfo;
        }

        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    /**
     * Same lookup as queryByUrl, keyed on the fsname column.
     */
    public synchronized DownloadInfo queryByFsName(String fsName) {
        open(mContext);

        Cursor cursor = null;
        DownloadInfo downloadInfo = null;
        String where = "fsname=?";
        String[] whereArgs = new String[] {
                fsName
        };
        if (!(mDatabase instanceof SQLiteDatabase)) {
            cursor = mDatabase.query(TABLE_NAME, null, where, whereArgs, null, null, null);
        }else{
            cursor = NBSSQLiteInstrumentation.query(mDatabase, TABLE_NAME, null, where, whereArgs, null, null, null);
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            do {
                downloadInfo = obtainDBObject(cursor);
            } while ((downloadInfo == null) && cursor.moveToNext());

            cursor.close();
            return downloadInfo;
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
     * @return {@code DownloadInfo} download task info
     */
    public synchronized DownloadInfo queryById(long dbId) {
        open(mContext);
        return queryById(dbId, TABLE_NAME);
    }

    public synchronized ArrayList<DownloadInfo> queryAll() {
        open(mContext);
        return queryAll(TABLE_NAME);
    }

    /**
     * Matches the row by downloadInfo.mId, e.g. mId 7 updates the row with id=7. The count is 0
     * when no row has that id.
     */
    public synchronized int update(DownloadInfo downloadInfo) {
        open(mContext);
        return update(downloadInfo, downloadInfo.mId, TABLE_NAME);
    }

    public synchronized int delete(long id) {
        open(mContext);
        return delete(id, TABLE_NAME);
    }

    /**
     * Removes every task row but keeps the table.
     */
    public synchronized int deleteAll() {
        open(mContext);
        return deleteAll(TABLE_NAME);
    }

    /**
     * Returns the new row id from SQLite, or -1 on failure. The id is not written back into
     * downloadInfo, so callers that need it must use the return value.
     */
    public synchronized long insert(DownloadInfo downloadInfo) {
        open(mContext);
        return insert(downloadInfo, TABLE_NAME);
    }

    @Override
    protected ContentValues obtainContentValues(DownloadInfo downloadInfo) {
        // Puts every column except id, which AUTOINCREMENT assigns on insert. As a result, update
        // rewrites every column of the row, not only the ones that changed.
        if (downloadInfo != null) {
            final ContentValues cv = new ContentValues();

            cv.put("type", downloadInfo.mType);
            cv.put("url", downloadInfo.mUrl);
            cv.put("post_data", downloadInfo.mPostData);
            cv.put("file_path", downloadInfo.mFilePath);
            cv.put("specified_path", downloadInfo.mSpecifiedPath);
            cv.put("mime_type", downloadInfo.mMimeType);
            cv.put("status", downloadInfo.mStatus);
            cv.put("error_code", downloadInfo.mErrorCode);
            cv.put("total_length", downloadInfo.mTotalBytes);
            cv.put("current_length", downloadInfo.mCurrentBytes);
            cv.put("visibility", downloadInfo.mVisibility);
            cv.put("etag", downloadInfo.mETag);
            cv.put("title", downloadInfo.mTitle);
            cv.put("view", downloadInfo.mViewFlag);
            cv.put("range", downloadInfo.mRange);
            cv.put("delete_db", downloadInfo.mDeleteDB);
            cv.put("retry_cnt", downloadInfo.mRetryCnt);
            cv.put("additional_info", downloadInfo.mRedirectUrl);
            cv.put("delete_db", downloadInfo.mDeleteDB);
            cv.put("cover", downloadInfo.mCover);
            cv.put("foreground", downloadInfo.mForeground);
            cv.put("foreground", downloadInfo.mForeground);
            cv.put("specified_path", downloadInfo.mSpecifiedPath);
            cv.put("fsname", downloadInfo.mFSName);
            return cv;
        }

        return null;
    }

    @Override
    protected DownloadInfo obtainDBObject(Cursor cursor) {
        DownloadInfo downloadInfo = null;
        // Reads all 22 columns of the current row; each of the six flag columns becomes true only
        // when the stored integer is exactly 1. The argument order must match the DownloadInfo
        // constructor, since many neighbouring parameters share a type and a swap would still
        // compile.
        if (cursor != null) {
            downloadInfo = new DownloadInfo(
                    cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                    cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("file_path")),
                    cursor.getString(cursor.getColumnIndexOrThrow("specified_path")),
                    cursor.getString(cursor.getColumnIndexOrThrow("mime_type")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("error_code")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("total_length")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("current_length")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("visibility")) == 1,
                    cursor.getString(cursor.getColumnIndexOrThrow("etag")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("retry_cnt")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("foreground")) == 1,
                    cursor.getInt(cursor.getColumnIndexOrThrow("view")) == 1,
                    cursor.getInt(cursor.getColumnIndexOrThrow("range")) == 1,
                    cursor.getInt(cursor.getColumnIndexOrThrow("cover")) == 1,
                    cursor.getInt(cursor.getColumnIndexOrThrow("delete_db")) == 1,
                    cursor.getString(cursor.getColumnIndexOrThrow("additional_info")),
                    cursor.getBlob(cursor.getColumnIndexOrThrow("post_data")),
                    cursor.getString(cursor.getColumnIndexOrThrow("fsname")));
        }

        // Null only when the cursor itself is null.
        return downloadInfo;
    }
}
