/*
 * Store detail screen built on SyxzBaseActivity with a StoreDetailVm. onCreated sets up views and
 * LiveData observers, puts the intent's mpId into the ViewModel and loads the details; onResume
 * refreshes the follow info. The phone number is fetched asynchronously: the tap starts
 * PhoneUtils.getPhone with the tag "phoneEvent_5", and the RxBus event with that tag later
 * restores the views and dials. Follow events from elsewhere update the cached MpModel, which
 * re-renders through the mp observer. Every subscription is added to compositeDisposable.
 */
package com.selrario.szyapp.module.xinzhihao.store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.databinding.SyxzActivityStoreDetailBinding;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PhoneUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;

public class StoreDetailActivity extends SyxzBaseActivity<SyxzActivityStoreDetailBinding, StoreDetailVm> {
    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_store_detail;
    }

    @Override
    protected Class<StoreDetailVm> getVmClass() {
        return StoreDetailVm.class;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initViews();
        // Views and observers are set up before mpId is set and getStoreDetail runs.
        observerDatas();

        String mpId = intent.getStringExtra("mpId");
        vm.getMpId().setValue(mpId);

        vm.getStoreDetail();
    }

    /**
     * 重新返回当前页面更新关注数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first display after creation, so refreshMpInfo runs there as
        // well as getStoreDetail.
        vm.refreshMpInfo();
    }

    private void observerDatas() {
        // Rendering the mp also pushes its follow flag into mpIsFocus, and the mpIsFocus observer
        // then updates the focus button.
        vm.getMp().observe(this, model -> setMpInfoData(model));

        vm.getMpIsFocus().observe(this, s -> setFocusStatus(s));

        vm.getMobile().observe(this, s -> {
        });

        vm.getEmail().observe(this, email -> {
            // An empty email, website or brief is shown as "--".
            if(TextUtils.isEmpty(email)) {
                email = "--";
            }
            mBinding.tvEmail.setText(email);
        });

        vm.getCompanyWebsite().observe(this, companyWebsite -> {
            if(TextUtils.isEmpty(companyWebsite)) {
                companyWebsite = "--";
            } else {
                // Each non-empty website rebinds the copy button, so it always copies the latest
                // value.
                bindCopyEvent(companyWebsite);
            }
            mBinding.tvWebsite.setText(companyWebsite);
        });

        vm.getCompanyBrief().observe(this, companyBrief -> {
            if(TextUtils.isEmpty(companyBrief)) {
                companyBrief = "--";
            }
            mBinding.tvCompanyBrief.setText(companyBrief);
        });

        // Only the "phoneEvent_5" tag is handled; it matches the tag passed to getPhone in
        // initViews. The mobile text comes back, the progress hides and event.getT() is dialed.
        Disposable d0 = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            switch (event.getTag()) {
                case "phoneEvent_5":
                    mBinding.tvMobile.setVisibility(View.VISIBLE);
                    mBinding.progress.setVisibility(View.GONE);
                    PhoneUtils.startCall(StoreDetailActivity.this, event.getT());
                    break;
            }
        });
        compositeDisposable.add(d0);

        Disposable disposable = Utils.observerMpFocusEvent(event -> {
            String mpId = vm.getMpId().getValue();
            // Only focus events for this page's mpId apply. If the event arrives before the mp has
            // loaded, getMp() is null and the event is skipped.
            if(TextUtils.equals(mpId, event.getMpId())) {
                MpModel value = vm.getMp().getValue();
                if (value == null) return;
                // Setting the same MpModel instance again still notifies observers, so
                // setMpInfoData re-renders with the new follow state.
                value.setIsFollow(event.getMpIsFocus());
                vm.getMp().setValue(value);
            }
        });
        compositeDisposable.add(disposable);
    }

    private void setMpInfoData(MpModel model) {
        GlideUtil.loadRoundImg(mBinding.includeStoreTop.ivStoreIcon, model.getMpLogo(), 6);
        mBinding.includeStoreTop.tvStoreName.setText(model.getMpName());
        mBinding.includeStoreTop.tvStoreName.setTextColor(ContextCompat.getColor(this, R.color.syxz_color_black_111111));
        mBinding.includeStoreTop.tvStoreDesc.setText(model.getMpSlogn());
        mBinding.includeStoreTop.tvStoreDesc.setVisibility(View.VISIBLE);

        // The follow state goes through mpIsFocus so that this path and focus events share
        // setFocusStatus.
        vm.getMpIsFocus().setValue(model.getIsFollow());

        // The store-type icon is set only when isStore is "1". Version ids "2", "3" and "1" pick
        // icons, and any other id leaves the icon as it was.
        if (TextUtils.equals("1", model.getIsStore())) {
            String storeVersionId = model.getStoreVersionId();
            switch (storeVersionId) {
                case "2":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_wangpu);
                    break;
                case "3":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_qijian);
                    break;
                case "1":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_standard_icon2);
                    break;
            }
        }
    }

    private void initViews() {
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.rlMobile.setOnClickListener(view -> {
            // Taps are ignored until an mpId is known. The progress then replaces the mobile text
            // until the "phoneEvent_5" event arrives.
            if(vm.getMpId() == null || TextUtils.isEmpty(vm.getMpId().getValue())) return;
            mBinding.progress.setVisibility(View.VISIBLE);
            mBinding.tvMobile.setVisibility(View.GONE);
            Disposable d = PhoneUtils.getPhone(vm.getMpId().getValue(), "phoneEvent_5");
            compositeDisposable.add(d);
        });
        mBinding.includeToolbar.title.setText(R.string.syxz_store_detail);
        mBinding.includeStoreTop.ivStoreDetailEntry.setVisibility(View.GONE);
        mBinding.includeStoreTop.tvFocus1.setOnClickListener(view -> vm.focus(view));
    }

    private void bindCopyEvent(String copyContent) {
        mBinding.tvCopy.setVisibility(View.VISIBLE);
        mBinding.tvCopy.setOnClickListener(view1 -> {
            ClipboardManager cm = (ClipboardManager) view1.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("data", copyContent));
            Toast.makeText(App.getInstance(), "复制链接成功", Toast.LENGTH_SHORT).show();
        });
    }

    private void setFocusStatus(String mpIsFocus) {
        // "1" means followed: the text changes and the icon is removed. Otherwise the follow icon
        // gets explicit bounds, because setCompoundDrawables draws a drawable using its own
        // bounds.
        if(TextUtils.equals("1", mpIsFocus)) {
            mBinding.includeStoreTop.tvFocus1.setText(R.string.syxz_focused);
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawables(null, null, null, null);
        } else {
            mBinding.includeStoreTop.tvFocus1.setText(R.string.syxz_focus);
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawablePadding(ConvertUtil.dp2px(6));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.syxz_store_focus_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
