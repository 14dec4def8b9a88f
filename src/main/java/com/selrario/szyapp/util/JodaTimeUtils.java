/*
 * Turns a Unix timestamp in seconds, given as a string, into a relative Chinese label for display,
 * measured against the current time in the default time zone. getDate gives today's date.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public class JodaTimeUtils {

	/**
	 * Example: 90 minutes ago gives m = 90, then 1 hour, so the result is "1小时前". A time 30 hours
	 * back that falls on yesterday's date at 9:05 gives "昨天 9:05", with the hour unpadded. A
	 * non-numeric pos makes parseLong throw NumberFormatException.
	 */
	public static String getFormatTime(String pos) {
		if (TextUtils.isEmpty(pos)) return "";

		DateTime nowTime = DateTime.now();
		DateTime posTime;

		posTime = new DateTime(Long.parseLong(pos) * 1000);

		int m = Minutes.minutesBetween(posTime, nowTime).getMinutes();
		if (m >= 60) {
			m = Hours.hoursBetween(posTime, nowTime).getHours();
			if (m < 24) {
				return m + "小时前";
			}

			// Counts calendar dates, not 24-hour spans, so the yesterday and day-before labels
			// change at midnight.
			int d = Days.daysBetween(posTime.toLocalDate(), nowTime.toLocalDate()).getDays();
			int pos_hour = posTime.getHourOfDay();
			int pos_minute = posTime.getMinuteOfHour();
			if(d==1) {
				return "昨天 "+pos_hour+":"+(pos_minute < 10 ? "0" + pos_minute : pos_minute);
			} else if(d==2) {
				return "前天 "+pos_hour+":"+(pos_minute < 10 ? "0" + pos_minute : pos_minute);
			}

			int nowTimeYear = nowTime.getYear();
			int posTimeYear = posTime.getYear();

			if (posTimeYear == nowTimeYear) {
				return posTime.toString("MM/dd");
			}

			return posTime.toString("yyyy/MM/dd");
		}

		// A negative m, meaning a future time, falls through to the full date-time format.
		if (5 < m && m < 60) {
			return m + "分钟前";
		} else if (0 <= m && m <= 5) {
			return "刚刚";
		}
		return posTime.toString("yyyy/MM/dd HH:mm");
	}


	/**
	 * Same as getFormatTime but without the yesterday and day-before labels; past 24 hours it goes
	 * straight to MM/dd or yyyy/MM/dd.
	 */
	public static String getFormatTime2(String pos) {
		if (TextUtils.isEmpty(pos)) return "";

		DateTime nowTime = DateTime.now();
		DateTime posTime;

		posTime = new DateTime(Long.parseLong(pos) * 1000);

		int m = Minutes.minutesBetween(posTime, nowTime).getMinutes();
		if (m >= 60) {
			m = Hours.hoursBetween(posTime, nowTime).getHours();
			if (m < 24) {
				return m + "小时前";
			}

			int nowTimeYear = nowTime.getYear();
			int posTimeYear = posTime.getYear();

			if (posTimeYear == nowTimeYear) {
				return posTime.toString("MM/dd");
			}

			return posTime.toString("yyyy/MM/dd");
		}

		if (5 < m && m < 60) {
			return m + "分钟前";
		} else if (0 <= m && m <= 5) {
			return "刚刚";
		}
		return posTime.toString("yyyy/MM/dd HH:mm");
	}

	public static String getDate() {
		DateTime dateTime = new DateTime();
		return dateTime.toString("yyyy/MM/dd");
	}
}
