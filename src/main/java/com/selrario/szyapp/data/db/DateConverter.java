/*
 * Room type converters that turn a Date into epoch milliseconds and back, passing null through so
 * nullable date columns stay NULL.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
