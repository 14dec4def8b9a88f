/*
 * Declares the abstract data-binding class for the activity-document layout: public view fields,
 * an included toolbar binding and a bindable ActTextVm. The static inflate and bind methods
 * inflate or attach the syxz_activity_act_document layout and cast the result to this type. A
 * concrete subclass implements setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdata.ActTextVm;

public abstract class SyxzActivityActDocumentBinding extends ViewDataBinding {
  public final DownloadProgressButton downloadBt;

  public final ImageView imgIcon;

  public final SyxzLayoutToolbarBinding includeTb;

  public final TextView tvBrief;

  public final LinearLayout tvName;

  public final TextView tvSub;

  /**
   * Holds the vm last passed to the subclass's setVm. getVm returns it, and it is null until a vm
   * is set.
   */
  @Bindable
  protected ActTextVm mVm;

  protected SyxzActivityActDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadProgressButton downloadBt, ImageView imgIcon,
      SyxzLayoutToolbarBinding includeTb, TextView tvBrief, LinearLayout tvName, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBt = downloadBt;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // Registers the included toolbar binding as contained within this binding.
    setContainedBinding(this.includeTb);
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  public abstract void setVm(ActTextVm vm);

  public ActTextVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot are passed through to
   * inflateInternal.
   */
  public static SyxzActivityActDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SyxzActivityActDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_act_document, root, attachToRoot, component);
  }

  public static SyxzActivityActDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActDocumentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (SyxzActivityActDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_act_document, null, false, component);
  }

  public static SyxzActivityActDocumentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityActDocumentBinding bind(View view, Object component) {
    // Binds a view already inflated from syxz_activity_act_document; the cast relies on the view
    // coming from that layout.
    return (SyxzActivityActDocumentBinding)bind(component, view, R.layout.syxz_activity_act_document);
  }
}
