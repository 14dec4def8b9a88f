/*
 * Acts as a thin facade over the Aliyun VOD player: each public method forwards to one
 * AliyunVodPlayer that is created in the constructor and held for the wrapper's whole life.
 * Construction fixes the auto-play flag and the scaling mode. A caller then registers listeners
 * and a Surface, loads media with setVidSource or setLiveSource (both pass the built source to
 * prepareAsync), and drives playback with start, pause, seekTo and stop. release passes teardown
 * to the underlying player.
 */
package com.valvirel.xplayer;

import android.content.Context;
import android.view.Surface;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliVodPlayer {

    private AliyunVodPlayer mAliyunVodPlayer;

    /**
     * Behaves like the two-argument constructor with autoPlay set to false.
     */
    public AliVodPlayer(Context context) {
        mAliyunVodPlayer = new AliyunVodPlayer(context);
        initParams(false);
    }

    public AliVodPlayer(Context context, boolean autoPlay) {
        mAliyunVodPlayer = new AliyunVodPlayer(context);
        initParams(autoPlay);
    }

    /**
     * Both constructors run this, so every instance starts with the caller's auto-play flag and
     * SCALE_TO_FIT scaling.
     */
    private void initParams(boolean autoPlay) {
        mAliyunVodPlayer.setAutoPlay(autoPlay);
        mAliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }

    public void start() {
        mAliyunVodPlayer.start();
    }

    public void stop() {
        mAliyunVodPlayer.stop();
    }

    public void pause() {
        mAliyunVodPlayer.pause();
    }

    public long getCurrentPosition() {
        return mAliyunVodPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mAliyunVodPlayer.getDuration();
    }

    /**
     * The long is cast to int, so only its low 32 bits reach the player; a value above 2147483647
     * wraps to a negative number.
     */
    public void seekTo(long progress) {
        mAliyunVodPlayer.seekTo((int) progress);
    }

    public AliyunMediaInfo getMediaInfo() {
        return mAliyunVodPlayer.getMediaInfo();
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return mAliyunVodPlayer.getPlayerState();
    }

    /**
     * This path needs a vid and a play-auth token, and it always requests the "SD" quality. The
     * built credentials go to prepareAsync, the same call setLiveSource uses.
     */
    public void setVidSource(String vid, String playAuth) {
        AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(vid);
        builder.setPlayAuth(playAuth);
        builder.setQuality("SD");
        AliyunPlayAuth aliyunPlayAuth = builder.build();
        mAliyunVodPlayer.prepareAsync(aliyunPlayAuth);
    }

    /**
     * Wraps the URL in a local-source object. Unlike setVidSource, it sets no quality and no
     * credentials.
     */
    public void setLiveSource(String liveUrl) {
        AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(liveUrl);
        AliyunLocalSource aliyunLocalSource = builder.build();
        mAliyunVodPlayer.prepareAsync(aliyunLocalSource);
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener preparedListener) {
        mAliyunVodPlayer.setOnPreparedListener(preparedListener);
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener frameStartListener) {
        mAliyunVodPlayer.setOnFirstFrameStartListener(frameStartListener);
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener completionListener) {
        mAliyunVodPlayer.setOnCompletionListener(completionListener);
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener completeListener) {
        mAliyunVodPlayer.setOnSeekCompleteListener(completeListener);
    }

    public void setOnStoppedListner(IAliyunVodPlayer.OnStoppedListener stoppedListner) {
        mAliyunVodPlayer.setOnStoppedListner(stoppedListner);
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener qualityListener) {
        mAliyunVodPlayer.setOnChangeQualityListener(qualityListener);
    }

    /**
     * The rate is passed straight through, with no range check in this class.
     */
    public void setSpeed(float speed) {
        mAliyunVodPlayer.setPlaySpeed(speed);
    }

    public void reset() {
        mAliyunVodPlayer.reset();
    }

    public void setOnVideoSizeChangedListener(IAliyunVodPlayer.OnVideoSizeChangedListener listener) {
        mAliyunVodPlayer.setOnVideoSizeChangedListener(listener);
    }

    public void setOnBufferingUpdateListener(IAliyunVodPlayer.OnBufferingUpdateListener listener) {
        mAliyunVodPlayer.setOnBufferingUpdateListener(listener);
    }

    public void setOnInfoListener(IAliyunVodPlayer.OnInfoListener infoListener) {
        mAliyunVodPlayer.setOnInfoListener(infoListener);
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener errorListener) {
        mAliyunVodPlayer.setOnErrorListener(errorListener);
    }

    /**
     * The wrapper keeps no reference to the Surface; it only hands it to the player.
     */
    public void setSurface(Surface surface) {
        mAliyunVodPlayer.setSurface(surface);
    }

    /**
     * No replacement player is created, so every later call still goes to the released instance.
     */
    public void release() {
        mAliyunVodPlayer.release();
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener onAutoPlayListener) {
        mAliyunVodPlayer.setOnAutoPlayListener(onAutoPlayListener);
    }

}
