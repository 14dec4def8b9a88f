/*
 * Room DAO for history records. insertAll upserts by id and delete removes by id, returning the
 * number of rows removed. The two queries read either all rows newest first as a live Flowable, or
 * the rows for one id synchronously.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface HistoryReadRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(HistoryReadRecord... records);

    @Delete
    int delete(List<HistoryReadRecord> records);

    @Query("SELECT * FROM t_history_read_record ORDER BY history_time DESC")
    Flowable<List<HistoryReadRecord>> getHistoryReadRecords();

    @Query("SELECT * FROM t_history_read_record WHERE  id = :id")
    List<HistoryReadRecord> getHistoryReadRecords(long id);
}
