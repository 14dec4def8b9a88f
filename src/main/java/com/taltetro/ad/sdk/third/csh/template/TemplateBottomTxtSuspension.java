/*
 * Feed ad template with a title and the main image, whose root container is sized to the template
 * width and a ratio-derived height. onInitView inflates the layout and wires clicks while keeping
 * the container hidden. bindData loads the main image through the base class and, once it shows,
 * reveals the container and sets the title from feedAd.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.ViewClickBinder;

import java.util.List;

/**
 * @描述 广告样式
 */
public class TemplateBottomTxtSuspension extends AdFeedTemplateView {

    private TextView titleView;

    public TemplateBottomTxtSuspension(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> positionList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, positionList);
    }

    @Override
    protected void onInitView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_bottom_txt_xuanfu, this);
        container = (RelativeLayout) rootView.findViewById(R.id.rl_main_layout);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_img);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);

        double scaleImg = getTemplateScale();
        int width = getTemplateWidth();
        container.getLayoutParams().width = width;
        // Height is width / scale, truncated; for example, width 1080 and scale 1.2 give 900.
        int height = (int) (width / scaleImg);
        container.getLayoutParams().height = height;

        // Kept GONE until the image-shown callback, so the ad does not appear before its image.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        // Clicks reach this view both as a plain listener and through ViewClickBinder.
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
                // The title is set inside the callback, after the container becomes visible.
                titleView.setText(feedAd.getTitle());
            }
        });
    }
}
