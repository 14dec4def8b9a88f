/*
 * Connects a SettingPasswordActivity to its toolbar, two password fields and completion button by
 * id, and releases those references on unbind. Each lookup throws if the id is absent from the
 * source view or the view has a different type, so a layout without any of these ids fails at bind
 * time rather than later.
 */
package com.selrario.szyapp.ui.activity.my.settingpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    target.mToolbarPwd = Utils.findRequiredViewAsType(source, R.id.toolbarPwd, "field 'mToolbarPwd'", Toolbar.class);
    target.mEtInputPwd = Utils.findRequiredViewAsType(source, R.id.etInputPwd, "field 'mEtInputPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmPwd, "field 'mEtConfirmPwd'", EditText.class);
    target.mBtComplete = Utils.findRequiredViewAsType(source, R.id.btComplete, "field 'mBtComplete'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here makes any later unbind call throw.
    this.target = null;

    target.mToolbarPwd = null;
    target.mEtInputPwd = null;
    target.mEtConfirmPwd = null;
    target.mBtComplete = null;
  }
}
