/*
 * Wires the views of the reset-password layout into fields of ResetpasswordActivity and clears
 * them again, in ButterKnife's Unbinder style. The constructor must run on the inflated view tree
 * before the activity reads any of these fields. unbind may run at most once afterwards. Between
 * the two calls the binding keeps a reference to the activity.
 */
package com.selrario.szyapp.ui.activity.my.resetpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.VerifyTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public class ResetpasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private ResetpasswordActivity target;

  @UiThread
  public ResetpasswordActivity_ViewBinding(ResetpasswordActivity target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given type. It throws, naming the
    // quoted field, when the view is missing or of another type, so a layout lacking any of these
    // seven ids fails at construction.
    target.mToolbarResetPwd = Utils.findRequiredViewAsType(source, R.id.toolbarResetPwd, "field 'mToolbarResetPwd'", Toolbar.class);
    target.mEtInputAccountReset = Utils.findRequiredViewAsType(source, R.id.etInputAccountReset, "field 'mEtInputAccountReset'", EditText.class);
    target.mEtInputVerifyCodeReset = Utils.findRequiredViewAsType(source, R.id.etInputVerifyCodeReset, "field 'mEtInputVerifyCodeReset'", EditText.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvGetVerifyCode, "field 'mTvGetVerifyCode'", VerifyTextView.class);
    target.mEtInputPwdReset = Utils.findRequiredViewAsType(source, R.id.etInputPwdReset, "field 'mEtInputPwdReset'", EditText.class);
    target.mBtComplete = Utils.findRequiredViewAsType(source, R.id.btComplete, "field 'mBtComplete'", FancyButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetpasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.mToolbarResetPwd = null;
    target.mEtInputAccountReset = null;
    target.mEtInputVerifyCodeReset = null;
    target.mTvGetVerifyCode = null;
    target.mEtInputPwdReset = null;
    target.mBtComplete = null;
    target.mScrollView = null;
  }
}
