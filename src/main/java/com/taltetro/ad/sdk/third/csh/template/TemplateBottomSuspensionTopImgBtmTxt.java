/*
 * Feed ad template with an image area above title and description text, sized entirely from the
 * template width and ratio. onInitView inflates the layout, fixes the container to the width by a
 * derived height, and pads and splits it in proportion. bindData loads the main image through the
 * base class, and only after that shows the container and fills the text from feedAd.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public class TemplateBottomSuspensionTopImgBtmTxt extends AdFeedTemplateView {

    private TextView titleView;
    private TextView descView;

    private RelativeLayout imageLayout;

    public TemplateBottomSuspensionTopImgBtmTxt(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> positionList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, positionList);
    }

    @Override
    protected void onInitView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.csh_template_btm_xuanfu_top_img_btm_txt, this);
        container = (LinearLayout) rootView.findViewById(R.id.ll_main_layout);
        imageLayout = (RelativeLayout) rootView.findViewById(R.id.rl_img_layout);
        mainImage = (ImageView) rootView.findViewById(R.id.iv_img);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        logoImage = (ImageView) rootView.findViewById(R.id.iv_ad_logo);
        titleTextImage = (ImageView) rootView.findViewById(R.id.iv_ad_txt);

        double scaleImg = getTemplateScale();
        int width = getTemplateWidth();
        // Template height comes from the ratio; for example, width 1080 and scale 1.8 give h =
        // 600.
        int h = (int) (width / scaleImg);
        // Sides get 14dp, the top gets 4.4% of the height (26px for h = 600, truncated), and the
        // bottom gets none.
        container.setPadding(DensityUtil.dip2px(context, 14.0F), (int) (h * 0.044), DensityUtil.dip2px(context, 14.0F), 0);
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = h;
        // The image area takes 78% of the height, 468px for h = 600, leaving the rest for text and
        // padding.
        imageLayout.getLayoutParams().height = (int) (h * 0.78);

        container.setVisibility(GONE);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                // Text is filled only after the image shows, so the ad appears complete in one
                // step.
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
                descView.setText(feedAd.getDesc());
            }
        });
    }
}
