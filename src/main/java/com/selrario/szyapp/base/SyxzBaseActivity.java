/*
 * Inflates a data-binding layout, attaches an optional view model, and maps its page status to
 * loading, failed and empty views. It also shows a full-screen ad when the app comes back from the
 * background. onStop records whether the app process is still in the foreground. On the next
 * onStart, if it was not and this activity is on top, showKedaAd runs, and it fetches an ad only
 * when enough time has passed since the close time that closeAd stores. Subclasses supply the
 * layout, the view model class and its binding variable id.
 */
package com.selrario.szyapp.base;

import android.app.ActivityManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzKaiPingAd;
import com.selrario.szyapp.glide.GlideApp;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.widget.CommonAdView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class SyxzBaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseActivity implements CommonAdView.AdIterface {

    /**
     * Created in onCreated with this activity as lifecycle owner, so LiveData used in the layout
     * updates while the activity is active.
     */
    public B mBinding;
    /**
     * Scoped to this activity through ViewModelProviders; stays null when getVmClass returns null.
     */
    public VM vm;
    /**
     * Set by showKedaAd when an ad with an image URL arrives; onActivityResult removes it from
     * container.
     */
    protected CommonAdView adView;
    /**
     * The window's content root that the ad view is added over; set together with adView.
     */
    protected ViewGroup container;
    /**
     * Holds click-statistics subscriptions from clickAd; created on the first click and cleared in
     * onDestroy.
     */
    private CompositeDisposable advCompositeDisposable;

    /**
     * 标记app当前运行状态
     */
    private boolean isCurrentRunningForeground = true;

    /**
     * The binding must exist before the view model is set as a variable. A view model is bound,
     * observed for lifecycle and watched for page status only when getVmId is nonzero; with id 0
     * it is created and left unused here.
     */
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);

        if (getVmClass() != null) {
            vm = getVm(getVmClass());
        }

        if (vm != null && getVmId() != 0) {
            mBinding.setVariable(getVmId(), vm);
            // Registering as an observer makes the view model's connectListener and
            // disconnectListener run on ON_CREATE and ON_DESTROY.
            getLifecycle().addObserver(vm);

            // Only SUCCESS, ERROR and EMPTY change the shown view; any other state leaves it as it
            // is.
            vm.pageStatus.observe(this, state -> {
                if (state == State.SUCCESS) {
                    showLoadSuccess();
                } else if (state == State.ERROR) {
                    showLoadFailed();
                } else if (state == State.EMPTY) {
                    showEmpty();
                }
            });
        }

        registerLoginExpireEvent();
    }

    /**
     * Opens the login screen for any bus Event whose tag is exactly login_expire and ignores other
     * tags. The subscription goes into the inherited compositeDisposable.
     */
    private void registerLoginExpireEvent() {
        Disposable subscribe = RxBus.getDefault().toObservable(Event.class)
                                          .subscribe(new Consumer<Event>() {
                                              @Override
                                              public void accept(Event event) throws Exception {
                                                  if (TextUtils.equals("login_expire", event.getTag())) {
                                                      ActivityStartUtil.jump2Login(SyxzBaseActivity.this);
                                                  }
                                              }
                                          });
        compositeDisposable.add(subscribe);
    }

    /**
     * Same scope as the provider call, so the same instance comes back across configuration
     * changes of this activity.
     */
    public VM getVm(Class<VM> vmClass) {
        return ViewModelProviders.of(this).get(vmClass);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // isCurrentRunningForeground starts true and is set only in onStop, so this runs only
        // after a stop that left the app out of the foreground.
        if (!isCurrentRunningForeground) {
            String topActivity = ActivityUtils.getTopActivity(this);
            // Matching this class's full name keeps activities below the top one from showing the
            // ad as well.
            if (!TextUtils.isEmpty(topActivity) && topActivity.equals(this.getClass().getName())) {
                showKedaAd();
            }
        }
    }

    //后台切前台，显示广告
    public void showKedaAd() {
        // Emits true only when at least syxz_ad_delta_time milliseconds have passed since the
        // stored close time; otherwise it completes empty, so no ad is requested. For example,
        // with a delta of 600000 and a close 300000 ms ago, nothing is shown. The check and
        // request run on the io scheduler, and results arrive on the main thread where views are
        // added.
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Long now = System.currentTimeMillis();
                Long lastLoginTime = SpUtils.getLong(App.getInstance(), "keda_ad_show_every_time");
                long syxzAdDeltaTime = getResources().getInteger(R.integer.syxz_ad_delta_time);
                boolean delta = (now - lastLoginTime) >= syxzAdDeltaTime;
                if (delta) {
                    emitter.onNext(delta);
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        }).flatMap(new Function<Boolean, ObservableSource<ApiResponse<JsonObject>>>() {
            @Override
            public ObservableSource<ApiResponse<JsonObject>> apply(Boolean aBoolean) throws Exception {
                // Reached only for the true item; requests the ad with the fixed key "A0".
                return KedaAdUtils.getKedaAd("A0");
            }
        })
                               .compose(ApiDataTransformer.<JsonObject>create(true))
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(new Consumer<JsonObject>() {
                                   @Override
                                   public void accept(final JsonObject object) throws Exception {
                                       LogUtil.json(object.toString());
                                       final KedaAd ad = JsonUtils.json2obj(object, KedaAd.class);
                                       // An ad with no image or an empty image URL is only logged:
                                       // no view is added and no show is reported.
                                       if (ad != null && ad.getImage() != null && !TextUtils.isEmpty(ad.getImage().getUrl())) {
                                           // 展示一个view到Activity的setContentView上
                                           container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                                           // A new view is made on each call, and this activity
                                           // receives its click and close callbacks through
                                           // AdIterface.
                                           adView = new CommonAdView(SyxzBaseActivity.this);
                                           adView.setAdIterface(SyxzBaseActivity.this);
                                           // Sized to the screen width and the screen height minus
                                           // dp2px(120), and not disk-cached; on a 1920 px high
                                           // screen where dp2px(120) gives 360, the target height
                                           // is 1560 px.
                                           GlideApp.with(SyxzBaseActivity.this).load(ad.getImg().getUrl())
                                                   .override(ConvertUtil.getScreenWidth(), ConvertUtil.getScreenHeight() - ConvertUtil.dp2px(120))
                                                   .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Drawable>() {
                                               @Override
                                               public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                   LogUtil.e("imageLoadSuccess");
                                                   // The fields are read when the image arrives, not
                                                   // when the load started.
                                                   if (container != null && adView != null) {
                                                       BarUtil.translurentStatusBar(SyxzBaseActivity.this);
                                                       adView.setAdImg(ad, resource, "5");
                                                       // addView throws if the child already has a parent,
                                                       // so the same view is removed first.
                                                       container.removeView(adView);
                                                       container.addView(adView);
                                                   }
                                               }

                                               @Override
                                               public void onLoadFailed(Drawable errorDrawable) {
                                                   super.onLoadFailed(errorDrawable);
                                                   LogUtil.e("imageLoadFailed");
                                               }
                                           });
                                           // The show is reported as soon as the load starts,
                                           // before the image is ready or the view is added.
                                           KedaAdUtils.show(ad.getMonitor());
                                       } else {
                                           Log.e("KedaAd", "后台切前台没有广告数据.....");
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   // Errors from the time check, the request or the transformer
                                   // are dropped; no ad is shown.
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                   }
                               }, new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       Log.d("KedaAd", "complete");
                                   }
                               });
        compositeDisposable.add(subscribe);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read at stop time so the next onStart knows whether the app left the foreground; moving
        // to another screen of this app keeps it true.
        isCurrentRunningForeground = isRunningForeground();
    }

    /**
     * 判断 app 是否在前台运行
     */
    public boolean isRunningForeground() {
        // True only if some running process has foreground importance and the same process name as
        // this app; a null process list counts as not in the foreground.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : list) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        &&  processInfo.processName.equals(getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports the click only for an ad with a non-empty id. The returned subscription is kept in
     * advCompositeDisposable, which is created here if needed.
     */
    @Override
    public void clickAd(SyxzKaiPingAd ad) {
        if (ad != null && !TextUtils.isEmpty(ad.getAdId())) {
            Disposable disposable = KaiPingAdUtil.statisticsClickAd(SyxzBaseActivity.this, ad.getAdId(), null, true);
            if (advCompositeDisposable == null) {
                advCompositeDisposable = new CompositeDisposable();
            }
            advCompositeDisposable.add(disposable);
        }
    }

    /**
     * Reports the click through the ad's monitor data, then opens the ad; ad is dereferenced at
     * once, so it must not be null.
     */
    @Override
    public void clickKedaAd(KedaAd ad) {
        KedaAdUtils.click(ad.getMonitor());
        KedaAdUtils.open(this, ad);
    }

    /**
     * Restores the status bar changed in onResourceReady and stores the close time that showKedaAd
     * compares against, so the interval restarts at each close.
     */
    @Override
    public void closeAd() {
        BarUtil.initWhiteStatusBar(this);
        SpUtils.putLong(App.getInstance(), "keda_ad_show_every_time", System.currentTimeMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20001: request code of the opened ad page
        if (resultCode == RESULT_OK && requestCode == 20001) {
            // Only a RESULT_OK return removes the ad view; other results leave it shown.
            if (adView != null && container != null) {
                container.removeView(adView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only the click-statistics subscriptions kept by clickAd.
        if (advCompositeDisposable != null) {
            advCompositeDisposable.clear();
        }
    }

    /**
     * Binding variable id for vm; returning 0 skips binding, lifecycle observation and page-status
     * handling.
     */
    protected abstract int getVmId();

    /**
     * Returning null leaves vm unset.
     */
    protected abstract Class<VM> getVmClass();

    /**
     * Layout inflated with DataBindingUtil in onCreated.
     */
    protected abstract int getLayoutId();
}
