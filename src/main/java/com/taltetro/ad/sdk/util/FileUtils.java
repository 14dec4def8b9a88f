package com.taltetro.ad.sdk.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * A sub folder of the app's external files (internal files when there is none), created if
     * missing, with a trailing separator.
     */
    public static String getDownloadDir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        // The mkdirs result is not checked; the path is returned either way.
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * e.g. 1536 gives "1.50KB", 3145728 gives "3.00MB".
     */
    public static String formatSize(long size) {
        // Sizes below 1024 stay whole bytes, e.g. 1023 gives "1023B". Locale.US keeps the decimal
        // separator a dot.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024f);
        return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
    }
}
