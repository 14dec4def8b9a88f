/*
 * Feed ad template that places title and description text beside the main image, in a container of
 * the template width and a ratio-derived height. onInitView inflates the layout, applies fixed dp
 * padding, gives the image a fixed fraction of the width, and hides the container. bindData loads
 * the main image through the base class and, once it shows, reveals the container and fills the
 * text from feedAd.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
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

import java.util.List;

/**
 * @描述 广告样式
 */
public class TemplateLeftTxtRightImg extends AdFeedTemplateView {

    private TextView titleView;
    private TextView descView;

    public TemplateLeftTxtRightImg(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> positionList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, positionList);
    }

    @Override
    protected void onInitView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_left_txt_right_img, this);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_img);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);
        container = (LinearLayout) rootView.findViewById(R.id.ll_main_layout);


        double scaleImg = getTemplateScale();
        int width = getTemplateWidth();
        // Padding is fixed in dp (14 on the sides, 9 vertically) and does not follow the derived
        // height.
        container.setPadding(DensityUtil.dip2px(context, 14.0F), DensityUtil.dip2px(context, 9.0F), DensityUtil.dip2px(context, 14.0F), DensityUtil.dip2px(context, 9.0F));
        container.getLayoutParams().width = width;
        // For example, width 720 and scale 3.0 give h = 240.
        int h = (int) (width / scaleImg);
        container.getLayoutParams().height = h;
        // The image gets a constant share of the width; width 720 gives 218px.
        mainImage.getLayoutParams().width = (int) (width * 0.30277777777777776);

        // Stays GONE so the ad cannot be seen before its image has loaded.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                // Visibility and both texts are applied in the same callback.
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
                descView.setText(feedAd.getDesc());
            }
        });
    }
}
