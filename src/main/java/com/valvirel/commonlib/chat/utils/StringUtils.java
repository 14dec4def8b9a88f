/*
 * Thin null-tolerant string checks over TextUtils, where isEmpty also treats whitespace-only text
 * as empty.
 */
package com.valvirel.commonlib.chat.utils;

import android.text.TextUtils;

/**
 * TextUtils的工具类
 */
public class StringUtils {

    public static final boolean equals(String a, String b) {
        // Two nulls count as equal.
        return TextUtils.equals(a, b);
    }

    /**
     * 字符串为null、长度为零或只含空白时返回true，否则返回false
     */
    public static final boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || TextUtils.getTrimmedLength(str) == 0;
    }

}
