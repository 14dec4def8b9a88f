/*
 * Builds the service mall home screen from data held in QifuHomeViewModel: a banner, a channel
 * grid, a tabbed pager, and a stack of sections appended to binding.llDynamic (recently viewed,
 * daily recommendations, good stores, service categories and recommended stores). initView wires
 * the observers in observerDatas, and each observer turns one LiveData payload into views as it
 * arrives. getDatas is the single reload path: it clears the dynamic area and asks the view model
 * for either a full load (initDatas, while isInit is true) or a plain data refresh
 * (getQifuHomeData). City changes arrive from the city picker result, an RxBus event and the
 * onChange callback from tab pages. Each of them updates currentSeeCity and then calls getDatas.
 * currentSeeCity, isInit and vm are the state these paths share.
 */
package com.selrario.szyapp.module.qifu;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BuildConfig;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentQifuShangchengBinding;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LocationUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.zaaach.citypicker.db.DefaultDBManager;
import com.zaaach.citypicker.model.City;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CurrentSeeChangedCallback and passes itself to each tab page it creates, so a page
 * can switch the city for the whole screen through onChange.
 */
public class QifuHomeFragment extends SyxzBaseLazyFragment implements CurrentSeeChangedCallback {
    private SyxzFragmentQifuShangchengBinding binding;
    /**
     * City whose data the screen shows. It is set in initView before the first getDatas, because
     * getDatas reads its name without a null check.
     */
    private City currentSeeCity;
    private QifuHomeViewModel vm;
    /**
     * Chooses the kind of reload in getDatas. It starts true so the first load is a full
     * initDatas, then flips to false. A picker result, a cancelled GPS prompt or a login event set
     * it back to true to force another full load.
     */
    private boolean isInit = true;
    private DefaultDBManager defaultDBManager;
    /**
     * Holds the RxBus subscription made in observerDatas, which is disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Arguments are an empty Bundle, so the fragment carries no start parameters and takes its
     * city from LocationUtils or the view model.
     */
    public static QifuHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        QifuHomeFragment fragment = new QifuHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters here. The view model and compositeDisposable must exist before observerDatas
     * registers observers and adds the bus subscription. currentSeeCity must be set before
     * getDatas reads it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_qifu_shangcheng, container, false);
        vm = ViewModelProviders.of(this).get(QifuHomeViewModel.class);
        // The view model is added as a lifecycle observer of this fragment, so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(vm);
        compositeDisposable = new CompositeDisposable();
        defaultDBManager = new DefaultDBManager(getActivity());
        // 如果是GP版本，默认打开全国
        if (BuildConfig.isGoogle) {
            currentSeeCity = new City("全国", "", "quanguo", "100000");
            binding.llLocation.setVisibility(View.GONE);
        } else {
            binding.llLocation.setVisibility(View.VISIBLE);
            // Otherwise the city is read through LocationUtils, and tapping the location row opens
            // the city picker.
            currentSeeCity = LocationUtils.getCurrentSeeCity(getActivity());
            binding.llLocation.setOnClickListener(v -> startLocationActivity());
        }
        // Publishes the starting city to the view model before any request is made.
        vm.currentSeeCity.setValue(currentSeeCity);
        binding.llQifuSearch.setOnClickListener(v -> PageJumpUtil.goSearch(getActivity(), 3));
        observerDatas();
        // The loading, failed and success views shown by showLoading, showLoadFailed and
        // showLoadSuccess wrap the binding root. That is why the method returns mHolder's wrapper
        // instead of binding.getRoot().
        initLoadingStatusViewIfNeed(binding.getRoot());
        // Only when both the device and the app's target API level are above 28, and
        // BuildConfig.isGoogle is false, the permission list is replaced by one that also asks for
        // background location.
        if (Build.VERSION.SDK_INT > 28 && getActivity().getApplicationInfo().targetSdkVersion > 28 ) {
            if (!BuildConfig.isGoogle) {
                needPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        BACKGROUND_LOCATION_PERMISSION};
            }
        }
        showLoading();
        // First call with isInit still true, so this triggers a full initDatas load.
        getDatas();
        return mHolder.getWrapper();
    }

    /**
     * Sends the hot city list and the current city to the picker. The chosen city comes back in
     * onActivityResult under REQUEST_PICKER_CITY.
     */
    private void startLocationActivity() {
        Intent intent = new Intent(getActivity(), LocationActivity.class);
        // The cast assumes the view model's hot city list is an ArrayList, as
        // putParcelableArrayListExtra requires.
        intent.putParcelableArrayListExtra("hotCity", (ArrayList<? extends Parcelable>) vm.hotCity.getValue());
        intent.putExtra("currentSeeCity", currentSeeCity);
        startActivityForResult(intent, LocationActivity.REQUEST_PICKER_CITY);
    }

    private void requestLocation() {
        LocationUtils.checkLocatePermission(getActivity(), new LocationClient(getActivity()), defaultDBManager, new LocationUtils.LocationCallback() {
            @Override
            public void showConfirmEnableGps() {
                startActivityForResult(new Intent(getActivity(), DialogActivity.class), LocationActivity.REQUEST_SHOW_ENABLE_GPS);
            }

            @Override
            public void locationSuccess(City city) {
                if (city != null) {
                    currentSeeCity = city;

                    vm.currentSeeCity.setValue(currentSeeCity);
                    getDatas();
                }
            }

            @Override
            public void locationFailed(LocationUtils.LocationErrorState state) {
                vm.currentSeeCity.setValue(currentSeeCity);

                getDatas();
            }
        });
    }

    /**
     * A retry after a failed load clears the appended sections and calls initDatas directly. It
     * leaves isInit and the location label unchanged, unlike getDatas.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();

        binding.llDynamic.removeAllViews();
        vm.initDatas();
    }

    private void observerDatas() {
        // Only SUCCESS and ERROR change the status view. Any other state leaves the loading view
        // that getDatas or onLoadRetry put up.
        vm.pageStatus.observe(this, state -> {
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else if (State.ERROR == state) {
                showLoadFailed();
            }
        });

        // Banner and channel data fill fixed views in the layout. The later observers append
        // sections to llDynamic, so the sections stack in the order their data arrive.
        vm.banners.observe(this, banners -> loadBannerView(banners));  // banner

        vm.cates.observe(this, channels -> loadChannelView(channels));  // 频道

        vm.recentBrower.observe(this, latest -> {
            loadLatestSeeView(latest);    // 最近看过
        });

        vm.dayRecommends.observe(this, day -> {
            loadRecommendView(day); // 每日推荐
        });

        vm.goodMps.observe(this, good -> {
            loadGoodMpView(good);
        });

        // Each entry of services becomes its own category block titled by its "name". An entry
        // whose "value" array is null or empty produces no block.
        vm.services.observe(this, service -> {
            if (service != null && service.size() > 0) {
                for (int i = 0; i < service.size(); i++) {
                    JsonObject item = service.get(i).getAsJsonObject();
                    String typeName = JsonUtils.getStringByKey(item, "name");
                    JsonArray value = JsonUtils.getJsonArrByKey(item, "value");

                    if (value != null && value.size() > 0) {
                        List<QifuCategoryEntity> datas1 = new ArrayList<>();
                        List<QifuCategoryEntity> datas2 = new ArrayList<>();
                        for (int j = 0; j < value.size(); j++) {
                            JsonObject category = value.get(j).getAsJsonObject();
                            String title = JsonUtils.getStringByKey(category, "title");
                            String id = JsonUtils.getStringByKey(category, "id");
                            String cateId = JsonUtils.getStringByKey(category, "cate_id");
                            String brief = JsonUtils.getStringByKey(category, "brief");

                            QifuCategoryEntity data = new QifuCategoryEntity();
                            data.setCateId(cateId);
                            data.setId(id);
                            data.setName(title);
                            data.setBrief(brief);
                            data.setIcon("");
                            data.setSelect(false);

                            // The first three categories go to the horizontal tag row and the rest
                            // to the vertical list with briefs. For example, five categories give
                            // three tags (j = 0..2) and two list rows (j = 3, 4).
                            if (j < 3) {
                                datas1.add(data);
                            } else {
                                datas2.add(data);
                            }
                        }
                        loadCategoryView(typeName, datas1, datas2);
                    }
                }
            }
        });

        vm.recommendMps.observe(this, recommend -> {
            loadRecommendMp(recommend);
        });

        vm.pageTitles.observe(this, label -> {
            initTabViewPager(label);
        });

        // The "current_see_city_changed" event switches the city and keeps isInit, so with isInit
        // false the result is a getQifuHomeData refresh. The "loginEvent" event sets isInit first,
        // so the result is a full initDatas load. The subscription lives in compositeDisposable
        // until onDestroy.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class).subscribe(stringEvent -> {
            if (TextUtils.equals("current_see_city_changed", stringEvent.getTag())) {
                // The event payload is cast to City without a type check, so senders of this tag
                // must attach a City.
                currentSeeCity = (City) stringEvent.getT();
                getDatas();
            } else if (TextUtils.equals("loginEvent", stringEvent.getTag())) {
                isInit = true;
                getDatas();
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Shows up to three recently viewed products. Each row opens its product, and the header opens
     * MyXinzhiActivity with page_type "3". A null or empty array adds nothing.
     */
    private void loadLatestSeeView(JsonArray latest) {
        if (latest != null && latest.size() > 0) {
            // Inflating with a root attaches the layout to llDynamic and returns llDynamic itself.
            // The findViewById calls below therefore search the whole dynamic area and take the
            // first view with each id.
            View latestSeeView = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_qifu_latest_see, binding.llDynamic);
            View rlQiFuMore = latestSeeView.findViewById(R.id.rlQiFuMore);
            latestSeeView.findViewById(R.id.ivMore).setVisibility(View.VISIBLE);
            rlQiFuMore.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), MyXinzhiActivity.class);
                intent.putExtra("page_type", "3");
                ActivityStartUtil.startAct(getActivity(), intent);
            });

            LinearLayout[] ll = new LinearLayout[]{
                    latestSeeView.findViewById(R.id.llSee1),
                    latestSeeView.findViewById(R.id.llSee2),
                    latestSeeView.findViewById(R.id.llSee3)
            };
            // All three rows are hidden first, so rows without data stay hidden.
            for (int i = 0; i < 3; i++) {
                ll[i].setVisibility(View.GONE);
            }

            TextView[] textViews = new TextView[]{
                    latestSeeView.findViewById(R.id.tvTitle1),
                    latestSeeView.findViewById(R.id.tvTitle2),
                    latestSeeView.findViewById(R.id.tvTitle3)
            };
            // The count is capped at three rows. For example, two items show rows 1 and 2 and
            // leave row 3 hidden, while five items show all three rows and ignore the last two.
            int maxSize = latest.size() >= 3 ? 3 : latest.size();
            for (int i = 0; i < maxSize; i++) {
                JsonObject item = (JsonObject) latest.get(i);
                textViews[i].setText(JsonUtils.getStringByKey(item, "title"));
                // The lambda captures this iteration's item, so each row opens its own product_id.
                ll[i].setOnClickListener(v -> PageJumpUtil.productClick(getActivity(), JsonUtils.getStringByKey(item, "product_id")));

                ll[i].setVisibility(View.VISIBLE);
            }
        }
    }

    private void addSpecialTitle() {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ConvertUtil.dp2px(12);
        layoutParams.topMargin = ConvertUtil.dp2px(25);
        layoutParams.bottomMargin = ConvertUtil.dp2px(16);
        textView.setLayoutParams(layoutParams);
        textView.setText(R.string.syxz_qifu_special_recommend);
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.syxz_color_black_111111));
        textView.setTextSize(15);
        binding.llQifu.addView(textView);
    }

    /**
     * Builds a three-column grid of recommended stores. Each cell shows a round logo and a title
     * over one of six background drawables, and a tap opens the store by its "id". A null or empty
     * array adds nothing.
     */
    private void loadRecommendMp(JsonArray recommend) {
        if (recommend != null && recommend.size() > 0) {
            List<Integer> bg = Arrays.asList(R.drawable.syxz_shopping_mall_recommend1, R.drawable.syxz_shopping_mall_recommend2,
                    R.drawable.syxz_shopping_mall_recommend3, R.drawable.syxz_shopping_mall_recommend4,
                    R.drawable.syxz_shopping_mall_recommend5, R.drawable.syxz_shopping_mall_recommend6);
            SyxzBaseAdapter<JsonObject> adapterHot = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_qifu_recommend_mp_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, JsonObject item) {
                    helper.setText(R.id.tvBrandName, JsonUtils.getStringByKey(item, "title"));
                    GlideUtil.loadCircleImg(helper.getView(R.id.ivBrandIcon), JsonUtils.getStringByKey(item, "thumb_app"));
                    // Backgrounds cycle through the six drawables by adapter position. For
                    // example, position 7 gives 7 % 6 = 1, which is the second drawable.
                    int pos = helper.getAdapterPosition() % 6;
                    helper.setBackgroundRes(R.id.cardItem, bg.get(pos));
                }
            };
            adapterHot.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    JsonObject item = (JsonObject) adapter.getItem(position);
                    PageJumpUtil.mpClick(getActivity(), JsonUtils.getStringByKey(item, "id"));
                }
            });

            // The returned view is llDynamic, so rvRecommendMp is the first view with that id in
            // the whole dynamic area.
            View recommendView = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_qifu_recommend_mp2, binding.llDynamic);
            RecyclerView rvRecommendMp = recommendView.findViewById(R.id.rvRecommendMp);
            rvRecommendMp.setHasFixedSize(true);
            rvRecommendMp.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvRecommendMp.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider_gray3));
            rvRecommendMp.setAdapter(adapterHot);

            adapterHot.setNewData(JsonUtils.jsonArr2ListJson(recommend));
        }
    }

    /**
     * Builds one service category block with a title, a horizontal row of colored tags (datas1)
     * and a vertical list with briefs (datas2). Taps on either open QifuContentListActivity with
     * the category's name, id and cate_id.
     */
    private void loadCategoryView(String tabName, List<QifuCategoryEntity> datas1, List<QifuCategoryEntity> datas2) {
        // Each block is inflated into its own new container so the lookups below find only this
        // block's views. Inflating into llDynamic would return llDynamic, and a second block would
        // then find the first block's RecyclerViews.
        LinearLayout llCategory = new LinearLayout(getActivity());
        llCategory.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        llCategory.setOrientation(LinearLayout.VERTICAL);
        List<Integer> bg = Arrays.asList(R.drawable.syxz_shopping_mall_tag_blue, R.drawable.syxz_shopping_mall_tag_orange,
                R.drawable.syxz_shopping_mall_tag_green, R.drawable.syxz_shopping_mall_tag_purple);
        SyxzBaseAdapter<QifuCategoryEntity> adapterCategoryList1 = new SyxzBaseAdapter<QifuCategoryEntity>(R.layout.syxz_layout_qifu_category_item1) {
            @Override
            public void bindItemData(BaseViewHolder helper, QifuCategoryEntity item) {
                // Tag colors cycle through four drawables by position. For example, position 5
                // gives 5 % 4 = 1, which is the orange tag.
                int pos = helper.getAdapterPosition() % 4;
                helper.setBackgroundRes(R.id.tvCategoryName1, bg.get(pos));
                helper.setText(R.id.tvCategoryName1, item.getName());
            }
        };
        adapterCategoryList1.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                QifuCategoryEntity item = adapterCategoryList1.getItem(position);
                startQifuListContentActivity(item.getName(), item.getId(), item.getCateId());
            }
        });

        SyxzBaseAdapter<QifuCategoryEntity> adapterCategoryList2 = new SyxzBaseAdapter<QifuCategoryEntity>(R.layout.syxz_layout_qifu_category_item2) {
            @Override
            public void bindItemData(BaseViewHolder helper, QifuCategoryEntity item) {
                helper.setText(R.id.tvCategorName2, item.getName());
                helper.setText(R.id.tvCategoryBrief2, item.getBrief());
            }
        };
        adapterCategoryList2.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                QifuCategoryEntity item = adapterCategoryList2.getItem(position);
                startQifuListContentActivity(item.getName(), item.getId(), item.getCateId());
            }
        });

        View categoryView = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_qifu_category_list, llCategory);
        TextView tvCategoryTitle = categoryView.findViewById(R.id.tvCategoryTitle);
        tvCategoryTitle.setText(tabName);

        RecyclerView rvCategory1 = categoryView.findViewById(R.id.rvCategory1);
        rvCategory1.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider_white10));
        rvCategory1.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // All three tags are prefetched, since datas1 holds at most three entries.
        layoutManager.setInitialPrefetchItemCount(3);
        rvCategory1.setLayoutManager(layoutManager);
        rvCategory1.setAdapter(adapterCategoryList1);
        adapterCategoryList1.setNewData(datas1);

        RecyclerView rvCategory2 = categoryView.findViewById(R.id.rvCategory2);
        rvCategory2.addItemDecoration(new QifuDivider(getActivity()));
        rvCategory2.setHasFixedSize(true);
        rvCategory2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategory2.setAdapter(adapterCategoryList2);
        adapterCategoryList2.setNewData(datas2);

        // The finished block is appended after any sections already in llDynamic.
        binding.llDynamic.addView(llCategory);
    }

    /**
     * Builds a horizontal list of stores, each with a title, a brief and up to two product slots.
     * A tap on the card opens the store through bannerClick with target_type, id and lm. A tap on
     * a product slot opens that product. A null or empty array adds nothing.
     */
    private void loadGoodMpView(JsonArray good) {
        if (good != null && good.size() > 0) {
            SyxzBaseAdapter<JsonObject> adapterGoodMp = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_qifu_goog_mp_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, JsonObject item) {
                    helper.setText(R.id.tvStoreName, JsonUtils.getStringByKey(item, "title"));
                    helper.setText(R.id.tvGoodMpDesc, JsonUtils.getStringByKey(item, "brief"));

                    JsonArray products = JsonUtils.getJsonArrByKey(item, "product");
                    // A missing "product" counts as empty, and unused slots are hidden so a
                    // recycled row shows no products of another store. The same bounds are checked
                    // again in clickItemChild, so a tap on an empty slot does nothing.
                    helper.setVisible(R.id.llMp1, products.size() >= 1);
                    helper.setVisible(R.id.llMp2, products.size() >= 2);
                    if (products.size() >= 1) {
                        JsonObject mp1 = products.get(0).getAsJsonObject();
                        GlideUtil.loadImg(helper.getView(R.id.ivMpThumb1), JsonUtils.getStringByKey(mp1, "thumb"),
                                R.drawable.syxz_placehold_82_82_2x);
                        helper.setText(R.id.tvMpTitle1, JsonUtils.getStringByKey(mp1, "title"));
                        // Registering the slot as a child click target routes its taps to
                        // clickItemChild instead of clickItem.
                        helper.addOnClickListener(R.id.llMp1);
                        String priceG1 = JsonUtils.getStringByKey(mp1, "price");
                        // The slot's price text is formatted by Utils.setPrice.
                        Utils.setPrice((TextView) helper.getView( R.id.tvMpPrice1), priceG1, 1.26f, 1);
                    }

                    if (products.size() >= 2) {
                        JsonObject mp2 = products.get(1).getAsJsonObject();
                        helper.setText(R.id.tvMpTitle2, JsonUtils.getStringByKey(mp2, "title"));
                        GlideUtil.loadImg(helper.getView(R.id.ivMpThumb2), JsonUtils.getStringByKey(mp2, "thumb"),
                                R.drawable.syxz_placehold_82_82_2x);
                        helper.addOnClickListener(R.id.llMp2);

                        String priceG2 = JsonUtils.getStringByKey(mp2, "price");
                        Utils.setPrice((TextView) helper.getView(R.id.tvMpPrice2), priceG2, 1.26f, 1);
                    }
                }
            };
            // clickItem handles taps on the store card, and clickItemChild handles taps on the two
            // product slots registered in bindItemData.
            adapterGoodMp.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    JsonObject item = (JsonObject) adapter.getItem(position);
                    PageJumpUtil.bannerClick(view.getContext(),
                            JsonUtils.getStringByKey(item, "target_type"),
                            JsonUtils.getStringByKey(item, "id"),
                            JsonUtils.getStringByKey(item, "lm"), false, false);
                }

                @Override
                public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItemChild(adapter, view, position);
                    JsonObject item = (JsonObject) adapter.getItem(position);
                    JsonArray products = JsonUtils.getJsonArrByKey(item, "product");
                    // The tapped view's id picks the slot, and the product index matches it: llMp1
                    // uses index 0 and llMp2 uses index 1.
                    if (view.getId() == R.id.llMp1) {
                        if (products.size() >= 1) {
                            JsonObject mp1 = products.get(0).getAsJsonObject();
                            String productId = JsonUtils.getStringByKey(mp1, "product_id");
                            PageJumpUtil.productClick(view.getContext(), productId);
                        }
                    } else if (view.getId() == R.id.llMp2) {
                        if (products.size() >= 2) {
                            JsonObject mp2 = products.get(1).getAsJsonObject();
                            String productId = JsonUtils.getStringByKey(mp2, "product_id");
                            PageJumpUtil.productClick(view.getContext(), productId);
                        }
                    }
                }
            });

            // The returned view is llDynamic, so rvGoodMp is looked up across the whole dynamic
            // area.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_qifu_good_mp, binding.llDynamic);
            RecyclerView rvGoodMp = view.findViewById(R.id.rvGoodMp);
            rvGoodMp.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider_gray10));
            rvGoodMp.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Two cards are prefetched for the horizontal scroll.
            manager.setInitialPrefetchItemCount(2);
            rvGoodMp.setLayoutManager(manager);
            rvGoodMp.setAdapter(adapterGoodMp);

            adapterGoodMp.setNewData(JsonUtils.jsonArr2ListJson(good));
        }
    }

    /**
     * Maps each label object to one tab. The tab title comes from "name", and the page is a
     * QifuViewPagerFragment built for that label's "model_id". A null label array yields zero
     * pages.
     */
    class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
        private JsonArray data;

        public CustomFragmentPagerAdapter(FragmentManager fm, JsonArray labels) {
            super(fm);
            this.data = labels;
        }

        @Override
        public int getCount() {
            return this.data != null ? data.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return JsonUtils.getStringByKey(data.get(position).getAsJsonObject(), "name");
        }

        /**
         * Creates a page that gets this fragment as its city-change callback, the current hot city
         * list and the label's model_id. FragmentPagerAdapter calls this only when no fragment for
         * the position is already held by the manager.
         */
        @Override
        public Fragment getItem(int position) {
            return QifuViewPagerFragment.newInstance(QifuHomeFragment.this, vm.hotCity.getValue(),
                    JsonUtils.getStringByKey(data.get(position).getAsJsonObject(), "model_id"));
        }
    }

    /**
     * Installs a fresh pager adapter for the labels and binds the tab strip to it. A null or empty
     * label array leaves the current tabs as they are.
     */
    private void initTabViewPager(JsonArray datas) {
        if (datas != null && datas.size() > 0) {
            FragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), datas);
            // FragmentPagerAdapter finds existing pages in the child FragmentManager by a tag
            // built from the pager id and position. Without clearing, a new label set would reuse
            // the old fragment at each position, along with its old model_id.
            if (binding.viewPager.getAdapter() != null) {
                // Clear the fragments of the previous adapter so the new pages are created afresh
                Class<?> clazz = getChildFragmentManager().getClass();
                // If the fields cannot be read, the exception is printed and the new adapter is
                // still installed.
                try {
                    Field field = clazz.getDeclaredField("mAdded");
                    field.setAccessible(true);
                    ArrayList<Object> mAdded = (ArrayList<Object>) field.get(getChildFragmentManager());
                    mAdded.clear();

                    Field field2 = clazz.getDeclaredField("mActive");
                    field2.setAccessible(true);
                    SparseArray<Object> mActive = (SparseArray<Object>) field2.get(getChildFragmentManager());
                    mActive.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The tab strip is rebound to the new adapter, and its page-selected handler is called
            // for position 0 so the first tab shows as selected.
            binding.viewPager.setAdapter(mAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.onPageSelected(0);
        }
    }

    /**
     * Fills the banner with rounded images from "thumb_app". A tap converts the banner's JSON into
     * a NewsDataEntity.Entry and hands it to PageJumpUtil.entryClick. A null or empty array leaves
     * the banner unchanged.
     */
    private void loadBannerView(JsonArray banners) {
        if (banners != null && banners.size() > 0) {
            List<JsonObject> datas = JsonUtils.jsonArr2ListJson(banners);
            if (datas != null && datas.size() > 0) {
                // The adapter is set before setData so the pages created by setData are filled
                // through it.
                binding.banner.setAdapter((BGABanner.Adapter<View, JsonObject>) (banner, itemView, model, position) -> {
                    ImageView item = itemView.findViewById(R.id.imgItem);
                    GlideUtil.loadRoundImg(item, JsonUtils.getStringByKey(model, "thumb_app"), 2);
                });
                // The tips list is empty, so the pages carry no captions.
                binding.banner.setData(R.layout.syxz_banner_item_layout, datas, new ArrayList<>());
                binding.banner.setDelegate((BGABanner.Delegate<View, JsonObject>) (banner, itemView, model, position) -> {
                    NewsDataEntity.Entry data = JsonUtils.json2obj(model, NewsDataEntity.Entry.class);
                    PageJumpUtil.entryClick(getActivity(), data);
                });

                BGAViewPager viewPager = binding.banner.getViewPager();
                // The page margin is set only when the banner exposes its ViewPager.
                if (viewPager != null) {
                    viewPager.setPageMargin(ConvertUtil.dp2px(12));
                }
            }
        }
    }

    /**
     * Fills the four-column channel grid from the channels array. A tap opens
     * QifuContentListActivity for the channel's title and module_id. A null or empty array leaves
     * the grid unchanged.
     */
    private void loadChannelView(JsonArray channels) {
        if (channels != null && channels.size() > 0) {
            List<JsonObject> datas = JsonUtils.jsonArr2ListJson(channels);
            if (datas != null && datas.size() > 0) {
                SyxzBaseAdapter<JsonObject> adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_qifu_channel_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, JsonObject item) {
                        helper.setText(R.id.tvName, JsonUtils.getStringByKey(item, "title"));

                        // A module_id of "-1" marks the "more" entry, which uses a local drawable
                        // instead of loading thumb_app.
                        if (TextUtils.equals("-1", JsonUtils.getStringByKey(item, "module_id"))) {
                            helper.setImageResource(R.id.imgIcon, R.drawable.syxz_shopping_mall_menu_more);
                        } else {
                            GlideUtil.loadImg(helper.getView(R.id.imgIcon), JsonUtils.getStringByKey(item, "thumb_app"));
                        }
                    }
                };
                adapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItemChild(adapter, view, position);
                        String moduleName = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "title");
                        String moduleId = JsonUtils.getStringByKey((JsonObject) adapter.getItem(position), "module_id");
                        // Channels pass an empty cateId, while category taps pass their cate_id.
                        startQifuListContentActivity(moduleName, moduleId, "");
                    }
                });

                binding.gridCategory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                binding.gridCategory.setAdapter(adapter);

                adapter.setNewData(datas);
            }
        }
    }

    /**
     * Opens the content list for a module with the current city and the hot city list. cateId may
     * be empty when the caller is a channel.
     */
    private void startQifuListContentActivity(String moduleName, String moduleId, String cateId) {
        Intent intent = new Intent(getActivity(), QifuContentListActivity.class);
        intent.putExtra("city", currentSeeCity);
        intent.putParcelableArrayListExtra("hotCityList", (ArrayList<? extends Parcelable>) vm.hotCity.getValue());
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("cateId", cateId);
        ActivityStartUtil.startAct(getActivity(), intent);
    }

    /**
     * Builds a horizontal strip of daily recommendation images. A tap goes through bannerClick
     * with target_type, target and lm, which uses "target" where the good store cards use "id". A
     * null or empty array adds nothing.
     */
    private void loadRecommendView(JsonArray recommends) {
        if (recommends != null && recommends.size() > 0) {
            SyxzBaseAdapter<JsonObject> adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_qifu_recommend_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, JsonObject item) {
                    GlideUtil.loadRoundImg(helper.getView(R.id.imgRecommend), JsonUtils.getStringByKey(item, "thumb_app"), 3);
                }
            };
            adapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    JsonObject item = (JsonObject) adapter.getItem(position);
                    PageJumpUtil.bannerClick(view.getContext(),
                            JsonUtils.getStringByKey(item, "target_type"),
                            JsonUtils.getStringByKey(item, "target"),
                            JsonUtils.getStringByKey(item, "lm"), false, false);
                }
            });

            // The returned view is llDynamic, so rvRecommend is looked up across the whole dynamic
            // area.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_qifu_recommend, binding.llDynamic);
            RecyclerView rvRecommend = view.findViewById(R.id.rvRecommend);
            rvRecommend.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider_gray8));
            rvRecommend.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            manager.setInitialPrefetchItemCount(3);
            rvRecommend.setLayoutManager(manager);
            rvRecommend.setAdapter(adapter);

            adapter.setNewData(JsonUtils.jsonArr2ListJson(recommends));
        }
    }

    /**
     * The single reload path. It shows loading, updates the city label, syncs the city into the
     * view model, clears the appended sections, expands the app bar and then issues the request.
     */
    private void getDatas() {
        showLoading();
        // Throws if currentSeeCity is null, which is why initView sets it before the first call.
        binding.tvLocation.setText(currentSeeCity.getName());
        vm.currentSeeCity.setValue(currentSeeCity);

        // Clearing here keeps sections from an earlier load from stacking up with the new ones.
        binding.llDynamic.removeAllViews();
        binding.appBar.setExpanded(true);
        // isInit picks the request. In a trace, initView's call finds true and runs initDatas. A
        // later RxBus city change finds false and runs getQifuHomeData. A picker result resets it
        // to true, so that reload runs initDatas again.
        if (isInit) {
            isInit = false;
            vm.initDatas();
        } else {
            vm.getQifuHomeData();
        }
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Handles results from the GPS prompt, the system location settings and the city picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the system location settings triggers nothing.
        if (requestCode == LocationActivity.REQUEST_PERMISSION_RC_GPS) {
            return;
        } else if (requestCode == LocationActivity.REQUEST_SHOW_ENABLE_GPS) {
            if (resultCode == Activity.RESULT_OK) {
                // Confirming the prompt opens the system location settings under
                // REQUEST_PERMISSION_RC_GPS, and that result is ignored above.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        LocationActivity.REQUEST_PERMISSION_RC_GPS);
            } else {
                // Declining the prompt forces a full reload with the city already held.
                isInit = true;
                getDatas();
            }
        } else if (requestCode == LocationActivity.REQUEST_PICKER_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing city in an OK result leaves everything unchanged.
                City city = data.getParcelableExtra("city");
                if (city != null) {
                    currentSeeCity = city;
                    // The picked city is saved through LocationUtils before the full reload.
                    LocationUtils.saveCity(getActivity(), currentSeeCity);
                    LogUtil.d("当前正在看城市：" + currentSeeCity.toString());
                    isInit = true;
                    getDatas();
                }
            }
        }
    }

    /**
     * Disposing the composite ends the RxBus subscription, so bus events no longer reach this
     * fragment after destruction. The null check covers the case where initView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void forceFreshList() {

    }

    /**
     * Called by tab pages through CurrentSeeChangedCallback. It saves the city, updates the label
     * and reloads. isInit is not reset, so this is a getQifuHomeData refresh unless a full load is
     * already pending.
     */
    @Override
    public void onChange(City city) {
        LocationUtils.saveCity(getActivity(), city);

        LogUtil.d("onChange=" + city.toString());
        binding.tvLocation.setText(city.getName());
        currentSeeCity = city;
        getDatas();
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Reapplies the white status bar each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            BarUtil.initWhiteStatusBar(getActivity());
        }
    }

    /**
     * Only added to needPermissions by initView when both the device and the target API level are
     * above 28 and BuildConfig.isGoogle is false.
     */
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Default permission list without background location. initView may replace it with the
     * six-entry list.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
}
