// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/** Refresh header of the chat screen; shown like the classic one. */
public class WaterDropHeader extends ClassicsHeader {
    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
