/*
 * ButterKnife view binding for ShareTaskActivity. The constructor looks up five views by id under
 * source and assigns them to the activity's fields; findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind clears those fields and the stored target, so a second
 * unbind throws.
 */
package com.selrario.szyapp.ui.activity.my.sharetask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class ShareTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null means the bindings are already cleared.
   */
  private ShareTaskActivity target;

  @UiThread
  public ShareTaskActivity_ViewBinding(ShareTaskActivity target, View source) {
    this.target = target;

    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mBtOpen = Utils.findRequiredViewAsType(source, R.id.btOpen, "field 'mBtOpen'", Button.class);
    target.mLayoutTaskGift = Utils.findRequiredViewAsType(source, R.id.layoutTaskGift, "field 'mLayoutTaskGift'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTaskActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the next call sees null and throws.
    this.target = null;

    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mWebView = null;
    target.mBtOpen = null;
    target.mLayoutTaskGift = null;
  }
}
