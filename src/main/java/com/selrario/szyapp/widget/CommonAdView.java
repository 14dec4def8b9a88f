/*
 * Full-screen opening-ad overlay that shows either a cached opening ad (image or video) or a
 * KedaAd image, with a skip label that counts down. A setAdImg overload must be called before the
 * view is attached, because onAttachedToWindow starts a one-second countdown from mPlayingTime.
 * The overlay closes when the count runs out, when skip is tapped, or when the ad is tapped.
 * closeAdView stops the countdown, calls AdIterface.closeAd and, unless setNeedRomove(false) was
 * called, removes this view from the activity's content container. Taps on the ad also pass the ad
 * model to clickAd or clickKedaAd.
 */
package com.selrario.szyapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzKaiPingAd;
import com.selrario.szyapp.glide.GlideApp;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.util.LogUtil;

/**
 * 通用的广告View
 */
public class CommonAdView extends FrameLayout implements View.OnClickListener {

    private TextView tvAdSource;
    private KedaAd kedaAd;
    private SyxzKaiPingAd kaiPingAd;

    public interface AdIterface {
        void closeAd();

        void clickAd(SyxzKaiPingAd syxzKaiPingAd);

        void clickKedaAd(KedaAd kedaAd);
    }

    private Context mContext;

    private ImageView mIvLauncherScreen;
    private ImageView mIvAdScreen;
    private TextView mTvJump;
    private FrameLayout videoFrameLayout;
    private ViewGroup mContainer;

    private VideoView mVideoView;

    private AdIterface mAdIterface;
    private int mPlayingTime;

    private Runnable mShowTimeRunnable;
    private boolean mNeedRomove = true;
    private String mAdId;

    public CommonAdView(Context context) {
        super(context);
        initView(context);
    }

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The context must be an Activity, or this cast throws. closeAdView removes this view from
        // this content container, so the view is expected to be added there.
        mContainer = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        View view = LayoutInflater.from(context).inflate(R.layout.syxz_layout_launcher_with_ad, this, true);
        mIvLauncherScreen = view.findViewById(R.id.ivLauncherScreen);
        mIvLauncherScreen.setOnClickListener(this);

        mIvAdScreen = view.findViewById(R.id.ivAdScreen);
        tvAdSource = view.findViewById(R.id.tvAdSource);
        mIvAdScreen.setOnClickListener(this);

        mVideoView = view.findViewById(R.id.videoAd);
        mTvJump = view.findViewById(R.id.tvJump);
        mTvJump.setOnClickListener(this);
        videoFrameLayout = view.findViewById(R.id.videoFrameLayout);
        videoFrameLayout.setOnClickListener(this);
    }

    public void setAdIterface(AdIterface adIterface) {
        this.mAdIterface = adIterface;
    }

    public void setNeedRomove(boolean needRomove) {
        mNeedRomove = needRomove;
    }

    public void setAdImg(SyxzKaiPingAd syxzKaiPingAd) {
        try {
            // A missing or non-numeric show time becomes 0. The first countdown tick then takes it
            // to -1 and closes the ad after one second.
            mPlayingTime = Integer.parseInt(syxzKaiPingAd.getAdShowTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mPlayingTime = 0;
        }
        kaiPingAd = syxzKaiPingAd;
        mAdId = syxzKaiPingAd.getAdId();
        // The skip label starts at the full count. For example, a show time of "5" formats 5 into
        // the syxz_jump_ad string.
        mTvJump.setText(String.format(mContext.getString(R.string.syxz_jump_ad), mPlayingTime));
        // If the ad is neither image nor video, nothing is loaded and the visibilities stay as
        // they were.
        if (KaiPingAdUtil.isImage(syxzKaiPingAd)) {
            mIvAdScreen.setVisibility(VISIBLE);
            videoFrameLayout.setVisibility(GONE);
            // The image is sized to the screen width by the screen height minus 120dp.
            GlideApp.with(mIvAdScreen.getContext())
                    .load(KaiPingAdUtil.getFilePath(mContext, syxzKaiPingAd))
                    .override(ConvertUtil.getScreenWidth(), ConvertUtil.getScreenHeight() - ConvertUtil.dp2px(120.0F))
                    .into(mIvAdScreen);
        } else if (KaiPingAdUtil.isVideo(syxzKaiPingAd)) {
            videoFrameLayout.setVisibility(VISIBLE);
            mIvAdScreen.setVisibility(GONE);
            mVideoView.setVideoPath(KaiPingAdUtil.getFilePath(getContext(), syxzKaiPingAd));
            // The video plays on its own schedule; the countdown, not the end of the video,
            // decides when the overlay closes.
            mVideoView.start();
        }
    }

    private Bitmap bitmap;

    /**
     * Shows a drawable that is already loaded. The source mark appears only when it is non-empty;
     * otherwise tvAdSource keeps its layout visibility.
     */
    public void setAdImg(KedaAd ad, Drawable drawable, String time) {
        try {
            mPlayingTime = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mPlayingTime = 0;
        }
        kedaAd = ad;
        mTvJump.setText(String.format(mContext.getString(R.string.syxz_jump_ad), mPlayingTime));
        mIvAdScreen.setVisibility(VISIBLE);
        mIvAdScreen.setImageDrawable(drawable);
        String ad_source_mark = kedaAd.getAd_source_mark();
        if (!TextUtils.isEmpty(ad_source_mark)) {
            tvAdSource.setText(ad_source_mark);
            tvAdSource.setVisibility(VISIBLE);
        }
        videoFrameLayout.setVisibility(GONE);
    }

    /**
     * Same as the drawable variant, but Glide loads the ad's image URL here instead.
     */
    public void setAdImg(KedaAd ad, String time) {
        try {
            mPlayingTime = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mPlayingTime = 0;
        }
        kedaAd = ad;
        mTvJump.setText(String.format(mContext.getString(R.string.syxz_jump_ad), mPlayingTime));
        mIvAdScreen.setVisibility(VISIBLE);
        String ad_source_mark = kedaAd.getAd_source_mark();
        if (!TextUtils.isEmpty(ad_source_mark)) {
            tvAdSource.setText(ad_source_mark);
            tvAdSource.setVisibility(VISIBLE);
        }
        videoFrameLayout.setVisibility(GONE);
        GlideApp.with(mIvAdScreen.getContext())
                .load(kedaAd.getImage().getUrl())
                .into(mIvAdScreen);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.d("onAttachedToWindow..." + ((Activity) mContext).getClass().getSimpleName());
        // The runnable is kept in a field so it can repost itself and be removed later. With
        // mPlayingTime 3, the label reads 2 after one second, 1 after two seconds, and the ad
        // closes after three, so the ad stays up for about mPlayingTime seconds. A later attach
        // restarts the ticking from whatever count remains.
        postDelayed(
                mShowTimeRunnable = () -> {
                    if (--mPlayingTime > 0) {
                        mTvJump.setText(String.format(mContext.getString(R.string.syxz_jump_ad), mPlayingTime));
                        postDelayed(mShowTimeRunnable, 1000);
                    } else {
                        closeAdView();
                    }
                }
                , 1000
        );
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so the countdown cannot call closeAdView after the view has left
        // the window.
        removeCallbacks(mShowTimeRunnable);
        super.onDetachedFromWindow();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (newBitmap != null && !newBitmap.isRecycled()) {
            newBitmap.recycle();
            newBitmap = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvJump:
                // Disabling both targets keeps a quick second tap from closing the ad again or
                // firing a second callback.
                mIvAdScreen.setClickable(false);
                mTvJump.setClickable(false);
                closeAdView();
                break;
            case R.id.ivAdScreen:
                mIvAdScreen.setClickable(false);
                mTvJump.setClickable(false);
                // With no AdIterface set, a tap on the image only disables clicks, and the ad
                // stays up until the countdown ends. Otherwise the overlay is closed before the
                // click callback runs.
                if (mAdIterface != null) {
                    closeAdView();
                    // If both kinds of ad were set on this view, both callbacks fire, opening ad
                    // first.
                    if (kaiPingAd != null)
                        mAdIterface.clickAd(kaiPingAd);
                    if (kedaAd != null)
                        mAdIterface.clickKedaAd(kedaAd);
                }
                break;
            case R.id.videoFrameLayout:
                // Playback stops before closing, and the click is always reported as the opening
                // ad, even when kaiPingAd is null.
                mVideoView.stopPlayback();
                videoFrameLayout.setClickable(false);
                mTvJump.setClickable(false);
                if (mAdIterface != null) {
                    closeAdView();
                    mAdIterface.clickAd(kaiPingAd);
                }
                break;
        }
    }

    private void closeAdView() {
        // Removing the tick first means a later countdown step cannot call closeAd a second time.
        removeCallbacks(mShowTimeRunnable);
        if (mAdIterface != null) {
            mAdIterface.closeAd();
        }
        // When removal is disabled, the caller must take the view down after closeAd.
        if (mNeedRomove) {
            mContainer.removeView(this);
        }
    }

    private Bitmap newBitmap;
}
