/*
 * Gives typed access to the views of the atlas page layout and to its view-model variable.
 * Instances come from the static factories, which either inflate that layout or bind an already
 * inflated view through the base binding machinery and cast the result. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. The subclass supplies setVm, which writes the protected field that getVm returns.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm;
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzFragmentAtalasPageBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivDropdown2;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llXinzhi;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Set only through the subclass's setVm and returned unchanged by getVm; it stays null until a
   * model is set.
   */
  @Bindable
  protected AtalasVm mVm;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the page subclass
   * passes 2, one for the view model and one for the toolbar.
   */
  protected SyxzFragmentAtalasPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutToolbarBinding includeTb, ImageView ivDropdown, ImageView ivDropdown2,
      LinearLayout llProduct, LinearLayout llXinzhi, TextView tvMenu1, TextView tvMenu2,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Links the included toolbar binding to this binding as its container; it follows the
    // assignment so the field is already set when linked.
    setContainedBinding(this.includeTb);
    this.ivDropdown = ivDropdown;
    this.ivDropdown2 = ivDropdown2;
    this.llProduct = llProduct;
    this.llXinzhi = llXinzhi;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable AtalasVm vm);

  @Nullable
  public AtalasVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentAtalasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil applies to
    // this binding too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtalasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is left
    // detached.
    return ViewDataBinding.<SyxzFragmentAtalasPageBinding>inflateInternal(inflater, R.layout.syxz_fragment_atalas_page, root, attachToRoot, component);
  }
  @NonNull
  public static SyxzFragmentAtalasPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtalasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<SyxzFragmentAtalasPageBinding>inflateInternal(inflater, R.layout.syxz_fragment_atalas_page, null, false, component);
  }
  public static SyxzFragmentAtalasPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SyxzFragmentAtalasPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base class's generic result to
    // this type.
    return (SyxzFragmentAtalasPageBinding)bind(component, view, R.layout.syxz_fragment_atalas_page);
  }
}
