/*
 * Declares the typed binding for the syxz_layout_about_artitle layout: a title TextView and a
 * bindable related-article variable whose setter the implementing class supplies. Every inflate
 * and bind entry point ends in ViewDataBinding.inflateInternal or bind with that layout id; the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() first.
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
import com.selrario.szyapp.data.entity.DetailDataEntity;

public abstract class SyxzLayoutAboutArtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Held here so getAboutArticle can read it, while only the concrete setter writes it and
   * triggers the rebind.
   */
  @Bindable
  protected DetailDataEntity.RelevantArticleBean mAboutArticle;

  /**
   * Receives the views already located by the subclass; _localFieldCount is how many observable
   * fields the subclass will register.
   */
  protected SyxzLayoutAboutArtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setAboutArticle(@Nullable DetailDataEntity.RelevantArticleBean aboutArticle);

  @Nullable
  public DetailDataEntity.RelevantArticleBean getAboutArticle() {
    return mAboutArticle;
  }

  @NonNull
  public static SyxzLayoutAboutArtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutArtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutAboutArtitleBinding>inflateInternal(inflater, R.layout.syxz_layout_about_artitle, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAboutArtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the view is left
   * unattached.
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutAboutArtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutAboutArtitleBinding>inflateInternal(inflater, R.layout.syxz_layout_about_artitle, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SyxzLayoutAboutArtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAboutArtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzLayoutAboutArtitleBinding)bind(component, view, R.layout.syxz_layout_about_artitle);
  }
}
