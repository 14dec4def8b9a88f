/*
 * Declares the typed handle for the syxz_layout_yetai layout: a ViewPager, a LinearLayout row with
 * four point views, a see-more TextView, and the bindable news entry. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with that layout id, so callers get
 * back the concrete subclass the data binding runtime creates. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The news value is only read here; writing
 * it and refreshing the views are left to the subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.view.FixBugViewPager;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutYetaiBinding extends ViewDataBinding {
  @NonNull
  public final FixBugViewPager fixViewPager;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Holds the last value passed to setNews. The subclass both writes it and reads it in
   * executeBindings, and getNews returns it as is, possibly null.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * Called by the subclass with the views it mapped. The references are final, so each one is
   * fixed for the life of the binding.
   */
  protected SyxzLayoutYetaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixBugViewPager fixViewPager, LinearLayout llPoint, View point1, View point2, View point3,
      View point4, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixViewPager = fixViewPager;
    this.llPoint = llPoint;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.tvSeeMore = tvSeeMore;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzLayoutYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload, passing the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_layout_yetai, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutYetaiBinding>inflateInternal(inflater, R.layout.syxz_layout_yetai, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutYetaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_layout_yetai, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutYetaiBinding>inflateInternal(inflater, R.layout.syxz_layout_yetai, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the overload below assumes the
   * view's layout is syxz_layout_yetai.
   */
  public static SyxzLayoutYetaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SyxzLayoutYetaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzLayoutYetaiBinding)bind(component, view, R.layout.syxz_layout_yetai);
  }
}
