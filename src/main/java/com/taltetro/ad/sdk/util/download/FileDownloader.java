/*
 * Downloads one remote file into a local directory, writing to a ".tmp" file and renaming it when
 * the stream ends, and reports each stage through a DownloadListener. The constructor works out
 * the URL, file name and save directory. A DownloadInfo is treated as an APK after its redirects
 * are followed; a VideoCacheModel is treated as a video and its URL is used as is. download then
 * reuses an existing final file, resumes a partial temp file with a Range request, or starts from
 * zero. setPaused and cancel only set flags, which the read loop checks after writing each chunk.
 */
package com.taltetro.ad.sdk.util.download;

import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader implements Serializable {
    /**
     * Read by the download loop on the worker thread and set through setPaused or cancel.
     */
    private boolean paused = false;
    private boolean cancelled = false;
    private boolean resumed = false;

    private RandomAccessFile outputFile;
    private String key;
    private String remoteUrl;
    private String saveDir;    // 保存文件路径,即视频缓存文件夹
    private String fileName; // 保存文件名
    private DownloadListener listener;
    private DownloadInfo info;


    public FileDownloader(Context context, String key, Object obj, DownloadListener listener){
        try {
            setListener(listener);
            if(obj instanceof  DownloadInfo){
                this.info = (DownloadInfo)obj;
                // resolveRedirectUrl opens network connections, so building a downloader for a
                // DownloadInfo blocks until redirects are followed; if it returns an empty string,
                // the ten-character substring below throws and the catch reports the error.
                this.remoteUrl = this.resolveRedirectUrl(info.getUrl());
                if (remoteUrl.contains(".apk")) {
                    String apkUrl = remoteUrl.substring(0, remoteUrl.indexOf(".apk") + 4);
                    this.fileName = new File(apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length())).getName();
                } else {
                    this.fileName = new File(remoteUrl.substring(remoteUrl.length() - 10, remoteUrl.length()) + ".apk").getName();
                }
                this.saveDir = FileUtils.getDownloadDir(context, AdConstants.APK_DIR);
            }else {
                VideoCacheModel model = (VideoCacheModel)obj;
                String remoteUrl = model.getUrl();
                // An empty video URL returns early, leaving remoteUrl, fileName, saveDir and key
                // null without notifying the listener.
                if(TextUtils.isEmpty(remoteUrl)){
                    return;
                }
                this.remoteUrl = remoteUrl;
                this.fileName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
                this.saveDir = FileUtils.getDownloadDir(context, AdConstants.VIDEO_DIR);
            }

            // Set last, so the catch below reports errors from earlier steps while key is still
            // null.
            this.key = key;
        }catch (Exception e){
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(this.key, "下载异常!");
            }
        }

    }


    public FileDownloader setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    protected DownloadListener getListener() {
        return listener;
    }


    protected void setPaused(boolean paused) {
        this.paused = paused;
    }

    protected boolean isPaused() {
        return paused;
    }

    public String getFilePath() {
        // Path of the finished file; the partial download sits beside it with ".tmp" appended.
        return saveDir + File.separator + fileName;
    }

    public void download() {
        try {
            File apkFile = new File(getFilePath());
            CshLogger.e("TAG","apkFile:"+apkFile.getAbsolutePath());
            // A finished file from an earlier run is reported as started and finished at once with
            // isLocal true, without any network access.
            if (apkFile.exists()) {
                listener.onStart(key, apkFile.length(), info);
                listener.onFinish(key, getFilePath(), info, true);
                return;
            }

            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String tmpPath = getFilePath() + ".tmp";
            // Mode "rwd" writes content through to storage on each write, so the temp file's
            // length reflects saved bytes when a later run resumes from it.
            outputFile = new RandomAccessFile(tmpPath, "rwd");


            // getLocalLength gives -1 for a missing or empty temp file, so the resume branch below
            // runs only when some bytes already exist.
            long localLength = getLocalLength(tmpPath);  // 本地文件大小
            // remoteLength comes from a separate GET and is -1 when the status is outside 200..300
            // or no length is sent, which ends the download with an error.
            long remoteLength = this.getRemoteLength(remoteUrl);   //远程文件大小
            if (remoteLength == -1) {
                dir.delete();
                new File(tmpPath).delete();
                outputFile.close();
                listener.onError(key, "远程文件不存在！");
                return;
            }

            HttpURLConnection urlConn = openConnection(remoteUrl);
            // 本地有下载数据,远程文件有新数据,开启断点续传
            if (localLength > -1 && localLength < remoteLength) {
                resumed = false;
                // Writing continues after the saved bytes and the Range header asks only for the
                // rest, e.g. with 4,000 of 10,000 bytes saved it sends bytes=4000-10000 and
                // appends from offset 4000.
                outputFile.seek(localLength);
                urlConn.setRequestProperty("Range", "bytes=" + localLength + "-" + remoteLength);
                listener.onResume(key, localLength);
            } else {
                // A temp file at least as large as the remote file is written over from offset 0
                // instead of resumed.
                localLength = 0;
                listener.onStart(key, remoteLength, info);
            }
            urlConn.connect();

            int respCode = urlConn.getResponseCode();

            // 数据流存在，开始下载
            if (respCode >= 200 && respCode <= 300) {
                // Any status from 200 to 300 counts as success, which covers 206 for a ranged
                // request.
                InputStream inputStream = urlConn.getInputStream();
                int readLength;
                byte[] buffer = new byte[1024];
                int progress = 0;
                while (-1 != (readLength = inputStream.read(buffer))) {
                    outputFile.write(buffer, 0, readLength);
                    localLength += readLength;
                    //暂停下载,保留当前下载量
                    if (isPaused()) {
                        // Pausing returns at once and leaves the temp file's bytes in place for a
                        // later resume.
                        return;
                    }
                    if (cancelled) {
                        return;
                    }
                    // Reports fire about every two percent: progress rises by 2 only when percent
                    // exceeds it by more than 1, so reports come at 2, 4, 6 percent, and a jump
                    // from 2 to 9 catches up over the next chunks.
                    int percent = (int) (100 * localLength / remoteLength);
                    if (percent - 1 > progress) {
                        progress += 2;
                        listener.onProgress(key, remoteLength, localLength);
                    }

                }
                outputFile.close();
                urlConn.disconnect();

                // The file appears under its final name only after the whole stream is written, so
                // the exists check at the top never sees a partial download.
                new File(tmpPath).renameTo(new File(getFilePath()));
                listener.onFinish(key, getFilePath(), info, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(key, "下载异常:" + e);
        }
    }

    public void cancel() {
        // Setting paused too makes the read loop stop after its current chunk; the temp file is
        // then deleted so the next download starts from zero.
        cancelled = true;
        setPaused(true);
        if (paused) {
            File tmp = new File(saveDir + File.separator + fileName + ".tmp");
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }

    /**
     * 得到本地文件大小
     */
    public synchronized long getLocalLength(String path) {
        long localLength;
        File apkFile = new File(path);
        if (apkFile.exists()) {
            localLength = apkFile.length();
        } else {
            localLength = -1;
        }
        // Zero-length files are reported as -1, the same as missing ones.
        return localLength > 0 ? localLength : -1;
    }

    private static HttpURLConnection openConnection(String url) throws IOException {
        URL _url = new URL(url);
        HttpURLConnection urlConn = (HttpURLConnection) _url.openConnection();
        urlConn.setRequestMethod("GET");
        urlConn.setReadTimeout(5000);
        urlConn.setConnectTimeout(5000);
        return urlConn;
    }

    /**
     * 得到远程文件大小
     */
    private synchronized long getRemoteLength(String url) throws IOException {
        // Opens a full GET only to read the content length; the data itself is fetched over a
        // second connection in download.
        HttpURLConnection urlConn = openConnection(url);
        urlConn.connect();
        int respCode = urlConn.getResponseCode();
        long remoteLength = -1;
        if (respCode >= 200 && respCode <= 300) {
            remoteLength = urlConn.getContentLength();
        }
        return remoteLength;
    }

    /**
     * Follows 301, 302, 303 and 307 one hop at a time by recursing on each Location, joining a
     * relative Location to the requested URL's protocol and host. Any other status returns the
     * current URL, and any exception returns an empty string.
     */
    protected synchronized String resolveRedirectUrl(String url) {
        HttpURLConnection conn = null;
        String currentUrl;
        try {
            URL _url = new URL(url);
            conn = (HttpURLConnection) _url.openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            // Automatic following is off so each hop's Location header can be read here.
            conn.setInstanceFollowRedirects(false);
            if (isRedirect(conn.getResponseCode())) {
                currentUrl = conn.getHeaderField("Location");
                if (null == currentUrl) {
                    currentUrl = conn.getHeaderField("location");
                }
                if (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")) {
                    URL urlOrigin = new URL(url);
                    String protocol = urlOrigin.getProtocol();
                    String host = urlOrigin.getHost();
                    return resolveRedirectUrl(protocol + "://" + host + currentUrl);
                } else {
                    return resolveRedirectUrl(currentUrl);
                }
            } else {
                return url;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            currentUrl = "";
        } catch (IOException e) {
            e.printStackTrace();
            currentUrl = "";
        } catch (Exception e) {
            e.printStackTrace();
            currentUrl = "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return currentUrl;
    }

    private boolean isRedirect(int resCode) {
        return resCode == 301 || resCode == 302 || resCode == 303 || resCode == 307;
    }
}
