/*
 * Declares the typed binding for syxz_layout_author_article_header. It exposes the two TextViews
 * tvPublished and tvUnPublish and one bindable AuthorArticleViewModel whose setter the generated
 * subclass supplies. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.author.AuthorArticleViewModel;

public abstract class SyxzLayoutAuthorArticleHeaderBinding extends ViewDataBinding {
  /**
   * Public final views taken from the bindings array by the subclass constructor, so callers can
   * use them directly.
   */
  @NonNull
  public final TextView tvPublished;

  @NonNull
  public final TextView tvUnPublish;

  @Bindable
  protected AuthorArticleViewModel mVm;

  protected SyxzLayoutAuthorArticleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPublished, TextView tvUnPublish) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublished = tvPublished;
    this.tvUnPublish = tvUnPublish;
  }

  /**
   * Abstract so the generated implementation can register the model for change notifications and
   * schedule a rebind.
   */
  public abstract void setVm(@Nullable AuthorArticleViewModel vm);

  @Nullable
  public AuthorArticleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzLayoutAuthorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAuthorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to the inflater.
    return ViewDataBinding.<SyxzLayoutAuthorArticleHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_author_article_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAuthorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAuthorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<SyxzLayoutAuthorArticleHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_author_article_header, null, false, component);
  }

  public static SyxzLayoutAuthorArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAuthorArticleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (SyxzLayoutAuthorArticleHeaderBinding)bind(component, view, R.layout.syxz_layout_author_article_header);
  }
}
