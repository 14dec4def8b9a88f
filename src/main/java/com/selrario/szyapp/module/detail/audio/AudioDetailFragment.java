/*
 * Plays one audio item with the Aliyun VOD player and shows its text in an embedded web view.
 * onCreateView binds the layout to the activity's DetailVm, wires the controls, observes the play
 * auth and creates the player and the time handler, then passes the item id to the view model.
 * Each play auth the view model publishes triggers preparePlay; once the player is prepared, the
 * seek bar maximum and the total time are set. While audio plays, a background thread posts
 * position updates to a main-thread handler. Starting play can require login and a business card,
 * and both finish through onActivityResult.
 */
package com.selrario.szyapp.module.detail.audio;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.SeekBar;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentAudioDetailBinding;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtil;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.UserUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class AudioDetailFragment extends SyxzBaseFragment implements DetailUtil.WifiAutoPlayCallBack{

    private SyxzFragmentAudioDetailBinding mBinding;
    private DetailVm mVm;

    private String id;


    /**
     * This variant stores no id, so onCreate reads null for it.
     */
    public static AudioDetailFragment newInstance(){
        Bundle bundle = new Bundle();
        AudioDetailFragment fragment = new AudioDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AudioDetailFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        AudioDetailFragment fragment = new AudioDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories set an arguments bundle, so getArguments() is non-null for fragments
        // built through them.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_audio_detail, container, false);
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        initView();
        observerDatas();
        // The player is created before the handler, but its listeners read mHandler only when they
        // fire after preparation, and by then it is set.
        initPlayer();
        mHandler = new PlayTimeHandler<>(this);
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }

    private void initView(){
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
                // Seeks only while playing. Progress is in milliseconds because the maximum is set
                // to the duration, so dragging to 60000 seeks to one minute; a drag while paused
                // moves the bar but not playback.
                if (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                    int position = seekBar.getProgress();
                    mAliyunVodPlayer.seekTo(position);
                }
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String s) {
                // After the page loads, it reports its content height through the "App" interface
                // bound below, which calls resize.
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, s);
                ((NewsDetailActivity)getActivity()).showWebViewBolowView();
                ((NewsDetailActivity)getActivity()).showLastScrollviewPos();
            }
        });
        mBinding.webView.addJavascriptInterface(this, "App");
    }

    /**
     * H5代码网页交互
     */
    @JavascriptInterface
    public void resize(float height) {
        if (getActivity() == null || mBinding.webView == null) return;
        // The layout change runs on the UI thread because JavaScript interface calls can arrive on
        // another thread. The height comes in CSS pixels and is scaled by density, so 800 at
        // density 3.0 gives 2400 px; the width is set to the full screen width.
        getActivity().runOnUiThread(() -> {
            ViewGroup.LayoutParams layoutParams = mBinding.webView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
            mBinding.webView.setLayoutParams(layoutParams);
        });
    }

    /**
     * isPlayStarted is set by startPlay or a replay and cleared on completion or error.
     * isPlayPause marks a pause after starting. isPlayback is set on completion, so the next
     * startPlay calls replay() instead of start().
     */
    private boolean isPlayStarted, isPlayPause, isPlayback;//isPlayback判断当前是否是重播状态

    private AliyunVodPlayer mAliyunVodPlayer;
    private PlayTimeHandler<AudioDetailFragment> mHandler;

    /**
     * Derived only from the pause flag and not from the player, so it is true before playback has
     * ever started.
     */
    public boolean isPlaying(){
        return !isPlayPause;
    }

    public void playOrPause(){
        if(mAliyunVodPlayer != null){
            // Once play has started, a tap toggles pause and resume; resuming restarts the
            // time-update thread, which ends whenever the player stops playing.
            if (isPlayStarted) {
                if (!isPlayPause) {

                    mAliyunVodPlayer.pause();
                    isPlayPause = true;
                } else {
                    mAliyunVodPlayer.resume();
                    isPlayPause = false;
                    setCurrentPlayTime(mAliyunVodPlayer, mHandler);
                }
                setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
            } else {
                // Before the first start, an item whose needCard is "1" needs more steps. For a
                // logged-in user the card status is requested from the view model; a guest is sent
                // to login for a result that this fragment receives.
                if(TextUtils.equals("1", mVm.getNeedCard())) {
                    if (UserUtils.isLogin()) {
                        mVm.getUserIsSendBusinessCard();
                    } else {
                        ActivityStartUtil.jump2LoginForResult(AudioDetailFragment.this);
                    }
                }else {
                    startPlay();
                }
            }
        }

    }

    private void startPlay() {
        if (mAliyunVodPlayer != null) {
            // After a completion isPlayback is true, so the player replays instead of starting;
            // the flags are then set to the playing state.
            if (isPlayback) {
                mAliyunVodPlayer.replay();
            } else {

                mAliyunVodPlayer.start();
            }
        }
        isPlayStarted = true;
        isPlayPause = false;
        isPlayback = false;
        setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
    }


    /**
     * Called by the host activity's onPause when isPlaying() is true; the icon is updated from the
     * flags.
     */
    public void pausePlaying(){
        mAliyunVodPlayer.pause();
        isPlayPause = true;
        setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
    }

    private void setPlayStatus(boolean isPlay){
        if(isPlay){
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_pause_icon_blue_min);
        }else{
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_play_icon_blue_min);
        }
    }

    private void initPlayer(){
        mAliyunVodPlayer = new AliyunVodPlayer(getActivity());
        //准备完成监听器
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // The duration is in milliseconds and is formatted as a date with "mm:ss". In a time
            // zone with a whole-hour offset, 125000 shows as 02:05, and the minutes wrap after an
            // hour.
            mBinding.seekBar.setMax((int) mAliyunVodPlayer.getDuration());

            long time = mAliyunVodPlayer.getDuration();
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            String formatStr = sdf.format(time);
            mBinding.tvCountTime.setText(formatStr);
        });
        //视频当前视频的第一帧开始显示（或播放）监听器
        mAliyunVodPlayer.setOnFirstFrameStartListener(() -> {
            // The first frame means playback has really begun, so the time-update thread starts
            // here.
            isPlayback = false;
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });

        // 缓冲进度监听。
        mAliyunVodPlayer.setOnBufferingUpdateListener(percent -> mBinding.seekBar.setSecondaryProgress(percent));
        // 视频播放完成监听。
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            // Completion leaves isPlayback set, so the next tap goes through replay().
            isPlayStarted = false;
            isPlayPause = false;
            isPlayback = true;
            setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
        });
        //播放出错监听。
        mAliyunVodPlayer.setOnErrorListener((i, i1, s) -> {
            isPlayStarted = false;
            isPlayPause = false;
            isPlayback = false;
            setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
            Toast.makeText(getActivity(), "出错原因码：" + i + ",出错详细信息：" + s, Toast.LENGTH_SHORT).show();
        });
        // Replay sets all three flags to the playing state and restarts the time-update thread.
        mAliyunVodPlayer.setOnRePlayListener(() -> {
            isPlayStarted = true;
            isPlayPause = false;
            isPlayback = true;
            setPlayStatus((isPlayStarted && !isPlayPause) ? true : false);
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });
        mAliyunVodPlayer.setDisplay(mBinding.surfaceView.getHolder());
        mBinding.surfaceView.getHolder().addCallback(new SurfaceCallback());

    }

    /**
     * Attaches the player to each new surface and tells it about size changes; nothing is done
     * when the surface goes away.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mAliyunVodPlayer.setDisplay(holder);
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mAliyunVodPlayer.surfaceChanged();
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    /**
     * Reads the auth value and the audio id that the view model already holds; it is called from
     * the audioAuth observer. "OD" is passed as the quality, and the result arrives in the
     * prepared listener.
     */
    private void preparePlay(){
        // 配置播放参数。
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        // 播放凭证，播放方式为播放凭证播放时需要
        aliyunPlayAuthBuilder.setPlayAuth(mVm.audioAuth.getValue());
        // 视频ID，确定播放的视频
        aliyunPlayAuthBuilder.setVid(mVm.getAudioId());
        // 清晰度，播放地址播放时需要
        aliyunPlayAuthBuilder.setQuality("OD");

        // 播放
        AliyunPlayAuth mPlayAuth = aliyunPlayAuthBuilder.build();

        mAliyunVodPlayer.prepareAsync(mPlayAuth);
    }

    private void setCurrentPlayTime(AliyunVodPlayer aliyunVodPlayer, Handler handler){
        new Thread(() -> {
            // Polls for as long as the player reports playing, sending the mm:ss text in obj and
            // the position in milliseconds in what; the thread ends once playback stops. The
            // handler was created on the main thread, so the updates are applied there.
            while (aliyunVodPlayer != null && aliyunVodPlayer.isPlaying()) {
                int currentPosition = (int)aliyunVodPlayer.getCurrentPosition();
                String playTime;
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                playTime = sdf.format(currentPosition);

                //通知主线程更新
                Message message = new Message();
                message.obj = playTime;
                message.what = currentPosition;
                handler.sendMessage(message);

            }
        }).start();
    }

    /**
     * The WiFi auto-play callback starts playback directly, skipping the login and business-card
     * check in playOrPause.
     */
    @Override
    public void continuePlay() {
        if(mAliyunVodPlayer != null){
            startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the state as paused so that a later tap resumes instead of restarting;
        // isPlayStarted is left unchanged.
        if(mAliyunVodPlayer != null){
            mAliyunVodPlayer.pause();
            isPlayPause = true;
            setPlayStatus(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
        }
        if(mBinding.webView != null)
            mBinding.webView.destroy();
        // Drops pending time updates so none reach the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the target weakly so queued messages do not keep the fragment alive. A message is
     * ignored once the target is collected, or when the target is not an AudioDetailFragment.
     */
    static class PlayTimeHandler<T> extends Handler {
        WeakReference<T> mActivityWeakReference;

        public PlayTimeHandler(T activity) {
            this.mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            T activity = mActivityWeakReference.get();
            if (activity != null) {
                if (activity instanceof AudioDetailFragment) {
                    ((AudioDetailFragment) activity).mBinding.tvPlayTime.setText((String) msg.obj);
                    ((AudioDetailFragment) activity).mBinding.seekBar.setProgress(msg.what);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            // A returned business card marks it as sent and starts playback; a finished login runs
            // the card status check again.
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                mVm.isSendBusinessCard.setValue(1);
                startPlay();
            }else if(requestCode == Constant.REQUEST_NEED_LOGIN){
                mVm.getUserIsSendBusinessCard();
            }
        }
    }

    private void observerDatas(){
        // Every new auth value prepares the player again.
        mVm.audioAuth.observe(this, auth -> preparePlay());
    }
    @Override
    public void cancle() {}
}
