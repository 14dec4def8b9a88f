package com.selrario.szyapp.ui.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrario.szyapp.App;

/**
 * The app's cache of the inquisitive page's news: one row per cached page in the table hqxCache.
 */
public class AppManager {

    private static AppManager instance;

    private final SQLiteDatabase db;

    private AppManager(Context context) {
        // onCreate runs only when the file doesn't exist yet, so a column change here doesn't
        // reach a cache already on the device.
        db = new SQLiteOpenHelper(context, "hqxCache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE hqxCache (id integer primary key autoincrement, content blob, "
                        + "maxTime varchar(20), minTime varchar(20), old_pub_dtime varchar(20), size integer)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * Static synchronized locks AppManager.class, the same lock exitApp takes, so closing and
     * reopening never interleave with creation.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager(App.getInstance());
        }
        return instance;
    }

    public void insert(String table, ContentValues values) {
        db.insert(table, null, values);
    }

    /**
     * The first limit rows, in the order they were stored; the caller closes the cursor.
     */
    public Cursor query(String table, String limit) {
        // Ordered by the autoincrement id. limit is SQL LIMIT text, such as "10"; null returns
        // every row.
        return db.query(table, null, null, null, null, null, "id", limit);
    }

    public void delete(String table, String whereClause, String[] whereArgs) {
        db.delete(table, whereClause, whereArgs);
    }

    /**
     * Closes the cache before the app ends; the next getInstance opens it again.
     */
    public void exitApp() {
        synchronized (AppManager.class) {
            db.close();
            // Clearing instance makes the next getInstance open a new database.
            instance = null;
        }
    }
}
