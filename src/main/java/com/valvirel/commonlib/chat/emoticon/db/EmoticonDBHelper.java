/*
 * Keeps emoticons in one SQLite table. insertEmoticons writes a whole set in one transaction, and
 * queryAll reads every code and its content back in _id order into an ordered map, which
 * EmoticonHandler then holds in memory. Each code is UNIQUE, so writing a code a second time never
 * yields two rows for it.
 */
package com.valvirel.commonlib.chat.emoticon.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表情数据库: one row per emoticon, its code (e.g. "[微笑]") and the text shown for it, in the
 * order the sets were written.
 */
public class EmoticonDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "emoticons.db";
    private static final String TABLE = "emoticons";

    public EmoticonDBHelper(Context context) {
        // The application context is passed so the helper does not hold on to an activity; version
        // 1 with an empty onUpgrade means the schema is created once by onCreate.
        super(context.getApplicationContext(), DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on code is what lets insertWithOnConflict below detect an existing code.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, set_name TEXT, code TEXT UNIQUE, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A code already stored keeps its row and takes the new content.
     */
    public void insertEmoticons(String setName, String[][] emoticons) {
        SQLiteDatabase db = getWritableDatabase();
        // All rows of a set are committed together; an exception in the loop skips
        // setTransactionSuccessful, so endTransaction rolls the whole set back.
        db.beginTransaction();
        try {
            for (String[] emoticon : emoticons) {
                ContentValues values = new ContentValues();
                values.put("set_name", setName);
                // Each inner array needs at least two entries, {code, content}; a shorter one
                // throws ArrayIndexOutOfBoundsException and so aborts the set.
                values.put("code", emoticon[0]);
                values.put("content", emoticon[1]);
                // SQLite's REPLACE deletes the conflicting row and inserts a new one, so a
                // rewritten code gets a new _id and set_name and moves to the end of the queryAll
                // order.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * code -> content of every stored emoticon
     */
    public Map<String, String> queryAll() {
        Map<String, String> emoticons = new LinkedHashMap<>();
        // Ordering by _id together with the LinkedHashMap keeps insertion order;
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"code", "content"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                emoticons.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return emoticons;
    }
}
