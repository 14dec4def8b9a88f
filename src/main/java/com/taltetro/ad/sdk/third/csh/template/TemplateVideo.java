/*
 * Plays a video-only feed ad and turns player events into tracking requests and listener
 * callbacks. onInitView inflates the player and hides the container. bindData shows the container,
 * makes this view the player's listener and hands it the ad. The start, quartile, end and close
 * events each send the ad's matching URL list through reportEvents, which fills video macros from
 * the player state before sending each request; exposure is reported once, when the video starts
 * preparing. The resumePending and completed flags decide whether playback restarts when the
 * window becomes visible again after an action click paused it.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.APIThirdCallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.BaseBean;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.MacroReplacer;
import com.taltetro.ad.sdk.view.CshTemplateVideoPlayer;

import java.util.List;

/**
 * 纯视频模板
 */
public class TemplateVideo extends AdFeedTemplateView implements CshTemplateVideoPlayer.OnTemplateVideoLisenter {
    private static final String TAG = TemplateVideo.class.getSimpleName();

    private CshTemplateVideoPlayer videoPlayer;
    private CshVideoAdListener videoAdListener;
    /**
     * Set when an action click pauses a playing video, and cleared when the window becomes visible
     * again and playback resumes.
     */
    private boolean resumePending;
    /**
     * True after completion and false after a start or an error; it blocks the automatic resume
     * and switches the end-time and last-frame macros to their finished values.
     */
    private boolean completed;

    public TemplateVideo(Context context, AdItem feedAd, String templateRatio,
                         AdConfiguration configuration, int templateType,
                         AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_video, this, true);
        videoPlayer = view.findViewById(R.id.vp_video_player);
        container = view.findViewById(R.id.ll_main_layout);
        container.setVisibility(GONE);

        videoPlayer.setPositionTouchListener(this);
    }

    @Override
    public void bindData() {
        // Unlike the image templates, the container is shown at once rather than after a load
        // callback.
        container.setVisibility(VISIBLE);

        videoPlayer.setOnVideoLisenter(this);
        videoPlayer.bindData(feedAd, true);
    }


    @Override
    public void onAdVisible() {
        // Releasing the player here stops playback when the ad is handed off through onAdVisible.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * 事件接口
     */
    @Override
    public void setVideoAdListener(CshVideoAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }


    /**
     * 视频开始播放
     */
    @Override
    public void onVideoStart() {
        // 100 is the network type for which no data usage hint is shown
        if (DeviceInfo.getNetworkType(context) != DeviceInfo.NETWORK_WIFI) {
            // The warning appears on every start whenever the network type is anything other than
            // NETWORK_WIFI.
            Toast.makeText(context, "注意流量消耗", Toast.LENGTH_SHORT).show();
        }

        // completed is cleared before reporting, so the start URLs get the current position and 0
        // for the last-frame macro.
        completed = false;
        if (this.videoAdListener != null) {
            this.videoAdListener.onVideoStart();
        }

        reportEvents(context, feedAd.getPlayStartUrls());
    }

    @Override
    public void onVideoComplete() {
        // completed is set before reporting, so the end URLs get the full duration as their end
        // time and 1 as their last-frame value.
        completed = true;
        if (this.videoAdListener != null) {
            this.videoAdListener.onVideoComplete();
        }
        reportEvents(context, feedAd.getPlayEndUrls());
    }

    @Override
    public void onCloseClick() {
        // The close URLs are reported before release, so their macros are read from the player
        // before it is released.
        reportEvents(context, feedAd.getCloseLinearUrls());

        //直接释放资源
        videoPlayer.release();
        if (adListener != null) {
            adListener.onAdClosed(this);
        }
    }

    @Override
    public void onPlayError(int code, String errorMsg) {
        completed = false;
        if (this.videoAdListener != null) {
            this.videoAdListener.onVideoError(code, errorMsg);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onActionClick(int what, View view) {
        // With no network, the click ends in a toast: neither the base click nor the pause
        // happens.
        if (!DeviceInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onClick(view);
        // Only action code 1 pauses a playing video and marks it for resume; any other code only
        // performs the base click.
        if (what == 1) {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                //停止视频播放
                resumePending = true;
                videoPlayer.pause();
            }
        }
    }

    @Override
    public void onMuteClick() {
        // A null configuration or ad skips the stats report silently.
        if (configuration != null && feedAd != null) {
            AdRequestApi.reportAdStatsBrief(context, AdConstants.VIDEO_STAT_EVENT, configuration.getCodeId(),
                    feedAd.getAdId(), templateType, adExtraList);
        }
    }

    @Override
    public void onVideoPause() {
        if (this.videoAdListener != null) {
            this.videoAdListener.onVideoPause();
        }
    }

    @Override
    public void onQuarterProgress() {
        reportEvents(context, feedAd.getFirstQuartileUrls());
    }

    @Override
    public void onHalfProgress() {
        reportEvents(context, feedAd.getMidpointUrls());
    }

    @Override
    public void onThreeQuartersProgress() {
        reportEvents(context, feedAd.getThirdQuartileUrls());
    }

    @Override
    public void onLoadError(int what, String msg) {
        if (adListener != null) {
            adListener.onAdError(this, what, msg);
        }
    }

    @Override
    public void onVideoPreparing() {
        //曝光，仅上报一次
        if (!imageLoaded) {
            // The base class's imageLoaded flag serves as the once-only exposure guard here, since
            // this template never calls loadMainImage.
            imageLoaded = true;
            reportExposure();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        CshLogger.e(TAG, "onVisibilityChanged--visibility--->" + visibility);


    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        CshLogger.e(TAG, "onWindowVisibilityChanged--visibility--->" + visibility);


        // 视频播放结束后，不再自动播放
        if (visibility == VISIBLE && resumePending && videoPlayer != null
                && !completed) {
            // The flag is cleared before resuming, so later visibility changes do not resume
            // playback again.
            resumePending = false;
            videoPlayer.resume();
        }
    }

    /**
     * Returns early on an empty list. Otherwise, each URL has its video macros filled from the
     * player when one exists, then passes through MacroReplacer for the remaining macros, and is
     * sent as its own request.
     */
    private void reportEvents(Context context, List<String> urls) {
        if (ListUtils.isEmpty(urls)) {
            return;
        }
        for (String url : urls) {
            if (null != videoPlayer) {
                // The duration is the player's value divided by 1000; the begin time is always
                // "0".
                String replaceVideoTime = String.valueOf(videoPlayer.getTotalDuration() / 1000);
                if (url.contains("__VIDEO_TIME__")) {
                    url = url.replace("__VIDEO_TIME__", replaceVideoTime);
                }

                String replaceBeginTime = "0";
                if (url.contains("__BEGIN_TIME__")) {
                    url = url.replace("__BEGIN_TIME__", replaceBeginTime);
                }

                // After completion this uses the total duration, otherwise the current position,
                // both divided by 1000, so a report that fires mid-play carries the point reached.
                String replaceEndTime = String.valueOf((completed ? videoPlayer.getTotalDuration() : videoPlayer.getCurrentPosition()) / 1000);
                if (url.contains("__END_TIME__")) {
                    url = url.replace("__END_TIME__", replaceEndTime);
                }

                String replacePlayFirstFrame = "1";
                if (url.contains("__PLAY_FIRST_FRAME__")) {
                    url = url.replace("__PLAY_FIRST_FRAME__", replacePlayFirstFrame);
                }

                String replacePlayLastFrame = String.valueOf((completed ? 1 : 0));
                if (url.contains("__PLAY_LAST_FRAME__")) {
                    url = url.replace("__PLAY_LAST_FRAME__", replacePlayLastFrame);
                }

                String replacePlayScene = "1";
                if (url.contains("__PLAY_SCENE__")) {
                    url = url.replace("__PLAY_SCENE__", replacePlayScene);
                }

                // The play type and behavior values are copied from the player's fields as they
                // stand.
                String replacePlayType = videoPlayer.playStatus;
                if (url.contains("__PLAY_TYPE__")) {
                    url = url.replace("__PLAY_TYPE__", replacePlayType);
                }

                String replacePlayBeavior = videoPlayer.actionType;
                if (url.contains("__PLAY_BEAVIOR__")) {
                    url = url.replace("__PLAY_BEAVIOR__", replacePlayBeavior);
                }

                String replacePlayStatus = "0";
                if (url.contains("__PLAY_STATUS__")) {
                    url = url.replace("__PLAY_STATUS__", replacePlayStatus);
                }
            }
            AdRequestApi.requestThirdParty(context, MacroReplacer.replace(url, null, this, context), new APIThirdCallback<BaseBean>() {
                @Override
                public void onParsed(BaseBean data) {

                }

                @Override
                public void onFailure(int code, String error, Request request) {
                    // A failed request is restarted while its send count is below 3, so each URL
                    // is sent at most three times through this path.
                    if (request != null && request.getSendCount() < 3) {
                        request.start();
                    }
                }

                @Override
                public void onError(int code, String error) {

                }
            });
        }
    }


}
