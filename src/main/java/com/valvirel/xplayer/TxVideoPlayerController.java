/*
 * Overlay that turns NiceVideoPlayer's state codes into visible controls and its taps into player
 * calls. NiceVideoPlayer.setController hands it the player, which the click handlers use, and the
 * player calls back onPlayStateChanged and onFullScreenChanged. While playing, a main-thread
 * handler refreshes the seek bar and the time each second. Screens plug in through listeners: one
 * replaces the start button's action, one replaces the error notice, and PlayerCallback receives
 * start, resume, stop, complete and share.
 */
package com.valvirel.xplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Controls laid over NiceVideoPlayer: cover with a start button, loading and error notices, back
 * and share on top, play/pause, time, seek bar and full screen at the bottom.
 */
public class TxVideoPlayerController extends FrameLayout {
    private static final long PROGRESS_INTERVAL = 1000;

    private NiceVideoPlayer mNiceVideoPlayer;
    private final ImageView mIvCover;
    private final View mIvCenterStart;
    private final View mTvLoading;
    private final View mTvError;
    private final View mIvBack;
    private final View mIvShare;
    private final View mLlBottom;
    private final ImageView mIvRestartPause;
    private final TextView mTvTime;
    private final SeekBar mSeekBar;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes the progress and reposts itself; every state change removes it and only PLAYING
     * posts it again, so it stops on pause, buffering, completion and error.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private boolean mHideShare;
    private boolean mShowBackWhenSmallScreen = true;
    /**
     * True once playback has reached PLAYING since the last idle; it decides between onPlayStart
     * and onPlayResume.
     */
    private boolean mStarted;
    private OnClickStartPlay mOnClickStartPlay;
    private OnSecurityTokenExpired mOnSecurityTokenExpired;
    private PlayOnErrorListener mPlayOnErrorListener;
    private PlayerCallback mPlayerCallback;

    public TxVideoPlayerController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.xplayer_tx_video_player_controller, this, true);
        mIvCover = findViewById(R.id.ivCover);
        mIvCenterStart = findViewById(R.id.ivCenterStart);
        mTvLoading = findViewById(R.id.tvLoading);
        mTvError = findViewById(R.id.tvError);
        mIvBack = findViewById(R.id.ivBack);
        mIvShare = findViewById(R.id.ivShare);
        mLlBottom = findViewById(R.id.llBottom);
        mIvRestartPause = findViewById(R.id.ivRestartPause);
        mTvTime = findViewById(R.id.tvTime);
        mSeekBar = findViewById(R.id.seekBar);

        mIvCenterStart.setOnClickListener(v -> {
            if (mOnClickStartPlay != null) {
                mOnClickStartPlay.onClickStartPlay();
            } else {
                startPlay();
            }
        });
        mTvError.setOnClickListener(v -> {
            // Goes back to idle first, since start() ignores every other state, error included.
            mNiceVideoPlayer.releasePlayer();
            startPlay();
        });
        mIvBack.setOnClickListener(v -> {
            // In full screen the back button only leaves it; otherwise the screen's listener
            // receives the player view.
            if (!mNiceVideoPlayer.exitFullScreen() && mNiceVideoPlayer.getClickPlayerBackListener() != null) {
                mNiceVideoPlayer.getClickPlayerBackListener().clickPlayerBack(mNiceVideoPlayer);
            }
        });
        mIvShare.setOnClickListener(v -> {
            if (mPlayerCallback != null) {
                mPlayerCallback.showShareDialog();
            }
        });
        mIvRestartPause.setOnClickListener(v -> {
            // Pauses while playing or buffering-playing; otherwise restart resumes paused,
            // buffering-paused and completed playback and ignores the rest.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
            } else {
                mNiceVideoPlayer.restart();
            }
        });
        findViewById(R.id.ivFullScreen).setOnClickListener(v -> {
            if (mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            } else {
                mNiceVideoPlayer.enterFullScreen();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar runs from 0 to 100, so progress is a percentage of the duration: 25 of
                // 200000 ms seeks to 50000 ms. Multiplying before dividing keeps whole
                // milliseconds.
                mNiceVideoPlayer.seekTo(mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100);
            }
        });
        // No player is set yet, so the top bar starts in its small-screen form.
        updateTopBar(false);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public ImageView imageView() {
        return mIvCover;
    }

    public void setHideShare(boolean hideShare) {
        mHideShare = hideShare;
        // A controller without a player yet is treated as small screen.
        updateTopBar(mNiceVideoPlayer != null && mNiceVideoPlayer.isFullScreen());
    }

    public void setmShowBackWhenSmallScreen(boolean showBackWhenSmallScreen) {
        mShowBackWhenSmallScreen = showBackWhenSmallScreen;
        updateTopBar(mNiceVideoPlayer != null && mNiceVideoPlayer.isFullScreen());
    }

    /**
     * Replaces the start button's default (startPlay) so the screen can check first.
     */
    public void setOnClickStartPlay(OnClickStartPlay onClickStartPlay) {
        mOnClickStartPlay = onClickStartPlay;
    }

    /**
     * Kept for the screens' play-auth renewal; MediaPlayer sources carry no auth that expires.
     */
    public void setOnSecurityTokenExpired(OnSecurityTokenExpired onSecurityTokenExpired) {
        mOnSecurityTokenExpired = onSecurityTokenExpired;
    }

    public void setPlayOnErrorListener(PlayOnErrorListener playOnErrorListener) {
        mPlayOnErrorListener = playOnErrorListener;
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        mPlayerCallback = playerCallback;
    }

    /**
     * Starts the player from the beginning.
     */
    public void startPlay() {
        mNiceVideoPlayer.start();
    }

    /**
     * Goes on where playback was paused, or starts it.
     */
    public void start() {
        // isPaused also covers buffering-paused; any other state goes to startPlay, which does
        // nothing unless the player is idle.
        if (mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        } else {
            startPlay();
        }
    }

    /**
     * Shows the error notice; a tap on it plays again.
     */
    public void setPlayStateError() {
        // Also stops the progress ticks.
        mHandler.removeCallbacks(mUpdateProgress);
        mTvLoading.setVisibility(GONE);
        mIvCenterStart.setVisibility(GONE);
        mTvError.setVisibility(VISIBLE);
    }

    void onFullScreenChanged(boolean fullScreen) {
        updateTopBar(fullScreen);
    }

    void onPlayStateChanged(int state) {
        // Each state first hides the error notice; only STATE_ERROR may show it again below.
        mTvError.setVisibility(GONE);
        // Loading shows while preparing and buffering, the start button only at idle, and the
        // cover at idle and preparing. The bottom bar shows in every other state, error and
        // completion included.
        mTvLoading.setVisibility(state == NiceVideoPlayer.STATE_PREPARING
                || state == NiceVideoPlayer.STATE_BUFFERING_PLAYING || state == NiceVideoPlayer.STATE_BUFFERING_PAUSED ? VISIBLE : GONE);
        mIvCenterStart.setVisibility(state == NiceVideoPlayer.STATE_IDLE ? VISIBLE : GONE);
        mIvCover.setVisibility(state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_PREPARING ? VISIBLE : GONE);
        mLlBottom.setVisibility(state == NiceVideoPlayer.STATE_IDLE || state == NiceVideoPlayer.STATE_PREPARING ? GONE : VISIBLE);
        // The button shows pause while playback runs, and play otherwise.
        mIvRestartPause.setImageResource(state == NiceVideoPlayer.STATE_PLAYING || state == NiceVideoPlayer.STATE_BUFFERING_PLAYING
                ? R.drawable.xplayer_ic_pause : R.drawable.xplayer_ic_play);
        mHandler.removeCallbacks(mUpdateProgress);
        switch (state) {
            case NiceVideoPlayer.STATE_PLAYING:
                mHandler.post(mUpdateProgress);
                if (mPlayerCallback != null) {
                    // A restart after completion also arrives here with mStarted set, so it is
                    // reported as a resume.
                    if (mStarted) {
                        mPlayerCallback.onPlayResume();
                    } else {
                        mPlayerCallback.onPlayStart();
                    }
                }
                mStarted = true;
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                if (mPlayerCallback != null) {
                    mPlayerCallback.onPlayStop();
                }
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                // The ticker was removed above, so one last update shows the final position.
                updateProgress();
                if (mPlayerCallback != null) {
                    mPlayerCallback.onPlayComplete();
                }
                break;
            case NiceVideoPlayer.STATE_IDLE:
                // Idle after releasePlayer makes the next PLAYING count as a new start.
                mStarted = false;
                break;
            case NiceVideoPlayer.STATE_ERROR:
                // A screen's error listener takes the place of the built-in notice.
                if (mPlayOnErrorListener != null) {
                    mPlayOnErrorListener.onError();
                } else {
                    setPlayStateError();
                }
                break;
        }
    }

    private void updateTopBar(boolean fullScreen) {
        // Back always shows in full screen and shows in small screen only when allowed; share
        // depends only on mHideShare.
        mIvBack.setVisibility(fullScreen || mShowBackWhenSmallScreen ? VISIBLE : GONE);
        mIvShare.setVisibility(mHideShare ? GONE : VISIBLE);
    }

    private void updateProgress() {
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        // A percentage of the duration, or 0 while the duration is unknown or zero: 30000 of
        // 120000 ms gives 25.
        mSeekBar.setProgress(duration <= 0 ? 0 : (int) (position * 100 / duration));
        mTvTime.setText(formatTime(position) + "/" + formatTime(duration));
    }

    private static String formatTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Minutes are not wrapped into hours, so 3725000 ms gives "62:05", and negative times show
        // as 00:00. Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnClickStartPlay {
        void onClickStartPlay();
    }

    public interface OnSecurityTokenExpired {
        void onSecurityTokenExpired();
    }

    public interface PlayOnErrorListener {
        void onError();
    }

    public interface PlayerCallback {
        void onPlayStart();

        void onPlayStop();

        void onPlayResume();

        void onPlayComplete();

        void showShareDialog();
    }
}
