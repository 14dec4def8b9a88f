/*
 * Binds a favorites-list row (a checkbox, a source text and a title text) to a FavItemEntity and a
 * manage-mode flag. The static inflate and bind methods create or attach an instance for the
 * syxz_layout_rv_my_fav_item layout. The overloads without a component pass DataBindingUtil's
 * default one. The subclass supplies both setters, and the getters here only return the last value
 * stored in the protected fields.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.FavItemEntity;

/**
 * Abstract so that setItem and setIsManageMode are left to the subclass, which decides whether a
 * change marks the binding dirty and schedules a rebind.
 */
public abstract class SyxzLayoutRvMyFavItemBinding extends ViewDataBinding {
  /**
   * The view references are final and set once in the constructor from views already found in the
   * inflated layout.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the entity whose title, type and checked state fill the row; the subclass also writes
   * checkbox changes into it.
   */
  @Bindable
  protected FavItemEntity mItem;

  /**
   * This is a nullable Boolean, so null is distinct from false, and nothing in this class reads
   * it.
   */
  @Bindable
  protected Boolean mIsManageMode;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected SyxzLayoutRvMyFavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvSource, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FavItemEntity item);

  @Nullable
  public FavItemEntity getItem() {
    return mItem;
  }

  public abstract void setIsManageMode(@Nullable Boolean isManageMode);

  @Nullable
  public Boolean getIsManageMode() {
    return mIsManageMode;
  }

  @NonNull
  public static SyxzLayoutRvMyFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutRvMyFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource, and attachToRoot decides whether the
    // new root view is added to root.
    return ViewDataBinding.<SyxzLayoutRvMyFavItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_my_fav_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRvMyFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutRvMyFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and the root's XML layout
    // params are not applied.
    return ViewDataBinding.<SyxzLayoutRvMyFavItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_my_fav_item, null, false, component);
  }

  public static SyxzLayoutRvMyFavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutRvMyFavItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a view inflated from
    // this layout.
    return (SyxzLayoutRvMyFavItemBinding)bind(component, view, R.layout.syxz_layout_rv_my_fav_item);
  }
}
