/*
 * Builds one process-wide Room database named shangyexinzhi-db the first time getInstance() is
 * called. It uses the holder-class idiom, so JVM class initialization runs the private constructor
 * exactly once.
 */
package com.selrario.szyapp.data.db;

import android.arch.persistence.room.Room;

import com.selrario.szyapp.App;

public class DatabaseHelper {

    private AppDatabase db;

    private DatabaseHelper() {
        // allowMainThreadQueries lets the synchronous DAO calls run on the UI thread without Room
        // throwing; addMigrations with no arguments registers no migrations.
        db = Room.databaseBuilder(App.getInstance(), AppDatabase.class, "shangyexinzhi-db")
                .addMigrations()
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseHelper getInstance() {
        return DatabaseHelperHolder.INSTANCE;
    }

    public AppDatabase getDatabase() {
        return db;
    }

    private static class DatabaseHelperHolder {
        private static DatabaseHelper INSTANCE = new DatabaseHelper();
    }
}
