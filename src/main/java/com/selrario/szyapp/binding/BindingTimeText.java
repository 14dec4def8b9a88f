/*
 * Thin adapters that pass TextView time bindings on to Utils. setStartEndTime and bindActTime
 * differ only in passing 1 or 0 to Utils.setActTime.
 */
package com.selrario.szyapp.binding;

import android.widget.TextView;

import com.selrario.szyapp.util.Utils;

public class BindingTimeText {
    public static void setStartEndTime(TextView tv, String startTime, String endTime) {
        Utils.setActTime(tv, 1, startTime, endTime);
    }

    public static void setTimeText(TextView tv, String time, int type) {
        Utils.setTime(tv, time, type);
    }

    public static void bindActTime(TextView tv, String startTime, String endTime) {
        Utils.setActTime(tv, 0, startTime, endTime);
    }
}
