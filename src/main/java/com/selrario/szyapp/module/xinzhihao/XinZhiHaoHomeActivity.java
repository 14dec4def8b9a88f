/*
 * Shows the home page of the id passed as the "mpId" extra: a collapsing app bar whose toolbar
 * holds follow, chat and share items, above a tab ViewPager built from the tab list the view model
 * publishes. onCreated registers the offset listener and the observers before asking the view
 * model to load, so the loaded data reaches them. The follow state lives in the view model's
 * is_follow LiveData and is also updated by a follow event stream filtered to this id. The follow
 * icon depends on both that value and the expand flag that handleToolbar keeps. The event
 * subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.selrario.szyapp.module.xinzhihao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.MenuItem;

import com.valvirel.commonlib.util.BarUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.data.entity.MpInfoDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzActivityXinzhihaoHomeBinding;
import com.selrario.szyapp.module.daren.DiscoveryFragment;
import com.selrario.szyapp.module.home.news.NewsFragment;
import com.selrario.szyapp.module.live.acts.ActListFragment;
import com.selrario.szyapp.module.live.lives.LiveListFragment;
import com.selrario.szyapp.module.xinzhihao.fragment.CourseFragment;
import com.selrario.szyapp.module.xinzhihao.fragment.ProductResolveIdeaFragment;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

public class XinZhiHaoHomeActivity extends SyxzBaseActivity<SyxzActivityXinzhihaoHomeBinding, XinZhiHaoHomeVm> {

    private String mpId;
    private String[] mTitles;
    private Fragment[] mFragments;
    /**
     * Total app-bar scroll range, recorded each time the bar reaches full expansion and used as
     * the collapse threshold.
     */
    private int scrollRange;
    /**
     * True while the light, expanded toolbar style is applied. It starts false so that the first
     * offset of 0 switches to the light style.
     */
    private boolean expand = false;

    private MenuItem itemFocus;
    private MenuItem itemChat;
    private MenuItem itemShare;

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Must exist before observerData adds the event subscription to it.
        compositeDisposable = new CompositeDisposable();
        initToolbar(mBinding.toolbar);
        mpId = intent.getStringExtra("mpId");
        itemFocus = mBinding.toolbar.getMenu().findItem(R.id.menu_focus);
        itemChat = mBinding.toolbar.getMenu().findItem(R.id.menu_chat);
        itemShare = mBinding.toolbar.getMenu().findItem(R.id.menu_share);

        mBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> handleToolbar(appBarLayout, verticalOffset));

        observerData();

        // Counts are cleared to empty text before the load fills them.
        vm.articleCount.set("");
        vm.fansCount.set("");

        vm.setMp_id(mpId);

        vm.getMpInfo();
    }

    private void observerData() {
        // Events for other ids are ignored. A match writes is_follow, which fires the follow
        // observer below and refreshes the icon.
        Disposable disposable = Utils.observerMpFocusEvent((MpFocusEvent event) -> {
            if(TextUtils.equals(mpId, event.getMpId())){
                vm.getIs_follow().setValue(event.getMpIsFocus());
            }
        });
        compositeDisposable.add(disposable);

        vm.getTabNavs().observe(this, tabNaves -> {
            // Titles and fragments are filled as parallel arrays indexed by tab position.
            int size = tabNaves.size();
            mTitles = new String[size];
            mFragments = new Fragment[size];
            for(int i = 0; i < size; i++){
                MpInfoDataEntity.TabNav tabNav = tabNaves.get(i);
                mTitles[i] = tabNav.getName();
                // A tab key outside the known set leaves its fragment slot null, and such tabs
                // are dropped after the loop.
                if(TextUtils.equals("article", tabNav.getKey())){//文章
                    mFragments[i] = NewsFragment.newInstance(1,mpId);
                }else if(TextUtils.equals("product", tabNav.getKey())){//产品
                    mFragments[i] = ProductResolveIdeaFragment.newInstance(mpId);
                }else if(TextUtils.equals("live", tabNav.getKey())){//直播
                    mFragments[i] = LiveListFragment.newInstance(1,mpId);
                }else if(TextUtils.equals("active", tabNav.getKey())){//活动
                    mFragments[i] = ActListFragment.newInstance(1,mpId);
                }else if(TextUtils.equals("course", tabNav.getKey())){//课程
                    mFragments[i] = CourseFragment.newInstance(mpId);
                }else if(TextUtils.equals("dynamic", tabNav.getKey())){
                    mFragments[i] = DiscoveryFragment.newInstanceMpHaoDynamic(mpId);
                }
            }
            // Compacts both arrays, dropping null slots while keeping order. For keys article,
            // unknown, live: i=0 stays at 0, i=1 is skipped, i=2 moves to 1, and copyOf truncates
            // both arrays to 2.
            int count = 0;
            for(int i = 0; i < size; i++){
                if(mFragments[i] != null){
                    mTitles[count] = mTitles[i];
                    mFragments[count++] = mFragments[i];
                }
            }
            mTitles = Arrays.copyOf(mTitles, count);
            mFragments = Arrays.copyOf(mFragments, count);
            // Each emission builds a fresh adapter from the compacted arrays.
            initViewPager();
        });

        // Only "1" counts as followed; any other value, null included, shows the unfollowed icon.
        // The light icons are used when expanded and the dark ones when collapsed.
        vm.getIs_follow().observe(this, s -> {
            if(expand){
                if(TextUtils.equals("1", s)){
                    itemFocus.setIcon(R.drawable.syxz_ic_focused_light);
                }else {
                    itemFocus.setIcon(R.drawable.syxz_ic_focus_light);
                }
            }else {
                if(TextUtils.equals("1", s)){
                    itemFocus.setIcon(R.drawable.syxz_ic_focused_dark);
                }else {
                    itemFocus.setIcon(R.drawable.syxz_ic_focus_dark);
                }
            }
        });
    }

    @Override
    protected Class<XinZhiHaoHomeVm> getVmClass() {
        return XinZhiHaoHomeVm.class;
    }

    private void initViewPager(){
        // A limit equal to the tab count keeps every tab fragment alive while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.length);
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances already built in the observer rather than creating new
                // ones.
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void handleToolbar(AppBarLayout appBarLayout, int verticalOffset){
        // Switches between two toolbar styles only at the extremes, and the flag stops either
        // branch from repeating on every offset callback. With a range of 300, an offset of -120
        // changes nothing, -300 collapses, and 0 expands again.
        if(verticalOffset == 0 && expand == false){
            expand = true;
            scrollRange = appBarLayout.getTotalScrollRange();
            // Alpha 0 makes the toolbar and status-bar scrim transparent, so the header image
            // shows through.
            mBinding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mBinding.collapsing.setStatusBarScrimColor(Color.argb(0, 255, 255, 255));
            mBinding.toolbar.setNavigationIcon(R.drawable.syxz_ic_back_white);
            //关注icon变换
            if(TextUtils.equals("1", vm.getIs_follow().getValue())){
                itemFocus.setIcon(R.drawable.syxz_ic_focused_light);
            }else {
                itemFocus.setIcon(R.drawable.syxz_ic_focus_light);
            }

            itemChat.setIcon(R.drawable.syxz_ic_chat_light);
            itemShare.setIcon(R.drawable.syxz_ic_share_light);

            BarUtil.translurentStatusBar(XinZhiHaoHomeActivity.this, false);
            mBinding.toolbar.setTitle("");
        }else if(Math.abs(verticalOffset) >= scrollRange && expand == true){
            expand = false;
            // With no name, the title stays at the empty text set when the bar expanded.
            if(!TextUtils.isEmpty(vm.getMp_name())){
                mBinding.toolbar.setTitle(vm.getMp_name());
            }
            // Alpha 255 gives an opaque white bar once fully collapsed.
            mBinding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            mBinding.collapsing.setStatusBarScrimColor(Color.argb(255, 255, 255, 255));
            mBinding.toolbar.setNavigationIcon(R.drawable.syxz_ic_back);
            //关注icon变换
            if(TextUtils.equals("1", vm.getIs_follow().getValue())){
                itemFocus.setIcon(R.drawable.syxz_ic_focused_dark);
            }else {
                itemFocus.setIcon(R.drawable.syxz_ic_focus_dark);
            }

            itemChat.setIcon(R.drawable.syxz_ic_chat_dark);
            itemShare.setIcon(R.drawable.syxz_ic_share_dark);
            //完全折叠，状态栏字体颜色
            BarUtil.translurentStatusBar(XinZhiHaoHomeActivity.this, true);
        }
    }

    @Override
    public void initStatusbar() {
        // Uses the same status-bar call as the expanded branch, matching the page's expanded
        // start.
        BarUtil.translurentStatusBar(XinZhiHaoHomeActivity.this, false);
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.menu_focus){
            // Returning true marks the click as handled so the base class does not process it.
            vm.focus(this);//关注/取消关注
            return true;
        }else if(item.getItemId() == R.id.menu_chat){
            // Chat needs a signed-in user; otherwise the user is sent to the login page instead.
            if(UserUtils.isLogin()) {
                PageJumpUtil.mpChat(this, vm.getMp_id(), vm.getMp_name(), vm.getIs_auth());
            }else{
                //前往登录
                ActivityStartUtil.jump2Login(this);
            }
            return true;
        }else if(item.getItemId() == R.id.menu_share){
            // The dialog receives three ShareContentData values: two with the name plus suffix as
            // title and the slogan, and one with name, suffix and slogan joined by a newline. It
            // also receives the h5 value and a callback.
            ShareContentData shareContentData = new ShareContentData(vm.getMp_name() + vm.getSuffix(), vm.getSlogn(), vm.getMp_logo(), vm.getH5());
            ShareContentUtils.showShareDialog(XinZhiHaoHomeActivity.this,
                    new ShareContentData(vm.getMp_name() + vm.getSuffix(), vm.getSlogn(), vm.getMp_logo(), vm.getH5()),
                    shareContentData,
                    new ShareContentData(vm.getMp_name() + vm.getSuffix() + "\n" + vm.getSlogn(), vm.getMp_logo(), vm.getH5()),
                    vm.getH5(), new ShareContentUtils.ShareSuccessCallBack() {
                        @Override
                        public void shareSuccess() {
                            // Only a successful share reports a share count, with type "mp" for
                            // this id.
                            vm.shareCount(vm.getMp_id(), "mp");
                        }
                    });
            return true;
        }

        return super.onMenuItemClicked(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the follow event subscription so it stops writing to this page's view
        // model.
        if(compositeDisposable != null){
            compositeDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhihao_home;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_xinzhihao_menu;
    }

    @Override
    public int getNavIcon() {
        return R.drawable.syxz_ic_back_white;
    }

    @Override
    protected int getVmId() {
        return 292;
    }
}
