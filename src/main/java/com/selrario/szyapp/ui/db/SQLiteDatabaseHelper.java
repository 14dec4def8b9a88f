/*
 * Defines the local SQLite database and its three tables: xinZhiDot, searchHistory and
 * browserHistory. Each table is keyed by an autoincrement id. SQLiteOpenHelper calls onCreate only
 * when the database file doesn't exist yet, and onCreate builds all three tables. onUpgrade is
 * empty, so raising DATABASE_VERSION alone runs no migration on existing databases.
 */
package com.selrario.szyapp.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "xinZhiDatabase";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file. A higher value
     * calls onUpgrade instead of onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    //新知
    public static final String XINZHIDOT_TABLE_NAME = "xinZhiDot";
    /**
     * Every column is stored as text, and SQLite does not enforce the varchar lengths. The viewed
     * column is read back by DbUtils.getViewedCount through Integer.parseInt, so it must hold
     * digits.
     */
    private static final String XINZHIDOT_TABLE_CREATE =
            "CREATE TABLE " + XINZHIDOT_TABLE_NAME + " (" +
                    "id integer primary key autoincrement, " +
                    "cid varchar(10)," +
                    "kid varchar(10)," +
                    "logo varchar(100)," +
                    "name varchar(20)," +
                    "cname varchar(20)," +
                    "put_dtime varchar(50)," +
                    "top_time varchar(50)," +
                    "title varchar(100)," +
                    "tag varchar(10)," +
                    "viewed varchar(2)" + ");";

    //搜索历史记录表
    public static final String SEARCH_HISTORY_TABLE_NAME = "searchHistory";
    private static final String SEARCH_HISTORY_TABLE_CREATE =
            "CREATE TABLE " + SEARCH_HISTORY_TABLE_NAME + " (" +
                    "id integer primary key autoincrement, " +
                    "searchText varchar(10)" + ");";

    //浏览记录表
    public static final String BROWSER_HISTORY_TABLE_NAME = "browserHistory";
    private static final String BROWSER_HISTORY_TABLE_CREATE =
            "CREATE TABLE " + BROWSER_HISTORY_TABLE_NAME + " (" +
                    "id integer primary key autoincrement, " +
                    "aid varchar(10)" + ");";

    public SQLiteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three tables are created in this single first-open call. A table added to this list
        // later would not appear in a database that already exists.
        db.execSQL(XINZHIDOT_TABLE_CREATE);
        db.execSQL(SEARCH_HISTORY_TABLE_CREATE);
        db.execSQL(BROWSER_HISTORY_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
