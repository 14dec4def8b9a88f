/*
 * Declares the typed handle for a comment row showing the commentator's icon, name, time and
 * comment text, bound from a CommentEntity held in mItem. The subclass constructor fills the five
 * view fields from views found in the inflated layout. setItem is left abstract so the subclass
 * can store the item, mark it dirty and schedule the rebind, while getItem returns whatever was
 * last stored. The static inflate overloads inflate syxz_layout_comment and return its binding,
 * bind wraps a view that is already inflated, and the overloads without a component pass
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.CommentEntity;

public abstract class SyxzLayoutCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareCommentatorIcon;

  @NonNull
  public final RelativeLayout llNameTime;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDateTime;

  @NonNull
  public final TextView tvShareCommentatorName;

  @Bindable
  protected CommentEntity mItem;

  protected SyxzLayoutCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareCommentatorIcon, RelativeLayout llNameTime, TextView tvCommentContent,
      TextView tvCommentDateTime, TextView tvShareCommentatorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareCommentatorIcon = ivShareCommentatorIcon;
    this.llNameTime = llNameTime;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDateTime = tvCommentDateTime;
    this.tvShareCommentatorName = tvShareCommentatorName;
  }

  /**
   * Implementations must store the item and schedule a rebind; passing null clears the bound
   * values.
   */
  public abstract void setItem(@Nullable CommentEntity Item);

  @Nullable
  public CommentEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // binding attached to its root view.
    return ViewDataBinding.<SyxzLayoutCommentBinding>inflateInternal(inflater, R.layout.syxz_layout_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved, so the caller
    // supplies layout parameters when adding the view.
    return ViewDataBinding.<SyxzLayoutCommentBinding>inflateInternal(inflater, R.layout.syxz_layout_comment, null, false, component);
  }

  public static SyxzLayoutCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns for this layout id.
    return (SyxzLayoutCommentBinding)bind(component, view, R.layout.syxz_layout_comment);
  }
}
