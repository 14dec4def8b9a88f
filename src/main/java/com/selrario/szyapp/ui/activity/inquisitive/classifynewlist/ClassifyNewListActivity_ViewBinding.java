/*
 * Butter Knife binder for ClassifyNewListActivity. The constructor looks up each @BindView field
 * in the source view and assigns it. Utils.findRequiredViewAsType throws if an id is missing or
 * has another type. unbind nulls the same four fields and allows only one call.
 */
package com.selrario.szyapp.ui.activity.inquisitive.classifynewlist;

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

public class ClassifyNewListActivity_ViewBinding implements Unbinder {
  private ClassifyNewListActivity target;

  @UiThread
  public ClassifyNewListActivity_ViewBinding(ClassifyNewListActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyNewListActivity target = this.target;
    // After the first unbind the target is null, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mLRecyclerView = null;
    target.mLoadingView = null;
  }
}
