/*
 * Implements the history DAO on top of the Room database. The constructor builds two statement
 * adapters once, one for inserts and one for deletes, and each batch runs inside a transaction.
 * The queries map cursor rows into HistoryReadRecord objects column by column. The list query is
 * wrapped in an RxRoom Flowable that re-runs whenever t_history_read_record changes, while the id
 * lookup runs at once on the calling thread. Dates pass through DateConverter in both directions,
 * so a NULL history_time round-trips as a null Date.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class HistoryReadRecordDao_Impl implements HistoryReadRecordDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfHistoryReadRecord;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryReadRecord;
  public HistoryReadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must match the column order in the INSERT text: id at 1, scroll offset at 2,
    // time at 3.
    this.__insertionAdapterOfHistoryReadRecord = new EntityInsertionAdapter<HistoryReadRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_history_read_record`(`id`,`history_scroll_offset`,`history_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryReadRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPageScrollOffset());
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDate());
        // A null date binds SQL NULL, because bindLong takes a primitive; for example, a record
        // whose date is 1000 ms binds 1000 at index 3.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    // The delete matches only on the primary key, so every other field of the passed records is
    // ignored.
    this.__deletionAdapterOfHistoryReadRecord = new EntityDeletionOrUpdateAdapter<HistoryReadRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_history_read_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryReadRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(HistoryReadRecord... records) {
    // The whole batch runs in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryReadRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<HistoryReadRecord> records) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows actually deleted, so a record whose id is absent
      // adds 0; for example, three records with two present return 2.
      _total +=__deletionAdapterOfHistoryReadRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<HistoryReadRecord>> getHistoryReadRecords() {
    final String _sql = "SELECT * FROM t_history_read_record ORDER BY history_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells RxRoom which invalidations should re-run the callable and emit a fresh
    // list.
    return RxRoom.createFlowable(__db, new String[]{"t_history_read_record"}, new Callable<List<HistoryReadRecord>>() {
      @Override
      public List<HistoryReadRecord> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once before the loop, so the column order of
          // SELECT * does not matter.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPageScrollOffset = _cursor.getColumnIndexOrThrow("history_scroll_offset");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("history_time");
          // The list is sized to the row count; an empty table gives an empty list, not null.
          final List<HistoryReadRecord> _result = new ArrayList<HistoryReadRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryReadRecord _item;
            _item = new HistoryReadRecord();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPageScrollOffset;
            _tmpPageScrollOffset = _cursor.getInt(_cursorIndexOfPageScrollOffset);
            _item.setPageScrollOffset(_tmpPageScrollOffset);
            final Date _tmpDate;
            final Long _tmp;
            // isNull is checked first so that a NULL history_time becomes a null Date instead of a
            // number read with getLong.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every re-query of the Flowable, so it is released only when
        // this callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public List<HistoryReadRecord> getHistoryReadRecords(long id) {
    final String _sql = "SELECT * FROM t_history_read_record WHERE  id = ?";
    // The statement is acquired with one bind argument and released in the finally block after the
    // cursor closes, so it is returned even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs synchronously on the caller's thread; calls from the main thread work only
    // because the database allows main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPageScrollOffset = _cursor.getColumnIndexOrThrow("history_scroll_offset");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("history_time");
      // Because id is the primary key, the result holds zero or one record.
      final List<HistoryReadRecord> _result = new ArrayList<HistoryReadRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryReadRecord _item;
        _item = new HistoryReadRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPageScrollOffset;
        _tmpPageScrollOffset = _cursor.getInt(_cursorIndexOfPageScrollOffset);
        _item.setPageScrollOffset(_tmpPageScrollOffset);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
