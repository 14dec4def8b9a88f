/*
 * Draws one native ad from the com.qq.e library as a rounded image with a title in an inflated
 * template, and forwards its exposure, click and error events to an AdInteractionListener. The
 * constructor sizes the image from the template width. bindAd then loads the image and registers
 * the clickable view and the event callbacks. Image loading removes ImageViews that earlier binds
 * added to the ad container, and moves the container's last ImageView, if there is one, to the
 * bottom-right corner.
 */
package com.taltetro.ad.sdk.gdt;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ScreenUtils;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;
import com.taltetro.ad.sdk.view.CshGifView;
import com.taltetro.ad.sdk.view.CshRoundImageView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses can change the template through initViews and getTemplateWidth.
 */
public class GdtFeedMarqueeTemplateView extends FrameLayout {
    private static final String TAG = GdtFeedMarqueeTemplateView.class.getSimpleName();

    public Context context;

    public NativeUnifiedADData adData;

    private LinearLayout mainLayout;

    private RelativeLayout imageLayout;

    protected CshRoundImageView imageView;

    private TextView titleView;

    private CshGifView gifView;

    private NativeAdContainer adContainer;

    private View childView;

    public AdConfiguration adConfig;

    /**
     * May be null; every callback checks it before use, so events without a listener are dropped.
     */
    public AdInteractionListener listener;

    protected boolean loaded = false;

    protected ImageLoader imageLoader;

    /**
     * This constructor leaves every view and the ad data unset, so bindAd on such an instance
     * reports "widget is null" when a listener exists.
     */
    public GdtFeedMarqueeTemplateView(Context context) {
        super(context);
    }

    public GdtFeedMarqueeTemplateView(final Context context, final NativeUnifiedADData adData, AdConfiguration adConfig) {
        super(context);
        this.context = context;
        this.adData = adData;
        this.adConfig = adConfig;
        this.imageLoader = ImageLoader.getInstance();
        initViews();
    }


    /**
     * 子类可重写
     */
    protected void initViews() {
        LayoutInflater.from(context).inflate(R.layout.csh_template_gdt_paomadeng, this);
        adContainer = (NativeAdContainer) findViewById(R.id.native_ad_container);
        childView = findViewById(R.id.view_child);
        mainLayout = (LinearLayout) findViewById(R.id.ll_main_layout);
        imageLayout = (RelativeLayout) findViewById(R.id.rl_img_layout);
        imageView = (CshRoundImageView) findViewById(R.id.iv_img);
        titleView = (TextView) findViewById(R.id.tv_title);
        gifView = (CshGifView) findViewById(R.id.gifview);
        imageView.setRound(14);
        // Example with a 1080px template and dp2px(10) giving 30px: the width is 1020 and the
        // height is round(1020 × 0.5626822157434402) = 574. The layout is 4dp taller and the image
        // 4dp shorter than 574.
        int width = getTemplateWidth() - DensityUtil.dp2px(context, 10.0F) * 2;
        int height = (int) Math.round(width * 0.5626822157434402);
        imageLayout.getLayoutParams().width = width;
        imageLayout.getLayoutParams().height = height + DensityUtil.dp2px(context, 4.0F);
        // getMarginDp returns dp, so the inset is converted to pixels before subtracting.
        imageView.getLayoutParams().width = width - DensityUtil.dp2px(context, getMarginDp(width));
        imageView.getLayoutParams().height = height - DensityUtil.dp2px(context, 4.0F);
        gifView.setVisibility(View.GONE);
    }

    /**
     * 按屏幕剩余宽度选取图片宽度的缩进量（dp）
     */
    private float getMarginDp(int width) {
        // Remaining space is the screen width minus the image width. Less space left gives a
        // larger inset: 8dp when at most twice 10dp remains, and 7.1dp when more than twice 20dp
        // remains.
        int remain = ScreenUtils.getScreenWidth(context) - width;

        float result;

        if(remain <= DensityUtil.dp2px(context, 10.0F) * 2){
            result = 8.0f;
        } else
        if(remain <= DensityUtil.dp2px(context, 14.0F) * 2){
            result = 7.4f;
        } else
        if(remain <= DensityUtil.dp2px(context, 20.0F) * 2){
            result = 7.3f;
        } else {
            result = 7.1f;
        }

        return result;
    }

    /**
     * 执行绑定
     */
    public void bindAd() {
        // Both the ad data and the loader are needed; without them nothing is bound and an error
        // with code 0 is reported.
        if (null == adData || imageLoader == null) {
            if (listener != null) {
                listener.onError(this, 0, "widget is null");
            }
            return;
        }
        // The image load starts before binding; its callback can arrive after bindAdToView has
        // added its own children.
        loadImage();
        List<View> clickableViews = new ArrayList<>();
        // Only this view is registered as clickable, so touches elsewhere in the template do not
        // count as ad clicks.
        clickableViews.add(childView);
        adData.bindAdToView(context, adContainer, null, clickableViews);
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (listener != null) {
                    listener.onExposed(GdtFeedMarqueeTemplateView.this);
                }
            }

            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onClicked(GdtFeedMarqueeTemplateView.this);
                }
            }

            @Override
            public void onADError(AdError error) {
                if (listener != null) {
                    listener.onError(GdtFeedMarqueeTemplateView.this, error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }

    /**
     * Removes leftover ImageViews, then loads the ad image. On success it sets the title, shows
     * the GIF view and sets the bitmap. Both a null bitmap and a load failure report 2017.
     */
    public void loadImage() {
        // The first two container children are kept; image views added after them by earlier binds
        // are removed, from the end so that no view shifts into a removed slot unseen.
        if (adContainer.getChildCount() > 2) { // 去掉上次绘制
            // Walking backwards means a removal never shifts a child that has not been checked
            // yet.
            for (int i = adContainer.getChildCount() - 1; i >= 2; i--) {
                View view = adContainer.getChildAt(i);
                if (view instanceof ImageView) {
                    adContainer.removeView(view);//移除上次布局
                }
            }
        }

        imageLoader.load(context, adData.getImgUrl(), new IImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoaded(String key, Bitmap bitmap) {
                try {
                    if (bitmap == null) {
                        if (listener != null) {
                            listener.onError(GdtFeedMarqueeTemplateView.this, 2017, "图片加载失败");
                        }
                        return;
                    }
                    if (adContainer.getChildCount() > 2) { // 去掉上次绘制
                        // This pass starts one before the last child, so the last child stays in
                        // place as the logo view moved below.
                        for (int i = adContainer.getChildCount() - 2; i >= 2; i--) {
                            View view = adContainer.getChildAt(i);
                            if (view instanceof ImageView) {
                                adContainer.removeView(view);//移除上次布局
                            }
                        }
                    }

                    View logoView = adContainer.getChildAt(adContainer.getChildCount() - 1);
                    if (logoView instanceof ImageView) {
                        // The cast assumes FrameLayout layout params. Any exception thrown in this
                        // block is caught and reported with code 0.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logoView.getLayoutParams();
                        lp.setMargins(0, 0, DensityUtil.dp2px(context, 18.0F), DensityUtil.dp2px(context, 8.0F));
                        logoView.setLayoutParams(lp);
                    }
                    titleView.setText(adData.getTitle());
                    gifView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(GdtFeedMarqueeTemplateView.this, 0, e.getMessage());
                    }
                }
            }

            @Override
            public void onImageLoadFailed() {
                if (listener != null) {
                    listener.onError(GdtFeedMarqueeTemplateView.this, 2017, "图片加载失败");
                }
            }
        });
    }

    /**
     * 子类重写
     *
     * @return 模板定义尺寸
     */
    protected int getTemplateWidth() {
        // Falls back to the display width in pixels when no configuration was given.
        return (adConfig != null) ? adConfig.getTemplateWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }


    public void setListener(AdInteractionListener listener) {
        this.listener = listener;
    }


    /**
     * Frees the native ad data. The views stay in place.
     */
    public void destroyAd() {
        if (adData != null) {
            adData.destroy();
        }
    }
}
