/*
 * Turns Unix timestamps given in seconds, as numbers or numeric strings, into display text. The
 * getFormatDate overloads choose between a date-only pattern and a date-with-time pattern. formart
 * adds relative labels for today and yesterday plus several fixed patterns, and relies on
 * getMinCurrentDateTime for the local midnight boundary. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.valvirel.commonlib.chat.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class DateUtils {

    /**
     * Passes the -1 sentinel, which getFormatDate(long, int) reads as the current moment, with
     * pattern type 0.
     */
    public static String getCurrentDate() {
        return getFormatDate(-1);
    }

    /**
     * 2017/03/20
     */
    public static String getFormatDate(String date, int type) {
        String fDate = "";
        if (!TextUtils.isEmpty(date)) {
            try {
                // A non-numeric string is logged and an empty string is returned.
                fDate = getFormatDate(Long.parseLong(date), type);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return fDate;
    }

    /**
     * 2017/03/20
     */
    public static String getFormatDate(String date) {
        String fDate = "";
        if (!TextUtils.isEmpty(date)) {
            // Unlike the overload above, a non-numeric string is not caught here, so
            // NumberFormatException reaches the caller.
            fDate = getFormatDate(Long.parseLong(date), 0);
        }
        return fDate;
    }

    /**
     * 2017/03/20
     */
    public static String getFormatDate(long seconds) {
        return getFormatDate(seconds, 0);
    }

    /**
     * 2017/03/20 10:00
     */
    public static String getFormatDate(long seconds, int type) {

        String pattern = "yyyy/MM/dd";
        Date beforeData = null;
        // -1 selects now; any other value is seconds, so 90 becomes 90000 milliseconds.
        if (seconds == -1) {
            beforeData = new Date();
        } else {
            beforeData = new Date(seconds * 1000);
        }

        // Any type other than 0 or 1 keeps the date-only default pattern.
        switch (type) {
            case 0:
                pattern = "yyyy/MM/dd";
                break;
            case 1:
                pattern = "yyyy/MM/dd HH:mm";
                break;
        }

        // Uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(beforeData);
    }

    public static String formart(int type, String time) {
        return formart(type, time, false);
    }

    public static String formart(int type, String time, boolean addYear) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String date = null;
        try {
            // Seconds are scaled to milliseconds to match Date and currentTime.
            Long mDate = Long.parseLong(time) * 1000;
            Date currentTime = new Date();
            Date releaseTime = new Date();
            releaseTime.setTime(mDate);
            switch (type) {
                case 0:
                    long sub = currentTime.getTime() - mDate;//时间差
                    // Today branch: a gap of 150000 ms is 2 whole minutes, giving 2分钟前. A gap
                    // under 120000 ms shows 刚刚, and so does a future time, whose gap is negative.
                    if (isCurrentDateTime(mDate)) {
                        if (sub < 2 * 60 * 1000) {
                            date = "刚刚";
                        } else if ((sub < 60 * 60 * 1000)) {
                            date = sub / (60 * 1000) + "分钟前";
                        } else if (sub < 24 * 60 * 60 * 1000) {
                            date = (sub / (60 * 60 * 1000)) + "小时前";
                        }
                    } else if (mDate >= getMinCurrentDateTime() - 24L * 60 * 60 * 1000) {
                        date = "昨天" + " " + formart(4, time);
                    } else {
                        DateTime date1 = new DateTime(mDate);
                        int month = date1.getMonthOfYear();
                        int day = date1.getDayOfMonth();
                        // With addYear set, the hour and a zero-padded minute follow month/day, so
                        // minute 5 prints as 05; no year is added.
                        if (addYear) {
                            date = month + "/" + day + " " + date1.getHourOfDay() + ":" + (date1.getMinuteOfHour() < 10 ? "0" + date1.getMinuteOfHour() : date1.getMinuteOfHour() + "");
                        } else {
                            date = month + "/" + day;
                        }
                    }
                    break;
                case 1:
                    date = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(releaseTime);
                    break;
                case 2:
                    date = new SimpleDateFormat("yyyy/MM/dd").format(releaseTime);
                    break;
                case 3:
                    date = new SimpleDateFormat("MM/dd").format(releaseTime);
                    break;
                case 4:
                    date = new SimpleDateFormat("HH:mm").format(releaseTime);
                    break;
                case 5:
                    date = new SimpleDateFormat("MM月/dd日").format(releaseTime);
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Stays null when type matches no case or the string is not numeric.
        return date;
    }

    /**
     * 判断给定时间是否为本日时间
     *
     * @param date 给定的日期
     * @return boolean true 是本日 false因为不是本日
     */
    private static boolean isCurrentDateTime(long date) {
        // True for any instant at or after today's local midnight, future instants included.
        return date >= getMinCurrentDateTime();
    }

    /**
     * 获得本日的开始时间
     *
     * @return long类型时间
     */
    private static long getMinCurrentDateTime() {
        // Takes the current year, month and day, then rebuilds the calendar at 00:00:00.
        Calendar dateStart = Calendar.getInstance();
        int year = dateStart.get(Calendar.YEAR);
        int month = dateStart.get(Calendar.MONTH);
        int date = dateStart.get(Calendar.DATE);
        dateStart.set(year, month, date, 0, 0, 0);
        // set(year, ...) leaves milliseconds untouched, so this clears them to reach exact
        // midnight.
        dateStart.set(Calendar.MILLISECOND, 0);
        return dateStart.getTimeInMillis();
    }
}
