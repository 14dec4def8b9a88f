/*
 * Declares the typed handle for the syxz_tupu_list_rv_header layout: nine public final views,
 * among them a FlexboxLayout, a row with an image and text, a tag row with an image and name, and
 * two plain Views. It has no bindable variables. The constructor only stores the views the
 * concrete subclass mapped. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;

/**
 * With no bindable fields, callers work on the exposed views directly, and the binding pass has no
 * value of its own to apply here.
 */
public abstract class SyxzTupuListRvHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RelativeLayout rlSubTag;

  @NonNull
  public final View rlSubTagLine;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final View viewTopTupuLine;

  /**
   * The views are taken by position, so the subclass's super call must pass them in exactly this
   * order. Two of them are plain Views, so swapping those two would still compile.
   */
  protected SyxzTupuListRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flex, ImageView ivSub, ImageView ivTag, LinearLayout llSub,
      RelativeLayout rlSubTag, View rlSubTagLine, TextView tvSub, TextView tvTagName,
      View viewTopTupuLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
    this.ivSub = ivSub;
    this.ivTag = ivTag;
    this.llSub = llSub;
    this.rlSubTag = rlSubTag;
    this.rlSubTagLine = rlSubTagLine;
    this.tvSub = tvSub;
    this.tvTagName = tvTagName;
    this.viewTopTupuLine = viewTopTupuLine;
  }

  @NonNull
  public static SyxzTupuListRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated header is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_tupu_list_rv_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SyxzTupuListRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzTupuListRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_tupu_list_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzTupuListRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the header's root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_tupu_list_rv_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SyxzTupuListRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzTupuListRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_tupu_list_rv_header, null, false, component);
  }

  public static SyxzTupuListRvHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The overload below casts the binding it looks
    // up to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SyxzTupuListRvHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzTupuListRvHeaderBinding)bind(component, view, R.layout.syxz_tupu_list_rv_header);
  }
}
