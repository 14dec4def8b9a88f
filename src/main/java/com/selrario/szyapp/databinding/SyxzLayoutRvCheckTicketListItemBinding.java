/*
 * Exposes an ImageView and two TextViews of the syxz_layout_rv_check_ticket_list_item layout and
 * holds the TicketItemEntity the row shows. The inflate methods create an instance with a new view
 * tree, and the bind methods attach one to an existing view. A subclass implements setItem, which
 * stores the entity and requests a rebind that writes its title and creation time into the two
 * text views.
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
import com.selrario.szyapp.data.entity.TicketItemEntity;

public abstract class SyxzLayoutRvCheckTicketListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected TicketItemEntity mItem;

  /**
   * The subclass finds the three views. All the fields are final and are set only here.
   */
  protected SyxzLayoutRvCheckTicketListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: storing the item and scheduling the view update are left to the subclass. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable TicketItemEntity item);

  @Nullable
  public TicketItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ticket row layout and casts the binding made for it.
    return ViewDataBinding.<SyxzLayoutRvCheckTicketListItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_check_ticket_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutRvCheckTicketListItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_check_ticket_list_item, null, false, component);
  }

  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding bind(@NonNull View view) {
    // Use this for views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCheckTicketListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from syxz_layout_rv_check_ticket_list_item.
    return (SyxzLayoutRvCheckTicketListItemBinding)bind(component, view, R.layout.syxz_layout_rv_check_ticket_list_item);
  }
}
