/*
 * Declares the typed handle for the syxz_activity_document_reader layout, exposing its frame
 * container and the included toolbar's own binding. The static inflate and bind helpers all end in
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrario.szyapp.R;

public abstract class SyxzActivityDocumentReaderBinding extends ViewDataBinding {
  public final FrameLayout frlayout;

  public final SyxzLayoutToolbarBinding includeTb;

  protected SyxzActivityDocumentReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frlayout, SyxzLayoutToolbarBinding includeTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frlayout = frlayout;
    this.includeTb = includeTb;
    // Marks the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.includeTb);
  }

  public static SyxzActivityDocumentReaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDocumentReaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SyxzActivityDocumentReaderBinding>inflateInternal(inflater, R.layout.syxz_activity_document_reader, null, false, component);
  }

  public static SyxzActivityDocumentReaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDocumentReaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityDocumentReaderBinding>inflateInternal(inflater, R.layout.syxz_activity_document_reader, root, attachToRoot, component);
  }

  public static SyxzActivityDocumentReaderBinding bind(View view) {
    // The cast inside assumes the view was inflated from syxz_activity_document_reader.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityDocumentReaderBinding bind(View view,
      Object component) {
    return (SyxzActivityDocumentReaderBinding)bind(component, view, R.layout.syxz_activity_document_reader);
  }
}
