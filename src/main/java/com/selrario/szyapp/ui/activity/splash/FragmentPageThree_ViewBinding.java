/*
 * Finds the page-three frame layout by id, stores it in FragmentPageThree and routes its clicks to
 * onViewClicked; unbind reverses both steps.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class FragmentPageThree_ViewBinding implements Unbinder {
  private FragmentPageThree target;

  private View layoutPage3View;

  @UiThread
  public FragmentPageThree_ViewBinding(final FragmentPageThree target, View source) {
    this.target = target;

    View view;
    // One lookup serves both purposes: the untyped view keeps the listener and the cast copy
    // becomes the fragment field, and a missing or wrongly typed view throws here at bind time.
    view = Utils.findRequiredView(source, R.id.layoutPage3, "field 'mLayoutPage3' and method 'onViewClicked'");
    target.mLayoutPage3 = Utils.castView(view, R.id.layoutPage3, "field 'mLayoutPage3'", FrameLayout.class);
    layoutPage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPageThree target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPage3 = null;

    layoutPage3View.setOnClickListener(null);
    layoutPage3View = null;
  }
}
