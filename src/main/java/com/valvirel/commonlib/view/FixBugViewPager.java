/*
 * ViewPager whose two touch methods act as the parent's, except that an IllegalArgumentException
 * thrown inside them is caught and the event is treated as unhandled.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that drops the "pointerIndex out of range" error multi-touch on zoomable pages raises.
 */
public class FixBugViewPager extends ViewPager {

    public FixBugViewPager(Context context) {
        super(context);
    }

    public FixBugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the gesture with the page's child view; other exception
            // types still propagate.
            return false;
        }
    }
}
