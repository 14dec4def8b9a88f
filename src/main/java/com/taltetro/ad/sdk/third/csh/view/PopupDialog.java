/*
 * Shows an interstitial ad in a dialog, and the dialog appears only once the ad has loaded. The
 * constructor builds an untitled, wrap-content window with a transparent background and hosts a
 * PopupView as its content. Calling show() only starts PopupView.loadAd(). The window appears
 * later, through showDialog(), when PopupView reports that either its web content or its ad data
 * has loaded. setAdListener forwards to the same PopupView, so it works only after the constructor
 * has created that view.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.third.csh.callback.AdEventListener;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.ScreenUtils;

import java.util.List;

/**
 * 插屏广告Dialog
 * 1. 创建 PopupDialog 对象
 * 2. 调用 {@link #setAdListener(AdEventListener)} 注册广告交互监听
 * 3. 调用 show() 加载并展示 PopupView 内的广告
 */
public class PopupDialog extends Dialog {
    /**
     * Created in the constructor; show() and setAdListener both go through it.
     */
    private PopupView popupView;

    public PopupDialog(Context activity, int templateType, String adzoneId, AdResponse data, List<PositionInfo> positions) {
        super(activity);

        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window dialogWindow = getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A color of 0 is fully transparent, so only PopupView's own drawing is visible around
            // the ad.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // A tap outside the window does not dismiss it; the close button and the ad's own
            // handling remain.
            setCanceledOnTouchOutside(false);
            popupView = new PopupView(activity, templateType, adzoneId, data, positions);
            setContentView(popupView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Overrides Dialog.show() so the window does not open empty; it opens in onWebLoaded or
        // notifyAdLoaded once there is content.
        popupView.loadAd();
    }

    /**
     * Gives the inner view access to the base Dialog.show(), which the override above hides.
     */
    private void showDialog () {
        super.show();
    }

    public void setAdListener(AdEventListener adListener) {
        popupView.setAdListener(adListener);
    }

    /**
     * Ad view with an added close button; its load callbacks decide when the enclosing dialog
     * appears.
     */
    private class PopupView extends AdView<AdEventListener> {

        public PopupView(Context context,int templateType, String adzoneId, AdResponse data, List<PositionInfo> positions) {
            super(context, templateType, adzoneId, data, positions);

            // closeButton is inherited from AdView; it is a 28 dp square pinned to the top-right
            // corner, with 3 dp of padding around the image.
            closeButton = new ImageView(context);
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            closeButton.setImageResource(R.drawable.csh_ad_close);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtil.dp2px(context, 28.0F), DensityUtil.dp2px(context, 28.0F));
            params.gravity = Gravity.RIGHT;
            int padding = DensityUtil.dp2px(context, 3.0F);
            closeButton.setPadding(padding, padding, padding,padding);
            addView(closeButton, params);
            // The view itself receives the click, so close handling lives in the AdView click
            // logic.
            closeButton.setOnClickListener(this);
        }


        @Override
        protected void onWebLoaded() {
            // The isShowing() check keeps the dialog from being shown twice when both the web and
            // the ad load callbacks fire.
            if(!PopupDialog.this.isShowing()){
                try {
                    showDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void notifyAdLoaded() {
            try {
                // Resizing happens only for a visible image with known positive dimensions;
                // otherwise the layout params keep their values.
                if (adImage != null && adImage.getVisibility() == VISIBLE && adData != null && adData.getAdWidth() > 0 && adData.getAdHeight() > 0) {
                    // 图片宽度超出屏幕宽度减去边距时按比例缩小
                    final int width = ScreenUtils.getScreenWidth(context) - DensityUtil.dp2px(context,50.0F);
                    int imgWidth = adData.getAdWidth();
                    int imgHeight = adData.getAdHeight();
                    // Example: with a 1080 px screen and a 50 dp margin of 150 px at density 3,
                    // the limit is 930. A 1200x600 image has a ratio of 2.0 and becomes 930x465.
                    // Narrower images keep their original size.
                    if (imgWidth > width) {
                        float ratio = imgWidth / (float) imgHeight;
                        imgWidth = width;
                        imgHeight = Math.round(imgWidth / ratio);
                    }

                    adImage.getLayoutParams().width = imgWidth;
                    adImage.getLayoutParams().height = imgHeight;
                }

                if(!PopupDialog.this.isShowing()){
                    showDialog();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Runs after the try block, so listeners are notified even if resizing or showing
            // threw.
            super.notifyAdLoaded();
        }

        @Override
        public int getAdType() {
            // 插屏
            return 3;
        }
    }
}
