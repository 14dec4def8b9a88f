/*
 * Landscape big-image feed ad template: it inflates its layout into itself, sizes the main image
 * to the template width and a height derived from the template ratio, and keeps the ad hidden
 * until the main image loads. The base class supplies context, the shared image fields,
 * getTemplateScale, getTemplateWidth and loadMainImage. onInitView must set container before
 * bindData runs.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.ViewClickBinder;

import java.util.List;

/**
 * @描述 横版大图
 */

public class TemplateBigImgLandscape extends AdFeedTemplateView {

    public TemplateBigImgLandscape(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> positionList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, positionList);
    }

    @Override
    protected void onInitView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_big_img_landscape, this);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_img);
        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);
        container = (RelativeLayout) rootView.findViewById(R.id.ll_main_layout);

        double scaleImg = getTemplateScale();
        int width = getTemplateWidth();
        mainImage.getLayoutParams().width = width;
        // Height is the width divided by the ratio scale, truncated; for example, width 1080 with
        // scale 2.0 gives 540.
        int h = (int) (width / scaleImg);
        mainImage.getLayoutParams().height = h;

        // Hidden until loadMainImage reports the image shown, so no empty frame appears before
        // then.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        // The container is also handed to ViewClickBinder, with this view as the click target.
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
            }
        });
    }
}
