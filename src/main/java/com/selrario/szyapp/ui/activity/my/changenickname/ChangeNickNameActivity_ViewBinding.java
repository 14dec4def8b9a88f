/*
 * Fills four view fields of the nickname screen from its layout and nulls them in unbind. No click
 * listeners are attached here; the views are only bound.
 */
package com.selrario.szyapp.ui.activity.my.changenickname;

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

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity activity;

  @UiThread
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity activity, View source) {
    this.activity = activity;
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.mEtNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'mEtNickName'", EditText.class);
    activity.mIvClearInput = Utils.findRequiredViewAsType(source, R.id.ivClearInput, "field 'mIvClearInput'", ImageView.class);
    activity.mBtConfirmNickName = Utils.findRequiredViewAsType(source, R.id.btConfirmNickName, "field 'mBtConfirmNickName'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNickNameActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference cleared first, any later unbind call reaches the null check above and
    // throws.
    this.activity = null;
    target.mToolbar = null;
    target.mEtNickName = null;
    target.mIvClearInput = null;
    target.mBtConfirmNickName = null;
  }
}
