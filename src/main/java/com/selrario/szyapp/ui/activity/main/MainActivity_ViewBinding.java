/*
 * Connects MainActivity's annotated fields and its click handler to the inflated layout and to
 * resources. The constructor finds each required view, casts it to the field's type and, for the
 * three tabs and two guide overlays, attaches a debounced listener that forwards to onViewClicked;
 * it then loads colours, a dimension, drawables and strings. Each clickable view is also kept so
 * that unbind can detach its listener and drop every reference, after which the binding cannot be
 * used again.
 */
package com.selrario.szyapp.ui.activity.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.BottomNavView;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewNavigationXinZhi;

  private View viewNavigationInquisitive;

  private View viewNavigationMy;

  private View viewIvGuide1;

  private View viewIvGuide2;

  /**
   * Runs on the UI thread with source being the view tree that holds every id. A missing id or a
   * view of the wrong type stops binding with an exception that names the field.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_xinzhi, "field 'mNavigationXinZhi' and method 'onViewClicked'");
    target.mNavigationXinZhi = Utils.castView(view, R.id.navigation_xinzhi, "field 'mNavigationXinZhi'", BottomNavView.class);
    viewNavigationXinZhi = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not switch tabs or refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_inquisitive, "field 'mNavigationInquisitive' and method 'onViewClicked'");
    target.mNavigationInquisitive = Utils.castView(view, R.id.navigation_inquisitive, "field 'mNavigationInquisitive'", BottomNavView.class);
    viewNavigationInquisitive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_my, "field 'mNavigationMy' and method 'onViewClicked'");
    target.mNavigationMy = Utils.castView(view, R.id.navigation_my, "field 'mNavigationMy'", BottomNavView.class);
    viewNavigationMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGuide1, "field 'mIvGuide1' and method 'onViewClicked'");
    target.mIvGuide1 = Utils.castView(view, R.id.ivGuide1, "field 'mIvGuide1'", FrameLayout.class);
    viewIvGuide1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGuide2, "field 'mIvGuide2' and method 'onViewClicked'");
    target.mIvGuide2 = Utils.castView(view, R.id.ivGuide2, "field 'mIvGuide2'", FrameLayout.class);
    viewIvGuide2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);

    // The values below come from the layout's context, so they follow its configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDefaultTextColor = ContextCompat.getColor(context, R.color.text_tab_unselected);
    target.mSelectedTextColor = ContextCompat.getColor(context, R.color.text_tab_selected);
    target.mDefaultTextSize = res.getDimensionPixelSize(R.dimen.text_14);
    target.mXinZhiIcon = ContextCompat.getDrawable(context, R.drawable.xinzhi_unselected);
    target.mXinZhiSelectedIcon = ContextCompat.getDrawable(context, R.drawable.xinzhi_selected);
    target.mInquisitiveIcon = ContextCompat.getDrawable(context, R.drawable.inquisitive_unselected);
    target.mInquisitiveSelectedIcon = ContextCompat.getDrawable(context, R.drawable.inquisitive_selected);
    target.mAboutMeIcon = ContextCompat.getDrawable(context, R.drawable.my_unselected);
    target.mAboutMeSelectedIcon = ContextCompat.getDrawable(context, R.drawable.my_selected);
    target.mXinZhiTitle = res.getString(R.string.title_home);
    target.mInquisitiveTitle = res.getString(R.string.title_dashboard);
    target.mAboutMeTitle = res.getString(R.string.title_notifications);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target has already been cleared; after the view fields are
    // nulled, each listener is removed before its view reference is dropped.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationXinZhi = null;
    target.mNavigationInquisitive = null;
    target.mNavigationMy = null;
    target.mIvGuide1 = null;
    target.mIvGuide2 = null;
    target.mStatusViewLayout = null;

    viewNavigationXinZhi.setOnClickListener(null);
    viewNavigationXinZhi = null;
    viewNavigationInquisitive.setOnClickListener(null);
    viewNavigationInquisitive = null;
    viewNavigationMy.setOnClickListener(null);
    viewNavigationMy = null;
    viewIvGuide1.setOnClickListener(null);
    viewIvGuide1 = null;
    viewIvGuide2.setOnClickListener(null);
    viewIvGuide2 = null;
  }
}
