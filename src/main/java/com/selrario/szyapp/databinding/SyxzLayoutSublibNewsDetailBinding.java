/*
 * Gives typed access to seven views of the sub-library news detail layout and carries one data
 * value, a NewsDataEntity.ListBean, for the layout to show. The value lives in mNews. getNews
 * reads it directly, while setNews is abstract, so a subclass decides how storing it leads to a
 * rebind. Static factories inflate the layout or wrap an existing view, and the non-deprecated
 * ones pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutSublibNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchEntry;

  @NonNull
  public final LinearLayout llSearchEntryBySublibName;

  @NonNull
  public final LinearLayout llSublibLayout;

  @NonNull
  public final RecyclerView rvSubLibSearchWords;

  @NonNull
  public final TextView tvEntrySearch;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvSubLibName;

  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * The seven views must already be resolved by the subclass; they are stored as given in final
   * fields, so they cannot be swapped later.
   */
  protected SyxzLayoutSublibNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchEntry,
      LinearLayout llSearchEntryBySublibName,
      LinearLayout llSublibLayout,
      RecyclerView rvSubLibSearchWords,
      TextView tvEntrySearch,
      TextView tvSearchTip,
      TextView tvSubLibName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchEntry = llSearchEntry;
    this.llSearchEntryBySublibName = llSearchEntryBySublibName;
    this.llSublibLayout = llSublibLayout;
    this.rvSubLibSearchWords = rvSubLibSearchWords;
    this.tvEntrySearch = tvEntrySearch;
    this.tvSearchTip = tvSearchTip;
    this.tvSubLibName = tvSubLibName;
  }

  /**
   * Abstract so the subclass can store the value and schedule the bindings that read it; null is
   * accepted.
   */
  public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    // Returns null until a value has been assigned to mNews.
    return mNews;
  }

  @NonNull
  public static SyxzLayoutSublibNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSublibNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutSublibNewsDetailBinding>inflateInternal(inflater, R.layout.syxz_layout_sublib_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSublibNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSublibNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SyxzLayoutSublibNewsDetailBinding>inflateInternal(inflater, R.layout.syxz_layout_sublib_news_detail, null, false, component);
  }

  public static SyxzLayoutSublibNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSublibNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of syxz_layout_sublib_news_detail on view and narrows it
    // to this type.
    return (SyxzLayoutSublibNewsDetailBinding)bind(component, view, R.layout.syxz_layout_sublib_news_detail);
  }
}
