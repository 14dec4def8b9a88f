/*
 * Forwards the reward-video calls startPlayer and setAppDownloadListener to a TTVideoListener
 * supplied through setVideoListener. Calls made while no listener is set are dropped, not queued.
 */
package com.taltetro.ad.sdk.toutiao;

import com.taltetro.ad.sdk.listener.CshAppDownloadListener;
import com.taltetro.ad.sdk.listener.CshRewardVideoI;

/**
 * 绑定监听（桥），播放与下载监听路由到 TTVideoListener
 * <p>
 * 1、创建对象
 * 2、绑定 {@link TTVideoListener} ，用以接收start（播放）事件，接收downloadListener事件
 */
public class TTRewardVideoHandler implements CshRewardVideoI {
    private TTVideoListener videoListener;

    /**
     * 绑定 {@link TTVideoListener}
     */
    public void setVideoListener(TTVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void startPlayer() {
        if (videoListener != null) {
            videoListener.play();
        }
    }

    @Override
    public void setAppDownloadListener(CshAppDownloadListener downloadListener) {
        if (videoListener != null) {
            videoListener.setDownloadListener(downloadListener);
        }
    }

    /**
     * Receives the forwarded calls: play() for startPlayer and setDownloadListener for the app's
     * download listener.
     */
    public interface TTVideoListener {
        void play();

        void setDownloadListener(CshAppDownloadListener downloadListener);
    }


}
