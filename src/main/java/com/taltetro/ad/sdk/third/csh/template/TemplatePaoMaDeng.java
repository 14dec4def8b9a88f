/*
 * Builds a feed ad card with a rounded main image inside a frame of fixed aspect ratio and a
 * one-line title. onInitView inflates the layout, sizes the frame and image from the template
 * width, and hides the root container. bindData asks the base class to load the main image, and
 * only its shown callback reveals the container and fills the title. Clicks on the container reach
 * this view through both a plain listener and ViewClickBinder.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ScreenUtil;
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.taltetro.ad.sdk.view.CshGifView;
import com.taltetro.ad.sdk.view.CshRoundImageView;

import java.util.List;

/**
 *     跑马灯 、视频上图
 */

public class TemplatePaoMaDeng extends AdFeedTemplateView {

    private TextView titleView;
    private RelativeLayout imageLayout;
    private CshGifView gifView;


    public TemplatePaoMaDeng(Context context, AdItem feedAd, String templateRatio, AdConfiguration configuration, int templateType, AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_paomadeng, this, true);
        container = view.findViewById(R.id.ll_main_layout);

        imageLayout = view.findViewById(R.id.rl_img_layout);
        mainImage = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        logoImage = view.findViewById(R.id.iv_ad_logo);
        titleTextImage = view.findViewById(R.id.iv_ad_txt);
        gifView = view.findViewById(R.id.gifview);

        // The rounding applies only when the layout supplies a CshRoundImageView, so any other
        // image type keeps its own corners.
        if(mainImage instanceof CshRoundImageView){
            ((CshRoundImageView)mainImage).setRound(14);
        }


        // The frame is the template width less 10dp on each side, and its height is that width
        // times a fixed ratio, rounded; a 1000px width gives 563. The frame gets 4dp of extra
        // height, while the image loses 4dp of height and the margin from getMarginDp in width, so
        // the image sits inset in the frame.
        int width = getTemplateWidth() - 2 * DensityUtil.dpToPx(context, 10);
        int imageLayoutHeight = (int) Math.round(width * 0.5626822157434402);
        imageLayout.getLayoutParams().width = width;
        imageLayout.getLayoutParams().height = imageLayoutHeight + DensityUtil.dpToPx(context, 4);
        mainImage.getLayoutParams().width = width - DensityUtil.dpToPx(context, getMarginDp(width));
        mainImage.getLayoutParams().height = imageLayoutHeight - DensityUtil.dpToPx(context, 4);


        // The container stays hidden until the main image is shown, so a failed image load never
        // shows an empty card.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    /**
     * Picks the image's width reduction in dp from how much screen width the frame leaves
     * uncovered: up to 20dp in total gives 8, up to 28dp gives 7.4, up to 40dp gives 7.3, and
     * anything wider gives 7.1. The thresholds are converted to pixels before the comparison.
     */
    private float getMarginDp(int width) {
        int margin = ScreenUtil.getScreenWidth(context) - width;
        float dp;
        if (margin <= DensityUtil.dpToPx(context, 10) * 2) {
            dp = 8f;
        } else if (margin <= DensityUtil.dpToPx(context, 14) * 2) {
            dp = 7.4f;
        } else if (margin <= DensityUtil.dpToPx(context, 20) * 2) {
            dp = 7.3f;
        } else {
            dp = 7.1f;
        }
        return dp;
    }


    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
            }
        });
    }


}
