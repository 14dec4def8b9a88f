/*
 * Shows five knowledge pages in a ViewPager tied to a tab strip, each page a
 * NewKnowledgeItemFragment built from a fixed channel list with ids -1 and 1 to 4. initView
 * inflates the binding and sets up the pager at once. If setSelect is called before that, it only
 * stores the wanted page in currentItem, which setUpViewPager then applies; afterwards setSelect
 * moves the pager directly. Every page selection enlarges that tab's title and reports the channel
 * id through UMSDKUtils.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzFragmentNewknowledgeLibraryBinding;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.util.um.UMSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class NewKnowledgeLibraryFragment extends SyxzBaseLazyFragment {
    private SyxzFragmentNewknowledgeLibraryBinding viewDataBinding;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    /**
     * Defaults to 1, the second tab, whose channel id is "1".
     */
    private int currentItem = 1;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_newknowledge_library,container,false);
        setUpViewPager();
        return viewDataBinding.getRoot();
    }

    @Override
    public void onLazyLoad() {

    }

    private void setUpViewPager() {
        List<NewBusinessChannelItem> channelItemList = new ArrayList<>();
        channelItemList.add(new NewBusinessChannelItem("-1", "","订阅"));
        channelItemList.add(new NewBusinessChannelItem("1", "","岗位知识"));
        channelItemList.add(new NewBusinessChannelItem("2", "","数据报告"));
        channelItemList.add(new NewBusinessChannelItem("3", "","职场知识"));
        channelItemList.add(new NewBusinessChannelItem("4", "","政策法规"));
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position and channel line up because both come from the same list index; the
                // state adapter may destroy pages outside the offscreen range and later recreate
                // them.
                return NewKnowledgeItemFragment.newInstance(position,channelItemList.get(position));
            }

            @Override
            public int getCount() {
                return channelItemList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channelItemList.get(position).getName();
            }
        };
        // Keeps two pages alive on each side of the current one; from page 2 that holds all five
        // pages.
        viewDataBinding.viewPager.setOffscreenPageLimit(2);
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Resets every other title to scale 1, so only the selected title stays at 1.2.
                int tabCount = viewDataBinding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TextView tvTitle = viewDataBinding.tabLayout.getTitleView(i);
                    if (i == position){
                        tvTitle.setScaleX(1.2f);
                        tvTitle.setScaleY(1.2f);
                    }else {
                        tvTitle.setScaleX(1f);
                        tvTitle.setScaleY(1f);
                    }
                }
                UMSDKUtils.addEventLib(getContext(),channelItemList.get(position).getId());
            }
        });
        viewDataBinding.viewPager.setAdapter(fragmentStatePagerAdapter);
        viewDataBinding.tabLayout.setViewPager(viewDataBinding.viewPager);
        // The listener is added before this call, so moving from the pager's starting page 0 to
        // page 1 also runs the title scaling and the event for the first page shown.
        viewDataBinding.viewPager.setCurrentItem(currentItem);
    }

    public void setSelect(int position) {
        if (viewDataBinding == null){
            currentItem = position;
        }else {
            viewDataBinding.viewPager.setCurrentItem(position);
        }
    }
}
