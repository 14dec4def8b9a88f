/*
 * Base type for the binding of layout syxz_layout_focus_item. It holds the six views found in that
 * layout and the bindable MpEntity mMp, which a subclass such as SyxzLayoutFocusItemBindingImpl
 * writes in setMp. The static inflate methods build the view tree and its binding from the layout
 * resource, and bind attaches a binding to a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.MpListDataEntity;

public abstract class SyxzLayoutFocusItemBinding extends ViewDataBinding {

  public final FrameLayout flAddSub;

  public final ImageView ivAddSub;

  public final ImageView ivSubIcon;

  public final RelativeLayout rlItem;

  public final TextView tvBrief;

  public final TextView tvName;

  /**
   * The entity the layout reads its texts and icons from. Only subclasses write it, through setMp,
   * and getMp returns it unchanged, possibly null.
   */
  @Bindable
  protected MpListDataEntity.MpEntity mMp;

  protected SyxzLayoutFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddSub, ImageView ivAddSub, ImageView ivSubIcon, RelativeLayout rlItem,
      TextView tvBrief, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddSub = flAddSub;
    this.ivAddSub = ivAddSub;
    this.ivSubIcon = ivSubIcon;
    this.rlItem = rlItem;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
  }

  public abstract void setMp(@Nullable MpListDataEntity.MpEntity Mp);

  @Nullable
  public MpListDataEntity.MpEntity getMp() {
    return mMp;
  }

  @NonNull
  public static SyxzLayoutFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SyxzLayoutFocusItemBinding>inflateInternal(inflater, R.layout.syxz_layout_focus_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SyxzLayoutFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<SyxzLayoutFocusItemBinding>inflateInternal(inflater, R.layout.syxz_layout_focus_item, null, false, bindingComponent);
  }

  public static SyxzLayoutFocusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutFocusItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from syxz_layout_focus_item.
    return (SyxzLayoutFocusItemBinding)bind(bindingComponent, view, R.layout.syxz_layout_focus_item);
  }
}
