/*
 * Declares the typed handle for the syxz_fragment_document_detail layout, exposing only the
 * download button and the web view and holding one DetailVm variable. Instances come from the
 * static inflate or bind methods. A concrete subclass implements setVm, and getVm returns whatever
 * was last set, or null.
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

import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressButton downloadBt;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected DetailVm mVm;

  protected SyxzFragmentDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadProgressButton downloadBt, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBt = downloadBt;
    this.webView = webView;
  }

  /**
   * Accepts null; implementations store the value and schedule a rebind.
   */
  public abstract void setVm(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; the inflated view's binding is cast to
    // this type.
    return (SyxzFragmentDocumentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return (SyxzFragmentDocumentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_document_detail, null, false, component);
  }

  public static SyxzFragmentDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentDocumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of syxz_fragment_document_detail for the cast to hold.
    return (SyxzFragmentDocumentDetailBinding)bind(component, view, R.layout.syxz_fragment_document_detail);
  }
}
