/*
 * Wraps a centred, full-size VideoView and reports its life cycle to one OnVideoLisenter. setUp
 * installs the prepare, completion and error hooks and then sets the path, so playback starts by
 * itself once the video is prepared. pause and resume save and restore the position, and release
 * stops playback.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.taltetro.ad.sdk.http.bean.csh.AdInfo;

/**
 * Plays a reward video inside the media's layout; a tap on the video is its click (code 1, the
 * landing page).
 */
public class CshInsideVideoPlayer extends FrameLayout {

    private final VideoView videoView;

    /**
     * One listener at a time: setting a new one replaces the old, and null silences every
     * callback.
     */
    private OnVideoLisenter onVideoLisenter;

    /**
     * Playback position in milliseconds, saved by pause for resume.
     */
    private int position;

    public CshInsideVideoPlayer(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only code 1 is sent from this player.
                if (onVideoLisenter != null) onVideoLisenter.onVideoClick(1);
            }
        });
    }

    public void setOnVideoLisenter(OnVideoLisenter onVideoLisenter) {
        this.onVideoLisenter = onVideoLisenter;
    }

    /**
     * The hooks are installed before setVideoPath, so the asynchronous prepare of the new path
     * reaches them.
     */
    public void setUp(AdInfo adInfo, final boolean muted) {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Volume 0 on both channels mutes the player; when not muted, the player keeps its
                // default volume.
                if (muted) mp.setVolume(0f, 0f);
                videoView.start();
                if (onVideoLisenter != null) onVideoLisenter.onVideoStart();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onVideoLisenter != null) onVideoLisenter.onVideoComplete();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (onVideoLisenter != null) onVideoLisenter.onVideoError("what=" + what + ",extra=" + extra);
                // Returning true tells VideoView the error is handled, so it does no handling of
                // its own.
                return true;
            }
        });
        // With a null adInfo the hooks are set but no path is given, so nothing plays and no
        // callback fires.
        if (adInfo != null) {
            videoView.setVideoPath(adInfo.getVideoUrl());
        }
    }

    public void pause() {
        // Saving before pausing lets resume seek back here, e.g. paused at 12,300 ms resumes at
        // 12,300.
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void resume() {
        // Without an earlier pause, the saved position is still 0 and playback restarts from the
        // start.
        videoView.seekTo(position);
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public interface OnVideoLisenter {

        void onVideoError(String error);

        void onVideoStart();

        void onVideoComplete();

        /**
         * 1 the landing page, 2 the app (open or download).
         */
        void onVideoClick(int code);
    }
}
