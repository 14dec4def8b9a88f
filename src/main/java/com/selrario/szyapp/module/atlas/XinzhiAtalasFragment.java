/*
 * Hosts two atlas pages, AtlasFragment and AtlasFragment2, in a ViewPager with paging disabled,
 * and switches between them with two tab rows, llXinzhi and llProduct. Each page reports selected
 * one-level names and its open or closed state through OnOneLevelClick. The host then writes the
 * name into the toolbar title with a suffix for that tab and swaps the matching dropdown icon.
 * Tapping the active tab toggles its panel, while tapping the other tab switches page and opens
 * that page's panel if it is closed. A channelPid or tab position given before onCreateView is
 * stored and applied in initViews.
 */
package com.selrario.szyapp.module.atlas;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.base.BaseFragment;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentAtalasPageBinding;

public class XinzhiAtalasFragment extends SyxzBaseFragment {
    private SyxzFragmentAtalasPageBinding mBinding;

    /**
     * Index of the shown tab, 0 or 1; it decides whether a page's reported name may change the
     * title.
     */
    private int currentSelectTabPos = 0;

    private AtlasFragment atlasFragment0;

    private AtlasFragment2 atlasFragment1;
    private boolean isFirstSelect;
    /**
     * Last names reported by each page, reapplied to the title whenever the user switches to that
     * tab.
     */
    private String currentLeftlName;
    private String currentRightlName;
    private String channelId;
    private String channelPid;
    /**
     * Set after initViews; before that, setCureentSelectOneLevelPId and selectTab only store their
     * values.
     */
    private boolean isInit;

    /**
     * onOneLevelClicked passes a level name; AtlasFragment2 calls notifyMenuIcon with true when
     * its panel reaches fully open and false when it reaches fully closed.
     */
    public interface OnOneLevelClick{
        void onOneLevelClicked(String name);

        void notifyMenuIcon(boolean show);
    }

    public XinzhiAtalasFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_atalas_page, container, false);
        initToolbar(mBinding.includeTb.toolbar);
        initViews();
        isInit = true;
        return mBinding.getRoot();
    }

    /**
     * Tab selected at the end of initViews; selectTab updates it, and the default is the first
     * tab.
     */
    private int pos = 0;
    private void initViews() {
        atlasFragment0 = new AtlasFragment();
        // channelId is passed on only when non-empty.
        if(!TextUtils.isEmpty(channelId)){
            atlasFragment0.setCureentSelectOneLevelId(channelId);
        }
        atlasFragment0.setOnOneLevelClick(new OnOneLevelClick() {
            @Override
            public void onOneLevelClicked(String name) {
                //设置toolbar的title
                currentLeftlName = name;
                // The name is always stored, but the title changes only while the first tab is
                // shown.
                if(currentSelectTabPos == 0){
                    mBinding.includeTb.title.setText(name + "-" + "内容图谱");
                    mBinding.includeTb.title.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void notifyMenuIcon(boolean show) {
                mBinding.ivDropdown.setImageResource(show ? R.drawable.syxz_ic_dropdown_expand : R.drawable.syxz_ic_dropdown_collapse);

            }
        });
        atlasFragment1 = new AtlasFragment2();
        // The child's view does not exist yet, so AtlasFragment2 stores this pid until its
        // onCreateView.
        if(!TextUtils.isEmpty(channelPid)){
            atlasFragment1.setCureentSelectOneLevelPId(channelPid);
        }
        atlasFragment1.setOnOneLevelClick(new OnOneLevelClick() {
            @Override
            public void onOneLevelClicked(String name) {
                // A name received while this tab is hidden only sets currentRightlName without
                // touching the title, so a load on a hidden tab does not overwrite the title.
                if(currentSelectTabPos != 1){
                    currentRightlName = name;
                }else{
                    currentRightlName = name;
                    mBinding.includeTb.title.setText(name + "-" + "企服图谱");
                    mBinding.includeTb.title.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void notifyMenuIcon(boolean show) {
                mBinding.ivDropdown2.setImageResource(show ? R.drawable.syxz_ic_dropdown_expand : R.drawable.syxz_ic_dropdown_collapse);
            }
        });

        // The adapter hands out these same two instances rather than creating new pages.
        BaseFragment[] fragments = {atlasFragment0, atlasFragment1};

        // With paging off, pages change only through the tab click listeners.
        mBinding.viewPager.setPagingEnabled(false);
        mBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return 2;
            }
        });


        mBinding.llXinzhi.setOnClickListener(v -> {
            // Coming from the other tab, this sets both icons and opens the panel only if it is
            // closed; on the same tab it toggles instead.
            if (currentSelectTabPos != 0) {
                mBinding.ivDropdown.setImageResource(R.drawable.syxz_ic_dropdown_expand);
                mBinding.ivDropdown2.setImageResource(R.drawable.syxz_ic_dropdown_collapse);
                atlasFragment0.open();
            }else {
                atlasFragment0.openOrClose();
            }
            mBinding.viewPager.setCurrentItem(0);
            mBinding.tvMenu1.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_red_d60000));
            mBinding.tvMenu2.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_black));
            currentSelectTabPos = 0;
            // Restores the title from the last name this page reported, if there is one.
            if(!TextUtils.isEmpty(currentLeftlName)){
                mBinding.includeTb.title.setText(currentLeftlName + "-" + "内容图谱");
            }
        });

        mBinding.llProduct.setOnClickListener(v -> {
            if(currentSelectTabPos != 1){
                mBinding.ivDropdown2.setImageResource(R.drawable.syxz_ic_dropdown_expand);
                mBinding.ivDropdown.setImageResource(R.drawable.syxz_ic_dropdown_collapse);
                atlasFragment1.open();
            }else{
                atlasFragment1.openOrClose();
            }
            mBinding.viewPager.setCurrentItem(1);
            mBinding.tvMenu1.setTextColor(ContextCompat.getColor(getActivity() ,R.color.syxz_color_black));
            mBinding.tvMenu2.setTextColor(ContextCompat.getColor(getActivity() ,R.color.syxz_color_red_d60000));
            currentSelectTabPos = 1;
            if(!TextUtils.isEmpty(currentRightlName)){
                mBinding.includeTb.title.setText(currentRightlName + "-" + "企服图谱");
            }

        });
        // Selects the starting tab by simulating a click, so the icon, colour and title logic runs
        // exactly as for a user tap; a pos other than 0 or 1 selects nothing.
        switch (pos){
            case 0:
                mBinding.llXinzhi.callOnClick();
                break;
            case 1:
                mBinding.llProduct.callOnClick();
                break;
        }
    }

    /**
     * After init the pid goes straight to AtlasFragment2; before init it is kept in channelPid for
     * initViews.
     */
    public void setCureentSelectOneLevelPId(String channelPid) {
        if(isInit) {
            if(atlasFragment1 != null){
                atlasFragment1.setCureentSelectOneLevelPId(channelPid);
            }
        }else {
            this.channelPid = channelPid;
        }
    }

    /**
     * pos is recorded even before init, so an early call still takes effect when initViews runs.
     */
    public void selectTab(int position) {
        pos = position;
        if(!isInit){
            return;
        }
        switch (position){
            case 0:
                mBinding.llXinzhi.callOnClick();
                break;
            case 1:
                mBinding.llProduct.callOnClick();
                break;
        }
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }
}
