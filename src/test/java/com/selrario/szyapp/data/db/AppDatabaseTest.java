/*
 * Opens the app's Room database by its file name and inserts reading records, including a second
 * insert for the same article id. It then checks that the later insert replaced the earlier one,
 * that the full list is sorted newest first, and that deleting returns the number of rows removed.
 */
package com.selrario.szyapp.data.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.persistence.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The reading-history database, opened as DatabaseHelper opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Builds a record from an article id, a scroll offset and a Date given in epoch milliseconds.
     */
    private static HistoryReadRecord record(long id, int offset, long time) {
        HistoryReadRecord r = new HistoryReadRecord();
        r.setId(id);
        r.setPageScrollOffset(offset);
        r.setDate(new Date(time));
        return r;
    }

    @Test
    public void keepsOneRecordPerArticleNewestFirst() {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "shangyexinzhi-db")
                .addMigrations()
                .allowMainThreadQueries()
                .build();
        HistoryReadRecordDao dao = db.historyReadRecordDao();
        dao.insertAll(record(1, 100, 1000), record(2, 50, 3000));
        // Reinserting id 1 must replace the row rather than add one: offset 100 becomes 240 and
        // the time 1000 becomes 2000.
        dao.insertAll(record(1, 240, 2000));

        assertEquals(240, dao.getHistoryReadRecords(1).get(0).getPageScrollOffset());
        // Newest first: id 2 (time 3000) comes before id 1 (time 2000), so the list holds two
        // rows, not three.
        List<HistoryReadRecord> all = dao.getHistoryReadRecords().blockingFirst();
        assertEquals(2, all.size());
        assertEquals(2, all.get(0).getId());
        assertEquals(new Date(2000), all.get(1).getDate());

        // Deleting the id-2 row returns a count of 1, and a lookup of id 2 is then empty.
        assertEquals(1, dao.delete(Arrays.asList(all.get(0))));
        assertEquals(0, dao.getHistoryReadRecords(2).size());
        db.close();
    }
}
