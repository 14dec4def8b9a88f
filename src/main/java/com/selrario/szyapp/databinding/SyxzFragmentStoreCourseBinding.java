/*
 * Binds the store course fragment layout to its list, a category menu layout and the refresh
 * container, with no variables. Instances come either from the static inflate methods, which load
 * the layout resource, or from bind on a view that was already inflated.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.xinzhihao.RvCategoryMenuLayout;

public abstract class SyxzFragmentStoreCourseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  /**
   * The category menu view, separate from the main list rv.
   */
  @NonNull
  public final RvCategoryMenuLayout rvCategoryLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores the three located views; nothing is registered as a contained binding.
   */
  protected SyxzFragmentStoreCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, RvCategoryMenuLayout rvCategoryLayout,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvCategoryLayout = rvCategoryLayout;
    this.smartLayout = smartLayout;
  }

  /**
   * Uses the default component; when attachToRoot is false, root supplies only layout parameters.
   */
  @NonNull
  public static SyxzFragmentStoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreCourseBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static SyxzFragmentStoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreCourseBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static SyxzFragmentStoreCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that casts the binding found for the view under this layout id.
   */
  @Deprecated
  public static SyxzFragmentStoreCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentStoreCourseBinding)bind(component, view, R.layout.syxz_fragment_store_course);
  }
}
