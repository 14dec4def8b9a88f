/*
 * Room entity for one row of t_history_read_record: a record id, a saved scroll offset and the
 * time it was stored, which the DAO uses to order rows newest first.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity(tableName = "t_history_read_record")
public class HistoryReadRecord {

    @PrimaryKey
    private long id;

    @ColumnInfo(name = "history_scroll_offset")
    private int pageScrollOffset;
    @TypeConverters({DateConverter.class})
    @ColumnInfo(name = "history_time")
    private Date date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPageScrollOffset() {
        return pageScrollOffset;
    }

    public void setPageScrollOffset(int pageScrollOffset) {
        this.pageScrollOffset = pageScrollOffset;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
