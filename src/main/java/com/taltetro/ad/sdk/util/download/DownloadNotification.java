/*
 * Shows and updates one ongoing download notification whose body is a custom RemoteViews layout.
 * The first show() builds it, creates the channel when needed and posts it; later show() calls do
 * nothing because builder is already set. updateProgress() calls show(), rewrites the layout from
 * the sizes and flags, wires two button broadcasts, then reposts through refresh(). Every post and
 * cancel uses one id, so each update replaces the previous notification and dismiss() removes it.
 */
package com.taltetro.ad.sdk.util.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.FileUtils;

public class DownloadNotification {
    /**
     * Shared by notify and cancel; reusing one id is what makes a repost replace the notification
     * instead of adding another.
     */
    private static final int MESSAGE_NOTIFICATION = 800888;
    private static final String NOTIFICATION_CHANNEL_ID = "id_300";
    private static final String NOTIFICATION_CHANNEL_NAME = "CSHSDK_NOTIFY_DOWNLOAD";

    /**
     * Built once in show() and then changed in place through its contentView, so it stays null
     * until show() gets that far.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    private Context context;
    private Notification.Builder builder;
    private Bitmap logoBitmap;


    public DownloadNotification(Context context) {
        super();
        this.context = context;
    }

    private Notification.Builder createBuilder() {

        Intent intent = new Intent();
        intent.setAction("com.taltetro.ad.broadcast.download.notification");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context)
                .setOngoing(true)
                .setSmallIcon(R.drawable.csh_adlogo_notification)
                .setContentIntent(pendingIntent);
        return builder;
    }

    public void show() {
        try {
            // Run-once guard: once builder is set, show() neither rebuilds nor reposts, so later
            // changes reach the screen only through refresh().
            if (builder == null) {
                builder = createBuilder();
                // Channels exist only from API 26, and the app's target SDK must also be 26 or
                // higher; the same test guards channel creation below.
                if (Build.VERSION.SDK_INT >= 26 && DeviceInfo.getTargetSdkVersion(context) >= 26) {
                    builder.setChannelId(NOTIFICATION_CHANNEL_ID);
                }

                notification = builder.getNotification();

                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.csh_notification_download_layout);
                notification.contentView = remoteViews;

                // The manager is fetched only here, so refresh() and dismiss() do nothing until
                // show() has reached this point.
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26 && DeviceInfo.getTargetSdkVersion(context) >= 26) {
                        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                notificationManager.notify(MESSAGE_NOTIFICATION, notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新进度
     */

    public void updateProgress(long fileSize, long downloadedSize,
                               boolean paused, boolean finished) {
        try {

            // If show() failed before the notification was built, notification is still null, the
            // next use of it throws, and the catch dismisses.
            show();

            if (Build.VERSION.SDK_INT >= 16) {
                if (logoBitmap == null) {
                    logoBitmap = DeviceInfo.getAppIcon(context);
                }
                notification.contentView.setImageViewBitmap(R.id.iv_notify_load_logo, logoBitmap);

                if (!finished) {

                    notification.contentView.setTextViewText(R.id.tv_notify_load_progress,
                            FileUtils.formatSize(downloadedSize) + "/" + FileUtils.formatSize(fileSize));
                    // The status text names the current state, while the reverse button offers the
                    // opposite action: resume when paused, pause otherwise.
                    notification.contentView.setTextViewText(R.id.tv_notify_load_status, !paused ? "下载中" : "暂停");
                    notification.contentView.setTextViewText(R.id.tv_notify_load_status_reverse, paused ? "继续下载" : "暂停");
                    // Long math with the multiply first: 512000 of 2048000 bytes gives 51200000 /
                    // 2048000 = 25, where dividing first would give 0. A fileSize of 0 throws
                    // ArithmeticException, which the catch turns into a dismiss.
                    notification.contentView.setProgressBar(R.id.pb_notify_load_progress,
                            100, (int) (downloadedSize * 100L / fileSize), false);
                    notification.contentView.setViewVisibility(R.id.iv_notify_load_cancle, paused ? View.GONE : View.VISIBLE);
                } else {
                    notification.contentView.setTextViewText(R.id.tv_notify_load_progress,
                            FileUtils.formatSize(fileSize));
                    notification.contentView.setTextViewText(R.id.tv_notify_load_status, "完成");
                    notification.contentView.setTextViewText(R.id.tv_notify_load_status_reverse, "立即安装");
                    notification.contentView.setProgressBar(R.id.pb_notify_load_progress, 100, 100, false);
                    notification.contentView.setViewVisibility(R.id.iv_notify_load_cancle, View.GONE);
                }

                Intent clickIntent = new Intent();
                clickIntent.setAction("action_csh_download_click");
                // FLAG_UPDATE_CURRENT lets each update rebuild these intents and reuse the same
                // PendingIntents instead of adding new ones.
                PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 80061, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notification.contentView.setOnClickPendingIntent(R.id.tv_notify_load_status_reverse, clickPendingIntent);

                Intent cancelIntent = new Intent();
                cancelIntent.setAction("action_csh_download_cancle_click");
                PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 80162, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notification.contentView.setOnClickPendingIntent(R.id.iv_notify_load_cancle, cancelPendingIntent);
            }
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the notification is cancelled rather than left showing stale
            // progress.
            dismiss();
        }
    }


    public void refresh() {
        if (notificationManager != null) {
            notificationManager.notify(MESSAGE_NOTIFICATION, notification);
        }
    }

    /**
     * Builder and notification stay set, so show() will not post again; only a later
     * updateProgress() brings it back through refresh().
     */
    public void dismiss() {
        if (notificationManager != null) {
            notificationManager.cancel(MESSAGE_NOTIFICATION);
        }
    }
}
