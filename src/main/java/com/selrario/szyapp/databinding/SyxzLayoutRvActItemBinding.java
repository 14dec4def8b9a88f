/*
 * Exposes the six image and text views of the syxz_layout_rv_act_item layout as public final
 * fields and holds the ActEntity that one row shows. The static inflate methods build a new view
 * tree together with its binding, and the bind methods wrap a view that already exists. A subclass
 * implements setAct, which stores the entity and requests a rebind that copies its values into
 * these views. getAct only reads back the stored mAct.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ActListDataEntity;

public abstract class SyxzLayoutRvActItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActCompany;

  @NonNull
  public final ImageView ivActThumb;

  @NonNull
  public final TextView tvActCompany;

  @NonNull
  public final TextView tvActDest;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActTitle;

  /**
   * Holds the item currently bound. It stays null until setAct is called, and getAct returns it
   * unchanged.
   */
  @Bindable
  protected ActListDataEntity.ActEntity mAct;

  /**
   * The subclass looks up the views and passes them in, so each field is set once here and cannot
   * change afterward.
   */
  protected SyxzLayoutRvActItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActCompany, ImageView ivActThumb, TextView tvActCompany, TextView tvActDest,
      TextView tvActTime, TextView tvActTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActCompany = ivActCompany;
    this.ivActThumb = ivActThumb;
    this.tvActCompany = tvActCompany;
    this.tvActDest = tvActDest;
    this.tvActTime = tvActTime;
    this.tvActTitle = tvActTitle;
  }

  /**
   * Abstract here: the subclass stores the value and schedules the view update. Null is accepted.
   */
  public abstract void setAct(@Nullable ActListDataEntity.ActEntity act);

  @Nullable
  public ActListDataEntity.ActEntity getAct() {
    return mAct;
  }

  /**
   * Delegates using the default binding component held by DataBindingUtil. When attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static SyxzLayoutRvActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, cast to this type.
    // component is passed along as the binding component.
    return ViewDataBinding.<SyxzLayoutRvActItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_act_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRvActItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutRvActItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_act_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SyxzLayoutRvActItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvActItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from syxz_layout_rv_act_item.
    return (SyxzLayoutRvActItemBinding)bind(component, view, R.layout.syxz_layout_rv_act_item);
  }
}
