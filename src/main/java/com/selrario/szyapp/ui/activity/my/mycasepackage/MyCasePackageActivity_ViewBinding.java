/*
 * Finds the activity's toolbar title, toolbar, list and status layout by id and stores them in its
 * fields. A view that is missing or of the wrong type makes the lookup throw. unbind nulls the
 * same four fields and clears the target first, so a second unbind throws IllegalStateException.
 */
package com.selrario.szyapp.ui.activity.my.mycasepackage;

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

public class MyCasePackageActivity_ViewBinding implements Unbinder {
  private MyCasePackageActivity target;

  @UiThread
  public MyCasePackageActivity_ViewBinding(MyCasePackageActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCasePackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mLRecyclerView = null;
    target.mStatusViewLayout = null;
  }
}
