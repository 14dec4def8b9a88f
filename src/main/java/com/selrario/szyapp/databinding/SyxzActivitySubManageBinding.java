/*
 * Holds direct references to the views of the syxz_activity_sub_manage layout, including two
 * nested bindings for included layouts, and offers static factories that produce a concrete
 * instance. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that call ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * attach to a view that was already inflated from the same layout. Subclasses fill every field
 * through the protected constructor, so each field is set once and never changes.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrario.szyapp.R;

public abstract class SyxzActivitySubManageBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutSmartRefreshRevBinding includeRev;

  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlNewDingYue;

  /**
   * Each nested binding goes to setContainedBinding right after it is stored. That marks this
   * binding as its container, so the nested binding's rebind requests are routed through this one
   * instead of being scheduled on their own.
   */
  protected SyxzActivitySubManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutSmartRefreshRevBinding includeRev, SyxzLayoutToolbarBinding includeToolbar,
      ImageView ivMore, ImageView ivNotification, LinearLayout llContent,
      RelativeLayout rlNewDingYue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRev = includeRev;
    setContainedBinding(this.includeRev);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.ivMore = ivMore;
    this.ivNotification = ivNotification;
    this.llContent = llContent;
    this.rlNewDingYue = rlNewDingYue;
  }

  @NonNull
  public static SyxzActivitySubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the root gets the parent's layout
    // parameters but is not added to it.
    return ViewDataBinding.<SyxzActivitySubManageBinding>inflateInternal(inflater, R.layout.syxz_activity_sub_manage, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivitySubManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is created detached and without layout
    // parameters from any container.
    return ViewDataBinding.<SyxzActivitySubManageBinding>inflateInternal(inflater, R.layout.syxz_activity_sub_manage, null, false, component);
  }

  public static SyxzActivitySubManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySubManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from syxz_activity_sub_manage.
    return (SyxzActivitySubManageBinding)bind(component, view, R.layout.syxz_activity_sub_manage);
  }
}
