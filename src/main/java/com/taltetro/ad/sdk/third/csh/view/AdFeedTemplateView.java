/*
 * Shows one feed ad as a FrameLayout. The full constructor stores the ad item, ratio,
 * configuration, policy response and extra position list, takes the image loader singleton, and
 * then calls onInitView so a subclass can inflate its layout and assign mainImage, logoImage,
 * titleTextImage and container. loadMainImage downloads the main picture and may check its size
 * against a size-check policy rule. If the picture passes, it loads the logo and text images,
 * shows the bitmap and reports exposure once. onClick uses the touch position stored by onAdInfo,
 * passes the click to AdClickReporter and then notifies adListener, which must be set through
 * setListener beforehand for any callbacks to arrive.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.ExtraInfo;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.IdListConfig;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;
import com.taltetro.ad.sdk.http.bean.csh.listener.AdInfoListener;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.util.AdClickReporter;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;

import java.util.List;

/**
 * 自定义广告资源基类
 */

public abstract class AdFeedTemplateView extends FrameLayout implements View.OnClickListener, AdInfoListener {
    // 上下文对象
    public Context context;
    // 广告数据
    public AdItem feedAd;
    // 模板宽高比
    public String templateRatio;
    // 广告配置参数
    public AdConfiguration configuration;
    // 广告回调
    public AdInteractionListener adListener;
    /**
     * Passed unchanged to AdClickReporter when the ad is clicked.
     */
    protected int templateType;
    // 按压点击广告的坐标
    protected TouchPosition touchPosition;
    // 图片是否成功加载成功
    protected boolean imageLoaded = false;
    // 主图片控件
    protected ImageView mainImage;
    // logo图片
    protected ImageView logoImage;
    // 标题图片
    protected ImageView titleTextImage;
    // 广告的父布局容器
    protected ViewGroup container;
    /**
     * Filled from the constructor's adPolicy argument. It is read only for the size-check rule in
     * loadMainImage.
     */
    private AdResponse adMaterial;
    /**
     * Forwarded to AdClickReporter on click.
     */
    protected List<PositionInfo> adExtraList;
    // 图片加载类
    protected ImageLoader imageLoader;


    /**
     * Leaves every field null, including imageLoader and the image views, so loadMainImage only
     * reports error 0 (if a listener is set) and loadImages returns at once.
     */
    public AdFeedTemplateView(Context context) {
        super(context);
    }

    /**
     * All fields are assigned before onInitView runs, so an override can read feedAd,
     * configuration and templateRatio. Field initializers declared in a subclass run only after
     * this constructor returns, so they would overwrite anything onInitView assigned to those
     * fields.
     */
    public AdFeedTemplateView(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adPolicy, List<PositionInfo> adExtraList) {
        super(context);
        this.context = context;
        this.feedAd = feedAd;
        this.templateRatio = templateRatio;
        this.configuration = configuration;
        this.templateType = templateType;
        this.adMaterial = adPolicy;
        this.adExtraList = adExtraList;
        imageLoader = ImageLoader.getInstance();
        onInitView();
    }

    /**
     * Prefers imgSrc and falls back to the first entry of imgs. It returns an empty string when
     * feedAd is null or neither source has a value.
     */
    public String getImgUrl() {
        if (feedAd != null) {
            if (!TextUtils.isEmpty(feedAd.getImgSrc())) {
                return feedAd.getImgSrc();
            } else {
                List<String> img = feedAd.getImgs();
                if (!ListUtils.isEmpty(img)) {
                    return img.get(0);
                }
            }
        }
        return "";
    }

    public void loadMainImage(final AdShowListener listener) {
        // Without these three the image cannot be loaded or shown, so error code 0 is reported
        // instead.
        if (feedAd == null || mainImage == null || imageLoader == null) {
            if (adListener != null) {
                adListener.onAdError(this, 0, "widget is nulll");
            }
            return;
        }
        imageLoader.loadImage(context, getImgUrl(), new IImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoaded(String url, Bitmap bitmap) {
                try {
                    // A null bitmap is treated like a load failure, with code 2017.
                    if (bitmap == null) {
                        if (adListener != null) {
                            adListener.onAdError(AdFeedTemplateView.this, 2017, "图片加载失败");
                        }
                    } else {
                        //adPolicy：比例容错处理
                        if (adMaterial != null && adMaterial.getPolicy() != null && !ListUtils.isEmpty(adMaterial.getPolicy().getRules())) {
                            // Only the first rule that has the size-check type and converts to an
                            // IdListConfig is examined. The break below ends the loop whether or
                            // not that rule was usable.
                            List<ExtraInfo> policies = adMaterial.getPolicy().getRules();
                            for (int i = 0; i < policies.size(); i++) {
                                ExtraInfo config = policies.get(i);
                                if (TextUtils.equals(config.getType(), AdConstants.POLICY_TYPE_SIZE_CHECK) && config.asIdListConfig() != null) {
                                    IdListConfig idListConfig = config.asIdListConfig();
                                    // The three ids are read in order as the ratio tolerance, the
                                    // width divisor and the height divisor. A rule that is
                                    // disabled or does not have exactly three ids skips the check,
                                    // and the image is shown.
                                    if (idListConfig.isEnabled() && !ListUtils.isEmpty(idListConfig.getIds()) && idListConfig.getIds().size() == 3) {
                                        List<Integer> ids = idListConfig.getIds();
                                        int realWidth = bitmap.getWidth();
                                        int realHeight = bitmap.getHeight();
                                        // For example, an ad declared as 600x300 gives 2.0. A
                                        // 580x300 bitmap gives about 1.933, a difference of 0.067.
                                        // With ids [1, 2, 2] that passes the tolerance, 580 is at
                                        // least 600/2 = 300, and 300 is at least 300/2 = 150, so
                                        // the image is accepted.
                                        float adScaleRatio = (float) feedAd.getAdWidth() / feedAd.getAdHeight();
                                        int errorIndex = 0;
                                        // Each operand advances errorIndex, so the three tests
                                        // read ids 0, 1 and 2 in turn. Because the tolerance is an
                                        // integer, a tolerance of 0 rejects any difference in
                                        // ratio.
                                        if (Math.abs(adScaleRatio - (float) realWidth / (float) realHeight) > ids.get(errorIndex++) ||
                                                (float) realWidth < (float) feedAd.getAdWidth() / ids.get(errorIndex++) ||
                                                (float) realHeight < (float) feedAd.getAdHeight() / ids.get(errorIndex++)) {
                                            if (adListener != null) {
                                                adListener.onAdError(AdFeedTemplateView.this, 2015, "广告素材尺寸错误");
                                            }
                                            //上报比例容错
                                            AdRequestApi.reportAdStats(context,
                                                    AdConstants.EVENT_SIZE_CHECK,
                                                    configuration.getCodeId(),
                                                    feedAd.getAdId(),
                                                    feedAd.getAdHeight(),
                                                    feedAd.getAdWidth(),
                                                    realHeight,
                                                    realWidth,
                                                    1,
                                                    feedAd.getImgSrc());
                                            // Returning here skips onImageShown, the logo and text
                                            // loads, setImageBitmap and exposure, so a rejected
                                            // image is never displayed.
                                            return;
                                        }
                                        //上报比例容错
                                        AdRequestApi.reportAdStats(context,
                                                AdConstants.EVENT_SIZE_CHECK,
                                                configuration.getCodeId(),
                                                feedAd.getAdId(),
                                                feedAd.getAdHeight(),
                                                feedAd.getAdWidth(),
                                                realHeight,
                                                realWidth,
                                                0,
                                                feedAd.getImgSrc());
                                        break;
                                    }
                                    // Reached when the matching rule is disabled or has the wrong
                                    // number of ids. No report is sent in that case.
                                    break;
                                }
                            }
                        }
                        // onImageShown fires before the logo and text loads start and before the
                        // bitmap is set on mainImage.
                        if (listener != null) {
                            listener.onImageShown();
                        }
                        loadImages();
                        mainImage.setImageBitmap(bitmap);
                        // imageLoaded makes reportExposure run only once per view, even if
                        // loadMainImage succeeds again.
                        if (!imageLoaded) {
                            imageLoaded = true;
                            reportExposure();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (adListener != null) {
                        adListener.onAdError(AdFeedTemplateView.this, 2017, "图片加载失败");
                    }
                }
            }

            @Override
            public void onImageFailed() {
                if (adListener != null) {
                    adListener.onAdError(AdFeedTemplateView.this, 2017, "图片加载失败");
                }
            }
        });
    }


    /**
     * Needs both small image views. The logo and the text image load independently, and a failed
     * or empty load is silently ignored.
     */
    public void loadImages() {
        if (feedAd == null || logoImage == null || titleTextImage == null || imageLoader == null) {
            return;
        }
        // The height is fixed at 13dp and the width follows the bitmap's aspect ratio. At 3x
        // density this gives 39px, and a 60x20 bitmap (ratio 3) gets a width of 117px.
        final int iconHeight = DensityUtil.dp2px(context, 13);
        if (!TextUtils.isEmpty(feedAd.getAdLogo())) {
            imageLoader.loadImage(context, feedAd.getAdLogo(), new IImageLoader.ImageLoadListener() {
                @Override
                public void onImageLoaded(String url, Bitmap bitmap) {
                    if (bitmap == null) {
                        return;
                    }
                    int realHeight = bitmap.getHeight();
                    // The positive-height check keeps the aspect-ratio division from dividing by
                    // zero.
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
        if (!TextUtils.isEmpty(feedAd.getAdText())) {
            imageLoader.loadImage(context, feedAd.getAdText(), new IImageLoader.ImageLoadListener() {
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

    public abstract void bindData();

    /**
     * 初始化控件
     */
    protected void onInitView() {
    }

    /**
     * 广告可见回调
     */
    public void onAdVisible() {
    }


    @Override
    public void onClick(View v) {
        // When there is no network, a toast is shown and neither AdClickReporter nor the listener
        // is called.
        if (!DeviceInfo.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // An ad with no click URL ignores the click entirely.
        if (feedAd == null || TextUtils.isEmpty(feedAd.getClickUrl())) {
            return;
        }
        // touchPosition is still null here if onAdInfo was never called before the click.
        AdClickReporter.handleAdClick(context, feedAd, "", templateType, configuration.getCodeId(), touchPosition,
                AdConstants.CLICK_FROM_TEMPLATE, container, adExtraList);
        notifyAdClick();
    }

    private void notifyAdClick() {
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
    }

    /**
     * 曝光回调
     */
    protected void reportExposure() {
        // Its only caller here is loadMainImage, after feedAd has been checked non-null. The
        // listener is notified before the callback notice URLs are tracked.
        if (adListener != null) {
            adListener.onAdShow(this);
        }
        // 上报曝光URL
        AdRequestApi.trackUrls(context, feedAd.getCallbackNoticeUrls(), container);
    }

    /**
     * 设置广告回调
     *
     * @param listener 模板回调对象
     */
    public void setListener(AdInteractionListener listener) {
        adListener = listener;
    }

    /**
     * 设置视频广告回调
     *
     * @param listener 视频广告回调对象
     */
    public void setVideoAdListener(CshVideoAdListener listener) {

    }

    /**
     * 记录按压坐标
     *
     * @param positionData 按压坐标
     */
    @Override
    public void onAdInfo(TouchPosition positionData) {
        // Overwritten on every call, so a click reports the most recent press.
        touchPosition = positionData;
    }

    /**
     * The default is 1.2 when no ratio is set. Otherwise it expects "w:h"; for example, "16:9"
     * gives about 1.778. Text without a colon or with a non-numeric part throws.
     */
    protected double getTemplateScale() {
        double templateRatio = 1.2;
        if (!TextUtils.isEmpty(this.templateRatio)) {
            // 解析广告的模板宽高比
            String[] ratioParts = this.templateRatio.split(":");
            templateRatio = Double.parseDouble(ratioParts[0]) * 1.0 / Double.parseDouble(ratioParts[1]);
        }
        return templateRatio;
    }

    /**
     * Falls back to the full screen width in pixels when there is no configuration.
     */
    protected int getTemplateWidth() {
        int width;
        if (configuration != null) {
            width = configuration.getTemplateWidth();
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    /**
     * Without a configuration, the height is half the screen width; a 1080px wide screen gives
     * 540.
     */
    protected int getTemplateHeight() {
        int height;
        if (configuration != null) {
            height = configuration.getTemplateHeight();
        } else {
            height = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        return height;
    }

    /**
     * Called once the main image has passed the size check, just before it is set on mainImage.
     */
    public interface AdShowListener {
        void onImageShown();
    }
}
