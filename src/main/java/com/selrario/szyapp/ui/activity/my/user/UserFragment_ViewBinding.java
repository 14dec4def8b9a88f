/*
 * Binds UserFragment's view fields and click handling to views found under a source view, and
 * undoes both on unbind. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target. Eight of those views also get a debounced listener that forwards
 * every click to target.onViewClicked, so that method must tell them apart by view id. Each
 * clickable view is also kept in a field here so unbind can remove its listener. unbind can run
 * once; a second call throws.
 */
package com.selrario.szyapp.ui.activity.my.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private UserFragment target;

  /**
   * Clickable views are held here as well as on the target because unbind nulls the target's
   * fields first and still needs these references to detach the listeners.
   */
  private View viewLayoutUserHead;

  private View viewLayoutMyFav;

  private View viewLayoutRecentRead;

  private View viewLayoutFontSetting;

  private View viewLayoutAboutUs;

  private View viewLayoutCheckVersion;

  private View viewIvCaseEntry;

  private View viewLayoutValueUs;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'mIvUserIcon'", CircleImageView.class);
    target.mTvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'mTvUserNickName'", TextView.class);
    // The view is found once and used for both the field and the listener. The description names
    // both, so an error for a missing id mentions each use.
    view = Utils.findRequiredView(source, R.id.layoutUserHead, "field 'mLayoutUserHead' and method 'onViewClicked'");
    target.mLayoutUserHead = Utils.castView(view, R.id.layoutUserHead, "field 'mLayoutUserHead'", LinearLayout.class);
    viewLayoutUserHead = view;
    // The debouncing listener drops a click that follows too closely after an earlier one, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyFav, "field 'mLayoutMyFav' and method 'onViewClicked'");
    target.mLayoutMyFav = Utils.castView(view, R.id.layoutMyFav, "field 'mLayoutMyFav'", LinearLayout.class);
    viewLayoutMyFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRecentRead, "field 'mLayoutRecentRead' and method 'onViewClicked'");
    target.mLayoutRecentRead = Utils.castView(view, R.id.layoutRecentRead, "field 'mLayoutRecentRead'", LinearLayout.class);
    viewLayoutRecentRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener need only the typed lookup and keep no extra reference here.
    target.mTvShowFontSize = Utils.findRequiredViewAsType(source, R.id.tvShowFontSize, "field 'mTvShowFontSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutFontSetting, "field 'mLayoutFontSetting' and method 'onViewClicked'");
    target.mLayoutFontSetting = Utils.castView(view, R.id.layoutFontSetting, "field 'mLayoutFontSetting'", RelativeLayout.class);
    viewLayoutFontSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAboutUs, "field 'mLayoutAboutUs' and method 'onViewClicked'");
    target.mLayoutAboutUs = Utils.castView(view, R.id.layoutAboutUs, "field 'mLayoutAboutUs'", RelativeLayout.class);
    viewLayoutAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCheckVersion, "field 'mLayoutCheckVersion' and method 'onViewClicked'");
    target.mLayoutCheckVersion = Utils.castView(view, R.id.layoutCheckVersion, "field 'mLayoutCheckVersion'", RelativeLayout.class);
    viewLayoutCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvFontIcon = Utils.findRequiredViewAsType(source, R.id.ivFontIcon, "field 'mIvFontIcon'", CircleImageView.class);
    target.mTvFontSetting = Utils.findRequiredViewAsType(source, R.id.tvFontSetting, "field 'mTvFontSetting'", TextView.class);
    target.mIvAboutUsIcon = Utils.findRequiredViewAsType(source, R.id.ivAboutUsIcon, "field 'mIvAboutUsIcon'", CircleImageView.class);
    target.mTvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'mTvAboutUs'", TextView.class);
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'mTvVersionName'", TextView.class);
    // ivCaseEntry is the only clickable ImageView. The other clickable views are LinearLayout or
    // RelativeLayout, and each cast must match the view type in the layout.
    view = Utils.findRequiredView(source, R.id.ivCaseEntry, "field 'mIvCaseEntry' and method 'onViewClicked'");
    target.mIvCaseEntry = Utils.castView(view, R.id.ivCaseEntry, "field 'mIvCaseEntry'", ImageView.class);
    viewIvCaseEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvValueUsIcon = Utils.findRequiredViewAsType(source, R.id.ivValueUsIcon, "field 'mIvValueUsIcon'", ImageView.class);
    target.mTvValueUs = Utils.findRequiredViewAsType(source, R.id.tvValueUs, "field 'mTvValueUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutValueUs, "field 'mLayoutValueUs' and method 'onViewClicked'");
    target.mLayoutValueUs = Utils.castView(view, R.id.layoutValueUs, "field 'mLayoutValueUs'", RelativeLayout.class);
    viewLayoutValueUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing this.target first means a repeat call hits the null check and throws instead of
   * touching released views. The fields are nulled so the fragment no longer keeps its old views.
   * The listeners are removed so the views stop holding the anonymous listeners that reference the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserIcon = null;
    target.mTvUserNickName = null;
    target.mLayoutUserHead = null;
    target.mLayoutMyFav = null;
    target.mLayoutRecentRead = null;
    target.mTvShowFontSize = null;
    target.mLayoutFontSetting = null;
    target.mLayoutAboutUs = null;
    target.mLayoutCheckVersion = null;
    target.mIvFontIcon = null;
    target.mTvFontSetting = null;
    target.mIvAboutUsIcon = null;
    target.mTvAboutUs = null;
    target.mTvVersionName = null;
    target.mIvCaseEntry = null;
    target.mIvValueUsIcon = null;
    target.mTvValueUs = null;
    target.mLayoutValueUs = null;

    // These references are still set here only because the constructor assigned all eight. Each
    // listener is detached before its reference is dropped.
    viewLayoutUserHead.setOnClickListener(null);
    viewLayoutUserHead = null;
    viewLayoutMyFav.setOnClickListener(null);
    viewLayoutMyFav = null;
    viewLayoutRecentRead.setOnClickListener(null);
    viewLayoutRecentRead = null;
    viewLayoutFontSetting.setOnClickListener(null);
    viewLayoutFontSetting = null;
    viewLayoutAboutUs.setOnClickListener(null);
    viewLayoutAboutUs = null;
    viewLayoutCheckVersion.setOnClickListener(null);
    viewLayoutCheckVersion = null;
    viewIvCaseEntry.setOnClickListener(null);
    viewIvCaseEntry = null;
    viewLayoutValueUs.setOnClickListener(null);
    viewLayoutValueUs = null;
  }
}
