/*
 * Shows a small audio player on an Aliyun VOD player: a play/pause button, a loading spinner, a
 * seek bar, and elapsed and total time labels. initPlayer creates and configures the player and
 * registers its listeners. preparePlayerData then sets a VidAuth source and prepares it, and
 * release stops and frees the player. The state-change listener caches the player state in
 * playerState, and playOrPause and the seek bar use it to choose between start, pause or showing
 * the spinner. Two flags carry intent across callbacks: clickedPlayButton starts playback once
 * preparation ends, and needRetryPlay makes the next tap reload after a timeout.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.bun.miitmdid.content.ContextKeeper;
import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzLayoutAudioPlayerViewLayoutBinding;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.TimeUtil;

public class SyxzAudioPlayerView extends LinearLayout {
    public SyxzLayoutAudioPlayerViewLayoutBinding mBinding;
    /**
     * This is null until initPlayer runs. release, pause, playOrPause and the seek handler check
     * for null, but preparePlayerData does not, so it must be called after initPlayer.
     */
    private AliPlayer mAliyunVodPlayer;
    /**
     * This copy of the player state changes only in the state-change listener. It starts as idle,
     * so a tap before any callback only shows the spinner.
     */
    private int playerState = IPlayer.idle;
    /**
     * A tap before preparation sets this flag, and the prepared listener clears it when it starts
     * playback.
     */
    private boolean clickedPlayButton;
    /**
     * The loading-timeout and connect-timeout errors set this flag. The next playOrPause clears it
     * and reloads instead of acting on playerState.
     */
    private boolean needRetryPlay;

    public SyxzAudioPlayerView(Context context) {
        this(context, null);
    }

    public SyxzAudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyxzAudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SyxzAudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.syxz_layout_audio_player_view_layout, this, true);
        initView();
    }

    private void initView() {
        mBinding.ivStartPlay.setOnClickListener(view->{
            playOrPause();
        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is read as a percentage of the duration. At 30 on a 200000 ms track,
                // the target is 30 * 200000 / 100 = 60000 ms, computed as a long.
                int progress = seekBar.getProgress();
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.seekTo(progress * mAliyunVodPlayer.getDuration() / 100);
                    // After the seek, a prepared or paused player starts playing, so a drag also
                    // acts as play. Started, completed and other states get nothing beyond the
                    // seek.
                    switch (playerState) {
                        case IPlayer.prepared:
                        case IPlayer.paused:
                            hidePlayerLoadingView();
                            mAliyunVodPlayer.start();
                            break;
                        case IPlayer.idle:
                        // Before preparation only the spinner is shown and playback is not
                        // started.
                        case IPlayer.initalized:
                            showPlayerLoadingView();
                            break;
                    }
                }
            }
        });
    }

    public void playOrPause() {
        if (mAliyunVodPlayer != null) {
            // A pending retry comes first: the tap shows the spinner and reloads, whatever
            // playerState holds.
            if (needRetryPlay) {
                needRetryPlay = false;
                showPlayerLoadingView();
                mAliyunVodPlayer.reload();
            } else {
                switch (playerState) {
                    case IPlayer.started:
                        mAliyunVodPlayer.pause();
                        break;
                    case IPlayer.paused:
                    case IPlayer.prepared:
                        mAliyunVodPlayer.start();
                        break;
                    case IPlayer.initalized:
                    case IPlayer.idle:
                        showPlayerLoadingView();
                        clickedPlayButton = true; // 准备完成后自动开始播放
                        break;
                    // At completion the bar usually sits at 100, so playback rewinds to 0 first.
                    // If the user dragged the bar elsewhere, playback starts from that point.
                    case IPlayer.completion:
                        if (mBinding.seekBar.getProgress() == 100) {
                            mAliyunVodPlayer.seekTo(0);
                        }
                        mAliyunVodPlayer.start();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setPlayStatus(boolean pIsPlaying) {
        if (pIsPlaying) {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_pause_icon_blue_min);
        } else {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_play_icon_blue_min);
        }
    }

    public void initPlayer() {
        // The player is created from the application context, not from this view's context.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(ContextKeeper.getApplicationContext());
        // 获取当前全局配置
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        // The fetched config is edited in place and takes effect only when setConfig passes it
        // back below.
        config.mEnableVideoTunnelRender = false;
        // 网络超时时长,单位ms
        config.mNetworkTimeout = 15000;
        // 最大网络重试次数
        config.mNetworkRetryCount = 2;
        //将config对象中的值更新到player中
        mAliyunVodPlayer.setConfig(config);

        mAliyunVodPlayer.setOnPreparedListener(() -> {
            LogUtil.d("AliyunVodPlayer OnPreparedListener");
            // Playback starts here only for a tap made before preparation. Otherwise the player
            // stays prepared until the user presses play.
            if (clickedPlayButton) {
                clickedPlayButton = false;
                hidePlayerLoadingView();
                mAliyunVodPlayer.start();
            }
            // The duration arrives in milliseconds and is shown in seconds. For example, 200000 ms
            // becomes 200 s, printed as "03:20".
            long duration = mAliyunVodPlayer.getDuration() / 1000; //ms转s
            mBinding.tvCountTime.setText(TimeUtil.formatTimeString(duration));
        });
        mAliyunVodPlayer.setOnInfoListener(infoBean -> {
            InfoCode code = infoBean.getCode();
            if (InfoCode.CurrentPosition == code) {
                long position = infoBean.getExtraValue();
                // Position and buffered values are in milliseconds. Scaling by 100 over the
                // duration gives a value from 0 to 100: 60000 of 200000 ms gives 30.
                int progress = (int) (position * 100f / mAliyunVodPlayer.getDuration());
                mBinding.seekBar.setProgress(progress);
                mBinding.tvPlayTime.setText(TimeUtil.formatTimeString(position / 1000)); // 转成s
            } else if (InfoCode.BufferedPosition == code) {
                long buffered = infoBean.getExtraValue();
                int bufferedProgress = (int) (buffered * 100f / mAliyunVodPlayer.getDuration());
                mBinding.seekBar.setSecondaryProgress(bufferedProgress);
            } else if (InfoCode.LoopingStart == code) {
                LogUtil.d("AliyunVodPlayer LoopingStart");
                // When the player loops back to the start, it is paused there, so each play runs
                // through once.
                mAliyunVodPlayer.pause();
            } else  if (InfoCode.NetworkRetry == code) {
                LogUtil.d("AliyunVodPlayer NetworkRetry");
            }
        });
        mAliyunVodPlayer.setOnSeekCompleteListener(() -> LogUtil.d("AliyunVodPlayer OnSeekCompleteListener"));
        mAliyunVodPlayer.setOnCompletionListener(() -> LogUtil.d("AliyunVodPlayer OnCompletion"));
        mAliyunVodPlayer.setOnErrorListener(errorInfo -> {
            ErrorCode code = errorInfo.getCode();
            String msg = errorInfo.getMsg();
            LogUtil.d("AliyunVodPlayer OnErrorListener:code=" + code + ",errmessage=" + msg);
            // Every error shows the play icon and hides the spinner so the button can be tapped
            // again. Only the two timeout codes set up a retry, and every error shows a toast with
            // the message.
            setPlayStatus(false);
            hidePlayerLoadingView();
            // 处理播放超时错误
            if (ErrorCode.ERROR_LOADING_TIMEOUT == code) {
                LogUtil.d("ERROR_LOADING_TIMEOUT");
                needRetryPlay = true;
            } else if (ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT == code) {
                LogUtil.d("ERROR_NETWORK_CONNECT_TIMEOUT");
                needRetryPlay = true;
            }
            Toast.makeText(getContext(), "播放异常,详细信息：" + msg, Toast.LENGTH_SHORT).show();
        });
        mAliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                showPlayerLoadingView();
                LogUtil.d("AliyunVodPlayer onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                LogUtil.d("AliyunVodPlayer percent=" + percent + ",netSpeed=" + netSpeed);
            }

            @Override
            public void onLoadingEnd() {
                // When loading ends, the icon is set to pause. The state listener sets the icon
                // again on its next state change.
                hidePlayerLoadingView();
                setPlayStatus(true);
                LogUtil.d("AliyunVodPlayer onLoadingEnd");
            }
        });

        mAliyunVodPlayer.setOnStateChangedListener(newState -> {
            LogUtil.d("AliyunVodPlayer OnStateChanged:" + newState);
            playerState = newState;
            // The pause icon shows only in the started state. Every other state shows play.
            setPlayStatus(newState == IPlayer.started);
        });
    }

    /**
     * The spinner and the play button take turns: when one is visible, the other is gone.
     */
    private void showPlayerLoadingView() {
        mBinding.progressPlay.setVisibility(VISIBLE);
        mBinding.ivStartPlay.setVisibility(GONE);
    }

    private void hidePlayerLoadingView() {
        mBinding.progressPlay.setVisibility(GONE);
        mBinding.ivStartPlay.setVisibility(VISIBLE);
    }

    /**
     * Preparation finishes later in the prepared listener. That listener fills in the total time
     * and starts playback if the user already tapped play.
     */
    public void preparePlayerData(String audioAuth, String audioId) {
        VidAuth auth = new VidAuth();
        auth.setPlayAuth(audioAuth);
        auth.setVid(audioId);
        mAliyunVodPlayer.setDataSource(auth);
        mAliyunVodPlayer.prepare();
    }

    /**
     * Stops playback before freeing the player. Does nothing if initPlayer never ran.
     */
    public void release() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
        }
    }

    /**
     * Does nothing if there is no player.
     */
    public void pause() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
        }
    }
}
