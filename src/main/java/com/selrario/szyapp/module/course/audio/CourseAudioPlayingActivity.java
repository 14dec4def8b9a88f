/*
 * Plays a course's audio through an AliyunVodPlayer and shows the course details that
 * CourseAudioVm loads for the intent's course id. LiveData observers bind title, content,
 * thumbnail and author fields to the layout, and two RxJava subscriptions keep the follow and
 * favourite state in step with broadcasts from elsewhere. When the audio id arrives, play prepares
 * the player, and the play button then moves through start, pause, resume and replay using the
 * isPlayStarted, isPlayPause and isReplay flags. While audio plays, a background thread posts the
 * position to PlayTimeHandler, which updates the seek bar and time label on the main thread.
 */
package com.selrario.szyapp.module.course.audio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityCourseAudioBinding;
import com.selrario.szyapp.util.DetailUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class CourseAudioPlayingActivity extends SyxzBaseActivity<SyxzActivityCourseAudioBinding, CourseAudioVm> implements DetailUtil.WifiAutoPlayCallBack{

    private AliyunVodPlayer mAliyunVodPlayer;
    /**
     * Together with isPlayPause and isReplay, this decides what playOrPause does next; the
     * completion and error listeners reset it.
     */
    private boolean isPlayStarted;
    private boolean isPlayPause;
    private PlayTimeHandler mHandler;
    private CompositeDisposable compositeDisposable;

    @Override
    protected Class<CourseAudioVm> getVmClass() {
        return CourseAudioVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initView();
        initPlayer();
        String courseId = intent.getStringExtra("courseId");
        observerData();
        // The player listeners read mHandler only when they fire, so creating it here, before the
        // detail request, is early enough for the first frame.
        mHandler = new PlayTimeHandler(this);
        vm.getCourseId().setValue(courseId);
        vm.getAudioDetail();
    }

    private void observerData() {
        // Collects both broadcast subscriptions so onDestroy can dispose them together.
        compositeDisposable = new CompositeDisposable();

        Disposable xinzhihaoFocusDisposable = Utils.observerXinzhihaoSubInfo(xinzhihaoIdAndFocus -> {
            // Follow-state broadcasts are filtered by id; this compares against the author's id.
            if(TextUtils.equals(vm.getXinzhihaoId().getValue(), xinzhihaoIdAndFocus.getId())) {
                // A focus value of "1" means followed; any other value shows the channel as not
                // followed.
                vm.getXinzhihaoFocus().setValue(TextUtils.equals("1", xinzhihaoIdAndFocus.getFocus()));
            }
        });
        Disposable contentFavDisposable = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            // Only favourite events of type "course" for this course id update the icon.
            if(TextUtils.equals("course", contentIdAndFav.getType()) && TextUtils.equals(vm.getCourseId().getValue(), contentIdAndFav.getId())) {
                vm.getHasFavour().setValue(contentIdAndFav.getFav());
            }
        });

        compositeDisposable.add(xinzhihaoFocusDisposable);
        compositeDisposable.add(contentFavDisposable);

        // The type string is read once, at the moment the title arrives.
        vm.getCourseTitle().observe(this, (str)-> Utils.setCourseTitle(mBinding.tvCourseTitle, str, vm.getCourseTypeStr().getValue()));
        vm.getCourseContent().observe(this, (str)->Utils.setWebViewContent(mBinding.wb, str, null));
        vm.getCourseThumb().observe(this, (str)-> GlideUtil.loadRoundImg(mBinding.ivThumb, str, 4));
        vm.getXinzhihaoImg().observe(this, (str)-> GlideUtil.loadCircleImg(mBinding.ivXinzhihaoIcon, str));
        vm.getXinzhihaoName().observe(this, (str)->mBinding.tvXinzhihaoName.setText(str));
        vm.getXinzhihaoBrief().observe(this, (str)->mBinding.tvXinzhihaoBrief.setText(str));
        vm.getXinzhihaoAuth().observe(this, (str)-> {
            // "1" shows the VIP badge; any other value hides it.
            if(TextUtils.equals("1", str)) {
                mBinding.ivXinzhihaoVip.setImageResource(R.drawable.syxz_ic_vip);
                mBinding.ivXinzhihaoVip.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivXinzhihaoVip.setVisibility(View.GONE);
            }
        });
        vm.getXinzhihaoFocus().observe(this, (hasFocus)->{
            mBinding.tvSub.setText(hasFocus?R.string.syxz_focused:R.string.syxz_focus);
            mBinding.tvSub.setBackgroundResource(hasFocus?R.drawable.syxz_drawable_unsub:R.drawable.syxz_drawable_sub);
            mBinding.tvSub.setTextColor(ContextCompat.getColor(this, hasFocus?R.color.syxz_color_red_d60000:R.color.syxz_color_white));
        });
        vm.getHasFavour().observe(this, (hasFavour)->mBinding.ivCourseFav.setImageResource(hasFavour?R.drawable.syxz_ic_fav:R.drawable.syxz_ic_unfav));
        // Every new audio id prepares the player again through play.
        vm.getAudioId().observe(this, audioId->play());
    }

    @Override
    public void continuePlay() {
        if(mAliyunVodPlayer!=null) {
            startPlay();
        }
    }

    @Override
    public void cancle() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // If playback had started, the paused flag makes the next tap call resume instead of
        // start.
        if(mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
            isPlayPause = true;
            setPlayStatus(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(compositeDisposable!=null) {
            compositeDisposable.dispose();
        }
        if(mAliyunVodPlayer!=null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
        }
        // Removes pending position messages so none reach the views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initPlayer() {
        mAliyunVodPlayer = new AliyunVodPlayer(this);
        //设置事件回调
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // The seek bar counts in the player's milliseconds, so its progress can be passed
            // straight to seekTo.
            mBinding.seekBar.setMax((int) mAliyunVodPlayer.getDuration());
            long duration = mAliyunVodPlayer.getDuration();
            // The pattern has no hour field, so only minutes and seconds are shown.
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            String videoTotalTime = sdf.format(duration);
            mBinding.tvCountTime.setText(videoTotalTime);
        });
        // The first frame starts the thread that reports the playback position.
        mAliyunVodPlayer.setOnFirstFrameStartListener(() -> setCurrentPlayTime(mAliyunVodPlayer, mHandler));
        mAliyunVodPlayer.setOnBufferingUpdateListener(percent -> {
            mBinding.seekBar.setSecondaryProgress(percent);
        });
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            isPlayStarted = false;
            isPlayPause = false;
            setPlayStatus(false);
            // After completion, the next tap calls replay rather than start.
            isReplay = true;
        });
        mAliyunVodPlayer.setOnErrorListener((code, extra, msg)-> {
            // With isPlayStarted false, the next tap goes to startPlay unless a replay is pending.
            isPlayStarted = false;
            isPlayPause = false;
            setPlayStatus(false);
            Toast.makeText(CourseAudioPlayingActivity.this, "出错原因码：" + code + ",出错详细信息：" + msg, Toast.LENGTH_SHORT).show();
        });

        mAliyunVodPlayer.setOnRePlayListener(() -> {
            isPlayStarted = true;
            isPlayPause = false;
            setPlayStatus(true);
            // A new position thread is started because the previous one ended when playback
            // stopped.
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });

        mAliyunVodPlayer.setDisplay(mBinding.surfaceView.getHolder());
        mBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Rebinds the player to the surface each time it is created.
                mAliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mAliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) { }
        });
    }

    private void play() {
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        aliyunPlayAuthBuilder.setPlayAuth(vm.getAudioAuth().getValue());
        aliyunPlayAuthBuilder.setVid(vm.getAudioId().getValue());
        aliyunPlayAuthBuilder.setQuality("OD");
        AliyunPlayAuth aliyunLocalSource = aliyunPlayAuthBuilder.build();
        // Preparation runs asynchronously; the prepared listener then fills in the duration.
        mAliyunVodPlayer.prepareAsync(aliyunLocalSource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_audio;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.ivStartPlay.setOnClickListener(v -> playOrPause());
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Seeks apply only during playback; releasing the thumb while paused leaves the
                // player's position unchanged.
                if (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                    mAliyunVodPlayer.seekTo(progress);
                }
            }
        });
    }

    boolean isReplay;

    public void playOrPause() {
        if (mAliyunVodPlayer != null) {
            // The order matters: a pending replay wins, then a first start, then pause, then
            // resume.
            if (isReplay) {
                isReplay = false;
                setPlayStatus(true);
                mAliyunVodPlayer.replay();
            } else if (!isPlayStarted) {
                startPlay();
            } else if (!isPlayPause) {
                mAliyunVodPlayer.pause();
                isPlayPause = true;
                setPlayStatus(false);
            } else {
                mAliyunVodPlayer.resume();
                isPlayPause = false;
                setPlayStatus(true);
                // Resuming restarts the position thread, which exited when isPlaying turned false
                // on pause.
                setCurrentPlayTime(mAliyunVodPlayer, mHandler);
            }
        }
    }

    private void startPlay() {
        mAliyunVodPlayer.start();
        isPlayStarted = true;
        isPlayPause = false;
        // true|!isPlayStarted is always true, so this shows the pause icon.
        setPlayStatus(true|!isPlayStarted);
    }

    private void setPlayStatus(boolean playOrPause) {
        // true means audio is playing, so the button offers pause; false shows the play icon.
        if (playOrPause) {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_pause_icon_blue_min);
        } else {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_play_icon_blue_min);
        }
    }

    /**
     * Holds its target weakly so queued messages don't keep the activity alive; created on the
     * main thread in onCreated, it handles messages there.
     */
    static class PlayTimeHandler<T> extends Handler {

        WeakReference<T> mActivityWeakReference;

        public PlayTimeHandler(T target) {
            mActivityWeakReference = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            T t = mActivityWeakReference.get();
            if (t != null && t instanceof CourseAudioPlayingActivity) {
                CourseAudioPlayingActivity activity = (CourseAudioPlayingActivity) t;
                // msg.obj carries the mm:ss text and msg.what the position in milliseconds for the
                // seek bar.
                activity.mBinding.tvPlayTime.setText((String) msg.obj);
                activity.mBinding.seekBar.setProgress(msg.what);
            }
        }
    }

    private void setCurrentPlayTime(AliyunVodPlayer mAliyunVodPlayer, Handler handler) {
        new Thread(() -> {
            // Keeps sending the current position until isPlaying returns false, then the thread
            // ends; each first frame, resume or replay launches a new one.
            while (null != mAliyunVodPlayer && mAliyunVodPlayer.isPlaying() ) {
                int videoCurrentTime = (int) mAliyunVodPlayer.getCurrentPosition();
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                String videoCurrentTimeStr = sdf.format(videoCurrentTime);
                Message message = new Message();
                message.obj = videoCurrentTimeStr;
                message.what = videoCurrentTime;
                handler.sendMessage(message);

            }
        }).start();
    }

    @Override
    public void onClickNav(View v) {
        // If the player manager consumes the back action, navigation stops here.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onClickNav(v);
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

}
