/*
 * Exposes the single RecyclerView of the hot-question layout and the static ways to get a binding
 * for it: inflating the layout fresh, or wrapping a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). They then delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.syxz_layout_sublib_hot_question.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutSublibHotQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHot;

  /**
   * The RecyclerView is supplied by the subclass after it has found it in the inflated tree; this
   * class never looks it up itself.
   */
  protected SyxzLayoutSublibHotQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
  }

  @NonNull
  public static SyxzLayoutSublibHotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSublibHotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutSublibHotQuestionBinding>inflateInternal(inflater, R.layout.syxz_layout_sublib_hot_question, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSublibHotQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSublibHotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<SyxzLayoutSublibHotQuestionBinding>inflateInternal(inflater, R.layout.syxz_layout_sublib_hot_question, null, false, component);
  }

  public static SyxzLayoutSublibHotQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSublibHotQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout being this type or a subclass of it.
    return (SyxzLayoutSublibHotQuestionBinding)bind(component, view, R.layout.syxz_layout_sublib_hot_question);
  }
}
