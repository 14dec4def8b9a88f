package com.selrario.szyapp.util;

import android.content.Context;

import java.io.File;

/**
 * The older screens' installer: remembers the downloaded package, then installs it.
 */
public class ApkInstaller {

    private static String apkPath;

    public static void setApkPath(String path) {
        apkPath = path;
    }

    public static void install(Context context) {
        // setApkPath must come first; a null path makes new File throw NullPointerException.
        ApkUtils.install(context, new File(apkPath));
    }
}
