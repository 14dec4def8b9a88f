/*
 * Lays out a feed ad with the main image above a title and a description. onInitView derives the
 * card height from the template width and scale, sets the top padding and the image height as
 * fixed fractions of that height, and keeps the container hidden. bindData reveals the container
 * and fills both texts only once the base class reports the main image as shown. Clicks on the
 * container go to this view as its listener.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ViewClickBinder;

import java.util.List;

/**
 * 标题图片类模板
 * <p>
 * 上图下文
 */
public class TemplateTopImgBottomTxt extends AdFeedTemplateView {

    private TextView titleView;
    private TextView descView;

    public TemplateTopImgBottomTxt(Context context, AdItem feedAd, String templateRatio,
                                            AdConfiguration configuration, int templateType,
                                            AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_top_img_bottom_txt, this, true);
        mainImage = view.findViewById(R.id.iv_img);
        logoImage = view.findViewById(R.id.iv_ad_logo);
        titleTextImage = view.findViewById(R.id.iv_ad_txt);
        titleView = view.findViewById(R.id.tv_title);
        descView = view.findViewById(R.id.tv_desc);
        container = view.findViewById(R.id.ll_main_layout);
        // The height is the width divided by the template scale, truncated; a width of 600 at
        // scale 2.0 gives 300. The top padding is then about 7.7% of that (23px) and the image
        // height about 62% (186px), with 14dp of padding on each side.
        double templateScale = getTemplateScale();
        int width = getTemplateWidth();
        int height = (int) (width / templateScale);

        container.setPadding(DensityUtil.dpToPx(context, 14), (int) (0.07666666666666666 * height),
                DensityUtil.dpToPx(context, 14), 0);
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = height;
        mainImage.getLayoutParams().height = (int) (height * 0.6233333333333333);
        // The card stays hidden until the image is displayed, so it never appears half filled.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        // The title and description are written inside the shown callback, so no text appears
        // before the image.
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
                descView.setText(feedAd.getDesc());
            }
        });
    }

}
