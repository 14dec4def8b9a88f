/*
 * Shows a feed ad as a single frame sized from the template width and scale, with the title and ad
 * marks drawn over the main image. onInitView sizes and hides the frame. bindData reveals it and
 * sets the title only after the base class reports the image as shown.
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
import com.taltetro.ad.sdk.util.ViewClickBinder;

import java.util.List;

/**
 *     顶文悬浮类
 */

public class TemplateTopTxtSuspension extends AdFeedTemplateView {

    private TextView titleView;

    public TemplateTopTxtSuspension(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_top_txt_xuanfu, this, true);
        container = view.findViewById(R.id.rl_main_layout);
        mainImage = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        logoImage = view.findViewById(R.id.iv_ad_logo);
        titleTextImage = view.findViewById(R.id.iv_ad_txt);
        double templateScale = getTemplateScale();
        int width = getTemplateWidth();
        // The frame height is the width divided by the template scale, truncated; a width of 720
        // at scale 1.5 gives 480.
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = (int) (width / templateScale);
        // The frame stays hidden so that nothing shows until the main image has loaded.
        container.setVisibility(GONE);
        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        // The title is set only in the shown callback, so a failed image load leaves the frame
        // hidden and untitled.
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
            }
        });
    }

}
