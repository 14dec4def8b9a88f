/*
 * Holds one MediaPlayer per playback, draws its picture in a texture view and keeps a state code
 * that it reports to the attached controller on every change. setUp only stores the source.
 * start() from idle registers the player with NiceVideoPlayerManager and builds the MediaPlayer
 * and the texture view. The source opens only when the texture's surface becomes available, and
 * playback begins in the prepared callback. For full screen the container holding texture and
 * controller moves between this view and the activity's content, and releasePlayer returns to idle
 * so start() works again.
 */
package com.valvirel.xplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Video player view on Android's MediaPlayer, drawing into a NiceTextureView; the controller laid
 * over it shows the state and takes the taps. Only one player plays at a time
 * (NiceVideoPlayerManager).
 */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * setUp types: TYPE_URL takes the address; TYPE_VID_AUTH takes a video id and its play auth,
     * which only Aliyun's VOD service resolves, so MediaPlayer reports it as an error.
     */
    public static final String TYPE_URL = "url";
    public static final String TYPE_VID_AUTH = "vid_auth";

    /**
     * The buffering states remember whether playback was playing or paused when buffering began,
     * so BUFFERING_END can return to the right one.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    private int mCurrentState = STATE_IDLE;
    private boolean mFullScreen;
    private String mType;
    /**
     * Parameters from setUp: for TYPE_URL the first one is the address handed to MediaPlayer, and
     * the rest are not read.
     */
    private String[] mParams;

    /**
     * Black frame holding the texture view and the controller; this is the part moved into the
     * activity's content for full screen, so both travel together.
     */
    private final FrameLayout mContainer;
    private NiceTextureView mTextureView;
    /**
     * Kept across detaches of the texture view so full screen can reattach it; null before the
     * first surface and after releasePlayer, which is how onSurfaceTextureAvailable tells a first
     * opening from a reattach.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private TxVideoPlayerController mController;
    private ClickPlayerBackListener mClickPlayerBackListener;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUp(String type, String... params) {
        mType = type;
        mParams = params;
    }

    /**
     * A previous controller is removed first; the new one gets this player before it is added, so
     * it can be tapped only once it has the player.
     */
    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.setNiceVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setClickPlayerBackListener(ClickPlayerBackListener listener) {
        mClickPlayerBackListener = listener;
    }

    public ClickPlayerBackListener getClickPlayerBackListener() {
        return mClickPlayerBackListener;
    }

    /**
     * Opens the source set by setUp once the surface is there; playback starts when prepared.
     */
    public void start() {
        // Any other state, preparing and playing included, ignores the call; releasePlayer is the
        // way back to idle.
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        // The manager releases a different player registered earlier, and that release clears the
        // manager's slot before this player is stored.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setState(STATE_PLAYING);
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mTextureView.adaptVideoSize(width, height));
        mMediaPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(mCurrentState == STATE_PAUSED ? STATE_BUFFERING_PAUSED : STATE_BUFFERING_PLAYING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(mCurrentState == STATE_BUFFERING_PAUSED ? STATE_PAUSED : STATE_PLAYING);
            }
            return true;
        });
        // A fresh texture view for each start; index 0 puts it under the controller already in the
        // container.
        mTextureView = new NiceTextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mContainer.addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setState(STATE_PREPARING);
    }

    private void openMediaPlayer() {
        // Only TYPE_URL with at least one parameter can play here, so TYPE_VID_AUTH and a missing
        // address end in the error state.
        if (!TYPE_URL.equals(mType) || mParams == null || mParams.length == 0) {
            LogUtil.d("no playable source: " + mType);
            setState(STATE_ERROR);
            return;
        }
        try {
            mMediaPlayer.setDataSource(mParams[0]);
            if (mSurface == null) {
                mSurface = new Surface(mSurfaceTexture);
            }
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            LogUtil.e("open " + mParams[0], e);
            setState(STATE_ERROR);
        }
    }

    public void restart() {
        // After completion MediaPlayer.start plays from the beginning; idle, preparing, playing
        // and error leave this call without effect.
        if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_COMPLETED) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            setState(STATE_BUFFERING_PLAYING);
        }
    }

    public void pause() {
        // The mirror of restart: only playing and buffering-playing pause, each to its paused
        // counterpart.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * 0 while there is no MediaPlayer, which the controller's progress code treats as no progress.
     */
    public long getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    /**
     * Moves the player onto the whole window in landscape.
     */
    public void enterFullScreen() {
        Activity activity = getActivity();
        // Without an Activity in the context chain, full screen is skipped silently.
        if (mFullScreen || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Detaching the container detaches the texture view too; onSurfaceTextureDestroyed keeps
        // the texture and onSurfaceTextureAvailable reattaches it once the view is in the content
        // frame.
        removeView(mContainer);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mContainer,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreen = true;
        if (mController != null) {
            mController.onFullScreenChanged(true);
        }
    }

    public boolean exitFullScreen() {
        Activity activity = getActivity();
        // False when not in full screen, which tells the back button and the manager's back
        // handling that the press was not used.
        if (!mFullScreen || activity == null) {
            return false;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(mContainer);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreen = false;
        if (mController != null) {
            mController.onFullScreenChanged(false);
        }
        return true;
    }

    /**
     * Frees the MediaPlayer and the surface; the player goes back to idle and can start again.
     */
    public void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The texture view is removed while mSurfaceTexture is still set, so
        // onSurfaceTextureDestroyed returns false and the texture is released here instead.
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        setState(STATE_IDLE);
    }

    public void release() {
        // Leaving full screen first puts the container back in this view before the player inside
        // it is freed.
        exitFullScreen();
        releasePlayer();
        // The manager is cleared only while it still points at this player, so releasing an old
        // player does not drop the current one.
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == this) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(null);
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        // Walks the base contexts of wrappers until it finds an Activity; returns null if the
        // chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // On the first surface the texture is kept and the source opened. Later surfaces, after
        // the container has moved for full screen, get the kept texture back so the picture
        // continues.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surfaceTexture;
            openMediaPlayer();
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * The texture is kept (false) so the picture survives moving to and from full screen.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public interface ClickPlayerBackListener {
        void clickPlayerBack(View v);
    }
}
