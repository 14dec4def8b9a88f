/*
 * Manages a floating 75dp image button on a FrameLayout root. initFloatView adds the button or
 * reuses an existing one, then sets its click handler and image. hideFloatView and showFloatView
 * slide it between tucked and full positions by rewriting its FrameLayout.LayoutParams. Both
 * expect the params that initFloatView attaches, because they cast getLayoutParams to
 * FrameLayout.LayoutParams.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ChannelBannerData;

public class FloatViewUtils {

    public static void hideFloatView(FrameLayout floatView) {
        if (floatView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) floatView.getLayoutParams();
            // With a 1080px screen and a 200px view, leftMargin becomes 1080 - 40 = 1040, so only
            // 20% of the button stays visible at the right edge.
            int translationX = (int) (ConvertUtil.getScreenWidth() - floatView.getWidth() * 0.2f);
            // Gravity switches to left so leftMargin takes effect, and the bottom margin set in
            // initFloatView is kept.
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            layoutParams.leftMargin = translationX;
            floatView.setLayoutParams(layoutParams);
        }
    }

    public static void showFloatView(FrameLayout floatView) {
        if (floatView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) floatView.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // Resetting leftMargin to 0 with right gravity puts the button back flush against the
            // right edge.
            layoutParams.leftMargin = 0;
            floatView.setLayoutParams(layoutParams);
        }
    }


    //初始化浮窗
    public static FrameLayout initFloatView(Activity activity, View iRecyclerView, ChannelBannerData bannerData, View.OnClickListener onClickListener) {
        FrameLayout floatView = null;
        // Any view that is not a FrameLayout gets no float, and the method returns null.
        if (iRecyclerView instanceof FrameLayout) {
            FrameLayout rootView = (FrameLayout) iRecyclerView;
            floatView = rootView.findViewById(R.id.flFloat);
            // An existing flFloat inside the root is reused instead of adding another view.
            if (floatView == null) {
                floatView = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.syxz_float_view, null);
                int width = ConvertUtil.dp2px(75f);
                int height = ConvertUtil.dp2px(75f);
                // The bottom margin is 20% of screen height, so a 1920px-tall screen places the
                // button 384px above the bottom.
                int bottomMargin = (int) (ConvertUtil.getScreenHeight() * 0.2f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.RIGHT | Gravity.BOTTOM);
                layoutParams.setMargins(0, 0, 0, bottomMargin);
                rootView.addView(floatView, layoutParams);
            }
            // Listener and image are applied on every call, including reuse, so a new banner
            // replaces the old one. bannerData must not be null here.
            floatView.setOnClickListener(onClickListener);
            ImageView imageView = floatView.findViewById(R.id.ivFloatImg);
            GlideUtil.loadImg(imageView, bannerData.getThumb());
        }
        return floatView;
    }
}
