/*
 * Declares the typed binding for the related-article row layout. It holds the bound article bean
 * and leaves the setter to the implementing class, which must store the value and request a
 * rebind. Each inflate and bind overload without a component argument delegates to one that passes
 * DataBindingUtil's default component. Those overloads hand syxz_layout_about_artitle_rv_item to
 * ViewDataBinding to inflate or bind.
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
import com.selrario.szyapp.data.entity.DetailDataEntity;

public abstract class SyxzLayoutAboutArtitleRvItemBinding extends ViewDataBinding {
  /**
   * Written only by the implementing setItem and null until an item is set, so getItem may return
   * null.
   */
  @Bindable
  protected DetailDataEntity.RelevantArticleBean mItem;

  protected SyxzLayoutAboutArtitleRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DetailDataEntity.RelevantArticleBean item);

  @Nullable
  public DetailDataEntity.RelevantArticleBean getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutAboutArtitleRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutArtitleRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<SyxzLayoutAboutArtitleRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_about_artitle_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAboutArtitleRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutArtitleRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SyxzLayoutAboutArtitleRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_about_artitle_rv_item, null, false, component);
  }

  public static SyxzLayoutAboutArtitleRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAboutArtitleRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (SyxzLayoutAboutArtitleRvItemBinding)bind(component, view, R.layout.syxz_layout_about_artitle_rv_item);
  }
}
