/*
 * Binds a ChangeMobileActivity to the views of its layout. The constructor looks up each view by
 * resource id inside the given root view, casts it to the expected class and stores it in the
 * activity's field. unbind later sets those fields back to null. The two calls must run in that
 * order, and unbind may run only once, because it clears its own target first and a second call
 * throws IllegalStateException.
 */
package com.selrario.szyapp.ui.activity.my.changemobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.VerifyTextView;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ChangeMobileActivity target;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    this.target = target;

    // These six views are the first group: the current number, its code input and sender, and
    // btNext inside layoutNext.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'mTvMobileNumber'", TextView.class);
    target.mEtInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.etInputVerifyCode, "field 'mEtInputVerifyCode'", EditText.class);
    target.mTvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvVerifyCode, "field 'mTvVerifyCode'", VerifyTextView.class);
    target.mBtNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'mBtNext'", Button.class);
    target.mLayoutNext = Utils.findRequiredViewAsType(source, R.id.layoutNext, "field 'mLayoutNext'", LinearLayout.class);
    // The "Complete" group holds the new number's input with its clear icon, its code input and
    // sender, and btComplete inside layoutComplete.
    target.mEtInputMobileNumberComplete = Utils.findRequiredViewAsType(source, R.id.etInputMobileNumberComplete, "field 'mEtInputMobileNumberComplete'", EditText.class);
    target.mIvClearInputComplete = Utils.findRequiredViewAsType(source, R.id.ivClearInputComplete, "field 'mIvClearInputComplete'", ImageView.class);
    target.mEtInputVerifyCodeComplete = Utils.findRequiredViewAsType(source, R.id.etInputVerifyCodeComplete, "field 'mEtInputVerifyCodeComplete'", EditText.class);
    target.mTvVerifyCodeComplete = Utils.findRequiredViewAsType(source, R.id.tvVerifyCodeComplete, "field 'mTvVerifyCodeComplete'", VerifyTextView.class);
    target.mBtComplete = Utils.findRequiredViewAsType(source, R.id.btComplete, "field 'mBtComplete'", Button.class);
    target.mLayoutComplete = Utils.findRequiredViewAsType(source, R.id.layoutComplete, "field 'mLayoutComplete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a repeated call sees null and throws.
    ChangeMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so the activity holds no view
    // references after unbinding.
    target.mToolbar = null;
    target.mTvMobileNumber = null;
    target.mEtInputVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mBtNext = null;
    target.mLayoutNext = null;
    target.mEtInputMobileNumberComplete = null;
    target.mIvClearInputComplete = null;
    target.mEtInputVerifyCodeComplete = null;
    target.mTvVerifyCodeComplete = null;
    target.mBtComplete = null;
    target.mLayoutComplete = null;
  }
}
