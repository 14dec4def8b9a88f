/*
 * Typed handle for the syxz_activity_xinzhiku_tag_manager layout, exposing the nested toolbar
 * binding, the RecyclerView and the SmartRefreshLayout. The inflate and bind factories pass the
 * layout resource to ViewDataBinding and cast the result. A subclass supplies the three objects
 * through the protected constructor, and no bindable variable is declared.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

public abstract class SyxzActivityXinzhikuTagManagerBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected SyxzActivityXinzhikuTagManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // here.
    setContainedBinding(this.includeToolbar);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzActivityXinzhikuTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityXinzhikuTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SyxzActivityXinzhikuTagManagerBinding>inflateInternal(inflater, R.layout.syxz_activity_xinzhiku_tag_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityXinzhikuTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityXinzhikuTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<SyxzActivityXinzhikuTagManagerBinding>inflateInternal(inflater, R.layout.syxz_activity_xinzhiku_tag_manager, null, false, component);
  }

  public static SyxzActivityXinzhikuTagManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityXinzhikuTagManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the type the cast
    // expects.
    return (SyxzActivityXinzhikuTagManagerBinding)bind(component, view, R.layout.syxz_activity_xinzhiku_tag_manager);
  }
}
