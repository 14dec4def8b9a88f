/*
 * Static helpers that attach BaseQuickAdapter instances to RecyclerViews and configure
 * SmartRefreshLayout paging. A bindAdapter call picks a layout manager, attaches the adapter and
 * its data, sets the click listeners, and then hands off to handleHeader. handleHeader picks a
 * header view by its layout resource id, and banner headers go through handlerRvHeaderBanner. The
 * later refresh and load-more helpers read the adapter back from the RecyclerView and add rows to
 * it, so bindAdapter must have attached a BaseQuickAdapter first.
 */
package com.selrario.szyapp.binding.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.entity.MenuItemEntity;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.view.CoinMenuLayout;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.MyHistoryAdapter;
import com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.SpecialTopicData;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so each call acts only on the RecyclerView, adapter and data passed in.
 */
public class BindingRecyclerview {

    /**
     * Atlas variant: the header always comes from the atlas header layout and is bound through
     * data binding. It is set before the adapter is attached and before the empty view and data.
     */
    public static <T> void bindAdapter(RecyclerView rv, BaseQuickAdapter adapter, List<T> list,
                                       BaseQuickAdapter.OnItemClickListener itemListener
            , AtalasRvHeaderDataEntity atalasRvHeaderDataEntity) {

        // The layout manager is set only when none exists, so rebinding the same RecyclerView
        // keeps its manager and adds no second divider. Type 0 with hideDivider true gives a plain
        // vertical list.
        if (rv.getLayoutManager() == null) {
            setLayoutManager(rv, 0, 0, true);
            // A null item animator means inserts, removals and changes show no animation.
            rv.setItemAnimator(null);
        }

        if (itemListener != null) {
            adapter.setOnItemClickListener(itemListener);
        }
        // Inflated with a null parent, so the layout_ attributes on the layout's root view are not
        // applied.
        View headerView = LayoutInflater.from(rv.getContext()).inflate(R.layout.syxz_layout_atalas_rv_header, null);
        ViewDataBinding headerDB = DataBindingUtil.bind(headerView);

        // data binding variable id of the header layout
        headerDB.setVariable(BR.atalasHeaderData, atalasRvHeaderDataEntity);

        adapter.setHeaderView(headerView);
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);

        // setNewData replaces the adapter's whole list rather than adding to it.
        adapter.setNewData(list);

    }

    /** The general entry for layouts that give no right-header click listener. */
    public static <T> void bindAdapter(RecyclerView rv, BaseQuickAdapter adapter, List<T> list,
                                       BaseQuickAdapter.OnItemClickListener itemListener
            , BaseQuickAdapter.OnItemChildClickListener itemChildClickListener, int headerLayout, List<MenuItemEntity> menuList, Object headerData,
                                       Level level, boolean hasSubmore, String channelId,
                                       int rvLayoutType, int rvSpanCount, boolean hideDivider,
                                       String menuText, List<ChannelBannerData> rvBannerData, ChannelBannerData.BannerClickListener bannerClickListener, int rvType) {
        // Passes null as the right-header click listener, so the atlas right header gets a null
        // click listener.
        bindAdapter(rv, adapter, list, itemListener, itemChildClickListener, headerLayout, menuList, headerData, level, hasSubmore,
                channelId, rvLayoutType, rvSpanCount, hideDivider, menuText, rvBannerData, bannerClickListener, rvType, null);
    }

    /**
     * Full variant. Order: layout manager, adapter attachment, data, listeners, and the header
     * last, once the adapter is attached.
     */
    public static <T> void bindAdapter(RecyclerView rv, BaseQuickAdapter adapter, List<T> list,
                                       BaseQuickAdapter.OnItemClickListener itemListener
            , BaseQuickAdapter.OnItemChildClickListener itemChildClickListener, int headerLayout, List<MenuItemEntity> menuList, Object headerData,
                                       Level level, boolean hasSubmore, String channelId,
                                       int rvLayoutType, int rvSpanCount, boolean hideDivider,
                                       String menuText, List<ChannelBannerData> rvBannerData, ChannelBannerData.BannerClickListener bannerClickListener, int rvType,
                                       View.OnClickListener builtInRvRightHeaderClickListener) {

        // The builder argument 1 is the item type that stays pinned at the top while the history
        // list scrolls.
        if (adapter instanceof MyHistoryAdapter) {
            rv.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        }

        // Same rule as the atlas variant: the layout type, span count and divider flag apply only
        // on the first bind of this RecyclerView.
        if (rv.getLayoutManager() == null) {
            setLayoutManager(rv, rvLayoutType, rvSpanCount, hideDivider);
            rv.setItemAnimator(null);
        }
        // rvType 0 attaches through bindToRecyclerView and sets the empty layout. Any other value
        // uses plain setAdapter and sets no empty view here.
        if (rvType == 0) {
            adapter.bindToRecyclerView(rv);
            adapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        } else {
            rv.setAdapter(adapter);
        }

        adapter.setNewData(list);
        // Both listeners are set even when null, which replaces any listener a previous bind left
        // on the adapter.
        adapter.setOnItemClickListener(itemListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);

        handleHeader(rv, adapter, headerLayout, headerData, menuList, level, hasSubmore, channelId, menuText, rvBannerData, bannerClickListener, builtInRvRightHeaderClickListener);
    }

    /**
     * Dispatches on the header layout id. An id of 0 means no header, and an id that matches no
     * branch adds nothing. Each branch decides for itself whether setHeaderView is called.
     */
    private static void handleHeader(RecyclerView rv, BaseQuickAdapter adapter, int headerLayout, Object headerData, List<MenuItemEntity> menuList, Level level, boolean hasSubmore, String channelId,
                                     String menuText, List<ChannelBannerData> rvBannerData, ChannelBannerData.BannerClickListener bannerClickListener, View.OnClickListener builtInRvRightHeaderClickListener) {

        if (headerLayout == 0) {
            return;
        }
        Context context = rv.getContext();

        // Subscription header: the more link opens XinZhiHaoListActivity with the string extra
        // type "0". The my-subscriptions link passes "1", but only when UserUtils reports a login;
        // otherwise it opens LoginActivity.
        if (headerLayout == R.layout.syxz_layout_sub_focus_header) {
            View headerView = LayoutInflater.from(context).inflate(headerLayout, null);
            headerView.findViewById(R.id.tvSubMore).setOnClickListener(v -> {
                Intent it = new Intent(context, XinZhiHaoListActivity.class);
                it.putExtra("type", String.valueOf(0));
                ActivityStartUtil.startAct(context, it);
            });

            headerView.findViewById(R.id.tvMySub).setOnClickListener(v -> {
                if (UserUtils.isLogin()) {
                    Intent it = new Intent(context, XinZhiHaoListActivity.class);
                    it.putExtra("type", String.valueOf(1));
                    ActivityStartUtil.startAct(context, it);
                } else {
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
            });

            adapter.setHeaderView(headerView);
        } else if (headerLayout == R.layout.syxz_fragment_new_banner || headerLayout == R.layout.syxz_layout_banner) {
            handlerRvHeaderBanner(rv, adapter, rvBannerData, bannerClickListener, headerLayout);
        } else if (headerLayout == R.layout.syxz_layout_home_coin_menu) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.syxz_layout_home_coin_menu, null);
            CoinMenuLayout coinMenuLayout = headerView.findViewById(R.id.coinMenuLayout);

            HorizontalScrollView horizontalScrollView = headerView.findViewById(R.id.horizontalScrollView);
            View line1 = headerView.findViewById(R.id.line1);
            View line2 = headerView.findViewById(R.id.line2);
            {
                if (menuList == null || menuList.size() <= 0) {
                    coinMenuLayout.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                } else {
                    coinMenuLayout.setListener(getListener(context, channelId));
                    coinMenuLayout.setMenuList(menuList, menuText);
                    coinMenuLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                }
            }

            {
                if (rvBannerData == null || rvBannerData.size() <= 0) {
                    horizontalScrollView.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                } else {
                    // The header is bound only when banners exist; the layout's datas and listener
                    // variables drive the horizontal strip.
                    ViewDataBinding viewDataBinding = DataBindingUtil.bind(headerView);
                    viewDataBinding.setVariable(BR.datas, rvBannerData);
                    viewDataBinding.setVariable(BR.listener, bannerClickListener);
                    horizontalScrollView.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                }
            }

            // When both sections are empty the header is built but never attached, so the list
            // shows no blank header.
            if ((menuList != null && menuList.size() > 0) || (rvBannerData != null && rvBannerData.size() > 0)) {
                adapter.setHeaderView(headerView);
            }

        } else if (headerLayout == R.layout.syxz_layout_sub_more_header) {
            // With hasSubmore false, the sub-more layout adds no header.
            if (hasSubmore) {
                View headerView = LayoutInflater.from(context).inflate(R.layout.syxz_layout_sub_more_header, null);
                adapter.setHeaderView(headerView);
            }
        } else if (headerLayout == R.layout.syxz_layout_atalas_right_header) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.syxz_layout_atalas_right_header, null);
            // A null level leaves tvLevel with whatever text the layout itself sets.
            if (level != null) {
                TextView tvLevel = headerView.findViewById(R.id.tvLevel);
                tvLevel.setText(level.getName());
            }

            adapter.setHeaderView(headerView);

            // The listener is set on the whole header view, so a tap anywhere on the header
            // triggers it.
            headerView.setOnClickListener(builtInRvRightHeaderClickListener);
        } else if (headerLayout == R.layout.syxz_layout_special_topic_rv_header) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.syxz_layout_special_topic_rv_header, null);
            // Any headerData that is not a SpecialTopicData still gets a header, only without
            // bound data.
            if (headerData instanceof SpecialTopicData) {
                SpecialTopicData specialTopicData = (SpecialTopicData) headerData;
                ViewDataBinding headerDB = DataBindingUtil.bind(headerView);
                headerDB.setVariable(BR.data, specialTopicData);

            }
            adapter.setHeaderView(headerView);
        } else if (headerLayout == R.layout.syxz_layout_xinzhiku_shouye_header) {
            // Logs a debug message, then takes the same banner path as the other banner layouts.
            LogUtil.d("新知库首页");
            handlerRvHeaderBanner(rv, adapter, rvBannerData, bannerClickListener, headerLayout);
        } else if (headerLayout == R.layout.syxz_fragment_new_banner) {
            LogUtil.d("新知库产业");
            handlerRvHeaderBanner(rv, adapter, rvBannerData, bannerClickListener, headerLayout);
        }

    }

    /**
     * Does nothing for a null or empty banner list. It inflates with rv as the parent but does not
     * attach, so the root's layout params apply.
     */
    private static void handlerRvHeaderBanner(RecyclerView rv, BaseQuickAdapter adapter,
                                              List<ChannelBannerData> rvBannerData, ChannelBannerData.BannerClickListener bannerClickListener, int headerLayout) {
        if (rvBannerData != null && rvBannerData.size() > 0) {
            View headerView = LayoutInflater.from(rv.getContext()).inflate(headerLayout, rv, false);
            BGABanner banner = headerView.findViewById(R.id.banner_guide_content);
            // Called for each page: the mask and title are hidden when the title is empty and
            // shown otherwise.
            banner.setAdapter((BGABanner.Adapter<View, ChannelBannerData>) (b, itemView, model, position) -> {
                String name = model.getTitle();
                if (TextUtils.isEmpty(name)) {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);

                }

                // The topic tag shows only when the target type equals "special:" exactly.
                if (TextUtils.equals("special:", model.getTarget_type())) {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
                }

                TextView tvItem = itemView.findViewById(R.id.tvItem);
                tvItem.setText(name);
                GlideUtil.loadRoundImg(itemView.findViewById(R.id.imgItem), model.getThumb(), 2);
            });
            // Page views come from the banner item layout, one per model, and an empty list is
            // passed as the tips.
            banner.setData(R.layout.syxz_banner_item_layout, rvBannerData, new ArrayList<>());
            // Autoplay runs only with two or more pages; one banner stays still.
            if (rvBannerData.size() > 1) {
                banner.setAutoPlayAble(true);
            } else {
                banner.setAutoPlayAble(false);
            }

            // Page clicks go to the given listener with the page view and its model; a null
            // listener makes clicks do nothing.
            banner.setDelegate((BGABanner.Delegate<View, ChannelBannerData>) (b, itemView, model, position) -> {
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClicked(itemView, model);
                }
            });

            // The ViewPager is null-checked before 12 dp, converted to pixels, is set as the page
            // margin.
            BGAViewPager viewPager = banner.getViewPager();
            if (viewPager != null) {
                viewPager.setPageMargin(ConvertUtil.dp2px(12));
            }

            adapter.setHeaderView(headerView);
        }
    }

    /**
     * Maps menu ids to MainActivity tab methods: "1" opens the atlas tab for channelId, "2" the
     * lectotype tab, "3" and "4" the live tab with 0 and 1. Any other id, or a context that is not
     * a MainActivity, does nothing.
     */
    private static CoinMenuLayout.OnMenuItemClickListener getListener(Context context, String channelId) {
        return new CoinMenuLayout.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(MenuItemEntity menuItemEntity) {
                switch (menuItemEntity.getId()) {
                    case "1":
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).openAtalasTab(channelId);
                        }
                        break;
                    case "2":
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).openLectotypeTab();
                        }
                        break;
                    case "3":
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).openLiveActTab(0);
                        }
                        break;
                    case "4":
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).openLiveActTab(1);
                        }
                        break;
                }
            }

            @Override
            public void loadMenuIcon(ImageView imageView, MenuItemEntity menuItemEntity) {
                // Each menu icon loads from the item's local resource id, not from a URL.
                GlideUtil.loadImgFromLocal(imageView, menuItemEntity.getResId());
            }
        };
    }

    /**
     * Type 0 gives a vertical list with an optional divider, and type 1 a horizontal list with no
     * decoration. Any other value gives a grid that always gets GridVerticalItemDecoration.
     * Example: type 2 with span 0 gives a two-column grid.
     */
    private static void setLayoutManager(RecyclerView rv, int rvLayoutType, int rvSpanCount, boolean hideDivider) {
        if (rvLayoutType == 0) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            if (!hideDivider) {
                rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), DividerItemDecoration.VERTICAL));
            }
        } else if (rvLayoutType == 1) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            // A span count of 0 falls back to 2 columns, since GridLayoutManager needs at least
            // one span.
            int spanCount = rvSpanCount == 0 ? 2 : rvSpanCount;
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
            rv.addItemDecoration(new GridVerticalItemDecoration(rv.getContext(), 2, 25, 25, 25, 0, R.color.syxz_color_blue_347ffe));
        }
    }


    /**
     * Pull-to-refresh is enabled only when a listener is given and enableRefresh is true. The
     * load-more listener is registered only when one is given.
     */
    public static void bindLisenter(SmartRefreshLayout reLayout, OnRefreshListener refreshListener, OnLoadmoreListener loadmoreListener, boolean enableRefresh) {
        if (refreshListener != null) {
            if (enableRefresh) {
                reLayout.setEnableRefresh(true);
                reLayout.setOnRefreshListener(refreshListener);
            } else {
                reLayout.setEnableRefresh(false);
            }

        } else {
            reLayout.setEnableRefresh(false);
        }

        if (loadmoreListener != null) {
            reLayout.setEnableLoadmore(true);
            reLayout.setOnLoadmoreListener(loadmoreListener);
        } else {
            reLayout.setEnableLoadmore(true);
        }
        // Auto load-more is switched on at the end of every call.
        reLayout.setEnableAutoLoadmore(true);
    }

    /**
     * Appends a page at the end. A null or empty list, or a RecyclerView with no adapter, changes
     * nothing. The adapter must be a BaseQuickAdapter or the cast fails.
     */
    public static <T> void bindLoadmoreData(RecyclerView rv, List<T> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter != null) {
            adapter.addData(list);
        }
    }

    /**
     * Prepends new items at position 0, keeping their order; a null or empty list is ignored.
     */
    public static <T> void bindRefreshData(RecyclerView rv, List<T> list) {

        if (list == null || list.size() <= 0) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter != null) {
            adapter.addData(0, list);
        }
    }

    /**
     * For pages after 1, removes the first row whose isYeTai is true, prepends the new rows, then
     * inserts youTaiInfo at index 6. Example: 10 rows with the flagged one removed leave 9;
     * prepending 5 gives 14, and youTaiInfo becomes the seventh row. On page 1 nothing is removed
     * or inserted.
     */
    public static void bindNewsRefreshData(RecyclerView rv, List<NewsDataEntity.ListBean> list, NewsDataEntity.ListBean youTaiInfo,
                                           int requestPage) {

        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter != null) {

            if (requestPage > 1) {
                List<NewsDataEntity.ListBean> data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (NewsDataEntity.ListBean listBean : data) {
                        if (listBean.isYeTai()) {
                            // The loop breaks straight after the removal because it changes the
                            // list being iterated; going on would hit a
                            // ConcurrentModificationException.
                            adapter.remove(data.indexOf(listBean));
                            break;
                        }
                    }
                }

            }

            // Prepending happens after the removal, so the new rows do not shift the flagged row's
            // position before it is taken out.
            if (list != null && list.size() > 0) {
                adapter.addData(0, list);
            }

            // A size of at least 6 keeps index 6 valid; at exactly 6 the item is appended at the
            // end.
            if (requestPage > 1 && adapter != null && adapter.getData().size() >= 6 && youTaiInfo != null) {
                adapter.addData(6, youTaiInfo);
            }
        }

    }

}
