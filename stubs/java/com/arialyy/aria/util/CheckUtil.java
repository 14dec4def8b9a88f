// Stand-in for Aria's CheckUtil (older 3.x API): URL check.
package com.arialyy.aria.util;

import android.text.TextUtils;

public class CheckUtil {

    public static void checkUrl(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://"))) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
    }
}
