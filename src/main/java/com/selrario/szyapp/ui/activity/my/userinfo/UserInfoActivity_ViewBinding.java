/*
 * Binds a UserInfoActivity to its profile screen. Twelve views are looked up by id into the
 * activity's fields. Five of them, the icon, nickname, mobile and reset-password rows plus the
 * logout button, get click listeners that all call the single onViewClicked(View), passing the
 * clicked view so the method can tell them apart. The binding keeps its own references to those
 * five views so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.selrario.szyapp.ui.activity.my.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Held apart from the activity's field so unbind can still reach the view to remove its
   * listener; the four fields below serve the same role.
   */
  private View layoutUserIconView;

  private View layoutUserNickView;

  private View layoutUserMobileView;

  private View layoutUserResetPasswordView;

  private View btLogoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCivUserIcon = Utils.findRequiredViewAsType(source, R.id.civUserIcon, "field 'mCivUserIcon'", CircleImageView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the listener:
    // the untyped view gets the listener and the cast copy goes into the activity field. The
    // description names both field and method, so a missing id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.layoutUserIcon, "field 'mLayoutUserIcon' and method 'onViewClicked'");
    target.mLayoutUserIcon = Utils.castView(view, R.id.layoutUserIcon, "field 'mLayoutUserIcon'", RelativeLayout.class);
    layoutUserIconView = view;
    // The debouncing listener ignores clicks that arrive before a re-enable step it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'mTvUserNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutUserNick, "field 'mLayoutUserNick' and method 'onViewClicked'");
    target.mLayoutUserNick = Utils.castView(view, R.id.layoutUserNick, "field 'mLayoutUserNick'", RelativeLayout.class);
    layoutUserNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'mTvMobile'", TextView.class);
    target.mTvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'mTvMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutUserMobile, "field 'mLayoutUserMobile' and method 'onViewClicked'");
    target.mLayoutUserMobile = Utils.castView(view, R.id.layoutUserMobile, "field 'mLayoutUserMobile'", RelativeLayout.class);
    layoutUserMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvResetPwd = Utils.findRequiredViewAsType(source, R.id.tvResetPwd, "field 'mTvResetPwd'", TextView.class);
    target.mTvChangePwd = Utils.findRequiredViewAsType(source, R.id.tvChangePwd, "field 'mTvChangePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutUserResetPassword, "field 'mLayoutUserResetPassword' and method 'onViewClicked'");
    target.mLayoutUserResetPassword = Utils.castView(view, R.id.layoutUserResetPassword, "field 'mLayoutUserResetPassword'", RelativeLayout.class);
    layoutUserResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogout, "field 'mBtLogout' and method 'onViewClicked'");
    target.mBtLogout = Utils.castView(view, R.id.btLogout, "field 'mBtLogout'", FancyButton.class);
    btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Once target is null the binding is spent; a second call throws here before touching any
    // view, which also means the five listener views below are still non-null on the one call that
    // proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCivUserIcon = null;
    target.mLayoutUserIcon = null;
    target.mTvUserNickName = null;
    target.mLayoutUserNick = null;
    target.mTvMobile = null;
    target.mTvMobileNumber = null;
    target.mLayoutUserMobile = null;
    target.mTvResetPwd = null;
    target.mTvChangePwd = null;
    target.mLayoutUserResetPassword = null;
    target.mBtLogout = null;

    // Removing each listener stops a later click from calling onViewClicked on an activity whose
    // view fields are now null; the references are then dropped so the binding holds no views.
    layoutUserIconView.setOnClickListener(null);
    layoutUserIconView = null;
    layoutUserNickView.setOnClickListener(null);
    layoutUserNickView = null;
    layoutUserMobileView.setOnClickListener(null);
    layoutUserMobileView = null;
    layoutUserResetPasswordView.setOnClickListener(null);
    layoutUserResetPasswordView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;
  }
}
