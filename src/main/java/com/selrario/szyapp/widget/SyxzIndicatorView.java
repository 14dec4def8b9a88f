/*
 * A horizontal page indicator showing one small bar per page, with the selected bar in a different
 * drawable. Page count, selection and both drawables come from XML attributes, and the count and
 * selection can also be set later. Bars are created in the first onDraw where pageSize is above
 * zero, and every later draw sets each child's background from selectPage. Once bars exist,
 * changing pageSize neither adds nor removes any, because init stays true.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;

public class SyxzIndicatorView extends LinearLayout {
    private int selectPage;
    private int pageSize;
    private Drawable commonColorDrawable, selectColorDrawable;
    private int margin;
    /**
     * True once the bars have been added as children.
     */
    private boolean init;

    public SyxzIndicatorView(Context context) {
        this(context, null);
    }

    public SyxzIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyxzIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SyxzIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(LinearLayout.HORIZONTAL);
        // A layout without a background skips onDraw, where the dots are built and highlighted.
        setWillNotDraw(false);

        // The TypedArray is never recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SyxzIndicatorView);
        selectPage = typedArray.getInteger(R.styleable.SyxzIndicatorView_indicatorCurrent, 0);
        pageSize = typedArray.getInteger(R.styleable.SyxzIndicatorView_indicatorSize, 0);
        commonColorDrawable = typedArray.getDrawable(R.styleable.SyxzIndicatorView_indicatorNormalDrawable);
        selectColorDrawable = typedArray.getDrawable(R.styleable.SyxzIndicatorView_indicatorSelectedDrawable);

        // Gap between neighbouring bars.
        margin = ConvertUtil.dp2px(4.0f);
    }

    /**
     * Only takes effect while no bars have been built yet.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        invalidate();
    }

    /**
     * Zero-based; an index outside the bars leaves every bar in the normal drawable.
     */
    public void setSelectPage(int selectPage) {
        this.selectPage = selectPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!init) {
            for (int i = 0; i < pageSize; i++) {
                View v = new View(getContext());
                // Each bar is 10dp by 4dp. The last has no right margin, so 3 pages give 3 bars
                // and 2 gaps, 38dp in all.
                LinearLayout.LayoutParams lp = new LayoutParams(ConvertUtil.dp2px(10.0f), ConvertUtil.dp2px(4.0f));
                lp.rightMargin = i < pageSize - 1 ? margin : 0;
                v.setBackground(commonColorDrawable);
                addView(v, lp);
            }
            // With pageSize 0, init stays false, so a later setPageSize can still build bars on
            // the next draw.
            if (pageSize > 0)
                init = true;
        }

        if (init) {
            // Iterates the actual children rather than pageSize, so it stays within the bars that
            // exist.
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                v.setBackground(selectPage == i ? selectColorDrawable : commonColorDrawable);
            }
        }
    }
}
