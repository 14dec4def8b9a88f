/*
 * Gives typed access to the syxz_fragment_course_dir layout, which has a RecyclerView and a
 * SmartRefreshLayout. It declares no bound variables, so callers work only with the two view
 * fields. All inflate and bind overloads resolve to this layout's resource id and delegate to
 * ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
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

public abstract class SyxzFragmentCourseDirBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDir;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Both views arrive already located, and _localFieldCount goes to the base class unchanged.
   */
  protected SyxzFragmentCourseDirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDir, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDir = rvDir;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzFragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentCourseDirBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_dir, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentCourseDirBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_dir, null, false, component);
  }

  public static SyxzFragmentCourseDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentCourseDirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this layout. The library's result is
    // cast to this type.
    return (SyxzFragmentCourseDirBinding)bind(component, view, R.layout.syxz_fragment_course_dir);
  }
}
