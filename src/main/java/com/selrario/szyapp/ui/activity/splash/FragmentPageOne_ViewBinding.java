/*
 * Binds FragmentPageOne's image and jump text by id and makes a tap on the text call the
 * fragment's onViewClicked, then undoes both in unbind. ButterKnife.bind in the fragment's
 * onCreateView creates this binding and its onDestroyView calls unbind, so each view hierarchy
 * gets one binding and one unbind.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class FragmentPageOne_ViewBinding implements Unbinder {
  private FragmentPageOne target;

  private View tvJumpView;

  @UiThread
  public FragmentPageOne_ViewBinding(final FragmentPageOne target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvJump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = Utils.castView(view, R.id.tvJump, "field 'mTvJump'", TextView.class);
    tvJumpView = view;
    // Taps go through the debouncing listener, so a quick second tap before the main thread
    // re-enables clicks does not start MainActivity twice.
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
    FragmentPageOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvJump = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
