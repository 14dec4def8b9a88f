/*
 * Hosts the detail screen for one activity item, identified by the "id" intent extra, as two tabs
 * whose fragments both receive that id. The view model drives a stateful page that starts in the
 * progress state. Retry, and every resume after the first, ask the detail fragment to reload. A
 * subscription to favourite-change broadcasts keeps the view model's favourite flag in step when
 * the same item is toggled elsewhere, and onDestroy disposes it. In ad mode, back and toolbar
 * navigation finish the screen through a helper, and open the main screen if launched from the
 * splash ad.
 */
package com.selrario.szyapp.module.live.actdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityActDetailBinding;
import com.selrario.szyapp.module.live.actdetail.datafragment.ActDataFragment;
import com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailFragment;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 活动详情
 */
public class ActDetailActivity extends SyxzBaseActivity<SyxzActivityActDetailBinding, ActivityDetailVm> {

    /**
     * Content id from the intent, or null if the extra is absent; it is passed unchanged to both
     * tab fragments and the view model.
     */
    private String id;
    /**
     * Detail tab fragment, set in initTabs during onCreated and kept so retry and resume can ask
     * it to reload.
     */
    private ActDetailFragment actDetailFragment;
    /**
     * Set from the isAd extra; when true, back and navigation go to handleAdBack instead of the
     * default behaviour.
     */
    private boolean isAd;
    /**
     * Read from the isFromSplashAd extra and consulted only in ad mode, to decide whether to open
     * the main screen after finishing.
     */
    private boolean isFromSplash;
    /**
     * Holds the favourite subscription so onDestroy can dispose it; stays null until onCreated
     * runs.
     */
    private CompositeDisposable compositeDisposable;


    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        isAd = intent.getBooleanExtra("isAd", false);
        isFromSplash = intent.getBooleanExtra("isFromSplashAd", false);
        this.id = intent.getStringExtra("id");
        // id must already be assigned here, because initView hands the field to both tab
        // fragments.
        initView(intent);
        // The controller's retry action calls onRetry, which does nothing until the detail
        // fragment exists.
        final StatefulLayout.StateController stateController = PageStateUtils.getStateController(() -> onRetry());
        vm.setStateController(stateController);
        // The view model later switches this to content or error when a data event arrives.
        vm.stateController.setState("progress");
        vm.setId(this.id);
        compositeDisposable = new CompositeDisposable();
        // The broadcasts cover all content types, so only events whose type is act and whose id
        // matches this screen's item change the flag.
        Disposable subscribe = Utils.observerContentFavInfoInfo(contentIdAndFav -> {
            if (TextUtils.equals("act", contentIdAndFav.getType())
                    && TextUtils.equals(vm.getId(), contentIdAndFav.getId())) {
                vm.setHasFavour(contentIdAndFav.getFav());
            }
        });
        compositeDisposable.add(subscribe);
    }

    private void onRetry() {
        // With no detail fragment there is nothing to reload, so the page stays in its current
        // state.
        if (actDetailFragment != null) {
            vm.stateController.setState("progress");
            actDetailFragment.refreshActDetailData();
        }
    }

    /**
     * Separates the first onResume, which directly follows onCreated and needs no reload, from
     * later returns to this screen.
     */
    private boolean firstShow = true;

    @Override
    protected Class<ActivityDetailVm> getVmClass() {
        return ActivityDetailVm.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstShow) {
            firstShow = false;
        } else {
            if (!firstShow) {
                if (actDetailFragment != null) {
                    actDetailFragment.refreshActDetailData();
                }
            }
        }
    }

    private void initView(Intent intent) {
        initToolbar(mBinding.includeTb.toolbar);
        initTabs(id);
    }

    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.shareLiveAct) {
            // The WeChat and QQ payloads carry the same content, and the Sina one omits the brief.
            ShareContentData weChat = new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5());
            ShareContentData qq = new ShareContentData(vm.getTitle(), vm.getBrief(), vm.getThumb(), vm.getH5());
            ShareContentData sina = new ShareContentData(vm.getTitle(), vm.getThumb(), vm.getH5());
            // The callback passed to the dialog makes the view model report a share for this id
            // with type active.
            ShareContentUtils.showShareDialog(this, weChat, qq, sina, vm.getH5(), () -> {
                vm.shareCount(id, "active");
            });
            return true;
        }
        return super.onMenuItemClicked(menuItem);
    }

    /**
     * Titles and fragments are paired by index, so the first tab shows the detail fragment and the
     * second the data fragment; the tab layout swaps them inside flContainer.
     */
    private void initTabs(String id) {
        ActDetailFragment fragment1 = ActDetailFragment.newInstance(id);
        actDetailFragment = fragment1;
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        ActDataFragment fragment2 = ActDataFragment.newInstance(id);
        fragments.add(fragment2);
        final ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        String[] titles = new String[]{"详情", "资料"};
        for (int i = 0; i < titles.length; i++) {
            customTabEntities.add(new TabEntity(titles[i]));
        }
        mBinding.tabLayout.setTabData(customTabEntities, this, R.id.flContainer, fragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_act_detail;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_share_live_act;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    public void onClickNav(View v) {
        if (isAd) {
            handleAdBack();
        } else {
            super.onClickNav(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (isAd) {
            handleAdBack();
        } else {
            super.onBackPressed();
        }
    }

    private void handleAdBack() {
        // RESULT_OK is set for the caller before the finish helper runs; the main screen is
        // started only when the screen came from the splash ad.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity();
        if (isFromSplash) {
            ActivityStartUtil.startAct(ActDetailActivity.this, MainActivity.class);
        }
    }

    /**
     * Tab entry that carries only a title; both icon getters return 0 as the icon resource.
     */
    private class TabEntity implements CustomTabEntity {

        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreated created the container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
