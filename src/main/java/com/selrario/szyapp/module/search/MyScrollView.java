/*
 * A ScrollView that reports every scroll change to one optional listener, along with whether a
 * finger drag is in progress. onTouchEvent sets the flag on a move and clears it on a lift, and
 * onScrollChanged passes the flag on. A listener can therefore tell drag-driven scrolling from
 * scrolling that goes on after the finger is up.
 */
package com.selrario.szyapp.module.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollChangedListener2 mOnScrollChangedListener2;
    private boolean isTouchMove;


    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mOnScrollChangedListener2 != null) {
            mOnScrollChangedListener2.onScrollChanged(isTouchMove, this, l, t, oldl, oldt);

        }

    }

    public void setOnScrollChangedListener2(OnScrollChangedListener2 mOnScrollChangedListener2) {
        this.mOnScrollChangedListener2 = mOnScrollChangedListener2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The flag is updated before the ScrollView handles the event, so scroll changes caused by
        // this same move already report true.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            isTouchMove = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            isTouchMove = false;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollChangedListener2 {
        void onScrollChanged(Boolean isTouchMove, ScrollView scrollView, int l, int t, int oldl, int oldt);

    }
}
