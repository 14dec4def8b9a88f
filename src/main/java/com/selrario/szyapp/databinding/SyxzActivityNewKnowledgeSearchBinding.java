/*
 * Declares the typed view holder for the syxz_activity_new_knowledge_search layout. It keeps
 * public final references to an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, an
 * EditText, an ImageView, a FlexboxLayout, a LinearLayout, a RelativeLayout, a plain View, two
 * TextViews, a SmartRefreshLayout and a RecyclerView. It also holds the included toolbar's binding
 * and a NewKnowledgeSearchViewModel slot. The constructor takes every view already located by the
 * subclass, stores it and links the toolbar binding as a child. Each static inflate and bind
 * overload reaches the data binding library with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchViewModel;

public abstract class SyxzActivityNewKnowledgeSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * Written by the subclass's setVm, read back through getVm, and null until set.
   */
  @Bindable
  protected NewKnowledgeSearchViewModel mVm;

  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivClearInput;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHotSearch;

  /**
   * Callers configure the refresh behaviour directly through this reference, since no binding code
   * here touches it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearchFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the fields' alphabetical order, not layout order. Several share a type (two
   * TextViews), so a caller that swaps tvCondition and tvTitle still compiles but stores the wrong
   * views.
   */
  protected SyxzActivityNewKnowledgeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingBar,
      CoordinatorLayout content, EditText etInput, FlexboxLayout flexboxLayout,
      SyxzLayoutToolbarBinding includeToolbar, ImageView ivClearInput, View line,
      LinearLayout llHotSearch, SmartRefreshLayout refreshLayout, RelativeLayout rlSearchFilter,
      RecyclerView rv, TextView tvCondition, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingBar = collapsingBar;
    this.content = content;
    this.etInput = etInput;
    this.flexboxLayout = flexboxLayout;
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.ivClearInput = ivClearInput;
    this.line = line;
    this.llHotSearch = llHotSearch;
    this.refreshLayout = refreshLayout;
    this.rlSearchFilter = rlSearchFilter;
    this.rv = rv;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable NewKnowledgeSearchViewModel vm);

  @Nullable
  public NewKnowledgeSearchViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static SyxzActivityNewKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityNewKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params, and the new tree is not added
    // to it.
    return ViewDataBinding.<SyxzActivityNewKnowledgeSearchBinding>inflateInternal(inflater, R.layout.syxz_activity_new_knowledge_search, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityNewKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityNewKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree has no parent layout params and stays unattached.
    return ViewDataBinding.<SyxzActivityNewKnowledgeSearchBinding>inflateInternal(inflater, R.layout.syxz_activity_new_knowledge_search, null, false, component);
  }

  public static SyxzActivityNewKnowledgeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityNewKnowledgeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from syxz_activity_new_knowledge_search.
    return (SyxzActivityNewKnowledgeSearchBinding)bind(component, view, R.layout.syxz_activity_new_knowledge_search);
  }
}
