/*
 * Shows a tab strip over a ViewPager of NewsFragment pages, in one of two modes set by the "type"
 * argument. Mode -2 builds five fixed channels as soon as the view is created. Mode -1, for
 * search, builds one tab per search menu item when the lazy-load hook runs and gives each page the
 * search type, query text and tag id. The factories put these values into arguments, and onCreate
 * copies them into fields before initView or onLazyLoad reads them. setKeywords later pushes a new
 * query into every page and makes the shown page search again.
 */
package com.selrario.szyapp.module.my.xinzhi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentXinZhiBinding;
import com.selrario.szyapp.module.home.news.NewsFragment;
import com.selrario.szyapp.module.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class XinZhiFragment extends SyxzBaseLazyFragment {

    /**
     * Argument key for the mode; newInstance stores its value unchanged and newSearchFragment
     * stores -1.
     */
    public static final String PAGE_TYPE = "type";
    public static final String SEARCH_TYPE = "search_type";
    private SyxzFragmentXinZhiBinding binding;
    private int pageType;//-1，搜索页传此参数到fragment中
    /**
     * Set only when initXinzhiTabLayout builds at least one tab; while it is null, both keyword
     * loops do nothing.
     */
    private FragmentStatePagerAdapter searchXinzhiAdapter;
    private ArrayList<SearchActivity.SearchType.Menu> menuList;
    private String searchType;
    private String queryText;
    /**
     * MyXinzhiActivity calls this with -2; any value other than -1 or -2 builds no tabs.
     */
    public static XinZhiFragment newInstance(int page_type) {
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE, page_type);
        XinZhiFragment fragment = new XinZhiFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Search-mode factory: page type -1 plus the menu list, search type and query that become the
     * tabs and each page's search parameters.
     */
    public static XinZhiFragment newSearchFragment(String searchType,String queryText,ArrayList<SearchActivity.SearchType.Menu> menuList){
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE,-1);
        args.putString(SEARCH_TYPE,searchType);
        args.putParcelableArrayList("menus",menuList);
        args.putString("queryText",queryText);
        XinZhiFragment fragment = new XinZhiFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent, and 0 builds no tabs.
            pageType = getArguments().getInt(PAGE_TYPE,0);
            searchType = getArguments().getString(SEARCH_TYPE);
            queryText = getArguments().getString("queryText");
            menuList = getArguments().getParcelableArrayList("menus");
        }
    }

    @Override
    public void onLazyLoad() {
        // Search tabs are built here rather than in initView, so a menu list given through
        // setMenuList before the lazy load is used; the loop then hands each page the current
        // query.
        if(pageType == -1){
            initXinzhiTabLayout();
            if(searchXinzhiAdapter!=null){
                for (int i = 0; i < searchXinzhiAdapter.getCount(); i++) {
                    NewsFragment fragment = (NewsFragment) searchXinzhiAdapter.getItem(i);
                    fragment.setKeywords(queryText);
                }
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_xin_zhi, container, false);
        // Fixed-channel tabs are built as soon as the binding exists, without waiting for the lazy
        // load.
        if(pageType==-2){
            initXinzhiTabLayout();
        }
        return binding.getRoot();
    }
    private void initXinzhiTabLayout(){
        final List<ChannelNavDataEntity> channelNavDataEntityList = new ArrayList<>();

        //构建导航栏数据
        if(pageType == -1){//搜索传递的搜索类型
            // A null or empty menu list leaves the entry list empty, so no adapter or titles are
            // set.
            if(menuList!=null&&menuList.size()>0){
                for(int i = 0; i<menuList.size();i++){
                    ChannelNavDataEntity navDataEntity = new ChannelNavDataEntity();
                    SearchActivity.SearchType.Menu menu= menuList.get(i);
                    navDataEntity.setChannel_name(menu.getGroup());
                    // Each tab's id is the menu's model id, and its tag id is kept for the search
                    // page.
                    navDataEntity.setId(menu.getModelId());
                    navDataEntity.setTagId(menu.getTagId());
                    channelNavDataEntityList.add(navDataEntity);
                }
            }
        }else if(pageType == -2){//固定频道
            // The fixed list has these five tabs in this order, so tab index i maps to the i-th id
            // below, for example index 1 to id "2".
            ChannelNavDataEntity navDataEntity = new ChannelNavDataEntity();
                navDataEntity.setChannel_name("全部");
                navDataEntity.setId("0");
        channelNavDataEntityList.add(navDataEntity);
             navDataEntity = new ChannelNavDataEntity();
                navDataEntity.setChannel_name("产业前沿");
                navDataEntity.setId("2");
                channelNavDataEntityList.add(navDataEntity);
            navDataEntity = new ChannelNavDataEntity();
                navDataEntity.setChannel_name("干货·案例");
                navDataEntity.setId("3");
                channelNavDataEntityList.add(navDataEntity);
            navDataEntity = new ChannelNavDataEntity();
                navDataEntity.setChannel_name("数据报告");
                navDataEntity.setId("4");
                channelNavDataEntityList.add(navDataEntity);
            navDataEntity = new ChannelNavDataEntity();
                navDataEntity.setChannel_name("政策法规");
                navDataEntity.setId("5");
                channelNavDataEntityList.add(navDataEntity);

        }

        // With no entries the pager keeps any adapter it already had, and the tab strip is not
        // bound.
        if(channelNavDataEntityList.size()>0){

            final List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < channelNavDataEntityList.size(); i++) {
                final ChannelNavDataEntity entity = channelNavDataEntityList.get(i);
                if(pageType == -1){//搜索
                    // Search pages get the tab index, channel id and name plus the search type,
                    // query and tag id; the other mode passes pageType first and no search values.
                    fragments.add(NewsFragment.newInstance(i,entity.getId(),entity.getChannel_name(),searchType,queryText,entity.getTagId()));
                }else{
                    fragments.add(NewsFragment.newInstance(pageType,i,entity.getId(),entity.getChannel_name()));
                }
            }




            // Every mode nests pages in the child manager.
            FragmentManager fragmentManager;
            if(pageType == -1){//搜索
                fragmentManager =getChildFragmentManager();
            }else{
                fragmentManager = getChildFragmentManager();
            }

            // Every page is built in advance and getItem returns that same instance for its
            // position, so the keyword loops reach the objects the pager was given.
            searchXinzhiAdapter = new FragmentStatePagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return channelNavDataEntityList.size();
                }
            };
            binding.viewPager.setAdapter(searchXinzhiAdapter);
            // The limit equals the tab count, so no page is torn down once created; for the five
            // fixed tabs the limit is 5.
            binding.viewPager.setOffscreenPageLimit(channelNavDataEntityList.size());

            String[] titles = new String[channelNavDataEntityList.size()];
            for (int i = 0; i < channelNavDataEntityList.size(); i++) {
                titles[i] = channelNavDataEntityList.get(i).getChannel_name();
            }

            // titles follows the entry order, so tab i names the page at position i.
            binding.tabLayoutSearch.setViewPager(binding.viewPager,titles);

        }
    }
    public void setMenuList(ArrayList<SearchActivity.SearchType.Menu> menus){
        this.menuList = menus;
    }
    public void setSearchType(String searchType){
        this.searchType = searchType;
    }
    /**
     * Stores the query for tabs built later and, if pages exist, gives it to every page; only the
     * shown page searches at once, while the others just hold the new keywords.
     */
    public void setKeywords(String keywords) {
        queryText = keywords;
        if (searchXinzhiAdapter != null) {
            for (int i = 0; i < searchXinzhiAdapter.getCount(); i++) {
                NewsFragment fragment = (NewsFragment) searchXinzhiAdapter.getItem(i);
                fragment.setKeywords(queryText);
            }
            // For example, with three search tabs and the second one shown, getCurrentItem returns
            // 1, so only that page runs forceSearch.
            int currentItem=binding.viewPager.getCurrentItem();
            NewsFragment fragment = (NewsFragment) searchXinzhiAdapter.getItem(currentItem);
            fragment.forceSearch();
        }

    }
}
