/*
 * Turns a Unix timestamp in seconds, given as a string, into display text: either a relative age
 * or one of several fixed date patterns chosen by type.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Returns "" for null or empty data. Returns null for text that is not a whole number and for
     * a type outside 0 to 5. The patterns use the default locale and time zone.
     */
    public static String formart(int type, String data) {
        if (!TextUtils.isEmpty(data)) {
            String currentTime = null;
            try {
                Long times = Long.parseLong(data);
                // Seconds become milliseconds: "1700000000" gives 1700000000000.
                Long currentTimes = times * 1000;
                Date date = new Date();
                date.setTime(currentTimes);
                switch (type) {
                    case 0:
                        Date curDate = new Date();

                        // Milliseconds elapsed since the timestamp. A future timestamp makes this
                        // negative, so it falls into the seconds branch: 5 s ahead gives "-5秒前".
                        long l = curDate.getTime() - currentTimes;

                        if (l < 60 * 1000) {//60秒
                            currentTime = l / 1000 + "秒前";
                        } else if (l < 60 * 60 * 1000) {//时间戳转为分钟
                            // For example, 90 s elapsed gives 90000 / 60000 = 1, so the text is
                            // "1分钟前".
                            currentTime = l / (60 * 1000) + "分钟前";
                        } else if (l < 24 * 60 * 60 * 1000) {//时间戳转为小时
                            currentTime = l / (60 * 60 * 1000) + "小时前";
                        } else if (l < 2 * 24 * 60 * 60 * 1000) {//时间戳转为天
                            // These buckets count whole 24-hour spans of elapsed time, not
                            // calendar days.
                            currentTime = "昨天";
                        } else if (l < 3 * 24 * 60 * 60 * 1000) {//时间戳转为天
                            currentTime = "2天前";
                        } else {
                            // Three days or more falls back to the month/day pattern of type 3.
                            currentTime = formart(3, data);
                        }
                        break;
                    case 1:
                        currentTime = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
                        break;
                    case 2:
                        currentTime = new SimpleDateFormat("yyyy/MM/dd").format(date);
                        break;
                    case 3:
                        currentTime = new SimpleDateFormat("MM/dd").format(date);
                        break;
                    case 4:
                        // "HH" is the 24-hour clock, so 13:05 prints "13:05" and 01:05 prints
                        // "01:05".
                        currentTime = new SimpleDateFormat("HH:mm").format(date);
                        break;
                    case 5:
                        currentTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return currentTime;
        }
        return "";
    }
}
