package com.selrario.szyapp.ui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selrario.szyapp.App;

/**
 * Single shared handle on the app database, opened writable once when the class loads, which needs
 * the App instance to exist by then.
 */
public class DbUtils {
    private static DbUtils mInstance;

    private SQLiteDatabase mSQLiteDatabase;

    static {
        mInstance = new DbUtils();
    }

    private DbUtils() {
        SQLiteDatabaseHelper sqLiteDatabaseHelper = new SQLiteDatabaseHelper(App.getInstance());
        mSQLiteDatabase  =sqLiteDatabaseHelper.getWritableDatabase();
    }

    public static DbUtils getmInstance() {
        return mInstance;
    }

    /**
     * 某个表添加数据
     * @param tabName 表名
     * @param values 数据
     */
    public void insert(String tabName, ContentValues values) {

        mSQLiteDatabase.insert(tabName, null, values);
    }

    /**
     * 某个表条件删除
     * @param tabName 表名
     * @param whereClause where
     * @param whereArgs where值
     */
    public void delete(String tabName, String whereClause, String[] whereArgs) {
        mSQLiteDatabase.delete(tabName, whereClause, whereArgs);
    }

    /**
     *  修改某个表数据
     * @param tabName 表名
     * @param values 值
     * @param whereClause where
     * @param whereArgs where值
     */
    public void update(String tabName, ContentValues values, String whereClause, String[] whereArgs) {
        mSQLiteDatabase.update(tabName, values, whereClause, whereArgs);
    }

    /**
     * 根据cid和kid查对应结果已阅读数
     *
     * @param cid
     * @param kid
     * @return 阅读数
     */
    public int getViewedCount(String cid, String kid) {
        // Only the first matching row counts; the stored text must parse as an integer, or
        // parseInt throws.
        Cursor cursor = mSQLiteDatabase.query(SQLiteDatabaseHelper.XINZHIDOT_TABLE_NAME, new String[]{"viewed"}, "kid=? and cid=?", new String[]{kid, cid},
                null, null, null, null);
        String viewed = null;
        int count = 0;

        if (cursor != null) {
            if (cursor.moveToNext()) {
                viewed = cursor.getString(cursor.getColumnIndex("viewed"));
                count =Integer.parseInt(viewed);
            }
        }

        // Gives 0 when no row matches kid and cid.
        return count;
    }

    /**
     * 搜索历史记录
     * @return 查询数据
     */
    public Cursor queryAllHistory() {
        // Newest entries come first because ids autoincrement. The caller owns the returned cursor
        // and must close it.
        return mSQLiteDatabase.query(SQLiteDatabaseHelper.SEARCH_HISTORY_TABLE_NAME, null, null,
                null, null, null, "id desc", null);
    }

    /**
     * 搜索历史表里是否已含有该搜索词
     * @param searchText
     * @return
     */
    public boolean queryHasHistory(String searchText) {
        // Only whether some row exists is used; the cursor is left unclosed here.
        Cursor cursor = mSQLiteDatabase.query(SQLiteDatabaseHelper.SEARCH_HISTORY_TABLE_NAME, null, "searchText=? ", new String[]{searchText}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 浏览器历史记录里是否含有该文章
     * @param aid
     * @return
     */
    public boolean queryHasAid(String aid) {
        Cursor cursor = mSQLiteDatabase.query(SQLiteDatabaseHelper.BROWSER_HISTORY_TABLE_NAME, null, "aid=? ", new String[]{aid}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            return true;
        }
        return false;
    }
}
