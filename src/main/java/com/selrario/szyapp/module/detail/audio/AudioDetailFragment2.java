/*
 * Shows an audio article in a fragment: an Aliyun VOD player drawing on a SurfaceView, an HTML
 * body in a WebView, and rows of related courses and products. All screen data comes from a
 * DetailVm scoped to the host activity; LiveData observers react to it, so a new audio auth
 * prepares the player and a card-check result decides whether playback may start. Playback starts
 * only when the user taps; where the view model says a card is needed, the tap first goes through
 * login and card-submission screens, whose results come back through onActivityResult. Three
 * booleans track the player's state and drive the play/pause icon. A background thread posts the
 * position to a weak-reference Handler while audio plays; onDestroy saves the scroll offset and
 * releases the player.
 */
package com.selrario.szyapp.module.detail.audio;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzFragmentAudioDetail2Binding;
import com.selrario.szyapp.module.addcard.AddCardActivity;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DetailUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.FontSizeUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class AudioDetailFragment2 extends SyxzBaseFragment implements DetailUtil.WifiAutoPlayCallBack {

    /**
     * Inflated in onCreateView; every listener and observer below reaches views through it, so
     * none may run before that.
     */
    private SyxzFragmentAudioDetail2Binding mBinding;
    /**
     * Taken from the host activity's ViewModelProviders scope, so the activity and any sibling
     * fragment share this instance and its LiveData.
     */
    private DetailVm mVm;
    /**
     * Article id from the "id" argument; stays null when the no-argument newInstance was used.
     */
    private String id;

    public static AudioDetailFragment2 newInstance() {
        Bundle args = new Bundle();
        AudioDetailFragment2 fragment = new AudioDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id stored here is read back in onCreate, passed to the view model in onCreateView, and
     * used when counting shares.
     */
    public static AudioDetailFragment2 newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        AudioDetailFragment2 fragment = new AudioDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built in initPlayer; stopped and released in onDestroy.
     */
    private AliyunVodPlayer mAliyunVodPlayer;
    //是否已经开始播放
    private boolean isPlayStarted;
    //是否已经暂停
    private boolean isPlayPause;
    //是否已经播放完成
    private boolean isPlayback;

    /**
     * Holds the three bus subscriptions made in onCreateView so onDestroy can dispose them
     * together.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the argument with no null check on the Bundle; both newInstance factories set one.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_audio_detail2, container, false);
        // The view model must exist before initView and observerDatas, because both read it and
        // register observers on its LiveData.
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        //将 lifecycle 添加为 lifecycle-aware 的组件
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        initView();
        observerDatas();
        compositeDisposable = new CompositeDisposable();
        // Keeps the follow flag current when another screen follows or unfollows; events for other
        // ids are ignored.
        Disposable xinzhihaoCompositeDisposable = Utils.observerXinzhihaoSubInfo(xinzhiIdAndFocus -> {
            if (TextUtils.equals(mVm.getXinzhihaoId(), xinzhiIdAndFocus.getId())) {
                mVm.setHasFocus(TextUtils.equals("1", xinzhiIdAndFocus.getFocus()));
            }
        });
        // Fav and value events count only when the type is "article" and the id matches this
        // article, so the same event bus can serve other content kinds.
        Disposable favArticle = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(mVm.getId(), contentIdAndFav.getId())) {
                mVm.hasFavour.setValue(contentIdAndFav.getFav());
            }
        });
        Disposable valueArticle = Utils.observerContentValueInfo(contentIdAndFav -> {
            if (TextUtils.equals("article", contentIdAndFav.getType()) && TextUtils.equals(mVm.getId(), contentIdAndFav.getId())) {
                mVm.hasValue.setValue(contentIdAndFav.getFav());
            }
        });
        compositeDisposable.add(xinzhihaoCompositeDisposable);
        compositeDisposable.add(favArticle);
        compositeDisposable.add(valueArticle);
        // The player is set up before the handler exists; its listeners read mHandler only when
        // they fire, after this method has returned.
        initPlayer();
        mHandler = new PlayTimeHandler(this);
        // Setting the id comes last, after every observer is registered, so data it loads reaches
        // them.
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);
        // One button does both jobs; playOrPause chooses between the card check, first start,
        // pause and resume.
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
                // Progress is in milliseconds, because the prepared listener sets the bar's max to
                // the duration in milliseconds.
                int progress = seekBar.getProgress();
                // A seek while paused or stopped is dropped; the bar keeps the dragged spot until
                // the next position update overwrites it.
                if (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                    mAliyunVodPlayer.seekTo(progress);
                }
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Asks the page to report its content height through the "App" bridge; resize then
                // sets the WebView to that height so the outer scroll view does all scrolling.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
                // Restores the scroll offset saved under this article id; onDestroy stores it
                // through Utils.addItemHistory.
                Utils.setPageScrollOffset(mBinding.scrollView, mVm.getId());
            }
        });
        // Exposes this fragment to page scripts as "App"; only methods marked
        // @JavascriptInterface, such as resize, can be called.
        mBinding.webView.addJavascriptInterface(this, "App");
        mBinding.shareDocLayout.setOnClickListener(v -> {
            //复制/扩散
            ShareContentData contentData = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            // The callback reports the share to the view model as an "article" share of this id.
            ShareContentUtils.showShareDialog(getActivity(), contentData, () -> mVm.shareCount(id, "article"));
        });
        initRvCourse();
        initRvProductService();
        // The link shows only once the view model has a non-empty WeChat code URL; saving it is
        // left to NewsDetailActivity, and other hosts ignore the tap.
        mBinding.tvWechatCodeUrl.setOnClickListener(view -> {
            if (getActivity() instanceof NewsDetailActivity) {
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) getActivity();
                String url = mVm.wechatCodeUrl.getValue();
                if (!TextUtils.isEmpty(url)) {
                    newsDetailActivity.goSaveWechatCode(url);
                }
            }
        });
    }

    /**
     * Called by the page script off the UI thread, which is why the layout change is posted to the
     * UI thread. The height arrives in CSS pixels and is scaled by screen density: 500 at density
     * 3.0 gives 1500 px tall, at full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        if (getActivity() == null || null == mBinding.webView) {
            return;
        }
        getActivity().runOnUiThread(() ->
                mBinding.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)))
        );
    }

    /**
     * Based only on the pause flag, not on isPlayStarted or the player itself.
     */
    public boolean isPlaying() {
        return !isPlayPause;
    }

    /**
     * While nothing has started, a tap goes to the start path, gated when getNeedCard() is "1": a
     * logged-out user goes to login, a logged-in one triggers the card check whose answer arrives
     * through isSendBusinessCard. Once started, a tap toggles pause and resume.
     */
    public void playOrPause() {
        if (mAliyunVodPlayer != null) {
            if (!isPlayStarted) {
                if (TextUtils.equals("1", mVm.getNeedCard())) {
                    //新知需要提交名片
                    if (!UserUtils.isLogin()) {
                        ActivityStartUtil.jump2LoginForResult(this);
                    } else {
                        mVm.getUserIsSendBusinessCard();
                    }
                } else {
                    startPlay();
                }
            } else {
                if (!isPlayPause) {
                    //如果之前没有暂停 则暂停
                    mAliyunVodPlayer.pause();
                    isPlayPause = true;
                } else {
                    //如果之前暂停了，则继续播放
                    mAliyunVodPlayer.resume();
                    isPlayPause = false;
                    // Resuming restarts the position thread, because that thread's loop ended when
                    // isPlaying() went false on pause.
                    setCurrentPlayTime(mAliyunVodPlayer, mHandler);
                }
                //暂停状态就显播放按钮
                setPlayStatus(isPlayStarted && !isPlayPause);
            }
        }
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        // The flags below are set even with no player, so the icon shows pause whenever this is
        // called.
        if (mAliyunVodPlayer != null) {
            // After completion the player has finished, so replay() starts from the beginning;
            // otherwise start() plays the prepared source.
            if (isPlayback) {
                mAliyunVodPlayer.replay();
            } else {
                mAliyunVodPlayer.start();
            }
        }
        //本次播放已经开始
        isPlayStarted = true;
        //不是暂停状态
        isPlayPause = false;
        //不是播放完成状态
        isPlayback = false;
        //给出暂停按钮
        setPlayStatus(isPlayStarted && !isPlayPause);
    }

    /**
     * 暂停播放
     */
    public void pausePlaying(){
        // No null check: callable only after onCreateView has run initPlayer.
        mAliyunVodPlayer.pause();
        isPlayPause = true;
        setPlayStatus(isPlayStarted && !isPlayPause);
    }

    /**
     * 改变播放按钮状态
     *
     * @param isPlaying
     */
    private void setPlayStatus(boolean isPlaying) {
        // Shows a pause icon while playing and a play icon otherwise, so the icon names the action
        // a tap will take.
        if (isPlaying) {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_pause_icon_blue_min);
        } else {
            mBinding.ivStartPlay.setImageResource(R.drawable.syxz_ic_play_icon_blue_min);
        }
    }

    /**
     * Created in onCreateView on the main thread, so its messages are handled on the main looper,
     * where views may be touched.
     */
    private PlayTimeHandler mHandler;

    /**
     * Wires player events to the three state flags, the seek bar and the time labels; the source
     * is supplied later by preparePlay.
     */
    private void initPlayer() {
        mAliyunVodPlayer = new AliyunVodPlayer(getActivity());
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // The seek bar range is the duration in milliseconds, and progress updates use the
            // same unit.
            mBinding.seekBar.setMax((int) mAliyunVodPlayer.getDuration());
            long duration = mAliyunVodPlayer.getDuration();
            // The duration in milliseconds is formatted as a date value, using only its minute and
            // second fields.
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            String durationStr = format.format(duration);
            mBinding.tvCountTime.setText(durationStr);
        });
        //监听视频首帧显示
        mAliyunVodPlayer.setOnFirstFrameStartListener(() -> {
            //非播放完成
            isPlayback = false;
            // The position thread starts here on the first frame, not in startPlay, so it loops
            // only once the player reports playing.
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });
        //监听缓存进度
        mAliyunVodPlayer.setOnBufferingUpdateListener(percent -> mBinding.seekBar.setSecondaryProgress(percent));
        //视频播放结束
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            //直到播放重置
            isPlayStarted = false;
            isPlayPause = false;
            // Marking completion with isStarted false makes the next tap go through startPlay,
            // where isPlayback selects replay().
            isPlayback = true;
            setPlayStatus(isPlayStarted && isPlayPause);
        });

        // An error clears every flag, so the next tap goes through the full start path with
        // start() rather than replay(). The toast shows the player's error code and message.
        mAliyunVodPlayer.setOnErrorListener((code, extra, msg) -> {
            //播放出错
            isPlayStarted = false;
            isPlayPause = false;
            isPlayback = false;
            setPlayStatus(isPlayStarted && isPlayPause);
            Toast.makeText(getActivity(), "出错原因码：" + code + ",出错详细信息：" + msg, Toast.LENGTH_SHORT).show();
        });

        // Leaves the state as playing and restarts the position thread, since the earlier thread
        // ended when playback completed.
        mAliyunVodPlayer.setOnRePlayListener(() -> {
            isPlayStarted = true;
            isPlayPause = false;
            isPlayback = true;
            setPlayStatus(isPlayStarted && !isPlayPause);
            setCurrentPlayTime(mAliyunVodPlayer, mHandler);
        });
        // Binds the surface now; the callback below binds it again when the surface is recreated.
        mAliyunVodPlayer.setDisplay(mBinding.surfaceView.getHolder());
        //SurfaceView 创建，销毁事件处理
        //回调，用于View创建销毁时通知播放器
        mBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Gives the player the surface again each time it is created.
                mAliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Lets the player react to a size or format change of the surface.
                mAliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * 开始准备要播放到内容
     */
    private void preparePlay() {
        // Uses the audio id and auth from the view model; runs each time audioAuth changes, so a
        // new auth prepares the source again.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        // vid为视频ID，playauth为视频播放凭证。
        aliyunPlayAuthBuilder.setPlayAuth(mVm.audioAuth.getValue());
        aliyunPlayAuthBuilder.setVid(mVm.getAudioId());
        //清晰度设置成默认的最初清晰度
        aliyunPlayAuthBuilder.setQuality("OD");
        AliyunPlayAuth aliyunPlayAuth = aliyunPlayAuthBuilder.build();
        // Preparation is asynchronous: the prepared listener fills in the duration later, and
        // nothing plays until startPlay.
        mAliyunVodPlayer.prepareAsync(aliyunPlayAuth);
    }

    /**
     * 开启一个线程设置当前播放时间
     *
     * @param mAliyunVodPlayer
     * @param mHandler
     */
    private void setCurrentPlayTime(final AliyunVodPlayer mAliyunVodPlayer, final Handler mHandler) {
        // Each call starts a new thread that runs while the player says it is playing, and the
        // thread ends once playback pauses, stops or completes. The parameters shadow the fields
        // with the same values.
        new Thread(() -> {
            // The loop has no delay; each pass sends a new message to the main thread.
            while (mAliyunVodPlayer != null && mAliyunVodPlayer.isPlaying()) {
                int currentPosition = (int) mAliyunVodPlayer.getCurrentPosition();
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                String currentPosTime = format.format(currentPosition);
                Message msg = new Message();
                msg.obj = currentPosTime;
                // The position in milliseconds goes in what for the seek bar, and the mm:ss text
                // goes in obj for the label.
                msg.what = currentPosition;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 解决内存泄漏弱引用handler
     *
     * @param <T>
     */
    static class PlayTimeHandler<T> extends Handler {
        /**
         * Holds the fragment weakly so queued messages do not keep it alive after it is gone.
         */
        WeakReference<T> mActivityWeakReference;

        public PlayTimeHandler(T t) {
            mActivityWeakReference = new WeakReference<T>(t);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the fragment has been collected are dropped.
            T t = mActivityWeakReference.get();
            if (t != null && t instanceof AudioDetailFragment2) {
                AudioDetailFragment2 fragment = (AudioDetailFragment2) t;
                fragment.mBinding.tvPlayTime.setText((String) msg.obj);
                fragment.mBinding.seekBar.setProgress(msg.what);
            }
        }
    }

    /**
     * Called by the Wi-Fi auto-play callback; starts playback directly, with no card check.
     */
    @Override
    public void continuePlay() {
        if (mAliyunVodPlayer != null) {
            startPlay();
        }
    }

    /**
     * Callback method with an empty body: cancelling needs no action here.
     */
    @Override
    public void cancle() {

    }

    /**
     * Leaving the screen pauses the audio and marks it paused; nothing resumes it on return, so
     * the user must tap again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
            isPlayPause = true;
            setPlayStatus(false);
        }
    }

    /**
     * Saves the article's scroll position for the next visit, disposes the subscriptions, stops
     * and releases the player, then drops pending time messages.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.addItemHistory(mVm.getId(), mBinding.scrollView.getScrollY());

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
        }
        // Clears queued position updates so none run against the destroyed views.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        // Builds three share payloads; the third uses the three-argument constructor without the
        // brief. The share count is reported through the same callback as the share button.
        if (item.getItemId() == R.id.detailMoreMenu) {
            //点击扩散
            ShareContentData contentData = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            ShareContentData qqContentData = new ShareContentData(mVm.getTitle(), mVm.getBrief(), mVm.getThumb(), mVm.getH5());
            ShareContentData weiboContentData = new ShareContentData(mVm.getTitle(), mVm.getThumb(), mVm.getH5());
            ShareContentUtils.showShareDialog(getActivity(), contentData, qqContentData, weiboContentData, mVm.getH5(),
                    () -> mVm.shareCount(id, "article"), true, null);
            return true;
        } else {
            return super.onMenuItemClicked(item);
        }
    }

    @Override
    public void onClickNav(View navView) {
        // Lets NewsDetailActivity handle navigation first, and falls back to the base behaviour
        // when it returns false or the host is a different activity.
        FragmentActivity activity = getActivity();
        // 如果父Activity是NewsDetailActivity， 则调用它处理导航
        if (activity instanceof NewsDetailActivity) {
            boolean handled = ((NewsDetailActivity) activity).handleAdNavClickInFragment();
            if (!handled) {
                super.onClickNav(navView);
            }
        } else {
            super.onClickNav(navView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when they come back with RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                // Setting the value also notifies the isSendBusinessCard observer, which starts
                // playback when it sees 1.
                mVm.isSendBusinessCard.setValue(1);
                startPlay();
            } else if (requestCode == Constant.REQUEST_NEED_LOGIN) {
                // After login, repeats the card check that the tap could not run while the user
                // was logged out.
                mVm.getUserIsSendBusinessCard();
            }
        }
    }

    private void observerDatas() {
        // Each value change plays the icon's transition over 300 ms to its second layer when true,
        // and resets it to the first layer when false.
        mVm.hasValue.observe(this, value -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivValue.getDrawable();
            if (mVm.hasValue.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        mVm.hasFavour.observe(this, aBoolean -> {
            TransitionDrawable drawable = (TransitionDrawable) mBinding.ivDocFav.getDrawable();
            if (mVm.hasFavour.getValue()) {
                drawable.startTransition(300);
            } else {
                drawable.resetTransition();
            }
        });

        // Receives the card check started in playOrPause or after login: 1 means a card is on file
        // and playback starts; any other value opens the card form, whose result returns as
        // REQUEST_BUSINESS_CARD.
        mVm.isSendBusinessCard.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (mVm.isSendBusinessCard.getValue() == 1) {
                    //已经提交过名片 开始播放
                    startPlay();
                } else {
                    //还没有提交 提交名片
                    ActivityStartUtil.jump2BusinessCard(AudioDetailFragment2.this, id, mVm.getCardDesc());
                }
            }
        });

        // A new auth value is the signal that the source is ready to prepare.
        mVm.audioAuth.observe(this, s -> {
            preparePlay();
        });

        // Empty or null lists leave the section as it was, so it shows only once there are items.
        mVm.getProducts().observe(this, value -> {
            if (value != null && value.size() > 0) {
                productServiceAdapter.setNewData(value);
                mBinding.llAboutProductService.setVisibility(View.VISIBLE);
            }
        });

        mVm.getCourses().observe(this, value -> {
            if (value != null && value.size() > 0) {
                courseAdapter.setNewData(value);
                mBinding.llAboutCourse.setVisibility(View.VISIBLE);
            }
        });
        // true means the user has a card: the share title gets the card name as a prefix and the
        // link gets the user id. false sends the user to create a card.
        mVm.cardExists.observe(this, aBoolean -> {
            if (aBoolean) {
                //分享
                //点击扩散，展示名片
                String h5 = mVm.getH5();
                if (!TextUtils.isEmpty(h5)) {
                    // Drops one trailing slash so the appended "&uid=" joins the query: a link
                    // ending "?id=5/" becomes "?id=5&uid=" plus the user id.
                    if (h5.endsWith("/")) {
                        h5 = h5.substring(0, h5.length() - 1);
                    }
                }
                ShareContentData contentData = new ShareContentData(mVm.cardName.getValue() + "为您分享:" + mVm.getTitle(),
                        mVm.getBrief(), mVm.getThumb(), h5.concat("&uid=").concat(UserUtils.getUserId()));
                ShareContentUtils.showShareDialog(getActivity(), contentData, () -> mVm.shareCount(id, "article"));
            } else {
                ActivityStartUtil.startAct(getActivity(), AddCardActivity.class);
            }
        });

        // Only shows the link; nothing here hides it again when the URL becomes empty.
        mVm.wechatCodeUrl.observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                mBinding.tvWechatCodeUrl.setVisibility(View.VISIBLE);
            }
        });

        mVm.wechatCodeName.observe(this, name -> {
            SpannableString spannableString = new SpannableString(name);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Underlines the whole name, from index 0 to its length.
            spannableString.setSpan(underlineSpan, 0, name.length(), 18);
            mBinding.tvWechatCodeUrl.setText(spannableString);
        });

        // Parses the ad JSON into a flow ad, wraps it as a news list item and fills the ad layout
        // with the same helper the news list uses. It then binds it through data binding, sends
        // taps on the ad to NewsDetailActivity, and shows the layout.
        mVm.adDataJson.observe(this, adDataJson -> {
            BaseViewHolder viewHolder = new BaseViewHolder(mBinding.adView.llBigAdLayout);
            SyxzFlowAd rawAdData = JsonUtils.json2obj(adDataJson, SyxzFlowAd.class);
            NewsDataEntity.ListBean adData = NewsFlowAdUtil.wrapperNewsData(rawAdData);
            FlowAdUtils.handleAdItemData(viewHolder, adData);

            ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
            binding.setVariable(180, adData);
            binding.executePendingBindings();
            // 设置点击事件
            mBinding.adView.llBigAdLayout.setOnClickListener(v -> {
                FragmentActivity activity = getActivity();
                if (activity instanceof NewsDetailActivity) {
                    ((NewsDetailActivity) activity).handleAdClick(rawAdData);
                }
            });
            // The ad layout is shown only after its data and click handler are in place.
            mBinding.adView.llBigAdLayout.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Filled by the products observer and created in initRvProductService.
     */
    private BaseQuickAdapter productServiceAdapter;
    private void initRvCourse() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutCourse.setLayoutManager(linearLayoutManager);
        // Starts with no data; the courses observer supplies items through setNewData.
        courseAdapter = new BaseQuickAdapter<CourseModel, BaseViewHolder>(R.layout.syxz_layout_recomend_course_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseModel item) {
                //解决为了item为RecyclerView的左右间距为12，引入第偶数个控件当第一个和最后一个时边距不同
                fixRvEdgeMargin(helper, this);
                //缩略图
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getImage(), 6);
                //标题
                helper.setText(R.id.tvCourseTitle, item.getTitle());
                //服务商名称
                MpModel mpModel = item.getMp();
                // Seller name, verified badge and price are all set only when the course has a
                // seller.
                if (mpModel != null) {
                    helper.setText(R.id.tvCourseMpName, mpModel.getMpName());
                    // The badge shows only when getIsAuth() is exactly "1"; it is hidden
                    // otherwise.
                    boolean isAuth = TextUtils.equals("1", mpModel.getIsAuth());
                    if (isAuth) {
                        helper.setImageResource(R.id.ivCourseMpAuth, R.drawable.syxz_ic_vip);
                    }
                    helper.setVisible(R.id.ivCourseMpAuth, isAuth);
                    //课程价格
                    TextView tvCoursePrice = helper.getView(R.id.tvCoursePrice);
                    // Price text comes from the delivery model, the price shown and the price,
                    // with 1.5F and 1 passed through to Utils.setCoursePrice.
                    Utils.setCoursePrice(tvCoursePrice, item.getDeliveryModel(), item.getShowPrice(), item.getPrice(), 1.5F, 1);
                }
            }
        };
        mBinding.rvAboutCourse.setAdapter(courseAdapter);
        // Taps open the course through PageJumpUtil using the item id from the adapter data.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseModel item = (CourseModel) adapter.getData().get(position);
            PageJumpUtil.courseClick(view.getContext(), item.getId());
        });
    }

    /**
     * Filled by the courses observer and created in initRvCourse.
     */
    private BaseQuickAdapter courseAdapter;

    private void initRvProductService() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvAboutProductService.setLayoutManager(linearLayoutManager);
        productServiceAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.syxz_layout_about_product_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProductModel item) {
                // Product items get the same edge margins and divider rule as course items.
                fixRvEdgeMargin(helper, this);
                //缩略图
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivProductThumb), item.getThumb(), 6);
                //标题
                helper.setText(R.id.tvProductTitle, item.getTitle());
                //简介
                helper.setText(R.id.tvProductBrief, item.getBrief());
            }
        };
        mBinding.rvAboutProductService.setAdapter(productServiceAdapter);
        // Taps open the product page through PageJumpUtil using the item id.
        productServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductModel item = (ProductModel) adapter.getData().get(position);
            PageJumpUtil.productClick(view.getContext(),item.getId());
        });
    }

    /**
     * Gives a horizontal row 12 dp of space at each outer end and hides the divider after the last
     * item. A one-item list matches the first branch, so it gets only the left margin and keeps
     * its divider.
     */
    private void fixRvEdgeMargin(BaseViewHolder helper, BaseQuickAdapter adapter) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        //分割线，最后一项隐藏
        View viewLine = helper.getView(R.id.viewLine);
        // Margins are set on every branch because recycled views keep the values from their
        // previous position.
        if (helper.getAdapterPosition() == 0) {
            lp.leftMargin = ConvertUtil.dp2px(12);
            lp.rightMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == adapter.getData().size() - 1) {
            // Last item: right margin only, and no divider after it.
            lp.rightMargin = ConvertUtil.dp2px(12);
            lp.leftMargin = 0;
            viewLine.setVisibility(View.GONE);
        } else {
            // Middle items have no outer margin and keep their divider.
            lp.rightMargin = 0;
            lp.leftMargin = 0;
            viewLine.setVisibility(View.VISIBLE);
        }
        // Sets the params back so the RecyclerView picks up the changed margins.
        helper.itemView.setLayoutParams(lp);
    }
}
