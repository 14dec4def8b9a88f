package com.selrario.szyapp.util.download;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * The older screens' download: saves the file under its URL's name in the given folder of external
 * storage.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dir, DownloadCallback callback) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // The folder may already exist; the result of mkdirs is not checked.
        folder.mkdirs();
        // The path's last segment is the name, with no query. For example, ".../files/a.apk?x=1"
        // saves as "a.apk", replacing any file of that name.
        DownloadUtil.get().download(url, new File(folder, Uri.parse(url).getLastPathSegment()), callback);
    }

    public interface DownloadCallback extends DownloadUtil.OnDownloadListener {
    }
}
