/*
 * Base type for the binding of layout syxz_layout_fragment_new_menu_item. It holds the
 * RecyclerView rvHomeMenu and the bindable NewsDataEntity.ListBean mNews, which subclasses write
 * in setNews. The static inflate methods build the view tree and binding from the layout resource,
 * and bind attaches one to an already inflated view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutFragmentNewMenuItemBinding extends ViewDataBinding {

  public final RecyclerView rvHomeMenu;

  /**
   * The news item for this layout. Only setNews in a subclass writes it, and getNews returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  protected SyxzLayoutFragmentNewMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeMenu = rvHomeMenu;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzLayoutFragmentNewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFragmentNewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SyxzLayoutFragmentNewMenuItemBinding>inflateInternal(inflater, R.layout.syxz_layout_fragment_new_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SyxzLayoutFragmentNewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFragmentNewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<SyxzLayoutFragmentNewMenuItemBinding>inflateInternal(inflater, R.layout.syxz_layout_fragment_new_menu_item, null, false, bindingComponent);
  }

  public static SyxzLayoutFragmentNewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutFragmentNewMenuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from syxz_layout_fragment_new_menu_item.
    return (SyxzLayoutFragmentNewMenuItemBinding)bind(bindingComponent, view, R.layout.syxz_layout_fragment_new_menu_item);
  }
}
