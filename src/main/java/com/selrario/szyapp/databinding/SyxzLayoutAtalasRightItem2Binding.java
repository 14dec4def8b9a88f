/*
 * Abstract binding for the right-hand list item layout used with AtalasVm2. It exposes the
 * threeLevel RelativeLayout and two bindable values: item, a RightLevelEntity, and vm. The static
 * inflate and bind helpers resolve the syxz_layout_atalas_right_item2 layout and pass
 * DataBindingUtil's default component when the caller gives none.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm2;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

public abstract class SyxzLayoutAtalasRightItem2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout threeLevel;

  /**
   * Item data; the subclass reads its threeLevel name and its fourLevelList.
   */
  @Bindable
  protected RightLevelEntity mItem;

  /**
   * View model that supplies the click listener for the tag views.
   */
  @Bindable
  protected AtalasVm2 mVm;

  protected SyxzLayoutAtalasRightItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout threeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threeLevel = threeLevel;
  }

  public abstract void setItem(@Nullable RightLevelEntity Item);

  @Nullable
  public RightLevelEntity getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable AtalasVm2 Vm);

  @Nullable
  public AtalasVm2 getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzLayoutAtalasRightItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params, but the
    // view is not added to it.
    return ViewDataBinding.<SyxzLayoutAtalasRightItem2Binding>inflateInternal(inflater, R.layout.syxz_layout_atalas_right_item2, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAtalasRightItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the view is created detached.
    return ViewDataBinding.<SyxzLayoutAtalasRightItem2Binding>inflateInternal(inflater, R.layout.syxz_layout_atalas_right_item2, null, false, component);
  }

  @NonNull
  public static SyxzLayoutAtalasRightItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, so the view must come from this layout.
    return (SyxzLayoutAtalasRightItem2Binding)bind(component, view, R.layout.syxz_layout_atalas_right_item2);
  }
}
