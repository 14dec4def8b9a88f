/*
 * Tells whether an app package from a URL is already on disk. It cuts the URL down to its .apk
 * file name and looks that name up in the SDK's APK download directory.
 */
package com.taltetro.ad.sdk.util.download;

import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.FileUtils;

import java.io.File;

/**
 * Knows which app packages have already been downloaded, by the file name FileDownloader gives
 * them.
 */
public class DownLoadManager {

    private static final DownLoadManager INSTANCE = new DownLoadManager();

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public boolean isDownloaded(Context context, String url) {
        if (TextUtils.isEmpty(url) || !url.contains(".apk")) return false;
        // Text after the first ".apk" is dropped, e.g. "/a/b.apk?x=1" becomes "/a/b.apk". The next
        // line then takes the name after the last slash, "b.apk".
        String apkUrl = url.substring(0, url.indexOf(".apk") + 4);
        String name = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        return new File(FileUtils.getDownloadDir(context, AdConstants.APK_DIR), name).exists();
    }
}
