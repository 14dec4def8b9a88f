/*
 * Builds the shopping mall page as a lazily loaded fragment backed by ShoppingMallVm. initView
 * inflates the data-bound layout, creates the view model, shows the progress state, sets up the
 * product grid and subscribes to four LiveData streams. The module-data stream fills the banner
 * and the eight header sections from keyed JSON arrays. The product streams replace or extend the
 * grid adapter and close the matching refresh or load-more spinner. Lazy load, retry and
 * pull-to-refresh all call vm.initDatas, load-more calls vm.getShoppingListDatas, and
 * forceFreshList triggers a throttled refresh from outside.
 */
package com.selrario.szyapp.module.mall;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.ShoppingMallAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.databinding.SyxzFragmentShoppingMallBinding;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallFragment extends SyxzBaseLazyFragment {

    /**
     * Null until initView runs, which is why forceFreshList checks it before touching views.
     */
    private SyxzFragmentShoppingMallBinding mallBinding;

    private ShoppingMallVm vm;
    private BaseQuickAdapter mAdapter;

    /**
     * The fragment carries an empty argument Bundle, so no state comes in through arguments.
     */
    public static ShoppingMallFragment newInstance() {

        Bundle args = new Bundle();

        ShoppingMallFragment fragment = new ShoppingMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    @Override
    public void onLazyLoad() {
        // vm is only assigned in initView, so this relies on the view having been created first.
        vm.initDatas();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mallBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_shopping_mall, container, false);
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        vm = ViewModelProviders.of(this).get(ShoppingMallVm.class);
        mallBinding.setVm(vm);
        StatefulLayout.StateController controller = PageStateUtils.getStateController(() -> ShoppingMallFragment.this.onRetry());
        vm.setStateController(controller);
        // The page stays in the progress state until the view model changes it; the retry callback
        // above routes to onRetry.
        vm.stateController.setState("progress");
        initToolbar(mallBinding.includeTb.toolbar, getString(R.string.syxz_enterprise_service_shopping_mall));
        initRv();
        // Each emission rebuilds the banner and every header section from the same JSON object. A
        // key missing from that object ends up as an empty list, because getJsonObjects returns an
        // empty list for a null array.
        vm.getModuleDatas().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                //其他的数据
                JsonArray top_banner = JsonUtils.getJsonArrByKey(object, "top-banner");
                List<JsonObject> banners = getJsonObjects(top_banner);
                initBanner(banners);
                JsonArray top_tag_app = JsonUtils.getJsonArrByKey(object, "top-tag-app");
                List<JsonObject> tags = getJsonObjects(top_tag_app);
                // Appends a synthetic "more" menu entry. Its target is the localized more label
                // and its thumb is a drawable resource id stored as a number.
                JsonObject jsonElements = new JsonObject();
                jsonElements.addProperty("target", getString(R.string.syxz_shopping_mall_menu_more));
                jsonElements.addProperty("id", "");
                jsonElements.addProperty("thumb", R.drawable.syxz_shopping_mall_menu_more);
                tags.add(jsonElements);
                mallBinding.shopHeader2.setMenuDatas(tags, new OnItemClickListenerAdapter() {
                    @Override
                    public void OnContentItemClickListner(String value) {
                        super.OnContentItemClickListner(value);
                        // Menu clicks act only when the host is MainActivity. The "more" entry is
                        // recognised by comparing the clicked value with the same label string
                        // used to build it.
                        if (getActivity() instanceof MainActivity) {
                            MainActivity activity = (MainActivity) getActivity();
                            if (TextUtils.equals(getString(R.string.syxz_shopping_mall_menu_more), value)) {//点击了更多
                                activity.openAtalasTab(1, null);
                            } else {
                                // Any other menu entry opens a product page through atalasClick,
                                // passing "product", "0" and the clicked value.
                                PageJumpUtil.atalasClick(getActivity(), "product", "0", value);
                            }
                        }

                    }
                });

                JsonArray buyact_reco = JsonUtils.getJsonArrByKey(object, "buyact-reco");
                List<JsonObject> activeTopics = getJsonObjects(buyact_reco);
                // Headers three to eight each get a fixed title and a plain
                // OnItemClickListenerAdapter, so their clicks do nothing in this fragment.
                mallBinding.shopHeader3.setActDatas("活动专区", false, activeTopics, new OnItemClickListenerAdapter());
                JsonArray rec_store = JsonUtils.getJsonArrByKey(object, "rec-store");
                List<JsonObject> stores = getJsonObjects(rec_store);
                mallBinding.shopHeader4.setStoreDatas("旗舰店", false, stores, new OnItemClickListenerAdapter());
                JsonArray rec_brand = JsonUtils.getJsonArrByKey(object, "rec-brand");
                List<JsonObject> recommends = getJsonObjects(rec_brand);
                mallBinding.shopHeader5.setRecommendBrandDatas("推荐品牌", false, recommends, new OnItemClickListenerAdapter());
                JsonArray sat_tag = JsonUtils.getJsonArrByKey(object, "sat-tag");
                List<JsonObject> techs = getJsonObjects(sat_tag);
                JsonArray sat_text = JsonUtils.getJsonArrByKey(object, "sat-text");
                List<JsonObject> techDescs = getJsonObjects(sat_text);
                // Each service section pairs a tag list with a separate text list read from its
                // own key.
                mallBinding.shopHeader6.setTagDatas("科技服务", false, techs, techDescs, new OnItemClickListenerAdapter());

                JsonArray marketing_tag = JsonUtils.getJsonArrByKey(object, "marketing-tag");
                List<JsonObject> mkts = getJsonObjects(marketing_tag);
                JsonArray marketing_left_text = JsonUtils.getJsonArrByKey(object, "marketing-left-text");
                List<JsonObject> marketsDesc = getJsonObjects(marketing_left_text);
                mallBinding.shopHeader7.setTagDatas("营销服务", false, mkts, marketsDesc, new OnItemClickListenerAdapter());

                JsonArray specialty_tag = JsonUtils.getJsonArrByKey(object, "specialty-tag");
                List<JsonObject> specials = getJsonObjects(specialty_tag);
                JsonArray specialty_left_text = JsonUtils.getJsonArrByKey(object, "specialty-left-text");
                List<JsonObject> specDesc = getJsonObjects(specialty_left_text);
                mallBinding.shopHeader8.setTagDatas("专业服务", false, specials, specDesc, new OnItemClickListenerAdapter());
                // The ninth header only gets a title; the products under it come from the
                // RecyclerView streams.
                mallBinding.shopHeader9.setTitleData("最新上架");
            }
        });

        // Once the view model reports no further pages, load-more is closed with the no-more-data
        // footer.
        vm.getIsMore().observe(this, aBoolean -> {
            if (!aBoolean) {
                mallBinding.smartLayout.finishLoadmoreWithNoMoreData();
            }
        });
        // A first page replaces the adapter data and ends the pull-to-refresh animation.
        vm.getInitProducts().observe(this, list -> {
            mAdapter.setNewData(list);
            mallBinding.smartLayout.finishRefresh();
        });
        // Later pages are appended, and the load-more spinner is closed.
        vm.getLoadmoreProducts().observe(this, list -> {
            mAdapter.addData(list);
            mallBinding.smartLayout.finishLoadmore();
        });


        return mallBinding.getRoot();
    }

    /**
     * Shows progress again and reloads; the null check covers a retry before initView has created
     * the view model.
     */
    private void onRetry() {
        if (vm != null) {
            vm.stateController.setState("progress");
            vm.initDatas();
        }
    }


    /**
     * Keeps only JSON object elements and skips nulls, JsonNull, primitives and nested arrays. A
     * null array gives an empty list. The result is a new ArrayList, so the caller can append to
     * it, as the menu does with its "more" entry.
     */
    private List<JsonObject> getJsonObjects(JsonArray jsonElements) {
        List<JsonObject> datas = new ArrayList<>();
        if (jsonElements != null) {
            for (JsonElement jsonElement : jsonElements) {
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        datas.add(jsonObject);
                    }
                }
            }
        }
        return datas;
    }

    private void initRv() {
        mAdapter = new ShoppingMallAdapter();
        // The span count of 2 here must match the first argument of the Divider below.
        mallBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // This grid uses 0dp side edges, 10dp top and bottom edges, 5dp column spacing and 6dp row
        // spacing. Inner columns end up 10dp apart and rows 12dp apart, because Divider applies
        // the spacing on both sides of each gap.
        mallBinding.rv.addItemDecoration(new Divider(2, 0, 10, 10, 5, 6));
        mallBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is a ProductModel.
            ProductModel product = (ProductModel) adapter.getItem(position);
            PageJumpUtil.productClick(view.getContext(), product.getId());
        });
        mallBinding.smartLayout.setEnableRefresh(true);
        mallBinding.smartLayout.setEnableLoadmore(true);
        // Auto load-more requests the next page when the list nears its end, without the user
        // pulling up.
        mallBinding.smartLayout.setEnableAutoLoadmore(true);
        mallBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches the next product page, while refresh calls initDatas, the same
                // call used by lazy load and retry.
                vm.getShoppingListDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                vm.initDatas();
            }
        });

    }

    /**
     * With exactly one banner, autoplay is turned off and its background colour is applied at
     * once, because a single page never fires the page-change listener. With more banners, the
     * colour is set only when a page is selected.
     */
    private void initBanner(final List<JsonObject> datas) {
        if (datas != null && datas.size() == 1) {
            mallBinding.includeBannerHeader.banner.setAutoPlayAble(false);
            setBannerDynamicBackgroundColor(datas.get(0));
        }
        mallBinding.includeBannerHeader.banner.setData(datas, null);
        BGAViewPager viewPager = mallBinding.includeBannerHeader.banner.getViewPager();
        if (viewPager != null) {
            // A 12dp gap is set between banner pages when the banner exposes its ViewPager.
            viewPager.setPageMargin(ConvertUtil.dp2px(12.0F));
        }
        mallBinding.includeBannerHeader.banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The banner position is used as the index into datas, so the banner pages must
                // follow the list order.
                JsonObject item = datas.get(position);
                setBannerDynamicBackgroundColor(item);
            }
        });
        // Each banner image is loaded from the item's "thumb" field.
        mallBinding.includeBannerHeader.banner.setAdapter((BGABanner.Adapter<ImageView, JsonObject>) (banner, view, object, position) -> {
            GlideUtil.loadImg(view, JsonUtils.getStringByKey(object, "thumb"));
        });
        // A banner tap passes its "target_type", "target" and "lm" fields to bannerClick.
        mallBinding.includeBannerHeader.banner.setDelegate((BGABanner.Delegate<ImageView, JsonObject>) (banner, view, object, position) -> {
            String target = JsonUtils.getStringByKey(object, "target");
            String target_type = JsonUtils.getStringByKey(object, "target_type");
            String lm = JsonUtils.getStringByKey(object, "lm");
            PageJumpUtil.bannerClick(getActivity(), target_type, target, lm, true, false);
        });
        // The search bar opens the search page, passing 3 to goSearch.
        mallBinding.includeBannerHeader.llSearch.setOnClickListener(v -> PageJumpUtil.goSearch(getActivity(), 3));
    }

    /**
     * The banner item's "extra" field holds the backdrop colour. An empty value gives white, and
     * "#FF0000" would give red. A string that Color.parseColor rejects throws, and it is caught,
     * so the previous colour stays.
     */
    private void setBannerDynamicBackgroundColor(JsonObject item) {
        String bgColor = JsonUtils.getStringByKey(item, "extra");
        if (TextUtils.isEmpty(bgColor)) {
            mallBinding.includeBannerHeader.ivDynamic.setBackgroundColor(Color.WHITE);
        } else {
            try {
                int i = Color.parseColor(bgColor);
                mallBinding.includeBannerHeader.ivDynamic.setBackgroundColor(i);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 上一次强制刷新的时间
     */
    private long currentForceFresh = -1;


    /**
     * Does nothing before the view exists or while a refresh is running. Otherwise it allows one
     * forced refresh per second: calls at 5000 ms and 5800 ms trigger only once, and a call at
     * 6200 ms passes again. The first call always passes because currentForceFresh starts at -1.
     * autoRefresh leads to the refresh listener, which calls vm.initDatas.
     */
    public void forceFreshList() {
        if (mallBinding == null || mallBinding.smartLayout.isRefreshing()) {
            return;
        }
        long l = System.currentTimeMillis();
        if (l - currentForceFresh > 1000) {
            currentForceFresh = l;
            mallBinding.appbar.setExpanded(true);
            mallBinding.smartLayout.autoRefresh();
        }
    }
}
