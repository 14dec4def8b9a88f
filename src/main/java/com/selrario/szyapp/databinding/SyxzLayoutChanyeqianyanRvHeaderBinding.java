/*
 * Declares the typed handle for a list header layout holding a banner, a "more" row, a type name
 * label and a RecyclerView. The four fields are set once by the subclass constructor from views
 * found in the inflated layout; no bindable variable is declared here. The static inflate methods
 * inflate syxz_layout_chanyeqianyan_rv_header and return its binding. bind wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutChanyeqianyanRvHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final RelativeLayout rlTupuMore;

  @NonNull
  public final RecyclerView rvTupu;

  @NonNull
  public final TextView tvTupuTypeName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected SyxzLayoutChanyeqianyanRvHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerGuideContent, RelativeLayout rlTupuMore,
      RecyclerView rvTupu, TextView tvTupuTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.rlTupuMore = rlTupuMore;
    this.rvTupu = rvTupu;
    this.tvTupuTypeName = tvTupuTypeName;
  }

  @NonNull
  public static SyxzLayoutChanyeqianyanRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutChanyeqianyanRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through the data binding machinery and returns
    // the binding for its root view.
    return ViewDataBinding.<SyxzLayoutChanyeqianyanRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_chanyeqianyan_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutChanyeqianyanRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutChanyeqianyanRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes have no
    // parent to resolve against, so the caller must set layout parameters when adding the view.
    return ViewDataBinding.<SyxzLayoutChanyeqianyanRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_chanyeqianyan_rv_header, null, false, component);
  }

  public static SyxzLayoutChanyeqianyanRvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutChanyeqianyanRvHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (SyxzLayoutChanyeqianyanRvHeaderBinding)bind(component, view, R.layout.syxz_layout_chanyeqianyan_rv_header);
  }
}
