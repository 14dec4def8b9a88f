/*
 * Fills CaseListActivity's four view fields from a root view and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which checks that the view exists and
 * has the right type, and names the field in its error. unbind may run at most once.
 */
package com.selrario.szyapp.ui.activity.my.caselist;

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

public class CaseListActivity_ViewBinding implements Unbinder {
  private CaseListActivity target;

  @UiThread
  public CaseListActivity_ViewBinding(CaseListActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mLRecyclerView = null;
    target.mStatusViewLayout = null;
  }
}
