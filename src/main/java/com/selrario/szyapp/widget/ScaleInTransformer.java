/*
 * Shrinks ViewPager pages as they move away from the center, down to a minimum scale of 0.85 once
 * a page is at least one page width away. The pivot moves with the position so pages shrink toward
 * the center page. Each page's tvHotWords text turns light gray when beyond one page and white at
 * exactly position 0 or 1. Page width and height are refreshed on every call and kept in fields
 * for the handle methods.
 */
package com.selrario.szyapp.widget;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.R;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float DEFAULT_CENTER = 0.5f;

    private float mMinScale = DEFAULT_MIN_SCALE;
    private int pageWidth;
    private int pageHeight;
    private TextView itemTextView;

    @Override
    public void transformPage(View page, float position) {
        pageWidth = page.getWidth();
        pageHeight = page.getHeight();
        itemTextView = page.findViewById(R.id.tvHotWords);

        // pageHeight / 2 is integer division, done before the float conversion.
        page.setPivotY(pageHeight / 2);
        page.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            handleInvisiblePage(page, position);
            // Every page needs a tvHotWords view, since each branch sets its text color.
            itemTextView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.syxz_color_d3d4d6));
        } else if (position <= 0) { // [-1,0]
            handleLeftPage(page, position);
            // The color changes only at exactly 0; between the exact values the text keeps
            // whatever color it last had.
            if (position == 0.0f) {
                itemTextView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.syxz_color_white));
            }
        } else if (position <= 1) { // (0,1]
            handleRightPage(page, position);
            if (position == 1.0f) {
                itemTextView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.syxz_color_white));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            itemTextView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.syxz_color_d3d4d6));
        }
    }

    public void handleInvisiblePage(View page, float position) {
        page.setScaleX(mMinScale);
        page.setScaleY(mMinScale);
        page.setPivotX(pageWidth);
    }

    public void handleLeftPage(View page, float position) {
        // At position -0.5: scale 0.85 + 0.5 * 0.15 = 0.925 and pivot (0.25 + 0.5) * width = 0.75
        // width; at -1 it gives 0.85 with the pivot on the right edge, matching
        // handleInvisiblePage.
        float scaleFactor = mMinScale + (1 + position) * (1 - mMinScale);
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        page.setPivotX((-position * 0.5f + DEFAULT_CENTER) * pageWidth);
    }

    public void handleRightPage(View page, float position) {
        // At position 0.5: scale 0.925 and pivot 0.25 width; at 1 it gives 0.85 with the pivot on
        // the left edge, matching the far-right branch.
        float scaleFactor = mMinScale + (1 - position) * (1 - mMinScale);
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        page.setPivotX(((1 - position) * 0.5f) * pageWidth);
    }
}
