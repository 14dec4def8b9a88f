/*
 * Typed binding for the atlas-tag contribution form, R.layout.syxz_activity_contribute_atalas_tag.
 * It exposes the submit button, channel text view, three FormInputView fields, the required-field
 * note and the toolbar include as public final fields assigned once in the constructor. A
 * ContributeVm is kept in mVm and assigned through the subclass's setVm, which drives the click
 * listeners and the channel text. Instances come from the inflate and bind overloads, which
 * resolve the layout id and fall back to DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.contribute.ContributeVm;
import com.selrario.szyapp.widget.FormInputView;

public abstract class SyxzActivityContributeAtalasTagBinding extends ViewDataBinding {
  public final Button btSubmitAtalasTag;

  /**
   * Despite the et prefix this is a plain TextView; its text is bound to the model's channel name.
   */
  public final TextView etAtalasChannel;

  public final FormInputView formAtalasContact;

  public final FormInputView formAtalasTagBrief;

  public final FormInputView formAtalasTagName;

  /**
   * Toolbar include binding, registered as contained so its rebinds run as part of this binding's.
   */
  public final SyxzLayoutToolbarBinding includeTb;

  public final TextView tvFormRequire;

  /**
   * Changed only through setVm; getVm returns whatever was last set, possibly null.
   */
  @Bindable
  protected ContributeVm mVm;

  protected SyxzActivityContributeAtalasTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubmitAtalasTag, TextView etAtalasChannel,
      FormInputView formAtalasContact, FormInputView formAtalasTagBrief,
      FormInputView formAtalasTagName, SyxzLayoutToolbarBinding includeTb, TextView tvFormRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitAtalasTag = btSubmitAtalasTag;
    this.etAtalasChannel = etAtalasChannel;
    this.formAtalasContact = formAtalasContact;
    this.formAtalasTagBrief = formAtalasTagBrief;
    this.formAtalasTagName = formAtalasTagName;
    this.includeTb = includeTb;
    // Only the toolbar include is registered as contained; the other fields are plain views.
    setContainedBinding(this.includeTb);
    this.tvFormRequire = tvFormRequire;
  }

  public abstract void setVm(ContributeVm vm);

  public ContributeVm getVm() {
    return mVm;
  }

  public static SyxzActivityContributeAtalasTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityContributeAtalasTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads hold the actual inflation; the others only add the default
    // component.
    return ViewDataBinding.<SyxzActivityContributeAtalasTagBinding>inflateInternal(inflater, R.layout.syxz_activity_contribute_atalas_tag, root, attachToRoot, component);
  }

  public static SyxzActivityContributeAtalasTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityContributeAtalasTagBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SyxzActivityContributeAtalasTagBinding>inflateInternal(inflater, R.layout.syxz_activity_contribute_atalas_tag, null, false, component);
  }

  public static SyxzActivityContributeAtalasTagBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityContributeAtalasTagBinding bind(View view,
      Object component) {
    return (SyxzActivityContributeAtalasTagBinding)bind(component, view, R.layout.syxz_activity_contribute_atalas_tag);
  }
}
