/*
 * Binds thirteen views of the login screen into activity fields and gives seven of them debounced
 * click listeners, each calling the activity's onViewClicked with the clicked view. The clickable
 * views are also kept in private fields here so unbind can detach their listeners. The constructor
 * runs on the UI thread once the layout is in place; unbind nulls everything and throws if called
 * again.
 */
package com.selrario.szyapp.ui.activity.my.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.VerifyTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null in unbind so that a repeated unbind can be caught.
   */
  private LoginActivity activity;

  /**
   * One field per view with a listener, seven in all, kept so unbind can remove the listeners
   * after the activity fields are gone.
   */
  private View tvGetVerifyCodeView;
  private View tvForgetPwdView;
  private View btLoginView;
  private View tvShortcutLoginOrPwdView;
  private View lyLoginByWechatView;
  private View lyLoginByQQView;
  private View lyLoginByWeiboView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
    this.activity = activity;
    // The first four views only need a reference, so lookup and cast happen in one call.
    activity.mToolbarLogin = Utils.findRequiredViewAsType(source, R.id.toolbarLogin, "field 'mToolbarLogin'", Toolbar.class);
    activity.mEtInputAccount = Utils.findRequiredViewAsType(source, R.id.etInputAccount, "field 'mEtInputAccount'", EditText.class);
    activity.mIvVerifyCodeOrPwd = Utils.findRequiredViewAsType(source, R.id.ivVerifyCodeOrPwd, "field 'mIvVerifyCodeOrPwd'", ImageView.class);
    activity.mEtInputVerifyCodeOrPwd = Utils.findRequiredViewAsType(source, R.id.etInputVerifyCodeOrPwd, "field 'mEtInputVerifyCodeOrPwd'", EditText.class);
    View view;
    // Found untyped so the listener can be attached, then cast; the cast throws if the view is not
    // a VerifyTextView.
    view = Utils.findRequiredView(source, R.id.tvGetVerifyCode, "field 'mTvGetVerifyCode' and method 'onViewClicked'");
    activity.mTvGetVerifyCode = Utils.castView(view, R.id.tvGetVerifyCode, "field 'mTvGetVerifyCode'", VerifyTextView.class);
    tvGetVerifyCodeView = view;
    // Debouncing drops a click that comes while a previous debounced click is still pending, so
    // one fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the view it was clicked on, so onViewClicked must tell the seven
        // apart by that view.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    activity.mTvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'mTvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'mBtLogin' and method 'onViewClicked'");
    // The login view must be a FancyButton, or the cast throws with the field named in the
    // message.
    activity.mBtLogin = Utils.castView(view, R.id.btLogin, "field 'mBtLogin'", FancyButton.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShortcutLoginOrPwd, "field 'mTvShortcutLoginOrPwd' and method 'onViewClicked'");
    activity.mTvShortcutLoginOrPwd = Utils.castView(view, R.id.tvShortcutLoginOrPwd, "field 'mTvShortcutLoginOrPwd'", TextView.class);
    tvShortcutLoginOrPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyLoginByWechat, "field 'mLyLoginByWechat' and method 'onViewClicked'");
    activity.mLyLoginByWechat = Utils.castView(view, R.id.lyLoginByWechat, "field 'mLyLoginByWechat'", LinearLayout.class);
    lyLoginByWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyLoginByQQ, "field 'mLyLoginByQQ' and method 'onViewClicked'");
    activity.mLyLoginByQQ = Utils.castView(view, R.id.lyLoginByQQ, "field 'mLyLoginByQQ'", LinearLayout.class);
    lyLoginByQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyLoginByWeibo, "field 'mLyLoginByWeibo' and method 'onViewClicked'");
    activity.mLyLoginByWeibo = Utils.castView(view, R.id.lyLoginByWeibo, "field 'mLyLoginByWeibo'", LinearLayout.class);
    lyLoginByWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The last two views get no listener and are bound directly.
    activity.mTvUseAgreenment = Utils.findRequiredViewAsType(source, R.id.tvUseAgreenment, "field 'mTvUseAgreenment'", TextView.class);
    activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.activity;
    // Checking before clearing means a second call throws and leaves nothing half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // The thirteen activity fields are nulled first; the listeners are still reachable through
    // this class's own view fields.
    target.mToolbarLogin = null;
    target.mEtInputAccount = null;
    target.mIvVerifyCodeOrPwd = null;
    target.mEtInputVerifyCodeOrPwd = null;
    target.mTvGetVerifyCode = null;
    target.mTvForgetPwd = null;
    target.mBtLogin = null;
    target.mTvShortcutLoginOrPwd = null;
    target.mLyLoginByWechat = null;
    target.mLyLoginByQQ = null;
    target.mLyLoginByWeibo = null;
    target.mTvUseAgreenment = null;
    target.mScrollView = null;

    // Detaching each listener drops the captured activity from the view; then the stored view is
    // nulled so this binding holds no views.
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvShortcutLoginOrPwdView.setOnClickListener(null);
    tvShortcutLoginOrPwdView = null;
    lyLoginByWechatView.setOnClickListener(null);
    lyLoginByWechatView = null;
    lyLoginByQQView.setOnClickListener(null);
    lyLoginByQQView = null;
    lyLoginByWeiboView.setOnClickListener(null);
    lyLoginByWeiboView = null;
  }
}
