/*
 * Wires a RecentBrowserActivity to its views: the constructor looks up four views in the source
 * hierarchy by id and stores them in the activity's fields, and unbind clears those fields again.
 * The constructor must run on the UI thread after the layout exists, and unbind may be called only
 * once per binding.
 */
package com.selrario.szyapp.ui.activity.my.recentbrowser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class RecentBrowserActivity_ViewBinding implements Unbinder {
  private RecentBrowserActivity target;

  @UiThread
  public RecentBrowserActivity_ViewBinding(RecentBrowserActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mStickyHeader = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'mStickyHeader'", TextView.class);
    target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentBrowserActivity target = this.target;
    // Clearing this.target before the fields means a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLRecyclerView = null;
    target.mStickyHeader = null;
    target.mStatusViewLayout = null;
  }
}
