/*
 * Exposes sixteen views of the syxz_activity_daren_dynamic layout (text inputs, attachment icons,
 * toolbar and counters) as final fields for callers to use directly. The inflate overloads all end
 * in inflateInternal with that layout id, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies every view through the protected constructor, so the fields are set
 * once and never change.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzActivityDarenDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final FrameLayout flAttachement;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass fills them by
   * position from its bindings slots, so reordering parameters, especially two of the same type,
   * would silently swap views.
   */
  protected SyxzActivityDarenDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPublishContent, EditText etTheme, FrameLayout flAttachement,
      ImageView ivAudio, ImageView ivDel, ImageView ivDoc, ImageView ivLink, ImageView ivPicture,
      ImageView ivVideo, LinearLayout llContent, LinearLayout llRoot, LinearLayout llTheme,
      Toolbar toolbar, TextView tvCancle, TextView tvCount, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPublishContent = etPublishContent;
    this.etTheme = etTheme;
    this.flAttachement = flAttachement;
    this.ivAudio = ivAudio;
    this.ivDel = ivDel;
    this.ivDoc = ivDoc;
    this.ivLink = ivLink;
    this.ivPicture = ivPicture;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llTheme = llTheme;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvCount = tvCount;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static SyxzActivityDarenDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDarenDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityDarenDynamicBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityDarenDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDarenDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and gets no
    // parent layout params.
    return ViewDataBinding.<SyxzActivityDarenDynamicBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_dynamic, null, false, component);
  }

  public static SyxzActivityDarenDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityDarenDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching binding for an existing view, then casts it to this
    // type.
    return (SyxzActivityDarenDynamicBinding)bind(component, view, R.layout.syxz_activity_daren_dynamic);
  }
}
