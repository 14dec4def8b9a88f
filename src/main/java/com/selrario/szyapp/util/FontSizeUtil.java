/*
 * Reads and saves the app font size through SpUtils under "font-size"; a value of 0 read back is
 * replaced by 18, so 0 cannot be kept.
 */
package com.selrario.szyapp.util;

import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;

public class FontSizeUtil {
    //当前app里的字体大小,未保存时默认18
    public static int getFontSize() {
        int fontSize = SpUtils.getInt(App.getInstance(), "font-size");
        fontSize = fontSize == 0 ? 18 : fontSize;
        return fontSize;
    }

    public static void saveFontSize(int fontSize){
        SpUtils.putInt(App.getInstance(), "font-size", fontSize);
    }
}
