/*
 * Author center screen: it shows loading, observes AuthorViewModel's LiveData, then requests the
 * author info, which fills three counters and a banner. Once the view model reports isActiveMp
 * false, or mInitMpResult 1, it builds a two-tab pager of an article list and a dynamic feed keyed
 * by the stored mp id. When isActiveMp is true it shows a notice whose confirm button closes this
 * screen. Retry after a load error repeats the same request.
 */
package com.selrario.szyapp.module.my.author;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lxj.xpopup.XPopup;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAuthorCenterBinding;
import com.selrario.szyapp.module.daren.DiscoveryFragment;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;

import java.util.List;

/**
 * 作者中心
 */
public class AuthorCenterActivity extends SyxzBaseActivity<SyxzActivityAuthorCenterBinding, AuthorViewModel> {
    @Override
    protected Class<AuthorViewModel> getVmClass() {
        return AuthorViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_author_center;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(R.string.syxz_author_center);
        initLoadingStatusViewIfNeed(mBinding.clContent);
        showLoading();
        // Observers are attached once, before the first request; the retry path reuses them rather
        // than adding more.
        obserDatas();
        vm.getAuthorCenterInfo();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        vm.getAuthorCenterInfo();
    }

    private void obserDatas() {
        vm.pubCount.observe(this, s -> {
            mBinding.tvPubCount.setText(s);
        });

        vm.readCount.observe(this, s -> {
            mBinding.tvReadCount.setText(s);
        });

        vm.fenCount.observe(this, s -> {
            mBinding.tvFenCount.setText(s);
        });

        vm.banners.observe(this, banners -> {
            initBanner(banners);
        });

        vm.isActiveMp.observe(this, isActive -> {
            if (isActive) {
                // Touch-outside and back dismissal are turned off; confirming removes this
                // activity.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("", "您尚未进行新知号认证！", "", "知道了", () -> {
                            ActivityUtils.removeActivity(this);
                        }, null, true).show();
            } else {
                initViewpager();
            }
        });

        vm.mInitMpResult.observe(this, result -> {
            // Only a successful account init (1) builds the pager; -1 leaves it unset.
            if (1 == result) {
                initViewpager();
            }
        });
    }

    private void initViewpager() {
        // The titles also fix the page count: getCount returns their length, 2.
        String[] mTitles = new String[]{"文章", "动态"};
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the article list; any other position, here only 1, is the dynamic
                // feed for the stored mp id.
                if (position == 0) {
                    return new MpArticleFragment();
                }
                return DiscoveryFragment.newInstanceMpDianDynamic(UserUtils.getMpId());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // Linking makes the tabs take their labels from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initBanner(List<BannerItem> banners) {
        BGABanner bnContent = this.mBinding.bannerGuideContent;
        // A null or empty banner list hides both the banner and its container.
        if (banners != null && banners.size() > 0) {
            ArticleUtils.handleBanner(bnContent, (banner, itemView, model, position) -> {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_LUNBOBANNER);
                // Banners whose extra is "needLogin" send a logged-out user to login instead of
                // their target.
                if (TextUtils.equals("needLogin", model.getExtra()) && !UserUtils.isLogin()) {
                    ActivityStartUtil.jump2Login(this);
                } else {
                    PageJumpUtil.bannerClick(this, model.getType(), model.getTarget(), "", true, false);
                }
            }, banners);
            bnContent.setVisibility(View.VISIBLE);
            mBinding.flBannerContainer.setVisibility(View.VISIBLE);
        } else {
            bnContent.setVisibility(View.GONE);
            mBinding.flBannerContainer.setVisibility(View.GONE);
        }
    }
}
