/*
 * Declares the view fields and the bindable SearchVm for the search screen layout, plus factory
 * methods that inflate that layout or attach to an inflated one and return its binding. The
 * constructor only stores views that the concrete subclass takes from its binding array, and
 * setSearchVm is left to that subclass, which also observes the view model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.search.MyScrollView;
import com.selrario.szyapp.module.search.SearchVm;

public abstract class SyxzActivitySearchBinding extends ViewDataBinding {

  public final FrameLayout flContent;

  public final LinearLayout flFragmentContainer;

  public final FrameLayout flHotWordsAndTagContainer;

  public final FlexboxLayout flexLayout;

  public final ImageView ivClearHistory;

  public final LinearLayout llRoot;

  public final LinearLayout llSearchHistory;

  public final LinearLayout llSearchType;

  public final RecyclerView rvGridSearchType;

  /**
   * A type from the search module, held here like the other views so callers reach it without a
   * lookup.
   */
  public final MyScrollView scrollView;

  public final LinearLayout seachViewLayout;

  public final SearchView searchView;

  public final SlidingTabLayout tabLayout;

  public final TextView tvHistorySearch;

  public final TextView tvSearchCancle;

  public final TextView tvSearchHistoryEmpty;

  public final View viewLine;

  public final ViewPager viewPager;

  /**
   * Written by setSearchVm in the subclass, which also registers it for observation and schedules
   * a rebind.
   */
  @Bindable
  protected SearchVm mSearchVm;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the view arguments
   * arrive already cast from the binding array.
   */
  protected SyxzActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout flFragmentContainer,
      FrameLayout flHotWordsAndTagContainer, FlexboxLayout flexLayout, ImageView ivClearHistory,
      LinearLayout llRoot, LinearLayout llSearchHistory, LinearLayout llSearchType,
      RecyclerView rvGridSearchType, MyScrollView scrollView, LinearLayout seachViewLayout,
      SearchView searchView, SlidingTabLayout tabLayout, TextView tvHistorySearch,
      TextView tvSearchCancle, TextView tvSearchHistoryEmpty, View viewLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flFragmentContainer = flFragmentContainer;
    this.flHotWordsAndTagContainer = flHotWordsAndTagContainer;
    this.flexLayout = flexLayout;
    this.ivClearHistory = ivClearHistory;
    this.llRoot = llRoot;
    this.llSearchHistory = llSearchHistory;
    this.llSearchType = llSearchType;
    this.rvGridSearchType = rvGridSearchType;
    this.scrollView = scrollView;
    this.seachViewLayout = seachViewLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tvHistorySearch = tvHistorySearch;
    this.tvSearchCancle = tvSearchCancle;
    this.tvSearchHistoryEmpty = tvSearchHistoryEmpty;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setSearchVm(SearchVm searchVm);

  public SearchVm getSearchVm() {
    return mSearchVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static SyxzActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the search layout and creates its binding, which is why the cast to
    // this type holds.
    return (SyxzActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  public static SyxzActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SyxzActivitySearchBinding)ViewDataBinding.<SyxzActivitySearchBinding>inflateInternal(inflater, R.layout.syxz_activity_search, null, false, component);
  }

  /**
   * For a view already inflated from the search layout, with the default component.
   */
  public static SyxzActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySearchBinding bind(View view, Object component) {
    // Looks up or creates the binding of the search layout for the given view.
    return (SyxzActivitySearchBinding)bind(component, view, R.layout.syxz_activity_search);
  }
}
