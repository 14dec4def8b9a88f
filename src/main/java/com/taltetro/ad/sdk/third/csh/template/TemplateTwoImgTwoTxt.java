/*
 * Image-and-text feed ad whose action button also acts as a download control. onInitView sizes the
 * card, labels the button by interaction type, registers this view with the shared
 * DownloadCallbackManager, and switches to the install label when the APK for the click URL is
 * already downloaded. The download callbacks, filtered by ad id, update the label and the paused
 * flag. The button's click handler reads both to choose between broadcasting a pause or continue
 * action and falling back to the base click. onAdVisible removes the listener again.
 */
package com.taltetro.ad.sdk.third.csh.template;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.taltetro.ad.sdk.util.download.DownLoadManager;
import com.taltetro.ad.sdk.util.download.DownloadCallbackManager;

import java.util.List;

/**
 * 标题图片类模板
 * <p>
 * 图文模版
 */
public class TemplateTwoImgTwoTxt extends AdFeedTemplateView implements DownloadCallbackManager.OnDownloadListener {

    private TextView titleView;
    private TextView descView;
    private TextView detailView;
    private RelativeLayout imageLayout;

    /**
     * Set true by onDownloading and false by the paused, complete and reset callbacks; while a
     * download is in progress the button broadcasts the pause action when this is true and the
     * continue action when it is false.
     */
    private boolean paused = false;

    public TemplateTwoImgTwoTxt(Context context, AdItem feedAd, String templateRatio,
                                AdConfiguration configuration, int templateType,
                                AdResponse adResponse, List<PositionInfo> adExtraList) {
        super(context, feedAd, templateRatio, configuration, templateType, adResponse, adExtraList);
    }

    @Override
    protected void onInitView() {
        View view = LayoutInflater.from(context).inflate(R.layout.csh_template_two_img_two_txt, this, true);
        mainImage = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        descView = view.findViewById(R.id.tv_desc);
        detailView = view.findViewById(R.id.tv_detail);
        imageLayout = view.findViewById(R.id.rl_img_layout);
        container = view.findViewById(R.id.ll_main_layout);
        logoImage = view.findViewById(R.id.iv_ad_logo);
        titleTextImage = view.findViewById(R.id.iv_ad_txt);
        double templateScale = getTemplateScale();
        int width = getTemplateWidth();
        int height = (int) (width / templateScale);

        // The top padding and the image area are fixed fractions of the card height; width 600 at
        // scale 2.0 gives a height of 300, a top padding of 11px and an image area of 156px.
        double paddingTopScale = 0.0374331550802139;
        container.setPadding(DensityUtil.dpToPx(context, 14), (int) (paddingTopScale * height),
                DensityUtil.dpToPx(context, 14), 0);
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = height;

        double imageLayoutHeightScale = 0.5213903743315508;
        imageLayout.getLayoutParams().height = (int) (height * imageLayoutHeightScale);

        //设置交互类型
        detailView.setText(feedAd.getInteraction() == 2 ? "立即下载" : "查看详情");
        // The card stays hidden until bindData's image callback, as in the other templates.
        container.setVisibility(GONE);

        container.setOnClickListener(this);
        // The button also gets its own OnClickListener just below, and that listener decides what
        // a button click does.
        ViewClickBinder.bind(this, new View[]{container, detailView});
        detailView.setOnClickListener(new OnClickListener() {
            // The button controls the download only for ads with interaction type 2 whose label is
            // neither the install text nor the download text, so a progress label is showing.
            // Every other case goes to the base click.
            @Override
            public void onClick(View view) {
                //为下载类型-按钮文本
                if (feedAd.getInteraction() == 2 &&
                        !TextUtils.equals(detailView.getText().toString(), "立即安装") &&
                        !TextUtils.equals(detailView.getText().toString(), "立即下载")) {
                    // For example, after onDownloading the label reads "暂停下载" and paused is true,
                    // so a click broadcasts the pause action.
                    if (paused) {
                        context.sendBroadcast(new Intent("action_csh_download_templete_pause"));
                    } else {
                        context.sendBroadcast(new Intent("action_csh_download_templete_continue"));
                    }
                } else {
                    TemplateTwoImgTwoTxt.super.onClick(view);
                }
            }
        });

        //监听下载的其他状态
        DownloadCallbackManager.getInstance().addListener(this);

        //判断是否已保存下载成功的apk 进行安装
        if (feedAd.getInteraction() == 2 &&
                DownLoadManager.getInstance().isDownloaded(context, feedAd.getClickUrl())) {
            // This check runs after registration, so an APK already downloaded for the same click
            // URL shows the install label at once.
            detailView.setText("立即安装");
        }
    }


    @Override
    public void bindData() {
        loadMainImage(new AdShowListener() {
            @Override
            public void onImageShown() {
                container.setVisibility(VISIBLE);
                titleView.setText(feedAd.getTitle());
                descView.setText(feedAd.getDesc());
            }
        });
    }

    /**
     * 监听下载
     */
    @Override
    public void onDownloadPaused(String adId) {
        // The manager is shared across views, so each callback first compares ad ids and ignores
        // events for other ads.
        if (TextUtils.equals(feedAd.getAdId(), adId)) {
            //继续下载
            paused = false;

            detailView.setText("继续下载");
        }
    }

    @Override
    public void onDownloading(String adId) {
        if (TextUtils.equals(feedAd.getAdId(), adId)) {
            //暂停下载
            paused = true;

            // The label shows the action the next click will take, not the current state.
            detailView.setText("暂停下载");
        }
    }

    @Override
    public void onDownloadComplete(String adId) {
        if (TextUtils.equals(feedAd.getAdId(), adId)) {
            //下载完毕可以安装
            paused = false;

            detailView.setText("立即安装");
        }
    }

    @Override
    public void onDownloadReset(String adId) {
        if (TextUtils.equals(feedAd.getAdId(), adId)) {
            paused = false;

            // A reset restores the initial download label and clears paused, so the next click
            // goes to the base click again.
            detailView.setText("立即下载");
        }
    }

    /**
     * After this runs, download events no longer update the label.
     */
    @Override
    public void onAdVisible() {
        //释放下载的回调
        DownloadCallbackManager.getInstance().removeListener(this);
    }
}
