/*
 * Binds SplashActivity's view pager and launcher image view by id into the activity's fields and
 * nulls them in unbind, which may run only once.
 */
package com.selrario.szyapp.ui.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a view of another type, so a broken
    // layout fails as soon as binding starts.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIvLauncherScreen = Utils.findRequiredViewAsType(source, R.id.ivLauncherScreen, "field 'mIvLauncherScreen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIvLauncherScreen = null;
  }
}
