/*
 * Bridges ProgressManager's per-URL response progress to a small callback interface, so callers
 * get onProgress and onError without implementing ProgressListener themselves.
 */
package com.valvirel.commonlib.chat.utils;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * 下载进度监听封装
 */
public class ProgressManagerUtils {

    public static void listenerGlide(String url, final ProgressCallback callback) {

        // Registers with the shared ProgressManager instance under the URL; each event checks
        // callback for null, so passing null is tolerated.
        ProgressManager.getInstance().addResponseListener(url, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (callback != null)
                    callback.onProgress(progressInfo);
            }

            @Override
            public void onError(long id, Exception e) {
                if (callback != null)
                    callback.onError(id, e);
            }
        });

    }

    /**
     * Receives forwarded events unchanged, including the id passed with each error.
     */
    public interface ProgressCallback {
        /**
         * @param progressInfo 进度信息
         */
        public void onProgress(ProgressInfo progressInfo);

        /**
         * @param e  异常信息
         */
        public void onError(long id, Exception e);
    }

}
