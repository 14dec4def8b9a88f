/*
 * Binds the fragment's annotated view fields to views in its layout and wires the calendar icon to
 * onViewClicked, then undoes both on unbind. The constructor looks up each view by id and fails
 * with the quoted field description if a view is missing or of the wrong type. unbind nulls every
 * field it set and detaches the click listener. Because fields such as mTvRefreshTip and
 * mLRecyclerView are cleared, fragment code that may run later checks them for null.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;

public class InquisitiveFragment_ViewBinding implements Unbinder {
  private InquisitiveFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View calendarView;

  @UiThread
  public InquisitiveFragment_ViewBinding(final InquisitiveFragment target, View source) {
    this.target = target;

    target.mFloatToolbarLayout = Utils.findRequiredViewAsType(source, R.id.floatToolbarLayout, "field 'mFloatToolbarLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivCalendar, "field 'mIvCalendar' and method 'onViewClicked'");
    target.mIvCalendar = Utils.castView(view, R.id.ivCalendar, "field 'mIvCalendar'", ImageView.class);
    calendarView = view;
    // A debounced listener, so a burst of taps does not call onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCalendarDate = Utils.findRequiredViewAsType(source, R.id.tvCalendarDate, "field 'mTvCalendarDate'", TextView.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AVLoadingIndicatorView.class);
    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tvRefreshTip, "field 'mTvRefreshTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquisitiveFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatToolbarLayout = null;
    target.mTvTitle = null;
    target.mIvCalendar = null;
    target.mTvCalendarDate = null;
    target.mLRecyclerView = null;
    target.mLoadingView = null;
    target.mTvRefreshTip = null;

    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
