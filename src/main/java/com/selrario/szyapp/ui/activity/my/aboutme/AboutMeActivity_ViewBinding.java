/*
 * Looks up five views of the about-me screen by resource id and stores each in a field of the
 * activity, then nulls those fields again in unbind. The constructor needs the inflated layout as
 * source, and unbind works once only.
 */
package com.selrario.szyapp.ui.activity.my.aboutme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.selrario.szyapp.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity activity;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error.
    activity.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
    activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    activity.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    activity.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", AVLoadingIndicatorView.class);
    activity.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.activity;
    // A null activity means unbind has already run, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mToolBarTitle = null;
    target.mToolBar = null;
    target.mWebView = null;
    target.mLoadingView = null;
    target.mLoadingLayout = null;
  }
}
