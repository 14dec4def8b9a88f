/*
 * Binds the XinZhi tab's list and refresh tip to its fields and nulls them on unbind.
 */
package com.selrario.szyapp.ui.activity.xinzhi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;

public class XinZhiFragment_ViewBinding implements Unbinder {
  private XinZhiFragment target;

  @UiThread
  public XinZhiFragment_ViewBinding(XinZhiFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks either id or holds another view type there.
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mTvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tvRefreshTip, "field 'mTvRefreshTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinZhiFragment target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLRecyclerView = null;
    // With the tip nulled, XinZhiFragment.showRefreshTip and its delayed hide return without
    // touching a view.
    target.mTvRefreshTip = null;
  }
}
