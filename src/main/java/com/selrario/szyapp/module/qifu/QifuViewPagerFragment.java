/*
 * Shows one paged list of service items inside a view pager, loading them through
 * QifuPagerViewModel and rendering them with a two-layout adapter. initView seeds the view model
 * with the page id, the area code and page 1. observerDatas then watches the load state and the
 * page results: the first page builds the adapter, and later pages are appended through pull-up
 * load-more. Taps on items go to the view model, and RxBus events tagged with this page's id open
 * a detail screen or the dialer. Picking a new city from the empty view restarts paging at page 1
 * for that area.
 */
package com.selrario.szyapp.module.qifu;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.loadingview.SpecialEmptyAdapter;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuListItem;
import com.selrario.szyapp.databinding.SyxzFragmentQifuViewpagerFragmentBinding;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.LocationUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.Utils;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QifuViewPagerFragment extends SyxzBaseLazyFragment {

    /**
     * Page key read from the arguments; it also suffixes the RxBus tags this fragment listens for,
     * so sibling pages ignore each other's events.
     */
    private String id;

    private SyxzFragmentQifuViewpagerFragmentBinding binding;

    private QifuPagerViewModel vm;

    private SyxzMultiTypeBaseAdapter<QifuListItem> adapter;

    /**
     * Area code handed to the view model; onCreate fills it from the city LocationUtils reports as
     * currently viewed.
     */
    private String areaId;

    /**
     * Last item tapped; the typeEvent handler reads it to choose the id put into the launched
     * screen's intent.
     */
    private QifuListItem currentItem;

    /**
     * Kept only in this field, not in the arguments bundle; it is told about a city picked in
     * LocationActivity.
     */
    private CurrentSeeChangedCallback currentSeeChangedCallback;

    /**
     * Hot cities passed on to LocationActivity when the empty view's location action is used.
     */
    private List<HotCity> hotCityList;

    /**
     * Holds the RxBus subscription made in observerDatas until onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Stores both values as arguments, though onCreate takes areaId from LocationUtils rather than
     * from this bundle.
     */
    public static QifuViewPagerFragment newInstance(String areaId, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("areaId", areaId);
        QifuViewPagerFragment fragment = new QifuViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCurrentSeeChangedCallback(CurrentSeeChangedCallback currentSeeChangedCallback) {
        this.currentSeeChangedCallback = currentSeeChangedCallback;
    }

    /**
     * The callback is set directly on the instance, while the hot cities travel in the arguments
     * as a parcelable list.
     */
    public static QifuViewPagerFragment newInstance(CurrentSeeChangedCallback callback, List<HotCity> hotCityList, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putParcelableArrayList("hotCity", (ArrayList) hotCityList);
        QifuViewPagerFragment fragment = new QifuViewPagerFragment();
        fragment.setCurrentSeeChangedCallback(callback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id", "");
            // The area comes from the saved current-see city, so every page of the pager starts on
            // that same area.
            areaId = LocationUtils.getCurrentSeeCity(getActivity()).getCode();
            hotCityList = getArguments().getParcelableArrayList("hotCity");
        }
    }

    @Override
    public void onLazyLoad() {
        // The loading state stays up until pageStatus reports SUCCESS or a page-1 ERROR.
        showLoading();
        vm.getQifuHomeListByCate();
    }

    @Override
    protected void onLoadRetry() {
        // Retry from the failed view repeats the fetch; vm.page is still 1 here because page-1
        // errors leave it unchanged.
        super.onLoadRetry();
        showLoading();
        vm.getQifuHomeListByCate();
    }

    @Override
    protected void initLoadingStatusViewIfNeed(View view) {
        // Builds the Gloading holder only once. Tapping the special empty view posts
        // show_location_event on RxBus, and the retry action maps to onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.from(new SpecialEmptyAdapter(v -> {
                RxBus.getDefault().post(new Event<>("show_location_event", 1));
            })).wrap(view).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_qifu_viewpager_fragment, container, false);
        // The holder must wrap the binding root before initView returns its wrapper, which swaps
        // between the loading, failed and content states.
        initLoadingStatusViewIfNeed(binding.getRoot());
        vm = ViewModelProviders.of(this).get(QifuPagerViewModel.class);
        // The view model is seeded before the observers attach, so the first results already see
        // page 1 and the chosen id and area.
        getLifecycle().addObserver(vm);
        vm.id.setValue(id);
        vm.areaId.setValue(areaId);
        vm.page.setValue(1L);
        observerDatas();
        // Returns the wrapper, not binding.getRoot(), so the status views stay in the hierarchy.
        return mHolder.getWrapper();
    }

    private void observerDatas() {
        vm.pageStatus.observe(this, state -> {
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else if (State.EMPTY == state) {

            } else if (State.ERROR == state) {
                // Only a failed first page shows the failed view. A failed later page just closes
                // the load-more footer and leaves vm.page unchanged, so the next pull asks for the
                // same page.
                if (vm.page.getValue() == 1) {
                    showLoadFailed();
                } else {
                    binding.smartLayout.finishLoadmore();
                }
            }
        });

        vm.pageDatas.observe(this, datas -> {
            // vm.page names the page these results belong to. Page 1 builds a fresh adapter and
            // moves the counter to 2. A later page with 10 items is appended and moves it, for
            // example, from 2 to 3, while an empty page marks no more data and leaves the number
            // as it is.
            long currentPage = vm.page.getValue();
            if (currentPage == 1) {
                init(datas);
                binding.smartLayout.resetNoMoreData();
                vm.page.setValue(currentPage + 1);
            } else {
                // Later pages are dropped while no adapter exists, which is only the case before a
                // first page has arrived.
                if (adapter != null) {
                    adapter.addData(datas);
                    if (datas.size() == 0) {
                        binding.smartLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        binding.smartLayout.finishLoadmore();
                        vm.page.setValue(currentPage + 1);
                    }
                }
            }
        });

        // One subscription receives every Event; tags are compared with this page's id appended,
        // and event.getT() is cast to String for both tags.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        String tag = event.getTag();
                        if (TextUtils.equals("typeEvent" + id, tag)) {
                            // A payload of "1" opens HuangyeActivity with the tapped item's mp id;
                            // any other value opens LectotypeDetailActivity with its service id.
                            if (TextUtils.equals("1", (String) event.getT())) {
                                Intent intent = new Intent(getActivity(), HuangyeActivity.class);
                                intent.putExtra("mp_id", currentItem.getMpId());
                                ActivityStartUtil.startAct(getActivity(), intent);
                            } else {
                                Intent intent = new Intent(getActivity(), LectotypeDetailActivity.class);
                                intent.putExtra("id", currentItem.getSericeId());
                                ActivityStartUtil.startAct(getActivity(), intent);
                            }
                        }
                        if (TextUtils.equals("phoneEvent" + id, tag)) {
                            startCall(getContext(), (String) event.getT());
                        }
                    }
                });
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    private void init(List<QifuListItem> datas) {
        // Each layout id is also the item type, so item.getItemType() selects which set of views
        // gets filled.
        adapter = new SyxzMultiTypeBaseAdapter<QifuListItem>(R.layout.syxz_layout_qifu_viewpager_recycler_view_item1
                , R.layout.syxz_layout_qifu_viewpager_recycler_view_item2) {
            @Override
            public void bindItemData(BaseViewHolder helper, QifuListItem item) {
                if (item.getItemType() == R.layout.syxz_layout_qifu_viewpager_recycler_view_item1) {
                    String image_url = item.getServiceCoverImg();
                    GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.imgServiceCover), image_url, 4);
                    GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.imgMp), item.getMpImg());
                    // The auth badge shows only when mpIsAuth is the string "1".
                    helper.setVisible(R.id.imgMpAuth, TextUtils.equals("1", item.getMpIsAuth()));
                    helper.setText(R.id.tvMpName, item.getMpName());
                    helper.setText(R.id.tvServiceTitle1, item.getServiceTitle1());
                    helper.setText(R.id.tvServiceTitle2, item.getServiceTitle2());
                    Utils.setPrice((TextView) helper.getView(R.id.tvServicePrice), item.getServicePrice(), 1.26f, 3);
                    // Registers the phone icon as a child view, so its tap reaches clickItemChild
                    // rather than clickItem.
                    bindItemChildClickListener(helper, R.id.imgMpPhone);
                } else if (item.getItemType() == R.layout.syxz_layout_qifu_viewpager_recycler_view_item2) {
                    helper.setText(R.id.tvMpBrief, item.getServiceTitle1());
                    helper.setText(R.id.tvMpName, item.getMpName());
                    helper.setVisible(R.id.imgMpAuth, TextUtils.equals("1", item.getMpIsAuth()));
                    bindItemChildClickListener(helper, R.id.imgMpPhone);
                }
            }
        };
        adapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                if (view.getId() == R.id.imgMpPhone) {
                    QifuListItem item = (QifuListItem) adapter.getItem(position);
                    // Asks the view model for the merchant's phone; the number that reaches the
                    // phoneEvent handler is the one dialed.
                    vm.getPhone(item.getMpId());
                }
            }

            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                QifuListItem item = (QifuListItem) adapter.getItem(position);
                // Saved before the lookup so the typeEvent handler can build its intent from this
                // item.
                currentItem = item;
                vm.isHuangyeOrProduct(item.getSericeId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.syxz_drawable_divider_default)));
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter.bindToRecyclerView(binding.recyclerView);

        // Empty view for a page with no items. Its location action opens LocationActivity with the
        // hot cities and the current city, and the pick comes back in onActivityResult.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.commonlib_layout_page_empty, null);
        LocationUtils.setEmptyViewLocation(getActivity(), view, () -> {
            Intent intent = new Intent(getActivity(), LocationActivity.class);
            intent.putParcelableArrayListExtra("hotCity", (ArrayList) hotCityList);
            intent.putExtra("currentSeeCity", LocationUtils.getCurrentSeeCity(getActivity()));
            startActivityForResult(intent, LocationActivity.REQUEST_PICKER_CITY);
        });

        adapter.setEmptyView(view);

        adapter.setNewData(datas);

        // Load-more calls the same fetch; the page number advances only in the pageDatas observer.
        binding.smartLayout.setOnLoadmoreListener(refreshLayout -> vm.getQifuHomeListByCate());
    }

    private void startCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city pick is handled; a canceled picker or a null city leaves the list
        // as it is.
        if (requestCode == LocationActivity.REQUEST_PICKER_CITY && Activity.RESULT_OK == resultCode) {
            City city = data.getParcelableExtra("city");
            if (city != null) {
                LocationUtils.saveCity(getActivity(), city);
                LogUtil.d("当前正在看城市：" + city.toString());
                // Resetting no-more data and setting the page to 1 makes the next result go
                // through init, which rebuilds the adapter for the new area.
                binding.smartLayout.resetNoMoreData();
                vm.page.setValue(1L);
                vm.areaId.setValue(city.getCode());
                vm.getQifuHomeListByCate();
                if (currentSeeChangedCallback != null) {
                    currentSeeChangedCallback.onChange(city);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends the RxBus subscription, so a destroyed fragment no longer opens screens
        // or the dialer.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
