/*
 * Declares the typed handle for the syxz_layout_yetai_viewpager_item layout. Its only bindable
 * value is a list of YeTai data entries, and it exposes no views. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id, and the ones
 * without a component use DataBindingUtil.getDefaultComponent(). Storing the list and refreshing
 * the views are done by the concrete subclass.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

import java.util.List;

public abstract class SyxzLayoutYetaiViewpagerItemBinding extends ViewDataBinding {
  /**
   * The list shown on one page. The subclass reads at most its first three entries, and getItem
   * returns it unchanged, possibly null.
   */
  @Bindable
  protected List<NewsDataEntity.YeTaiData> mItem;

  /**
   * No views are passed up, so this class exposes none of the item rows.
   */
  protected SyxzLayoutYetaiViewpagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the list, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable List<NewsDataEntity.YeTaiData> item);

  @Nullable
  public List<NewsDataEntity.YeTaiData> getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutYetaiViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_layout_yetai_viewpager_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutYetaiViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutYetaiViewpagerItemBinding>inflateInternal(inflater, R.layout.syxz_layout_yetai_viewpager_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutYetaiViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_layout_yetai_viewpager_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutYetaiViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutYetaiViewpagerItemBinding>inflateInternal(inflater, R.layout.syxz_layout_yetai_viewpager_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The overload below casts the result to this
   * type.
   */
  public static SyxzLayoutYetaiViewpagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SyxzLayoutYetaiViewpagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzLayoutYetaiViewpagerItemBinding)bind(component, view, R.layout.syxz_layout_yetai_viewpager_item);
  }
}
