/*
 * Declares the typed handle for the syxz_activity_download layout. It exposes bottomMenuLayout,
 * the tvSelect CheckBox, the tvDel TextView, and the bindings of two included layouts, the toolbar
 * and SyxzLayoutSmartRefreshRevBinding. The static inflate and bind helpers resolve this layout id
 * through ViewDataBinding. They use DataBindingUtil's default component unless a component is
 * passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzActivityDownloadBinding extends ViewDataBinding {
  public final RelativeLayout bottomMenuLayout;

  public final SyxzLayoutSmartRefreshRevBinding includeRev;

  public final SyxzLayoutToolbarBinding includeTb;

  public final TextView tvDel;

  public final CheckBox tvSelect;

  protected SyxzActivityDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomMenuLayout,
      SyxzLayoutSmartRefreshRevBinding includeRev, SyxzLayoutToolbarBinding includeTb,
      TextView tvDel, CheckBox tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.includeRev = includeRev;
    // Both includes are registered as contained, so rebind requests from either one go through
    // this binding.
    setContainedBinding(this.includeRev);
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
    this.tvDel = tvDel;
    this.tvSelect = tvSelect;
  }

  public static SyxzActivityDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDownloadBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view.
    return ViewDataBinding.<SyxzActivityDownloadBinding>inflateInternal(inflater, R.layout.syxz_activity_download, null, false, component);
  }

  public static SyxzActivityDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityDownloadBinding>inflateInternal(inflater, R.layout.syxz_activity_download, root, attachToRoot, component);
  }

  public static SyxzActivityDownloadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDownloadBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from syxz_activity_download.
    return (SyxzActivityDownloadBinding)bind(component, view, R.layout.syxz_activity_download);
  }
}
