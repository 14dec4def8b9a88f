package com.valvirel.xplayer;

/**
 * Keeps the one player that plays, so a new one releases the old and screens can pause, resume or
 * free it from their lifecycle.
 */
public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return mVideoPlayer;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        // Switching to a different player releases the old one; passing null or the same player
        // releases nothing.
        if (mVideoPlayer != videoPlayer && mVideoPlayer != null && videoPlayer != null) {
            mVideoPlayer.release();
        }
        mVideoPlayer = videoPlayer;
    }

    public void suspendNiceVideoPlayer() {
        // Buffering playback is paused too, so it stays paused when buffering ends.
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying())) {
            mVideoPlayer.pause();
        }
    }

    public void resumeNiceVideoPlayer() {
        if (mVideoPlayer != null && mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
    }

    /**
     * Releases the player and clears the current player, for example when a screen closes.
     */
    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /**
     * 返回键: leaves full screen first; true when the press was used for it.
     */
    public boolean onBackPressd() {
        // True only when a current player was in full screen and left it.
        return mVideoPlayer != null && mVideoPlayer.exitFullScreen();
    }
}
