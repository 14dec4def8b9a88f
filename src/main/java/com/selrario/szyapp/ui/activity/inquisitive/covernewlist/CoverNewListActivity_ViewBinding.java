/*
 * Butter Knife binder for CoverNewListActivity. The constructor assigns each bound field from the
 * source view, and Utils.findRequiredViewAsType throws if an id is missing or has another type.
 * unbind clears the same fields and may be called only once.
 */
package com.selrario.szyapp.ui.activity.inquisitive.covernewlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;

public class CoverNewListActivity_ViewBinding implements Unbinder {
  private CoverNewListActivity target;

  @UiThread
  public CoverNewListActivity_ViewBinding(CoverNewListActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverNewListActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mLRecyclerView = null;
    target.mLoadingView = null;
  }
}
