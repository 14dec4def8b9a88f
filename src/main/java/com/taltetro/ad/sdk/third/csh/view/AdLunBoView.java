/*
 * Shows a list of ads as a carousel: a ViewPager fed by LunBoPagerAdapter, an indicator, and one
 * shared logo and text image taken from the FlowInfo. The full constructor inflates the layout,
 * sizes the main area from the configured width and template ratio, forwards the adapter's view
 * events to adListener, and starts a Handler timer that advances one page after 3 seconds. The
 * timer is restarted on every page selection, touch-up and attach, and removed on other touch
 * events and on detach. startAutoScroll always removes any pending task first, so at most one is
 * queued.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.third.csh.LunBoPagerAdapter;
import com.taltetro.ad.sdk.third.csh.callback.ViewEventListener;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;
import com.taltetro.ad.sdk.view.ViewIndicator;

import java.util.List;

/**
 * 轮播广告模板
 */

public class AdLunBoView extends FrameLayout {
    private static final String TAG = AdLunBoView.class.getSimpleName();
    public List<AdItem> adList;
    private FlowInfo adImageInfo;
    // 广告配置参数
    private AdConfiguration configuration;
    private AdInteractionListener adListener;
    public Context context;
    private LunBoPagerAdapter pagerAdapter;
    protected ImageView logoImage;
    /**
     * 模板宽高比
     */
    private String templateRatio;
    private ViewPager viewPager;
    protected ImageView titleTextImage;
    private ViewIndicator indicator;
    private int templateType;

    private List<PositionInfo> extraList;
    // 轮播广告计时器
    private Handler handler;
    /**
     * Advances one page. The next run is queued by onPageSelected, which calls startAutoScroll.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // 自动滚动
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    private RelativeLayout mainLayout;

    /**
     * Leaves handler null. The attach and detach hooks check for that before touching the timer.
     */
    public AdLunBoView(Context context) {
        super(context);
    }

    /**
     * Requires a non-null adList, a non-null configuration and a templateRatio in "w:h" form,
     * because initView uses all three without checks.
     */
    public AdLunBoView(Context context, List<AdItem> adList, String templateRatio, FlowInfo imageInfo, AdConfiguration configuration, int template, List<PositionInfo> extraList) {
        super(context);
        this.context = context;
        this.adList = adList;
        this.templateRatio = templateRatio;
        this.adImageInfo = imageInfo;
        this.configuration = configuration;
        this.templateType = template;
        this.extraList = extraList;
        initView();
    }


    protected void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_lunbo, this);

        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.rl_main_layout);
        indicator = (ViewIndicator) rootView.findViewById(R.id.view_indicator);

        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);

        // 解析广告的模板宽高比
        // [widthsTemplate:heightTemplate]
        String[] ratioParts = this.templateRatio.split(":");
        // The height is derived from the width. For example, "2:1" with a configured width of 1000
        // gives a main area 500 high.
        double templateRatio = Double.parseDouble(ratioParts[0]) * 1.0 / Double.parseDouble(ratioParts[1]);
        int width = configuration.getTemplateWidth();
        mainLayout.getLayoutParams().width = width;
        mainLayout.getLayoutParams().height = (int) (width / templateRatio);

        // Must be created before startAutoScroll is called below. The no-argument Handler binds to
        // the looper of the thread that constructs the view.
        handler = new Handler();

        pagerAdapter = new LunBoPagerAdapter(context, adList, templateType, configuration.getCodeId(), extraList);
        // One indicator dot per ad, or none when the list is null.
        indicator.setIndicatorViewNum(adList != null ? adList.size() : 0);
        pagerAdapter.setViewEventListener(new ViewEventListener() {
            @Override
            public void onViewError(View view, int code, String message) {
                if (adListener != null) {
                    adListener.onAdError(view, code, message);
                }
            }

            @Override
            public void onViewShown(View view) {
                if (adListener != null) {
                    adListener.onAdShow(view);
                }
            }

            @Override
            public void onViewClicked(View view) {
                if (adListener != null) {
                    adListener.onAdClicked(view);
                }
            }
        });

        viewPager.setAdapter(pagerAdapter);
        // The start index is a multiple of the list size, so the modulo in onPageSelected maps it
        // to the first ad. For example, 3 ads start at item 3000 and 3000 % 3 = 0. This jump
        // happens before the page listener is added, so it does not update the indicator.
        if (adList.size() > 1) {
            viewPager.setCurrentItem(adList.size() * 1000);
        } else {
            viewPager.setCurrentItem(0);
        }
        loadLogoImages();
        startAutoScroll();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps the raw pager position back to an ad index; page 3004 with 3 ads gives 1.
                int next = i % adList.size();
                indicator.setCurrentIndex(next);
                // Restarting here counts the 3-second delay from each page change, whether the
                // change was manual or automatic.
                startAutoScroll();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setListener(AdInteractionListener listener) {
        adListener = listener;
    }

    /**
     * Same sizing as the feed template, but 14dp high. It does nothing without a FlowInfo.
     */
    private void loadLogoImages() {
        if (adImageInfo == null)
            return;
        ImageLoader imageLoader = ImageLoader.getInstance();
        final int iconHeight = DensityUtil.dp2px(context, 14);
        if (!TextUtils.isEmpty(adImageInfo.getAdLogo())) {
            imageLoader.loadImage(getContext(), adImageInfo.getAdLogo(), new IImageLoader.ImageLoadListener() {
                @Override
                public void onImageLoaded(String url, Bitmap bitmap) {
                    if (bitmap == null) {
                        return;
                    }
                    int realHeight = bitmap.getHeight();
                    if (realHeight > 0) {
                        int realWith = bitmap.getWidth();
                        // 宽高比
                        float aspectR = (float) realWith / (float) realHeight;
                        // 设置图标高度，考虑DPI对图片进行缩放
                        logoImage.getLayoutParams().height = iconHeight;
                        logoImage.getLayoutParams().width = Math.round(iconHeight * aspectR);
                        logoImage.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onImageFailed() {
                }
            });
        }
        if (!TextUtils.isEmpty(adImageInfo.getAdText())) {
            imageLoader.loadImage(getContext(), adImageInfo.getAdText(), new IImageLoader.ImageLoadListener() {
                @Override
                public void onImageLoaded(String url, Bitmap bitmap) {
                    if (bitmap == null) {
                        return;
                    }
                    int realHeight = bitmap.getHeight();
                    if (realHeight > 0) {
                        int realWith = bitmap.getWidth();
                        // 宽高比
                        float aspectR = (float) realWith / (float) realHeight;
                        // 设置图标高度，考虑DPI对图片进行缩放
                        titleTextImage.getLayoutParams().height = iconHeight;
                        titleTextImage.getLayoutParams().width = Math.round(iconHeight * aspectR);
                        titleTextImage.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onImageFailed() {
                }
            });
        }
    }


    // 抬起时恢复自动滚动，其余触摸时暂停
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_UP resumes scrolling. ACTION_CANCEL and every other action pause it until
        // the next touch-up, page selection or attach.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
        // The event is still passed on, so the ViewPager keeps receiving swipes while the timer is
        // paused.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler != null) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach keeps the handler from advancing a pager that is no longer
        // shown.
        if (handler != null) {
            stopAutoScroll();
        }
        super.onDetachedFromWindow();
    }

    private void startAutoScroll() {
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, 3000);
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }
}
