/*
 * Sets up and manages a Room database with one data table, t_history_read_record. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops and validates that table, then passes the
 * configuration to the configured open-helper factory. onOpen keeps the opened database and starts
 * the invalidation tracker before user callbacks run. clearAllTables empties the table off the
 * main thread, and historyReadRecordDao lazily builds one shared DAO.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Callback;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.RoomOpenHelper.Delegate;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room-generated implementation of AppDatabase; its table SQL must stay consistent with the
 * annotations on HistoryReadRecord.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first check in historyReadRecordDao sees a fully built DAO
   * published by another thread.
   */
  private volatile HistoryReadRecordDao _historyReadRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version, 1. The identity hash passed after the
    // delegate must equal the one inserted into room_master_table in createAllTables, or Room
    // treats the stored schema as changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key, history_scroll_offset is NOT NULL and history_time may be null;
        // validateMigration expects exactly these columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_history_read_record` (`id` INTEGER NOT NULL, `history_scroll_offset` INTEGER NOT NULL, `history_time` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id even if this runs again,
        // overwriting any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"edafe57c781fb6328dddeb64c950f8c0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `t_history_read_record`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are optional, and the null check lets a database built without any open
        // normally.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The tracker is set up before the user onOpen callbacks, so those callbacks run with
        // table-change tracking already in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table. In Column(name, type, notNull,
        // primaryKeyPosition), only id has position 1, and history_time is the one nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsTHistoryReadRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsTHistoryReadRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTHistoryReadRecord.put("history_scroll_offset", new TableInfo.Column("history_scroll_offset", "INTEGER", true, 0));
        _columnsTHistoryReadRecord.put("history_time", new TableInfo.Column("history_time", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHistoryReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHistoryReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHistoryReadRecord = new TableInfo("t_history_read_record", _columnsTHistoryReadRecord, _foreignKeysTHistoryReadRecord, _indicesTHistoryReadRecord);
        // Reads the live table's actual shape; any difference in columns, types, nullability, keys
        // or indices fails the comparison and throws, so a migration that leaves the table
        // different stops here.
        final TableInfo _existingTHistoryReadRecord = TableInfo.read(_db, "t_history_read_record");
        if (! _infoTHistoryReadRecord.equals(_existingTHistoryReadRecord)) {
          throw new IllegalStateException("Migration didn't properly handle t_history_read_record(com.selrario.szyapp.data.db.HistoryReadRecord).\n"
                  + " Expected:\n" + _infoTHistoryReadRecord + "\n"
                  + " Found:\n" + _existingTHistoryReadRecord);
        }
      }
    }, "edafe57c781fb6328dddeb64c950f8c0");
    // The helper receives the app context, the database file name and the callback above; the
    // factory in the configuration decides which concrete helper is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only this one table name is registered for change tracking.
    return new InvalidationTracker(this, "t_history_read_record");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread rather than blocking the UI with the delete.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; without setTransactionSuccessful, endTransaction in the
      // finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_history_read_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it also happens when the delete fails; the checkpoint moves WAL
      // contents into the main database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoryReadRecordDao historyReadRecordDao() {
    // Fast path with no locking once the DAO exists.
    if (_historyReadRecordDao != null) {
      return _historyReadRecordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one DAO.
        if(_historyReadRecordDao == null) {
          _historyReadRecordDao = new HistoryReadRecordDao_Impl(this);
        }
        return _historyReadRecordDao;
      }
    }
  }
}
