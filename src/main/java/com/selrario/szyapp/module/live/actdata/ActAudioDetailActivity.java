/*
 * Plays one activity's audio through the Aliyun VOD player once the view model has loaded its
 * details. Startup runs in order: onCreated registers a property callback, sets the id and asks
 * the view model to load. When property id 27 changes, initPlayer builds the player. The first
 * play button press then calls play, which prepares the stream, and the prepared listener starts
 * playback. isPlayStarted and isPlayPause hold the play state shared by the button, the player
 * listeners and continuePlay. A background thread reports the play position to PlayTimeHandler,
 * which updates the time text and seek bar on the main thread. The activity also follows focus
 * events for the publisher shown on the page.
 */
package com.selrario.szyapp.module.live.actdata;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.databinding.SyxzActivityActAudioDetailBinding;
import com.selrario.szyapp.util.DetailUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class ActAudioDetailActivity extends SyxzBaseActivity<SyxzActivityActAudioDetailBinding, ActTextVm> implements DetailUtil.WifiAutoPlayCallBack {

    private AliyunVodPlayer mAliyunVodPlayer;
    private PlayTimeHandler mHandler;
    /**
     * True from the first play request until completion or error; while false, the button triggers
     * a new prepare instead of pause or resume.
     */
    private boolean isPlayStarted;
    /**
     * Meaningful only while isPlayStarted is true; it picks between pause and resume on the next
     * press.
     */
    private boolean isPlayPause;
    private Dialog mWifiDialog;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initView();
        mHandler = new PlayTimeHandler(this);
        // The callback is registered before getMpActDataDetail is called below, so it is in place
        // when the loaded data raises property 27 and the player gets built.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 27)
                    initPlayer();
            }
        });
        // Keeps the follow state in step when a focus event arrives for this page's publisher; a
        // "1" in the event counts as followed. The subscription goes into compositeDisposable so
        // the base class can dispose it.
        Disposable subscribe = Utils.observerMpFocusEvent(new Utils.ISubMp() {
            @Override
            public void receiveMpSubInfo(MpFocusEvent event) {
                if (TextUtils.equals(event.getMpId(), vm.getXinzhihaoId())) {
                    vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
                }
            }
        });
        compositeDisposable.add(subscribe);
        vm.setId(intent.getStringExtra("id"));
        vm.getMpActDataDetail();
    }

    @Override
    protected Class<ActTextVm> getVmClass() {
        return ActTextVm.class;
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.ivStartPlay.setOnClickListener(v -> {
            playOrPause();

        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag ends and the player is playing; a drag while paused or
            // before playback moves the bar but not the audio.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                    mAliyunVodPlayer.seekTo(progress);
                }
            }
        });
    }

    /**
     * Three-way toggle. The first press (or the first after completion or error) prepares and
     * plays. Later presses pause or resume, and a resume restarts the position thread, because
     * that thread exits once isPlaying turns false. It does nothing until initPlayer has created
     * the player.
     */
    public void playOrPause() {
        if (null != mAliyunVodPlayer) {
            if (!isPlayStarted) {
                play();
                isPlayStarted = true;
                isPlayPause = false;
                setPlayStatus(true);
            } else {
                if (!isPlayPause) {
                    mAliyunVodPlayer.pause();
                    isPlayPause = true;
                } else {
                    mAliyunVodPlayer.resume();
                    isPlayPause = false;
                    setCurrentPlayTime(mAliyunVodPlayer, mHandler);
                }
                // Shows the pause icon only while playing; for example, a pause press sets
                // isPlayPause true, so the play icon is shown.
                setPlayStatus(isPlayStarted && !isPlayPause);
            }
        }
    }

    private void setPlayStatus(boolean flag) {
        if (flag)
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_pause_icon_blue_min);
        else
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_play_icon_blue_min);
    }


    /**
     * Creates the player and wires its listeners; it must run before playOrPause or continuePlay
     * can do anything, since both check for a null player.
     */
    private void initPlayer() {
        mAliyunVodPlayer = new AliyunVodPlayer(this );

        // 准备成功事件的监听
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            mAliyunVodPlayer.start();
            isPlayStarted = true;
            isPlayPause = false;
            setPlayStatus(true);
            // The seek bar runs in milliseconds, so its progress can be passed to seekTo directly
            // and can take getCurrentPosition values.
            mBinding.seekBar.setMax((int) mAliyunVodPlayer.getDuration());

            long duration = mAliyunVodPlayer.getDuration();
            // Formats the millisecond count as a Date showing only minutes and seconds; for
            // example, 95,000 ms shows as "01:35", and 3,725,000 ms shows as "02:05" because the
            // hours are not displayed.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");//小写的mm表示的是分钟
            String mTotalTime = simpleDateFormat.format(duration);
            mBinding.tvCountTime.setText(mTotalTime);

            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });

        mAliyunVodPlayer.setOnBufferingUpdateListener(integer -> {
            mBinding.seekBar.setSecondaryProgress(integer);
        });

        //完成事件的监听
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            isPlayStarted = false;
            isPlayPause = false;
            setPlayStatus(false);
        });


        // On error the state resets as on completion, and the toast shows the error code and the
        // detail message.
        mAliyunVodPlayer.setOnErrorListener((code, s, s1) -> {
            isPlayStarted = false;
            isPlayPause = false;
            setPlayStatus(false);
            Toast.makeText(this,"出错原因码："+ code +",出错详细信息：" + s1,Toast.LENGTH_SHORT).show();
        });

        // A replay restarts playback, so the state is set back to playing and a fresh position
        // thread is started.
        mAliyunVodPlayer.setOnRePlayListener(()->{
            isPlayStarted = true;
            isPlayPause = false;
            setPlayStatus(true);
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });
        mAliyunVodPlayer.setDisplay(mBinding.surfaceView.getHolder());

        //添加SurfaceHolder回调
        mBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mAliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
                mAliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * Builds the play authorisation from the audio auth string and audio id held by the view
     * model, with quality "OD". prepareAsync returns right away, and playback actually begins in
     * the prepared listener.
     */
    private void play() {
        AliyunPlayAuth.AliyunPlayAuthBuilder mAliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        mAliyunPlayAuthBuilder.setPlayAuth(vm.getAudioAuth());
        mAliyunPlayAuthBuilder.setVid(vm.getAudioId());
        mAliyunPlayAuthBuilder.setQuality("OD");
        AliyunPlayAuth mAliyunPlayAuth = mAliyunPlayAuthBuilder.build();
        mAliyunVodPlayer.prepareAsync(mAliyunPlayAuth);
    }

    /**
     * Starts a new thread that loops without pausing for as long as the player reports playing.
     * Each pass sends one message carrying the formatted time in obj and the position in ms in
     * what. The handler was created on the main thread, so the message is handled there. The
     * thread ends on its own once playback pauses, stops or completes.
     */
    private void setCurrentPlayTime(AliyunVodPlayer mAliyunVodPlayer, Handler mHandler) {
        new Thread(() -> {
            while (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                int currentPosition = (int) mAliyunVodPlayer.getCurrentPosition();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");//小写的mm表示的是分钟
                String time = simpleDateFormat.format(currentPosition);
                android.os.Message msg = new android.os.Message();
                msg.obj = time;
                msg.what = currentPosition;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void cancle() {

    }

    /**
     * Starts playback the same way as a first button press, setting the same flags and icon.
     */
    @Override
    public void continuePlay() {
        if (null != mAliyunVodPlayer) {
            play();
            isPlayStarted = true;
            isPlayPause = false;
            setPlayStatus(true);
        }
    }

    @Override
    public void onPause() {
        // Pauses the player when the activity leaves the foreground.
        super.onPause();
        if (null != mAliyunVodPlayer)
            mAliyunVodPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before it is released. Pending position messages are then removed
        // so none reach the handler after teardown.
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_act_audio_detail;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a destroyed
     * activity alive. Messages are dropped once the activity has been collected or when the held
     * object is not this activity type.
     */
    static class PlayTimeHandler<T> extends Handler {
        WeakReference<T> mActivityWeakReference;

        public PlayTimeHandler(T activity) {
            mActivityWeakReference = new WeakReference<T>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            T activity = mActivityWeakReference.get();
            if (null != activity && activity instanceof ActAudioDetailActivity) {
                ((ActAudioDetailActivity) activity).mBinding.tvPlayTime.setText((String) msg.obj);
                ((ActAudioDetailActivity) activity).mBinding.seekBar.setProgress(msg.what);
            }
        }
    }
}
