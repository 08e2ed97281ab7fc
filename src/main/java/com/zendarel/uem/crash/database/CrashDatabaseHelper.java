/*
 * Creates and upgrades an SQLite schema of three tables that share the same columns: an
 * autoincrement id, a required integer type, a text data field and a timestamp. onCreate builds
 * all three tables on a new database. onUpgrade brings an older schema up to version 3 by falling
 * through version cases, so each step adds only the tables that an older schema lacks. Each
 * statement goes through the instrumentation wrapper when db is a SQLiteDatabase and through plain
 * execSQL otherwise.
 */
package com.zendarel.uem.crash.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 数据库创建类
 * 
 */
@NBSInstrumented
public final class CrashDatabaseHelper extends SQLiteOpenHelper
{

    /**
     * 数据库版本号
     */
    private static final int VERSION = 3;

    /**
     * The factory argument is null and VERSION is 3. SQLiteOpenHelper compares the stored version
     * with 3 to choose between onCreate, onUpgrade or neither.
     */
    public CrashDatabaseHelper(Context context, String databaseName)
    {
        super(context, databaseName, null, VERSION);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.
     * SQLiteDatabase)
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The parameter is declared as SQLiteDatabase, so any non-null db takes the instrumented
        // branch. IF NOT EXISTS lets a statement run against an existing table without error.
        if(db instanceof SQLiteDatabase){
        	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
        } else {
        	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
        }
        if(db instanceof SQLiteDatabase){
        	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_nps_page_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");	
        } else {
        	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_nps_page_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");	
        }
        if(db instanceof SQLiteDatabase){
        	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_nps_event_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
        } else {
        	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_nps_event_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite
     * .SQLiteDatabase, int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // The cases fall through. From version 1 both cases run, and from version 2 only case 2
        // runs. Any other old version, such as 3, reaches default and changes nothing. newVersion
        // is not read.
        switch (oldVersion)
        {
        case 1:
            if(db instanceof SQLiteDatabase){
            	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
            } else {
            	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
            }
            // 版本1继续执行版本2的升级
        case 2:
        	// Case 2 creates the two tables that onCreate adds after tab_data. An upgrade from
        	// version 2 then ends with the same three tables as a fresh install.
        	if(db instanceof SQLiteDatabase){
            	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_nps_page_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");	
            } else {
            	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_nps_page_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
            }
        	if(db instanceof SQLiteDatabase){
            	NBSSQLiteInstrumentation.execSQL(db, "CREATE TABLE  IF NOT EXISTS tab_nps_event_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");	
            } else {
            	db.execSQL("CREATE TABLE  IF NOT EXISTS tab_nps_event_data (id INTEGER PRIMARY KEY AUTOINCREMENT,type  INTEGER NOT NULL,data  TEXT,time TIMESTAMP);");
            }
            // This break ends the 1-to-3 and 2-to-3 paths after both tables exist. Without it,
            // control would fall into default, which does nothing anyway.
            break;
        default:
            break;
        }
    }

}
