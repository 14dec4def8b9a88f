/*
 * Room database with a single table of history read records, storing Date fields through
 * DateConverter; the DAO for that table comes from historyReadRecordDao().
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

@Database(entities = {HistoryReadRecord.class}, version = 1)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryReadRecordDao historyReadRecordDao();

}
