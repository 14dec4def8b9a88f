package com.taltetro.ad.sdk.util.download;

/**
 * Callbacks from FileDownloader.download(), called on the thread that runs download(). savedName
 * is the key given to the FileDownloader constructor. A file already at the final path gives
 * onStart and then onFinish with isLocal true, with no network request.
 */
public interface DownloadListener {
    /**
     * 开始下载
     *
     * @param savedName    下载文件唯一标识
     * @param fileSize     文件大小
     * @param downloadInfo 下载信息
     */
    void onStart(String savedName, long fileSize, DownloadInfo downloadInfo);

    /**
     * 下载文件病更新进度条
     *
     * @param savedName      下载文件唯一标识
     * @param fileSize       文件大小
     * @param downloadedSize 已经下载大小
     */
    void onProgress(String savedName, long fileSize, long downloadedSize);

    /**
     * 通知开始/暂停
     *
     * @param savedName 下载文件唯一标识
     * @param paused    下载暂停
     */
    void onPauseChanged(String savedName, boolean paused);

    /**
     * 下载完成
     *
     * @param savedName    下载文件唯一标识
     * @param savedPath    文件保存路径
     * @param downloadInfo 下载信息
     * @param isLocal      是否在本地，true本地存在
     */
    void onFinish(String savedName, String savedPath, DownloadInfo downloadInfo, boolean isLocal);

    /**
     * 错误
     *
     * @param savedName 下载文件唯一标识
     * @param message   异常信息
     */
    void onError(String savedName, String message);

    /**
     * 取消下载
     *
     * @param savedName 下载文件唯一标识
     */
    void onCancel(String savedName);

    /**
     * 恢复下载
     *
     * @param savedName      下载文件唯一标识
     * @param downloadedSize 已经下载的大小
     */
    void onResume(String savedName, long downloadedSize);
}
