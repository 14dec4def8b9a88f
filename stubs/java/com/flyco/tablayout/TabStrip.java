// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served for the support library: the row of
// title tabs with an underline under the selected one, shared by the two tab layouts.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrario.szyapp.R;

abstract class TabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final int selectColor, unselectColor;
    private final float textSize;
    private final Paint indicator = new Paint();
    private final int indicatorHeight;
    int currentTab;
    OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs, boolean equalWidth) {
        super(context, attrs);
        // Only the text colours, text size and indicator colour come from the FlycoTabLayout
        // attributes, and the underline is fixed at 2dp high and the full tab width, whereas
        // FlycoTabLayout also reads attributes such as tl_indicator_height and tl_indicator_width.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlycoTabLayout);
        selectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textSelectColor, 0xff222222);
        unselectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textUnselectColor, 0xff888888);
        textSize = a.getDimension(R.styleable.FlycoTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        indicator.setColor(a.getColor(R.styleable.FlycoTabLayout_tl_indicator_color, 0xffd60000));
        a.recycle();
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setFillViewport(equalWidth);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabs.getChildAt(tab);
    }

    /** Fills the row with one tab per title; a tap selects the tab, or reports a reselect. */
    void setTitles(CharSequence[] titles) {
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    onTabClick(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(isFillViewport() ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = Math.min(currentTab, Math.max(0, titles.length - 1));
        updateTabs();
    }

    abstract void onTabClick(int position);

    void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == currentTab ? selectColor : unselectColor);
            getTitleView(i).setSelected(i == currentTab);
        }
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicator);
        }
    }
}
