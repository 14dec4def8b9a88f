/*
 * Hosts one merchant's store page. It reads the merchant id from the launch intent, observes the
 * view model's profile, tab list and store state, and rebuilds the header, the follow buttons and
 * a ViewPager of per-category fragments as each value arrives. Phone lookups and follow changes
 * come back as RxBus events, and their subscriptions are held in one CompositeDisposable that
 * onDestroy disposes. For store tabs, setFilter drives a category drop-down whose list slides in
 * and out with showMenu and hideMenu. The collapsing app bar's offset switches the search bar
 * between two styles.
 */
package com.selrario.szyapp.module.xinzhihao.store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.valvirel.commonlib.base.BaseFragment;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.XPopupUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.FilterModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.NavModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.entity.XinzhiIdAndFocus;
import com.selrario.szyapp.databinding.SyxzActivityStoreMainBinding;
import com.selrario.szyapp.module.daren.DiscoveryFragment;
import com.selrario.szyapp.module.xinzhihao.store.fragment.StoreFragment;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.PhoneUtils;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.widget.StoreCardPopView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class StoreMainActivity extends SyxzBaseActivity<SyxzActivityStoreMainBinding, StoreMainVm> {
    /**
     * Holds the RxBus and phone-lookup subscriptions so that onDestroy can dispose all of them
     * together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Built on the first tap of the top menu and reused after that, so its item listeners are
     * attached only once.
     */
    private BasePopupView topPopupView;
    private BasePopupView bottomPopupView;
    /**
     * A value of -1 means the app bar's total scroll range has not been read yet; the first offset
     * callback stores the range here.
     */
    private int offset = -1;
    // 分类菜单的高度
    private int mCategoryMenuHeight;


    @Override
    public void initStatusbar() {
        // Turns on the translucent status bar, so the header draws behind it.
        BarUtil.translurentStatusBar(this, true);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The id must be stored before initViews and initData, because click handlers and data
        // loading read it from the view model.
        vm.getMpId().setValue(intent.getStringExtra("mpId"));
        initViews();
        // Created before observerDatas, which adds its subscriptions to it straight away.
        compositeDisposable = new CompositeDisposable();
        observerDatas();
        vm.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the merchant info on every return to the screen, so changes made on other
        // screens show up here.
        vm.refreshMpInfo();
    }

    private void observerDatas() {
        // Profile and tab list come from the view model; initViewPagerTab also reads the profile's
        // value, so it expects the profile to be set before the tabs arrive.
        vm.getMp().observe(this, this::setMpInfoData);
        vm.getNav().observe(this, this::initViewPagerTab);
        vm.getStoreState().observe(this, storeState -> {
            // Only this exact state code switches the page to its not-open layout; any other state
            // leaves the page as it is.
            if (TextUtils.equals(storeState, "200402")) {
                setStoreNoOpen();
            }
        });

        // Receives the result of PhoneUtils.getPhone issued with the tag "phoneEvent_4" and dials
        // the number carried in the event; other tags are ignored.
        Disposable callPhoneSubscribe = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            switch (event.getTag()) {
                case "phoneEvent_4":
                    PhoneUtils.startCall(this, event.getT());
                    break;
            }
        });
        compositeDisposable.add(callPhoneSubscribe);

        Disposable mpFocusSubscribe = Utils.observerMpFocusEvent(mpFocusEvent -> {
            // Follow changes are broadcast for every merchant, so only events whose id equals this
            // page's id update the buttons and the stored focus value.
            if (TextUtils.equals(vm.getMpId().getValue(), mpFocusEvent.getMpId())) {
                setFocusStatus(mpFocusEvent.getMpIsFocus());
                vm.getMpIsFocus().setValue(mpFocusEvent.getMpIsFocus());
            }
        });
        compositeDisposable.add(mpFocusSubscribe);
    }

    private void setMpInfoData(MpModel mp) {
        // The header card and the collapsed toolbar each show the logo and name, so both are set;
        // the card uses a 6-radius rounded image and the toolbar a circle.
        GlideUtil.loadRoundImg(mBinding.includeStoreTop.ivStoreIcon, mp.getMpLogo(), 6);
        mBinding.includeStoreTop.tvStoreName.setText(mp.getMpName());

        mBinding.tvStoreName.setText(mp.getMpName());
        GlideUtil.loadCircleImg(mBinding.ivStoreIcon, mp.getMpLogo());
        // 关注
        vm.getMpIsFocus().setValue(mp.getIsFollow());
        setFocusStatus(mp.getIsFollow());
        // The store-type badge is set only when isStore is "1", and only for version ids "1", "2"
        // and "3"; any other id leaves the badge as it was.
        boolean isStore = TextUtils.equals("1", mp.getIsStore());
        if (isStore) {
            switch (mp.getStoreVersionId()) {
                case "1":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_standard_icon);
                    break;
                case "2":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_wangpu);
                    break;
                case "3":
                    mBinding.includeStoreTop.ivStoreType.setImageResource(R.drawable.syxz_store_qijian);
                    break;
            }
        }
    }

    private void setFocusStatus(String isFocus) {
        // Only "1" counts as followed; null, empty or any other value shows the follow state with
        // its icon.
        boolean focus = TextUtils.equals("1", isFocus);
        if (focus) {
            mBinding.includeStoreTop.tvFocus1.setText(R.string.syxz_focused);
            // Passing null for every side removes the icon that the not-followed state adds.
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawables(null, null, null, null);

            mBinding.tvFocus2.setText(R.string.syxz_focused);
            mBinding.tvFocus2.setCompoundDrawables(null, null, null, null);
        } else {
            mBinding.includeStoreTop.tvFocus1.setText(R.string.syxz_focus);
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawablePadding(ConvertUtil.dp2px(6));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.syxz_store_focus_icon);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its intrinsic size; each button gets its own icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBinding.includeStoreTop.tvFocus1.setCompoundDrawables(drawable, null, null, null);

            mBinding.tvFocus2.setText(R.string.syxz_focus);
            mBinding.tvFocus2.setCompoundDrawablePadding(ConvertUtil.dp2px(6));
            Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.syxz_store_focus_red_icon);
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            mBinding.tvFocus2.setCompoundDrawables(drawable2, null, null, null);
        }
    }

    private void initViews() {
        // Sets up the main toolbar; setStoreNoOpen switches to toolbar2 later.
        initToolbar(mBinding.toolbar);
        // 拦截底部栏的点击
        mBinding.llBottom.setOnClickListener(v -> {
        });
        // 点击上方的菜单栏
        mBinding.flTopMenu.setOnClickListener(v -> {
            if (topPopupView == null) {
                // The popup is anchored to imgMenu. All three items send their view id to
                // onMenuDownItemClicked and then close the popup.
                topPopupView = XPopupUtils.attachTopPopupView(this, mBinding.imgMenu);
                topPopupView.findViewById(R.id.tvChat).setOnClickListener(v1 -> {
                    onMenuDownItemClicked(v1.getId());
                    topPopupView.dismiss();
                });
                topPopupView.findViewById(R.id.tvShare).setOnClickListener(v1 -> {
                    onMenuDownItemClicked(v1.getId());
                    topPopupView.dismiss();
                });
                topPopupView.findViewById(R.id.tvStoreDetail).setOnClickListener(v1 -> {
                    onMenuDownItemClicked(v1.getId());
                    topPopupView.dismiss();
                });
            }
            // toggle opens the popup when it is hidden and closes it when it is shown.
            topPopupView.toggle();
        });
        // 点击拨打电话
        mBinding.flBuyChat.setOnClickListener(v -> {
            // Without a merchant id no lookup is started; the lookup runs in the background and
            // its result arrives through the "phoneEvent_4" subscription set up in observerDatas.
            if (vm.getMpId() == null || TextUtils.isEmpty(vm.getMpId().getValue())) return;
            Disposable disposable = PhoneUtils.getPhone(vm.getMpId().getValue(), "phoneEvent_4");
            compositeDisposable.add(disposable);
        });
        mBinding.includeStoreTop.tvFocus1.setOnClickListener(v -> {
            // The header follow button and flFocus2 both go through vm.focus, so the follow logic
            // lives in one place.
            vm.focus(v);
        });

        mBinding.includeStoreTop.rlStoreDetailEntry.setOnClickListener(v -> {
            goStoreDetail(this, vm.getMpId().getValue());
        });
        mBinding.flFocus2.setOnClickListener(v -> {
            vm.focus(v);
        });

        // 搜索
        mBinding.llSearch.setOnClickListener(v -> {
            // Opens search with source type 6.
            PageJumpUtil.goSearch(this, 6);
        });
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The first callback only records the scroll range and makes no style change.
                if (offset == -1) {
                    offset = appBarLayout.getTotalScrollRange();
                    return;
                }
                // Switches styles once the bar has collapsed at least halfway. For example, with a
                // range of 400, i = -200 gives 400 >= 400 and the darker style, while i = -199
                // gives 398 and the white style.
                if (Math.abs(i) * 2 >= offset) {
                    mBinding.ivSearchIcon.setImageResource(R.drawable.syxz_store_search_icon2);
                    mBinding.tvSearchText.setTextColor(ContextCompat.getColor(StoreMainActivity.this, R.color.syxz_color_828a92));
                    mBinding.llSearch.setBackgroundResource(R.drawable.syxz_drawable_store_search_bg2);
                } else {
                    mBinding.ivSearchIcon.setImageResource(R.drawable.syxz_store_search_icon);
                    mBinding.tvSearchText.setTextColor(ContextCompat.getColor(StoreMainActivity.this, R.color.syxz_color_white));
                    mBinding.llSearch.setBackgroundResource(R.drawable.syxz_drawable_store_search_bg);
                }
            }
        });
    }

    private void initViewPagerTab(List<NavModel> nav) {
        // A null or empty tab list leaves the pager untouched.
        if (nav == null || nav.size() <= 0) return;
        BaseFragment[] fragments = new BaseFragment[nav.size()];
        String[] titles = new String[nav.size()];
        for (int i = 0; i < nav.size(); i++) {
            titles[i] = nav.get(i).getName();
            // A tab whose title is exactly "动态" gets a DiscoveryFragment; every other tab gets a
            // StoreFragment built from its NavModel and the store version, which keeps the cast in
            // onPageSelected valid.
            if (TextUtils.equals(titles[i], "动态")) {
                fragments[i] = DiscoveryFragment.newInstanceMpDianDynamic(vm.getMp().getValue().getMpId());
            } else {
                fragments[i] = StoreFragment.newInstance(vm.getMpId().getValue(), nav.get(i), vm.getMp().getValue().getStoreVersionId());
            }
        }
        // The limit equals the tab count, so every fragment stays alive while the user swipes.
        mBinding.viewPager.setOffscreenPageLimit(nav.size());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The "动态" page has no category menu, so it is hidden; store pages rebuild the
                // filter bar from their own fragment's state.
                if (TextUtils.equals(titles[position], "动态")) {
                    mBinding.rlCategoryMenu.setVisibility(View.GONE);
                }else {
                    setFilter((StoreFragment) fragments[position]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binding the tab layout last ensures that the adapter and titles already exist.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    public void selectTabBySoureType(String sourceType) {
        // Unknown source types give -1, and in that case the current tab is kept.
        int pos = findTabPosBySoureType(sourceType);
        if (pos != -1) {
            setSelectTabPos(pos);
        }
    }

    private void setSelectTabPos(int pos) {
        mBinding.viewPager.setCurrentItem(pos);
    }

    private int findTabPosBySoureType(String sourceType) {
        List<NavModel> value = vm.getNav().getValue();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                // Compares with class_name and not the display title, and returns the first
                // matching index.
                if (TextUtils.equals(sourceType, value.get(i).getClass_name())) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void receiveXinzhihaiSubInfo(XinzhiIdAndFocus xinzhiIdAndFocus) {
        // Applies the change only when the id matches this merchant, in the same way as the
        // focus-event subscription.
        if (TextUtils.equals(vm.getMpId().getValue(), xinzhiIdAndFocus.getId())) {
            setFocusStatus(xinzhiIdAndFocus.getFocus());
            vm.getMpIsFocus().setValue(xinzhiIdAndFocus.getFocus());
        }
    }

    @Override
    protected int getVmId() {
        // The view-model binding id used by the base activity.
        return 291;
    }

    @Override
    protected Class<StoreMainVm> getVmClass() {
        return StoreMainVm.class;
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_back;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_store_main;
    }

    private void onMenuUpItemClicked(int id) {
        switch (id) {
            // Uses the same phone-lookup path as the bottom call button, including the check for
            // an empty id.
            case R.id.tvCall: // 在线联系
                if (vm.getMpId() == null || TextUtils.isEmpty(vm.getMpId().getValue())) return;
                Disposable disposable = PhoneUtils.getPhone(vm.getMpId().getValue(), "phoneEvent_4");
                compositeDisposable.add(disposable);
                break;
            case R.id.tvStoreCard: // 名片
                StoreCardPopView storeCardPopView = new StoreCardPopView(this);
                // Reads the four contact fields from the view model's kf value to fill the
                // business-card popup.
                storeCardPopView.setMobile(vm.getKf().getValue().getKf_mobile());
                storeCardPopView.setEmail(vm.getKf().getValue().getKf_email());
                storeCardPopView.setWechat(vm.getKf().getValue().getKf_wechat());
                storeCardPopView.setWechatCode(vm.getKf().getValue().getKf_wechat_img());
                XPopupUtils.showPopView(storeCardPopView);
                break;
        }
    }

    private void onMenuDownItemClicked(int id) {
        // The profile is read once, and the chat, share and share-count calls use that one value.
        MpModel mp = vm.getMp().getValue();
        switch (id) {
            case R.id.tvChat: // 在线咨询
                PageJumpUtil.mpChat(this, vm.getMpId().getValue(), mp.getMpName(), mp.getIsAuth());
                break;
            case R.id.tvShare: // 分享
                // The share payload is built from name, slogan, logo and the H5 link; the callback
                // records the share under type "mp".
                ShareContentUtils.showShareDialog(this, new ShareContentData(mp.getMpName(), mp.getMpSlogn(), mp.getMpLogo(), vm.getMpH5().getValue()), () -> {
                    vm.shareCount(mp.getMpId(), "mp");
                });
                break;
            case R.id.tvStoreDetail: // 企业介绍

                goStoreDetail(this, vm.getMpId().getValue());
                break;
        }
    }

    private void goStoreDetail(Context context, String mpId) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        // Uses the same "mpId" extra key that this activity reads in onCreated.
        intent.putExtra("mpId", mpId);
        ActivityStartUtil.startAct(context, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposing here stops RxBus and phone-lookup callbacks from touching views after the
            // activity is gone.
            compositeDisposable.dispose();
        }
    }

    public void setFilter(StoreFragment storeFragment) {
        String storeVersion = storeFragment.storeVersion;
        NavModel nav = storeFragment.navModel;
        boolean showFilter = storeFragment.showFilter;
        // Version "2" and version "3" may show the filter bar; class_name "product" or "course"
        // marks a tab that can be filtered.
        boolean isStore = TextUtils.equals("2", storeVersion);
        boolean isShowQiji = TextUtils.equals("3", storeVersion);
        boolean isCourse = TextUtils.equals("product", nav.getClass_name());
        boolean isLesson = TextUtils.equals("course", nav.getClass_name());

        // All conditions must hold, and the child list must be non-empty, for the filter bar to
        // show. For example, a version "1" store, or a tab with showFilter false, falls through to
        // the hidden state with a 188dp app bar.
        if ((isShowQiji || isStore) && showFilter && (isCourse || isLesson) ) {
            List<FilterModel> filterModels = nav.getChild();
            if (filterModels != null && filterModels.size() > 0) {
                // 设置菜单的箭头
                mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_down_icon);

                // Restores the fragment's last chosen category; an empty title is shown as "全部".
                String category = storeFragment.getTitle();
                if (TextUtils.isEmpty(category)) {
                    mBinding.tvCategoryTag.setText("全部");
                } else {
                    mBinding.tvCategoryTag.setText(category);
                }
                mBinding.flCategory.setOnClickListener(v -> {
                    // 什么都不做
                });
                // Any touch on the open overlay hides it; returning false lets the touch keep
                // going to views that can handle it.
                mBinding.flCategory.setOnTouchListener((v, event) -> {
                    mBinding.flCategory.setVisibility(View.GONE);
                    return false;
                });
                mBinding.rlCategoryMenu.setVisibility(View.VISIBLE);
                // 重新调整appBarLayout的高度
                ((CoordinatorLayout.LayoutParams) mBinding.appbar.getLayoutParams()).height = ConvertUtil.dp2px(232);
                // 分类列表使用线性布局
                mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this));

                BaseQuickAdapter<FilterModel, BaseViewHolder> filterAdapter = new BaseQuickAdapter<FilterModel, BaseViewHolder>(R.layout.syxz_store_category_filter_layout) {
                    @Override
                    protected void convert(BaseViewHolder helper, FilterModel item) {
                        helper.setText(R.id.tvCategoryName, item.getTitle());
                    }
                };
                filterAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mBinding.flCategory.setVisibility(View.GONE);
                    // 设置菜单的箭头
                    mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_down_icon);

                    FilterModel filterModel = (FilterModel) adapter.getItem(position);
                    // Shows the progress state before the fragment reloads.
                    vm.stateController.setState("progress");
                    // Product tabs filter by the item's title, while course tabs filter by its
                    // type.
                    if (isCourse) {
                        storeFragment.changeTag(filterModel.getTitle());
                    } else if (isLesson) {
                        storeFragment.changeTag(filterModel.getType());
                    }
                    mBinding.tvCategoryTag.setText(filterModel.getTitle());
                    // The title is stored on the fragment so that setFilter can show it again when
                    // the user comes back to this page.
                    storeFragment.setTitle(filterModel.getTitle());
                    storeFragment.getDataByTag(filterModel);

                });

                mBinding.rvCategory.setAdapter(filterAdapter);
                filterAdapter.setNewData(filterModels);


                mBinding.flChangeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment toggles its own list layout; setIcon updates the icon for
                        // the chosen mode.
                        storeFragment.changeLayout();
                    }
                });
                mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay height is read lazily on the first tap and then reused as
                        // the slide distance for showMenu and hideMenu.
                        if (mCategoryMenuHeight == 0) {
                            mCategoryMenuHeight = mBinding.flCategory.getHeight();
                        }
                        if (mBinding.flCategory.getVisibility() == View.VISIBLE) {
                            hideMenu();
                        } else {
                            showMenu();
                        }
                    }
                });

            } else {
                // Store tab with no child categories: the filter UI is hidden and the app bar goes
                // back to 188dp.
                mBinding.flCategory.setVisibility(View.GONE);
                mBinding.rlCategoryMenu.setVisibility(View.GONE);
                // 重新调整appBarLayout的高度
                ((CoordinatorLayout.LayoutParams) mBinding.appbar.getLayoutParams()).height = ConvertUtil.dp2px(188);
            }
        } else {
            // Not a store tab that can be filtered: the same hidden state with a 188dp app bar.
            mBinding.flCategory.setVisibility(View.GONE);
            mBinding.rlCategoryMenu.setVisibility(View.GONE);
            // 重新调整appBarLayout的高度
            ((CoordinatorLayout.LayoutParams) mBinding.appbar.getLayoutParams()).height = ConvertUtil.dp2px(188);
        }
    }

    private void showMenu() {
        // Moves the list to its hidden position first, so the slide always starts above the view.
        if (mBinding.rvCategory.getTranslationY() != -mCategoryMenuHeight) {
            mBinding.rvCategory.setTranslationY(-mCategoryMenuHeight);
        }
        // Over 300 ms at a constant rate, the list slides from minus the menu height to 0 while
        // the shadow fades from 0 to 0.6.
        ObjectAnimator rvAnimator = ObjectAnimator.ofFloat(mBinding.rvCategory, "translationY", -mCategoryMenuHeight, 0);
        ObjectAnimator shadowAnimator = ObjectAnimator.ofFloat(mBinding.viewShadow, "alpha", 0.0f, 0.6f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rvAnimator, shadowAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                // Views become visible when the animation starts. The overlay's top margin is set
                // to the app bar's bottom minus the status-bar height, so it sits right under the
                // bar however far the bar has collapsed.
                mBinding.flCategory.setVisibility(View.VISIBLE);
                ((CoordinatorLayout.LayoutParams) mBinding.flCategory.getLayoutParams()).topMargin = mBinding.appbar.getBottom() - Utils.getStatusBarHeight(StoreMainActivity.this);
                // 设置菜单的箭头
                mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_up_icon);
            }

        });
        animatorSet.start();
    }

    private void hideMenu() {
        // The reverse of showMenu: the list slides back up by the menu height and the shadow fades
        // from 0.6 to 0.
        ObjectAnimator rvAnimator = ObjectAnimator.ofFloat(mBinding.rvCategory, "translationY", 0, -mCategoryMenuHeight);
        ObjectAnimator shadowAnimator = ObjectAnimator.ofFloat(mBinding.viewShadow, "alpha", 0.6f, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rvAnimator, shadowAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Views are hidden only when the animation ends, so the slide stays visible until
                // it finishes.
                mBinding.viewShadow.setVisibility(View.GONE);
                mBinding.flCategory.setVisibility(View.GONE);
                // 设置菜单的箭头
                mBinding.ivDropMenu.setImageResource(R.drawable.syxz_store_category_menu_down_icon);
            }
        });
        animatorSet.start();
    }

    public void setIcon(boolean isLinearLayout) {
        // true shows the linear-list icon and false shows the grid icon.
        if (isLinearLayout) {
            mBinding.ivChangeLayout.setImageResource(R.drawable.syxz_store_category_menu_line_layout_icon);
        } else {
            mBinding.ivChangeLayout.setImageResource(R.drawable.syxz_store_category_menu_grid_layout_icon);
        }
    }

    private void setStoreNoOpen() {
        // Switches to a white status bar and the second toolbar, then shows the not-open overlay
        // on top of the store content.
        BarUtil.initWhiteStatusBar(this);
        initToolbar(mBinding.toolbar2);
        mBinding.llStoreNoOpen.setVisibility(View.VISIBLE);
    }
}
