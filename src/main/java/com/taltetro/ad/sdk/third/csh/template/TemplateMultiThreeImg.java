/*
 * Feed ad template showing a title, a description and a row of three images, sized from the
 * template width and ratio. onInitView inflates the layout, sizes and pads the container in
 * proportion, and collects the three image views into an ordered list. bindData fills the text,
 * then loads up to three image URLs from feedAd into those views by index. The container is not
 * hidden here, and this class reports exposure itself when the first image bitmap arrives.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 广告样式
 */
public class TemplateMultiThreeImg extends AdFeedTemplateView {

    private TextView titleView;
    private TextView descView;

    private LinearLayout imageLayout;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;

    /**
     * Guards reportExposure so that it runs once per instance, on the first non-null bitmap.
     */
    private boolean imagesLoaded = false;

    /**
     * Position i shows imgUrls.get(i), so the list order must match the URL order.
     */
    private List<ImageView> imageViews;

    public TemplateMultiThreeImg(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> positionList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, positionList);
    }

    @Override
    protected void onInitView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_multi_three_img, this);
        imageView1 = (ImageView) rootView.findViewById(R.id.iv_img_1);
        imageView2 = (ImageView) rootView.findViewById(R.id.iv_img_2);
        imageView3 = (ImageView) rootView.findViewById(R.id.iv_img_3);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        imageLayout = (LinearLayout) rootView.findViewById(R.id.ll_img_layout);
        container = (LinearLayout) rootView.findViewById(R.id.ll_main_layout);
        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);

        double scaleImg = getTemplateScale();
        int width = getTemplateWidth();
        int h = (int) (width / scaleImg);
        // Top padding is 10.56% of h; width 1080 and scale 3.0 give h = 360 and a top padding of
        // 38px.
        container.setPadding(DensityUtil.dip2px(context, 14.0F), (int) (h * 0.10555555555555556), DensityUtil.dip2px(context, 14.0F), 0);
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = h;
        // The image row takes 40.56% of h, which is 146px for h = 360.
        imageLayout.getLayoutParams().height = (int) (h * 0.40555555555555556);

        imageViews = new ArrayList<>();
        imageViews.add(imageView1);
        imageViews.add(imageView2);
        imageViews.add(imageView3);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        // Missing ad data, a missing view or a missing loader ends binding with error code 0,
        // before any text or image is set.
        if (feedAd == null || imageView1 == null || imageLoader == null) {
            if (adListener != null) {
                adListener.onViewError(TemplateMultiThreeImg.this, 0,
                        "widget is nulll");
            }
            return;
        }
        titleView.setText(feedAd.getTitle());
        descView.setText(feedAd.getDesc());
        List<String> imgUrls = feedAd.getImgs();
        loadImages();
        // With two or fewer URLs no image is requested, so this method reports neither exposure
        // nor an error.
        if (imgUrls != null && imgUrls.size() > 2) {
            // only as many images as there are views to show them
            for (int i = 0; i < imgUrls.size() && i < imageViews.size(); i++) {
                // Copied to a final local so that each callback writes to its own view.
                final int index = i;
                imageLoader.loadImage(context, imgUrls.get(i),
                        new IImageLoader.ImageLoadListener() {

                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                // A null bitmap is ignored: it neither counts toward exposure nor
                                // reports an error.
                                if (bitmap == null)
                                    return;
                                imageViews.get(index).setImageBitmap(bitmap);
                                // Only the first successful image triggers exposure; later images
                                // just fill their views.
                                if (!imagesLoaded) {
                                    imagesLoaded = true;
                                    reportExposure();
                                }
                            }

                            @Override
                            public void onLoadFailed() {
                                // Each failed image reports 2017 on its own, so one bind can
                                // report several errors, even after exposure.
                                if (adListener != null) {
                                    adListener.onViewError(TemplateMultiThreeImg.this, 2017,
                                            "图片加载失败");
                                }
                            }
                        });
            }
        }
    }
}
