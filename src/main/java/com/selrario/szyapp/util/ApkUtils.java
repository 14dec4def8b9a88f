package com.selrario.szyapp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Installs downloaded packages and opens other apps.
 */
public class ApkUtils {

    public static String getApkFileNameByVersion(String version) {
        // For example, version "2.1" gives "syxz_2.1.apk".
        return "syxz_" + version + ".apk";
    }

    /**
     * Hands the package to the system installer; from Android 7 through the app's file provider.
     */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared in the manifest, because a file uri
            // throws FileUriExposedException from Android 7. The read grant lets the installer
            // open the content uri.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installOtherApp(Context context, String apkPath) {
        install(context, new File(apkPath));
    }

    /**
     * Opens the page an installed app registered for the uri.
     */
    public static void openApp(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no installed app handles the uri.
        context.startActivity(intent);
    }
}
