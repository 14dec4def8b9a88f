/*
 * Draws page dots as plain Views in a centred row. setIndicatorViewNum rebuilds one 6 dp dot per
 * page. setCurrentIndex repaints every dot so that only the one at the index is opaque white and
 * the rest half-transparent white.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.taltetro.ad.sdk.util.DensityUtil;

/**
 * A row of dots, one per page, with the current page's dot highlighted.
 */
public class ViewIndicator extends LinearLayout {

    public ViewIndicator(Context context) {
        super(context);
    }

    public ViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorViewNum(int num) {
        removeAllViews();
        setGravity(Gravity.CENTER);
        int size = DensityUtil.dp2px(getContext(), 6);
        for (int i = 0; i < num; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Half the dot size goes on each side, so neighbouring dots sit one dot-width apart,
            // e.g. 12 px dots get 6 px margins and 12 px gaps.
            params.leftMargin = params.rightMargin = size / 2;
            addView(dot, params);
        }
        // Starts on page 0; with num 0 there are no dots and nothing is painted.
        setCurrentIndex(0);
    }

    public void setCurrentIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // An index outside 0..count-1 leaves every dot dim.
            dot.setColor(i == index ? 0xffffffff : 0x80ffffff);
            getChildAt(i).setBackground(dot);
        }
    }
}
