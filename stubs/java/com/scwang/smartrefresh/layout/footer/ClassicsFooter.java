// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A text line below the content: "loading" while a load-more runs, "no more" after the last page. */
public class ClassicsFooter extends TextView {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setNoMoreData(false);
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is only stored, since this stub is a plain TextView that no layout reads; in
        // SmartRefreshLayout the layout reads the footer's spinner style to decide how the footer
        // moves with the content.
        mSpinnerStyle = style;
        return this;
    }

    public ClassicsFooter setAccentColorId(int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
