/*
 * Binds the channel-select layout to three variables: an item-click listener, a list of
 * ChannelEntity and a BaseQuickAdapter. No view fields are exposed. The subclass implements the
 * setters, and the getters return the last stored values. The static inflate and bind methods
 * create or attach an instance for syxz_layout_select_item, and overloads without a component use
 * DataBindingUtil's default one.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ChannelEntity;

import java.util.List;

/**
 * It declares no public view fields, so callers reach the layout only through getRoot or the three
 * variables.
 */
public abstract class SyxzLayoutSelectItemBinding extends ViewDataBinding {
  @Bindable
  protected BaseQuickAdapter.OnItemClickListener mListener;

  @Bindable
  protected List<ChannelEntity> mData;

  /**
   * This is a raw adapter type, so nothing checks its item type against mData at compile time.
   */
  @Bindable
  protected BaseQuickAdapter mChannelSelectAdapter;

  protected SyxzLayoutSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides how a new listener marks the binding dirty.
   */
  public abstract void setListener(@Nullable BaseQuickAdapter.OnItemClickListener listener);

  @Nullable
  public BaseQuickAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like the other setters, and the list passed in is kept by reference in mData.
   */
  public abstract void setData(@Nullable List<ChannelEntity> data);

  @Nullable
  public List<ChannelEntity> getData() {
    return mData;
  }

  public abstract void setChannelSelectAdapter(@Nullable BaseQuickAdapter channelSelectAdapter);

  @Nullable
  public BaseQuickAdapter getChannelSelectAdapter() {
    return mChannelSelectAdapter;
  }

  @NonNull
  public static SyxzLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<SyxzLayoutSelectItemBinding>inflateInternal(inflater, R.layout.syxz_layout_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<SyxzLayoutSelectItemBinding>inflateInternal(inflater, R.layout.syxz_layout_select_item, null, false, component);
  }

  public static SyxzLayoutSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (SyxzLayoutSelectItemBinding)bind(component, view, R.layout.syxz_layout_select_item);
  }
}
