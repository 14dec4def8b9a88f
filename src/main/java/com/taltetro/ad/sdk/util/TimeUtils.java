/*
 * Compares two timestamps by calendar day in the default time zone, and converts between the wall
 * clock and minute counts from "HH:mm" text.
 */
package com.taltetro.ad.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Year and day-of-year must both match, so day 5 of two different years is not the same
        // day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Current time of day as "HH:mm".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /**
     * "HH:mm" as minutes since midnight, e.g. "08:30" gives 510; anything unreadable gives -1.
     */
    public static int parseTime(String time) {
        try {
            // "8:30" also gives 510; "08" alone has no parts[1] and falls into the catch, as does
            // a null time, giving -1.
            String[] parts = time.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return -1;
        }
    }
}
