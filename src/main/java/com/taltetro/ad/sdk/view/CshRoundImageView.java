/*
 * An ImageView whose drawing is clipped to a rounded rectangle, with the radius given in dp and
 * applied through the view outline.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.taltetro.ad.sdk.util.DensityUtil;

/**
 * An image clipped to rounded corners.
 */
public class CshRoundImageView extends ImageView {

    public CshRoundImageView(Context context) {
        super(context);
    }

    public CshRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Corner radius in dp.
     */
    public void setRound(int radiusDp) {
        // The radius is converted to pixels once, when this is called.
        final int radius = DensityUtil.dp2px(getContext(), radiusDp);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read when the outline is requested, not when setRound runs, so
                // calling setRound before layout still gives the right rectangle.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline only shapes the shadow, and the corners would not be
        // cut.
        setClipToOutline(true);
    }
}
