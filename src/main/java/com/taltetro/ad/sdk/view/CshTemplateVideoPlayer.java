/*
 * Plays one video ad inside an inflated template layout and reports its events to a single
 * listener. bindData fills the title, action label and cover, then attaches a NiceTextureView;
 * when its surface becomes available, startPlayback points the MediaPlayer at the ad's video URL
 * and prepares it asynchronously. Once prepared the player starts, the listener receives
 * onVideoStart, and a background thread reports quarter, half and three-quarter milestones. The
 * MediaPlayer listeners, the click handler and that thread all read and write the shared playing,
 * prepared and released flags. Completion shows the replay overlay, and release frees the player,
 * surface and texture and ends the polling loop.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.listener.AdInfoListener;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.ScreenUtils;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.taltetro.ad.sdk.util.download.DownLoadManager;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 模版广告的视频播放器
 */
public class CshTemplateVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, View.OnClickListener {
    private static final String TAG = CshTemplateVideoPlayer.class.getSimpleName();

    /**
     * Cleared by completion, errors, buffering start and pause, and set again by resume, replay
     * and buffering end; the progress thread measures only while it is set, and the play/pause tap
     * uses it to choose between pausing and resuming.
     */
    private boolean playing = true; //播放状态标记
    /**
     * Set only in onPrepared and cleared at each startPlayback; duration, position, pause and
     * resume all check it, so the player is never queried or started before preparation finishes.
     */
    private boolean prepared = false; //媒体器是否已经准备好
    /**
     * Reset by startProgressPolling on every start, so a replay reports the quarter and half marks
     * again.
     */
    boolean quarterReported = false;
    boolean halfReported = false;

    public String playStatus = "1"; //视频播放状态：1 自动播放   2 手动播放   3 重播
    public String actionType = "1"; //用户操作：1 播放   2 重播

    /**
     * Set by release and cleared by bindData; the progress thread keeps looping until this becomes
     * true.
     */
    private boolean released = false; //资源是否已经被释放
    public boolean pausedByUser = false; //是否被用户手动暂停
    private boolean muted; //是否静音

    private AudioManager audioManager;

    private Context context;
    private LinearLayout containerLayout;
    private ImageLoader imageLoader;
    private AdItem videoInfo;

    private NiceTextureView textureView; //播放器纹理视图
    private MediaPlayer mediaPlayer; //媒体播放器
    private SurfaceTexture surfaceTexture; //播放器纹理
    private Surface surface;

    private FrameLayout textureContainer; //纹理容器
    private ImageView mutedIcon; //是否静音按钮
    private TextView downloadText; //下载文案
    private ImageView closeIcon; //关闭按钮
    private ImageView replayIcon; //重播按钮
    private FrameLayout replayLayout; //重播幕布
    private ImageView playIcon; //播放暂停按钮
    private FrameLayout progressLayout; //加载视频进度条+幕布
    private TextView titleText; //标题
    private ImageView adLogoView;
    private ImageView adTextView;
    private ImageView bkgView; //视频封面/背景

    /**
     * Optional: every call site checks it for null, so events raised before setOnVideoLisenter is
     * called are silently dropped.
     */
    private OnTemplateVideoLisenter listener;

    public CshTemplateVideoPlayer(Context context) {
        this(context, null);
    }

    public CshTemplateVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CshTemplateVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        try {
            this.context = context;
            LayoutInflater.from(context).inflate(R.layout.csh_template_mediaplayer, this);
            containerLayout = (LinearLayout) findViewById(R.id.video_inner_container);
            textureContainer = (FrameLayout) findViewById(R.id.fl_texture_view);
            mutedIcon = (ImageView) findViewById(R.id.iv_muted);
            downloadText = (TextView) findViewById(R.id.tv_download);
            closeIcon = (ImageView) findViewById(R.id.iv_close);
            replayIcon = (ImageView) findViewById(R.id.iv_video_replay);
            replayLayout = (FrameLayout) findViewById(R.id.fl_video_replay_layout);
            playIcon = (ImageView) findViewById(R.id.iv_video_play);
            progressLayout = (FrameLayout) findViewById(R.id.progressbar_layout);
            titleText = (TextView) findViewById(R.id.tv_title);
            adLogoView = (ImageView) findViewById(R.id.iv_ad_logo);
            adTextView = (ImageView) findViewById(R.id.iv_ad_txt);
            bkgView = (ImageView) findViewById(R.id.iv_bkg);

            //设置纹理容器宽高（宽屏适配=16:9）
            int width = ScreenUtils.getScreenWidth(this.context);
            // Integer division fixes a 16:9 box, e.g. a 1080 px screen gives 1080 * 9 / 16 = 607
            // px of height.
            int height = width * 9 / 16;
            textureContainer.getLayoutParams().width = width;
            textureContainer.getLayoutParams().height = height;

            //请求Android原生的AudioManager焦点
            audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested with a null listener, so focus changes are never reported back
            // here; release abandons this same request.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            imageLoader = ImageLoader.getInstance();

            //事件监听
            mutedIcon.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
            replayIcon.setOnClickListener(this);
            playIcon.setOnClickListener(this);
            downloadText.setOnClickListener(this);
            // A tap on the video area itself only flashes the pause icon while playing; see
            // onClick.
            textureContainer.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Playback does not start here: it begins only after this method adds the texture view and the
     * system reports its surface available, so videoInfo is always set before startPlayback reads
     * it.
     */
    public void bindData(AdItem data, boolean muted) {
        try {
            this.videoInfo = data;

            //设置下载文案
            if (data.getInteraction() == 2) { //下载
                if (DownLoadManager.getInstance().isDownloaded(context, videoInfo.getClickUrl())) {
                    downloadText.setText("立即安装");
                } else {
                    downloadText.setText("立即下载");
                }
            } else { //其他
                downloadText.setText("查看详情");
            }

            //标题
            String title = !TextUtils.isEmpty(videoInfo.getTitle()) ? videoInfo.getTitle() : "";
            titleText.setText(title);

            // The player is created once and reused across rebinds until release nulls it;
            // setMuted below does nothing while it is null, so this creation has to come first.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            //设置静音
            setMuted(muted);

            //加载视频封面（首图）
            String bkgImgUrl = getImgUrl();
            // The cover stays visible until the first video frame renders, when infoListener hides
            // it; with no image URL it is hidden at once.
            if (!TextUtils.isEmpty(bkgImgUrl)) {
                bkgView.setVisibility(VISIBLE);
                imageLoader.displayImage(context, bkgImgUrl, bkgView);
            } else {
                ViewClickBinder.setVisibility(GONE, bkgView);
            }

            //初始化
            released = false;
            initTextureView();

            //加载banner等图片
            loadImages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载banner等图片
     */
    public void loadImages() {
        // Both badges share this fixed 13 dp height and keep their aspect ratio, e.g. if this
        // resolves to 39 px, a 120x40 bitmap gives a scale of 3 and a width of 117 px.
        int height = DensityUtil.dip2px(context, 13.0F);
        //设置广告的logo图标：adLogo
        if (!TextUtils.isEmpty(videoInfo.getAdLogo())) {
            imageLoader.loadImage(context, videoInfo.getAdLogo(), new IImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed() {
                }

                @Override
                public void onLoaded(String url, Bitmap b) {
                    if (b == null) {
                        return;
                    }
                    int originalHeight = b.getHeight();
                    // A zero-height bitmap is skipped so the aspect ratio is never computed from a
                    // zero divisor; a failed load leaves the view untouched.
                    if (originalHeight > 0) {
                        int originalWidth = b.getWidth();
                        float scale = (float) originalWidth / originalHeight;
                        adLogoView.getLayoutParams().height = height;
                        adLogoView.getLayoutParams().width = Math.round(height * scale);
                        adLogoView.setImageBitmap(b);
                    }
                }
            });
        }
        //设置广告的文字图标
        if (!TextUtils.isEmpty(videoInfo.getAdText())) {
            // Sized exactly like the logo badge above, using the same shared pixel height.
            imageLoader.loadImage(context, videoInfo.getAdText(), new IImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed() {
                }

                @Override
                public void onLoaded(String url, Bitmap b) {
                    if (b == null) {
                        return;
                    }
                    int originalHeight = b.getHeight();
                    if (originalHeight > 0) {
                        int originalWidth = b.getWidth();
                        float scale = (float) originalWidth / originalHeight;
                        adTextView.getLayoutParams().height = height;
                        adTextView.getLayoutParams().width = Math.round(height * scale);
                        adTextView.setImageBitmap(b);
                    }
                }
            });
        }
    }

    /**
     * 广告素材若干网络图像URL
     */
    public String getImgUrl() {
        // Prefers the single image URL, falls back to the first entry of the image list, and
        // returns an empty string when neither exists or no ad is bound.
        if (videoInfo != null) {
            if (!TextUtils.isEmpty(videoInfo.getImgSrc())) {
                return videoInfo.getImgSrc();
            } else {
                List<String> strs = videoInfo.getImgs();
                if (!ListUtils.isEmpty(strs)) {
                    return strs.get(0);
                }
            }
        }
        return "";
    }

    /**
     * 纹理视图
     */
    private void initTextureView() {
        // The texture view and its listener are created once; later binds move the same instance,
        // so its stored SurfaceTexture can be reattached.
        if (textureView == null) {
            textureView = new NiceTextureView(context);
            textureView.setSurfaceTextureListener(this);
        }
        // The view is removed first because addView throws when the child still has a parent.
        if (textureContainer.getChildCount() > 0) {
            textureContainer.removeView(textureView);
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER; //让纹理视图在父容器中居中显示
        textureContainer.addView(textureView, params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // The first availability starts playback; later ones, after the view is removed and
            // re-added, reuse the texture that was kept alive instead of restarting.
            if (this.surfaceTexture == null) {
                this.surfaceTexture = surface;
                startPlayback();
            } else {
                // TextureView.setSurfaceTexture exists only from API 16, so older devices instead
                // seek to the current position.
                if (Build.VERSION.SDK_INT >= 16) {
                    textureView.setSurfaceTexture(this.surfaceTexture);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                }
            }
        } catch (Exception e) {
            // Any failure here stops the playing flag and is reported as a play error with code
            // 2023.
            e.printStackTrace();
            playing = false;
            if (listener != null) {
                listener.onPlayError(2023, "针对api渠道，视频模板播放出错:" + e.getMessage());
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false while a texture is stored tells TextureView not to release it, which
        // keeps the player's surface valid across detach and reattach.
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        //回调：表面尺寸更改
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        //回调：有新内容更新
    }

    /**
     * 播放器初始化属性和状态（核心）
     */
    private void startPlayback() {
        // With no video URL nothing is prepared and only onLoadError is raised, so prepared stays
        // false and the duration and position queries keep returning 0.
        if (TextUtils.isEmpty(videoInfo.getVideoUrl())) {
            if (listener != null) {
                listener.onLoadError(0, "针对api渠道，视频模板播放地址为空");
            }
            return;
        }
        try {
            //设置后可防止屏幕自动变暗
            containerLayout.setKeepScreenOn(true);
            //媒体播放器状态初始化
            prepared = false;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); //设置音频流类型为音乐类型，确保播放器使用音频输出设备（如扬声器）播放音频。
            mediaPlayer.setOnPreparedListener(preparedListener); //设置MediaPlayer的OnPreparedListener监听器，用于在媒体播放器准备好后执行相应的操作
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener); //设置MediaPlayer的OnVideoSizeChangedListener监听器，用于视频尺寸发生变化时执行相应的操作
            mediaPlayer.setOnCompletionListener(completionListener); //设置MediaPlayer的OnCompletionListener监听器，用于播放完成后执行相应的操作
            mediaPlayer.setOnErrorListener(errorListener); //设置MediaPlayer的OnErrorListener监听器，用于在播放出错时执行相应的操作
            mediaPlayer.setOnInfoListener(infoListener); //设置MediaPlayer的OnInfoListener监听器，用于监听MediaPlayer的信息变化
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener); //设置MediaPlayer的OnBufferingUpdateListener监听器，以便在播放过程中处理缓冲事件
            mediaPlayer.setDataSource(videoInfo.getVideoUrl());

            // The Surface wrapping the stored texture is built once and reused until release frees
            // it.
            if (surface == null) {
                surface = new Surface(surfaceTexture);
            }
            // Each fresh start is recorded as autoplay with a play action; replay and manual
            // resume overwrite these later.
            playStatus = "1";
            actionType = "1";
            mediaPlayer.setSurface(surface);
            // Preparation finishes on preparedListener; errors during it arrive on errorListener.
            mediaPlayer.prepareAsync(); //异步准备
            //播放器开始播放之前调用的一些准备工作
            if (listener != null) {
                listener.onVideoPreparing();
            }

        } catch (Exception e) {
            e.printStackTrace();
            CshLogger.e(TAG, "针对api渠道，视频模板播放出错:" + e.getMessage());
            playing = false;
            if (listener != null) {
                listener.onLoadError(0, "针对api渠道，视频模板播放出错:" + e.getMessage());
            }
        }
    }

    /**
     * 视频播放器准备就绪，准备监听
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            CshLogger.e(TAG, "OnPreparedListener->视频缓冲完毕，开始播放");
            try {
                // Set before start so that getTotalDuration returns the real length once
                // onPlayStarted begins polling.
                prepared = true;
                mediaPlayer.start();
                // Listener notification and polling are posted through UIThread rather than run
                // inside the MediaPlayer callback.
                UIThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onPlayStarted();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 视频文件播放完成，准备监听
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            CshLogger.i(TAG, "onCompletion->视频播放完成");
            // Clearing playing idles the progress thread at one-second sleeps instead of
            // measuring.
            playing = false;
            if (containerLayout != null) {
                containerLayout.setKeepScreenOn(false);
            }
            // Shows the replay overlay and hides the play icon and the loading layer, leaving the
            // last frame under the overlay.
            showReplayState();
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    };

    /**
     * 视频缓冲进度监听
     */
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            CshLogger.i(TAG, "onBufferingUpdate->percent=" + percent);
        }
    };

    /**
     * 视频尺寸变化监听，设置NiceTextureView的视频尺寸
     */
    private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            // Feeds the decoded size to NiceTextureView, which re-measures itself to keep the
            // video's aspect ratio.
            textureView.setVideoSize(width, height);
            CshLogger.i(TAG, "onVideoSizeChanged ——> width：" + width + "， height：" + height);
        }
    };

    /**
     * 视频信息变化监听
     */
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            switch (what) {
                // The first frame hides both the cover image and the loading layer.
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    CshLogger.i(TAG, "第一帧画面开始渲染");
                    ViewClickBinder.setVisibility(GONE, bkgView);
                    if (progressLayout.getVisibility() == VISIBLE) {
                        progressLayout.setVisibility(GONE);
                    }
                    return true;
                // While buffering, playing is false, so the progress thread pauses and a
                // play/pause tap resumes instead of pausing.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    CshLogger.i(TAG, "视频画面暂停，正在缓冲");
                    playing = false;
                    if (progressLayout.getVisibility() == GONE) {
                        progressLayout.setVisibility(VISIBLE);
                    }
                    return true;
                // Buffering end restores playing and hides the loading layer again.
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    CshLogger.i(TAG, "视频画面缓冲完毕，重新播放");
                    playing = true;
                    if (progressLayout.getVisibility() == VISIBLE) {
                        progressLayout.setVisibility(GONE);
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * 视频播放出错监听
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            CshLogger.e(TAG, "针对api渠道，视频模板播放出错:what->" + what + "--extra->" + extra);
            playing = false;
            ViewClickBinder.setVisibility(GONE, progressLayout);
            if (listener != null) {
                listener.onPlayError(2023, "针对api渠道，视频模板播放出错");
            }
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        }
    };

    /**
     * 视频开始播放
     */
    private void onPlayStarted() {
        if (listener != null) {
            listener.onVideoStart();
        }
        // Each start, including every replay, launches a new milestone poll with fresh report
        // flags.
        startProgressPolling();
    }

    /**
     * 显示播放完成状态
     */
    private void showReplayState() {
        ViewClickBinder.setVisibility(VISIBLE, replayLayout);
        ViewClickBinder.setVisibility(GONE, playIcon, progressLayout);
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        // Setting released ends any running progress loop at its next check.
        playing = false;
        released = true;

        if (containerLayout != null) {
            containerLayout.setKeepScreenOn(false);
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
            audioManager = null;
        }
        // The player is released before the surface and texture it renders into.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureContainer != null && textureContainer.getChildCount() > 0) {
            textureContainer.removeView(textureView);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Clearing the stored texture makes onSurfaceTextureDestroyed return true afterwards and
        // makes a later surface callback start playback afresh.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * 设置静音
     */
    public void setMuted(boolean muted) {
        try {
            // With no player yet, neither the flag nor the icon changes, so a mute request made
            // before bindData is lost.
            if (mediaPlayer != null) {
                this.muted = muted;
                if (muted) {
                    //关闭左右声道来实现静音效果——>不影响用户对正常音量的控制
                    mediaPlayer.setVolume(0, 0);
                    mutedIcon.setImageResource(R.drawable.csh_template_video_unnotice);
                } else {
                    mediaPlayer.setVolume(1, 1);
                    mutedIcon.setImageResource(R.drawable.csh_template_video_notice);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取视频总时长ms
     */
    public int getTotalDuration() {
        // Returns 0 before preparation or after release, which makes startProgressPolling skip
        // polling entirely.
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    /**
     * 获取当前播放进度
     */
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 播放进度回调监听
     */
    public void startProgressPolling() {
        // Duration is read once, so the thresholds stay fixed for this run of polling.
        final int duration = getTotalDuration();
        if (duration <= 0) {
            return;
        }
        // A fresh single-thread executor per call; shutdown below lets the task finish and then
        // lets the thread end.
        ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
        quarterReported = false;
        halfReported = false;
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                while (!released) {
                    try {
                        if (playing) {
                            long position = getCurrentPosition();
                            // The else-if chain reports at most one milestone per tick, in order;
                            // e.g. a 20000 ms video reports a quarter at 5000 ms, a half at 10000
                            // ms, and three quarters at 15000 ms, which ends the loop. These
                            // callbacks run on this background thread, not the UI thread.
                            if (position >= duration / 4 && !quarterReported) {
                                quarterReported = true;
                                if (listener != null) {
                                    listener.onQuarterProgress();
                                }
                            } else if (position >= duration / 2 && !halfReported) {
                                halfReported = true;
                                if (listener != null) {
                                    listener.onHalfProgress();
                                }
                            } else if (position >= duration * 3 / 4) {
                                if (listener != null) {
                                    listener.onThreeQuartersProgress();
                                }
                                break;
                            }
                            // Progress is sampled every 500 ms while playing and every second
                            // while paused, buffering or finished.
                            Thread.sleep(500);
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        singleThreadPool.shutdown();
    }

    /**
     * 继续播放
     */
    public void resume() {
        ViewClickBinder.setVisibility(GONE, playIcon);
        // The play icon is hidden even when the player is not ready, but playing changes only once
        // preparation is done.
        if (mediaPlayer != null && prepared) {
            playing = true;
            mediaPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null && prepared) {
            playing = false;
            mediaPlayer.pause();
        }
        // The pause callback fires even when no prepared player existed to pause.
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_download) { //下载
            if (listener != null) {
                listener.onActionClick(videoInfo.getInteraction(), downloadText);
            }
        } else if (id == R.id.iv_muted) { //静音
            // Toggles from the stored flag; the listener is notified after the volume change.
            setMuted(!this.muted);
            if (listener != null) {
                listener.onMuteClick();
            }
        } else if (id == R.id.iv_close) { //关闭
            if (listener != null) {
                listener.onCloseClick();
            }
        } else if (id == R.id.iv_video_replay) { //重播
            // Replay rewinds and restarts directly without re-preparing, since the completed
            // player stays prepared.
            ViewClickBinder.setVisibility(GONE, replayLayout);
            playStatus = "3";
            actionType = "2";
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            playing = true;
            onPlayStarted();
        } else if (id == R.id.iv_video_play) { //播放暂停
            if (playing) {
                pausedByUser = true;
                // The pending hide task is cancelled so the play icon stays on screen while
                // paused.
                UIThread.getInstance().remove(hidePlayIconTask);
                playIcon.setImageResource(R.drawable.csh_template_video_play);
                pause();
            } else {
                pausedByUser = false;
                playIcon.setImageResource(R.drawable.csh_template_video_pause);
                playStatus = "2";
                resume();
            }
        } else if (id == R.id.fl_texture_view) { //视频区域
            // Taps while paused or finished do nothing here; the icon then stays in whatever state
            // the play/pause tap left.
            if (playing) {
                ViewClickBinder.setVisibility(GONE, replayLayout);
                ViewClickBinder.setVisibility(VISIBLE, playIcon);
                playIcon.setImageResource(R.drawable.csh_template_video_pause);
                UIThread.getInstance().remove(hidePlayIconTask);
                // Removing first restarts the 2-second timer on repeated taps instead of stacking
                // hide tasks.
                UIThread.getInstance().postDelayed(hidePlayIconTask, 2000L);
            }
        }
    }

    /**
     * Hides the play icon after the timed delay set by a tap on the video area.
     */
    private Runnable hidePlayIconTask = new Runnable() {
        @Override
        public void run() {
            ViewClickBinder.setVisibility(GONE, playIcon);
        }
    };

    /**
     * 设置视频监听器
     */
    public void setOnVideoLisenter(OnTemplateVideoLisenter lisenter) {
        this.listener = lisenter;
    }

    /**
     * 设置广告按钮点击监听器
     */
    public void setPositionTouchListener(AdInfoListener listener) {
        // Touch events on the action label are routed to the AdInfoListener through
        // ViewClickBinder, separately from the click handled in onClick.
        ViewClickBinder.setTouchListener(this.downloadText, listener);
    }

    /**
     * 视频播放器监听接口
     */
    public interface OnTemplateVideoLisenter {
        void onActionClick(int interaction, View view);

        void onPlayError(int code, String errorMsg);

        void onLoadError(int code, String errorMsg);

        void onVideoStart();

        void onVideoComplete();

        void onCloseClick();

        void onMuteClick();

        void onVideoPause();

        /**
         * This callback and the next two are invoked from the background polling thread.
         */
        void onQuarterProgress();

        void onHalfProgress();

        void onThreeQuartersProgress();

        void onVideoPreparing();
    }

    /**
     * Reflects the shared flag, so it also reads false during buffering and after completion.
     */
    public boolean isPlaying() {
        return playing;
    }

}
