/*
 * Binds the special-topic list header layout to a single SpecialTopicData value and exposes no
 * view fields. setData is left to a subclass, which decides how the value reaches the views, and
 * getData returns whatever is currently stored in mData. The inflate and bind methods create or
 * attach an instance for syxz_layout_special_topic_rv_header, using DataBindingUtil's default
 * component when none is given.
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
import com.selrario.szyapp.data.entity.SpecialTopicData;

/**
 * Abstract because setData has no body here.
 */
public abstract class SyxzLayoutSpecialTopicRvHeaderBinding extends ViewDataBinding {
  /**
   * This is the header's only variable, and setData accepts null for it.
   */
  @Bindable
  protected SpecialTopicData mData;

  protected SyxzLayoutSpecialTopicRvHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed to ViewDataBinding unchanged, and no views are handed in.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SpecialTopicData data);

  @Nullable
  public SpecialTopicData getData() {
    return mData;
  }

  @NonNull
  public static SyxzLayoutSpecialTopicRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSpecialTopicRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<SyxzLayoutSpecialTopicRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_special_topic_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSpecialTopicRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSpecialTopicRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the header is inflated detached.
    return ViewDataBinding.<SyxzLayoutSpecialTopicRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_special_topic_rv_header, null, false, component);
  }

  public static SyxzLayoutSpecialTopicRvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSpecialTopicRvHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (SyxzLayoutSpecialTopicRvHeaderBinding)bind(component, view, R.layout.syxz_layout_special_topic_rv_header);
  }
}
