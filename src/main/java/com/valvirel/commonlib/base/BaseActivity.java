/*
 * Provides a shared base for activities: onCreate hands setup to the subclass's onCreated, styles
 * the status bar and registers the activity with ActivityUtils, and onDestroy unregisters it and
 * disposes its RxJava subscriptions. Toolbar setup is driven by overridable hooks for the menu
 * resource, the navigation icon and whether the back arrow shows. Night mode is simulated by
 * laying a night-coloured View over the window's decor view, re-checked after every resume.
 * Loading, empty and failed states go through one Gloading holder that is created lazily, wrapping
 * either the activity or a given view.
 */
package com.valvirel.commonlib.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.billy.android.loading.Gloading;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.NightModelUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Collects the subscriptions started by addNight; onDestroy disposes it, so a night-mode check
     * still running on the io thread delivers nothing to a destroyed window.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created on first use by addNightView and then reused, so each window only ever holds this
     * one overlay instance.
     */
    private View nightView;
    /**
     * Set once by either initLoadingStatusViewIfNeed overload; whichever runs first decides what
     * is wrapped, and later calls keep that holder.
     */
    protected Gloading.Holder mHolder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass hook runs before the status bar is styled and before the activity is added
        // to the ActivityUtils stack.
        onCreated(savedInstanceState,getIntent());
        initStatusbar();
        ActivityUtils.addActivity(this);
    }

    public void initToolbar(Toolbar toolbar) {
        // A menu id of 0 means no menu, which is the default; subclasses return a menu resource to
        // get items routed to onMenuItemClicked.
        if (getMenuLayoutId() != 0) {
            toolbar.inflateMenu(getMenuLayoutId());
            toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(item));
        }
        // Enabled by default, so every toolbar passed in gets the back icon unless a subclass
        // overrides showHomeEnable.
        if (showHomeEnable()) {
            toolbar.setNavigationIcon(getNavIcon());
            toolbar.setNavigationOnClickListener(v -> onClickNav(v));
        }
    }

    public void initStatusbar(){
        BarUtil.initWhiteStatusBar(this);
    }

    public int getNavIcon() {
        return R.drawable.syxz_ic_back;
    }

    public int getMenuLayoutId() {
        return 0;
    }

    public boolean showHomeEnable() {
        return true;
    }
    public boolean showTitleEnable(){
        return false;
    }

    protected abstract void onCreated(Bundle savedInstanceState, Intent intent);

    /**
     * Default back-arrow action hands this activity to ActivityUtils.removeActivity; override to
     * change it.
     */
    public void onClickNav(View view) {
        ActivityUtils.removeActivity(this);
    }

    /**
     * Returning false tells the toolbar the click was not handled.
     */
    public boolean onMenuItemClicked(MenuItem item) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the decor view runs the night check from the message queue after onResume
        // returns, so the overlay is applied on every return to the screen, picking up mode
        // changes made elsewhere.
        getWindow().getDecorView().post(this::addNight);
    }

    /**
     * Debug helper that logs the simple class name of each activity in the ActivityUtils stack
     * between start and end marker lines.
     */
    private void printActivityStack() {
        Stack<Activity> activityStack = ActivityUtils.getActivityStack();
        Log.d("SYXZ_ACTIIVTY", "开始打印activity栈======================================");
        for (Activity activity : activityStack) {
            Log.d("SYXZ_ACTIIVTY", activity.getClass().getSimpleName());
        }
        Log.d("SYXZ_ACTIIVTY", "结束打印activity栈======================================");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getActivityStack().remove(this);
        // Disposing cancels any pending addNight result, so its callback cannot add or remove
        // views after destruction.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.finishActivity();
        super.onBackPressed();
    }

    private void initNightView() {
        // The view gets no layout params of its own; when added to the decor view, a FrameLayout,
        // it gets default params that fill the parent, covering the whole window.
        nightView = new View(this);
        nightView.setBackgroundColor(getResources().getColor(R.color.commonlib_color_night));
    }

    /**
     * 添加夜间模式蒙层
     */
    private void addNight() {
        // The stored flag is read on an io thread and the result is delivered on the main thread,
        // where views may be touched; errors are dropped, leaving the overlay as it was.
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            emitter.onNext(NightModelUtils.isNightModel(BaseActivity.this));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNightModel -> {
                    if (isNightModel) {
                        //先判断是不是在夜间模式中,有的话不再重复添加蒙板
                        addNightView();
                    } else {
                        removeNightView();
                    }
                }, throwable -> {
                });
        if (compositeDisposable != null) {
            // Stored so onDestroy can cancel it.
            compositeDisposable.add(disposable);
        }
    }

    private void addNightView() {
        // Removing an existing overlay before adding it again keeps exactly one copy and puts it
        // on top; adding a view that already has a parent throws IllegalStateException. For
        // example, a second resume in night mode removes and then re-adds the same view.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (nightView == null) {
            initNightView();
        } else {
            decorView.removeView(nightView);
        }
        decorView.addView(nightView);
    }

    private void removeNightView() {
        // Nothing to remove if night mode was never shown in this activity.
        if (nightView != null) {
            ((ViewGroup) getWindow().getDecorView()).removeView(nightView);
        }
    }

    /**
     * 切换日夜间模式
     */
    public void changeNightMode() {
        // Reads the stored flag, applies the opposite overlay at once, then stores the flipped
        // flag. For example, with the flag false the overlay is added and true is saved.
        boolean isNightModel = NightModelUtils.isNightModel(this);
        if (!isNightModel) {
            addNightView();
        } else {
            removeNightView();
        }
        NightModelUtils.setNightModel(this, !isNightModel);
    }

    @Override
    public Resources getResources() {
        // Every call resets the resources' configuration to Configuration defaults, for example a
        // font scale of 1, so system font-size settings are overridden for this activity's
        // resources.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    /**
     * Called by the Gloading holder's retry action; empty by default.
     */
    protected void onLoadRetry() {
    }

    /**
     * Wraps the whole activity; does nothing if a holder already exists, even one wrapping a
     * single view.
     */
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Wraps only the given view, under the same first-call-wins rule as the activity overload.
     */
    protected void initLoadingStatusViewIfNeed(View view) {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
                @Override public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    public void showLoading() {
        // Each show method creates a holder on the activity if none exists yet, so they can be
        // called without prior setup.
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }
}
