/*
 * Returns the string that SpUtils holds under the key onlyPhoneModel, read through the App
 * instance.
 */
package com.selrario.szyapp.util;

import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;

public class UUIDUtil {

    /**
     * 获取本地保存的手机标识
     */
    public static String getOnlyPhoneModel() {
        return SpUtils.getString(App.getInstance(), "onlyPhoneModel");
    }
}
