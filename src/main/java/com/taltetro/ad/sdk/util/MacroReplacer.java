package com.taltetro.ad.sdk.util;

import android.content.Context;
import android.view.View;

import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;

/**
 * Fills a tracking URL's click macros: __DX__/__DY__ (touch down) and __UX__/__UY__ (touch up)
 * from the touch position, or -999 without one.
 */
public class MacroReplacer {

    public static String replaceMacros(String url, TouchPosition position, View view, Context context) {
        // A null URL gives "" rather than null.
        if (url == null) return "";
        String none = "-999";
        // Coordinates are cut to whole pixels, e.g. 12.7 becomes "12". view and context are not
        // read here.
        return url.replace("__DX__", position == null ? none : String.valueOf((int) position.getDownX()))
                .replace("__DY__", position == null ? none : String.valueOf((int) position.getDownY()))
                .replace("__UX__", position == null ? none : String.valueOf((int) position.getUpX()))
                .replace("__UY__", position == null ? none : String.valueOf((int) position.getUpY()));
    }

    /**
     * Same as replaceMacros.
     */
    public static String replace(String url, TouchPosition position, View view, Context context) {
        return replaceMacros(url, position, view, context);
    }
}
