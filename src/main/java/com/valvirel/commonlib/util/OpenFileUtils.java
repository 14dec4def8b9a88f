/*
 * Opens a local file with whatever installed app handles its type. It derives a MIME type from the
 * extension, wraps the file in a FileProvider content URI, and sends an ACTION_VIEW intent, with
 * toasts for a missing file or a missing app.
 */
package com.valvirel.commonlib.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

/**
 * 用系统中能打开该类型的应用打开本地文件
 */
public class OpenFileUtils {

    public static void openFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = file.getName();
        // Takes the text after the last dot, in lower case: "report.PDF" gives "pdf"; a name with
        // no dot gives the whole name.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = getUri(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        // NEW_TASK lets a non-activity context start the intent, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Files are shared through the app's FileProvider (authority: package name + ".fileprovider").
     */
    public static Uri getUri(Context context, File file) {
        // The authority must match a provider declared by the app; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
