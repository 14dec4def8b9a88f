/*
 * Connects ChangePasswordActivity's view fields to the views under a given root. The constructor
 * looks up each id and assigns it, and unbind clears the fields again. A lookup fails with an
 * exception naming the field when the view is absent or has another type.
 */
package com.selrario.szyapp.ui.activity.my.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.VerifyTextView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtInputMobileChange = Utils.findRequiredViewAsType(source, R.id.etInputMobileChange, "field 'mEtInputMobileChange'", EditText.class);
    target.mIvClearMobile = Utils.findRequiredViewAsType(source, R.id.ivClearMobile, "field 'mIvClearMobile'", ImageView.class);
    target.mEtInputVerifyCodeChange = Utils.findRequiredViewAsType(source, R.id.etInputVerifyCodeChange, "field 'mEtInputVerifyCodeChange'", EditText.class);
    target.mTvGetVerifyCodeChange = Utils.findRequiredViewAsType(source, R.id.tvGetVerifyCodeChange, "field 'mTvGetVerifyCodeChange'", VerifyTextView.class);
    target.mEtInputPwdChange = Utils.findRequiredViewAsType(source, R.id.etInputPwdChange, "field 'mEtInputPwdChange'", EditText.class);
    target.mIvClearPwd = Utils.findRequiredViewAsType(source, R.id.ivClearPwd, "field 'mIvClearPwd'", ImageView.class);
    target.mBtResetPasswordChange = Utils.findRequiredViewAsType(source, R.id.btResetPasswordChange, "field 'mBtResetPasswordChange'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every assigned field, so the activity no longer references these views after
    // unbinding.
    target.mToolbar = null;
    target.mEtInputMobileChange = null;
    target.mIvClearMobile = null;
    target.mEtInputVerifyCodeChange = null;
    target.mTvGetVerifyCodeChange = null;
    target.mEtInputPwdChange = null;
    target.mIvClearPwd = null;
    target.mBtResetPasswordChange = null;
  }
}
