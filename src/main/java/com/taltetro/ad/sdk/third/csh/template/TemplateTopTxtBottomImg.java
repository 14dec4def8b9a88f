/*
 * Lays out a feed ad with a title and a description above the main image. onInitView derives the
 * card height from the template width and scale, sizes the top padding and the image as fixed
 * fractions of it, and keeps the container hidden. bindData reveals the card and sets both texts
 * only after the base class reports the main image as shown. Clicks on the container are routed to
 * this view.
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
 * 上文下图
 */
public class TemplateTopTxtBottomImg extends AdFeedTemplateView {

    private TextView titleView;
    private TextView descView;

    public TemplateTopTxtBottomImg(Context context, AdItem feedAd, String templateRatio,
                                            AdConfiguration configuration, int templateType,
                                            AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_top_txt_bottom_img, this, true);
        mainImage = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        descView = view.findViewById(R.id.tv_desc);
        container = view.findViewById(R.id.ll_main_layout);
        logoImage = view.findViewById(R.id.iv_ad_logo);
        titleTextImage = view.findViewById(R.id.iv_ad_txt);
        // The height is the width over the template scale, truncated; width 600 at scale 2.0 gives
        // 300. The top padding is 8% of that (24px), the image takes about 62% (186px), and the
        // sides get 14dp each.
        double templateScale = getTemplateScale();
        int width = getTemplateWidth();
        int height = (int) (width / templateScale);

        container.setPadding(DensityUtil.dpToPx(context, 14), (int) (0.08 * height),
                DensityUtil.dpToPx(context, 14), 0);
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = height;
        mainImage.getLayoutParams().height = (int) (height * 0.6233333333333333);
        // The container stays hidden until the image load callback fires, so a failed load leaves
        // nothing visible.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        ViewClickBinder.bind(container, this);
    }

    @Override
    public void bindData() {
        // The texts are filled inside the callback, together with showing the container.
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
