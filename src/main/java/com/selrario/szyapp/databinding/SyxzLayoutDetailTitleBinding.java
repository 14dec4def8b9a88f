/*
 * Declares the typed binding for syxz_layout_detail_title, which holds one bindable String title
 * and no view fields. The static inflate overloads pass DataBindingUtil's default component when
 * none is given and call ViewDataBinding.inflateInternal with this layout's id. bind casts the
 * library's result to this type. setTitle is abstract, so mTitle is written only by
 * SyxzLayoutDetailTitleBindingImpl, which puts it into the layout's root TextView.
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

public abstract class SyxzLayoutDetailTitleBinding extends ViewDataBinding {
  /**
   * Read by getTitle and by the subclass during a rebind; it may be null.
   */
  @Bindable
  protected String mTitle;

  protected SyxzLayoutDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the title must also set a dirty bit and schedule a rebind, which the
   * subclass does.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SyxzLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the layout id fixes which layout is inflated.
    return ViewDataBinding.<SyxzLayoutDetailTitleBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view still has to be
    // added by the caller.
    return ViewDataBinding.<SyxzLayoutDetailTitleBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_title, null, false, component);
  }

  public static SyxzLayoutDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (SyxzLayoutDetailTitleBinding)bind(component, view, R.layout.syxz_layout_detail_title);
  }
}
