// Stand-in for the old Aliyun VOD player (com.aliyun.vodplayer), not on Maven Central: accepts any source and reports its state; no media can be fetched here, so what plays is empty and completes as soon as it starts.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.vodplayer.media.IAliyunVodPlayer.PlayerState;

public class AliyunVodPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private IAliyunVodPlayer.OnPreparedListener onPrepared;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStart;
    private IAliyunVodPlayer.OnCompletionListener onCompletion;
    private IAliyunVodPlayer.OnSeekCompleteListener onSeekComplete;
    private IAliyunVodPlayer.OnStoppedListener onStopped;
    private IAliyunVodPlayer.OnAutoPlayListener onAutoPlay;
    private IAliyunVodPlayer.OnRePlayListener onRePlay;

    public AliyunVodPlayer(Context context) {
    }

    /**
     * The source is ignored and nothing is fetched, unlike the real player, which loads the media
     * it names before reporting prepared.
     */
    public void prepareAsync(AliyunPlayAuth source) {
        prepared();
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepared();
    }

    private void prepared() {
        state = PlayerState.Prepared;
        handler.post(() -> {
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay && state == PlayerState.Prepared) {
                start();
                if (onAutoPlay != null) {
                    onAutoPlay.onAutoPlayStarted();
                }
            }
        });
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused || state == PlayerState.Completed) {
            play();
        }
    }

    /** Plays the empty media: the first frame, then the end. */
    private void play() {
        state = PlayerState.Started;
        handler.post(() -> {
            if (state != PlayerState.Started) {
                return;
            }
            if (onFirstFrameStart != null) {
                onFirstFrameStart.onFirstFrameStart();
            }
            state = PlayerState.Completed;
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        });
    }

    public void pause() {
        if (state == PlayerState.Started) {
            state = PlayerState.Paused;
        }
    }

    public void resume() {
        if (state == PlayerState.Paused) {
            play();
        }
    }

    public void replay() {
        if (state != PlayerState.Idle && state != PlayerState.Released) {
            play();
            if (onRePlay != null) {
                handler.post(onRePlay::onReplaySuccess);
            }
        }
    }

    public void stop() {
        if (state != PlayerState.Idle && state != PlayerState.Released) {
            state = PlayerState.Stopped;
            if (onStopped != null) {
                handler.post(onStopped::onStopped);
            }
        }
    }

    public void reset() {
        state = PlayerState.Idle;
    }

    public void release() {
        state = PlayerState.Released;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The position is ignored and only the seek-complete callback is posted, where the real player
     * moves playback first.
     */
    public void seekTo(int position) {
        if (onSeekComplete != null) {
            handler.post(onSeekComplete::onSeekComplete);
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    /**
     * Always 0 here, while the real player reports the length of the prepared media.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /**
     * Gives a new empty info on each call, where the real player describes the prepared media.
     */
    public AliyunMediaInfo getMediaInfo() {
        return new AliyunMediaInfo();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode mode) {
    }

    public void setPlaySpeed(float speed) {
    }

    /**
     * The holder is dropped and no video is drawn, unlike the real player, which renders onto it.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        onFirstFrameStart = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnStoppedListner(IAliyunVodPlayer.OnStoppedListener listener) {
        onStopped = listener;
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener listener) {
        onAutoPlay = listener;
    }

    public void setOnRePlayListener(IAliyunVodPlayer.OnRePlayListener listener) {
        onRePlay = listener;
    }

    /** Quality never changes, the size of empty media never changes, nothing buffers, no info or error comes. */
    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
    }

    public void setOnVideoSizeChangedListener(IAliyunVodPlayer.OnVideoSizeChangedListener listener) {
    }

    public void setOnBufferingUpdateListener(IAliyunVodPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnInfoListener(IAliyunVodPlayer.OnInfoListener listener) {
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
    }
}
