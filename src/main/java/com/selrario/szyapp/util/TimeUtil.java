/*
 * Turns counts of seconds into zero-padded clock strings, and joins a position and a duration as
 * "position/duration".
 */
package com.selrario.szyapp.util;

public class TimeUtil {
    public static String formatTimeUnit(long unit) {
        return unit < 10 ? "0" + unit : "" + unit;
    }

    public static String formatTimeString(long format_time) {
        // For example, 3725 seconds gives hour 1, minute 62 % 60 = 2 and second 5, which prints
        // "01:02:05". 125 seconds has hour "00" and prints "02:05". An hour count of 100 or more
        // prints with three digits.
        String hour = formatTimeUnit(format_time / (60 * 60));
        String minute = formatTimeUnit((format_time / 60) % 60);
        String second = formatTimeUnit(format_time % 60);
        String time;
        if("00".equals(hour)){
            time = minute + ":" + second;
        }else{
            time = hour + ":" + minute + ":" + second;
        }
        return time;
    }

    public static String getFormatTime(long current_time, long total_time) {
        // Negative values are made positive first, because formatTimeUnit would otherwise put a
        // "0" in front of the minus sign.
        current_time = Math.abs(current_time);
        total_time = Math.abs(total_time);

        String position = formatTimeString(current_time);
        String duration = formatTimeString(total_time);

        return position + "/" + duration;
    }
}
