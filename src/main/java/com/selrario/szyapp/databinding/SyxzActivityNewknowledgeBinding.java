/*
 * Declares the typed view holder for the syxz_activity_newknowledge layout: a FrameLayout
 * container and the included toolbar's binding, with no data variables. The constructor stores
 * both and links the toolbar binding as a child. Each inflate and bind overload reaches the data
 * binding library with this layout id, passing DataBindingUtil's default component when none is
 * supplied.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrario.szyapp.R;

public abstract class SyxzActivityNewknowledgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  protected SyxzActivityNewknowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, SyxzLayoutToolbarBinding includeToolbar) {
    // _localFieldCount tells the library how many observable slots the subclass routes through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding to this one, so a rebind the toolbar requests goes through this
    // binding.
    setContainedBinding(this.includeToolbar);
  }

  @NonNull
  public static SyxzActivityNewknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityNewknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<SyxzActivityNewknowledgeBinding>inflateInternal(inflater, R.layout.syxz_activity_newknowledge, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityNewknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityNewknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree gets no parent layout params and is attached nowhere.
    return ViewDataBinding.<SyxzActivityNewknowledgeBinding>inflateInternal(inflater, R.layout.syxz_activity_newknowledge, null, false, component);
  }

  public static SyxzActivityNewknowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityNewknowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from syxz_activity_newknowledge.
    return (SyxzActivityNewknowledgeBinding)bind(component, view, R.layout.syxz_activity_newknowledge);
  }
}
