/*
 * Shows a paged list of service items in one of three modes: browsing by module, category and
 * city, keyword search, or the user's own list (isMyQifu). The factory methods put the mode flags
 * and ids into the arguments, and onCreate reads them back. initView builds the binding, the view
 * model, the adapters and the observers, and onLazyLoad then loads the view model's filter values
 * and asks for data. The observer on qifuListDatas replaces or appends rows and moves vm.page
 * forward, so every caller that resets page to 1 and requests data depends on that observer. A row
 * click stores currentItem and calls vm.isHuangyeOrProduct, and a later "typeEvent_1" bus event
 * opens the matching detail screen for that item.
 */
package com.selrario.szyapp.module.qifu.categorys;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.data.QifuListItem;
import com.selrario.szyapp.databinding.SyxzFragmentQifuContentListragmentBinding;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.qifu.LocationActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.LocationUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.widget.XinzhikuFilterPopupmenu;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class QifuContentListragment extends SyxzBaseLazyFragment implements View.OnClickListener {

    /**
     * Bundle keys for the two mode flags; the same strings are used when writing in the factories
     * and when reading in onCreate.
     */
    private static String PAGE_TYPE_SEARCH = "PAGE_TYPE_SEARCH";
    private static String PAGE_TYPE_MY_QIFU = "PAGE_TYPE_MY_QIFU";
    private SyxzFragmentQifuContentListragmentBinding mBinding;
    private QifuContentViewModel vm;
    private CompositeDisposable compositeDisposable;
    /**
     * Both false means the normal browse mode; no factory here sets both to true.
     */
    private boolean isSearchPage, isMyQifu;
    private String keyword;
    private SyxzBaseAdapter<QifuFilterModel> rvCategoryAdapter;
    /**
     * Row last clicked in the list; it is read and then cleared by the RxBus handler, which
     * ignores "typeEvent_1" while this is null.
     */
    private QifuListItem currentItem;
    /**
     * areaId is only filled in browse mode, from the city LocationUtils reports as currently
     * viewed; the other two come from the arguments.
     */
    private String areaId, cateId, moduleId;
    /**
     * Built once, on the first non-empty categoryFilters value; while it is null, tapping the
     * category bar only shows a toast.
     */
    private XinzhikuFilterPopupmenu filterCategoryPopupmenu;
    /**
     * The first non-search call to setSearchText only sets this flag; later non-search calls
     * reload with the new keyword.
     */
    private boolean readyToInit;
    private SyxzMultiTypeBaseAdapter<QifuListItem> rvListAdapter;

    private List<HotCity> hotCityList;

    public QifuContentListragment() {
    }

    /**
     * Browse-mode factory; hotCityList is cast to ArrayList, so the caller must pass an ArrayList
     * or the cast fails. No keyword or areaId is stored, and onCreate falls back to "" for
     * keyword.
     */
    public static QifuContentListragment newInstance(List<HotCity> hotCityList, String moduleId, String cateId, String moduleName) {
        QifuContentListragment fragment = new QifuContentListragment();
        Bundle args = new Bundle();
        args.putBoolean(PAGE_TYPE_SEARCH, false);
        args.putBoolean(PAGE_TYPE_MY_QIFU, false);
        args.putString("moduleId", moduleId);
        args.putString("cateId", cateId);
        args.putString("moduleName", moduleName);
        args.putParcelableArrayList("hotCityList", (ArrayList<? extends Parcelable>) hotCityList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search mode with empty area, module, category and name, so the request is limited only by
     * the keyword.
     */
    public static QifuContentListragment newSearchInstance(String keyword) {
        return newInstance(true, false, "", "", "", "", keyword);
    }

    public static QifuContentListragment newMyQifuInstance() {
        // The six-argument overload passes "" as the keyword.
        return newInstance(false, true, "", "", "", "");
    }

    private static QifuContentListragment newInstance(boolean isSearch, boolean isMyQifu,
                                                      String areaId, String moduleId, String cateId, String moduleName) {
        return newInstance(isSearch, isMyQifu,
                areaId, moduleId, cateId, moduleName, "");
    }

    private static QifuContentListragment newInstance(boolean isSearch, boolean isMyQifu,
                                                      String areaId, String moduleId, String cateId, String moduleName, String keyword) {
        // Writes all seven values under the same keys onCreate reads.
        QifuContentListragment fragment = new QifuContentListragment();
        Bundle args = new Bundle();
        args.putBoolean(PAGE_TYPE_SEARCH, isSearch);
        args.putBoolean(PAGE_TYPE_MY_QIFU, isMyQifu);
        args.putString("keyword", keyword);
        args.putString("areaId", areaId);
        args.putString("moduleId", moduleId);
        args.putString("cateId", cateId);
        args.putString("moduleName", moduleName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every read has a default of false or "", so a missing key never leaves a flag unset or a
        // string null.
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean(PAGE_TYPE_SEARCH, false);
            keyword = getArguments().getString("keyword", "");
            isMyQifu = getArguments().getBoolean(PAGE_TYPE_MY_QIFU, false);
            cateId = getArguments().getString("cateId", "");
            moduleId = getArguments().getString("moduleId", "");
            // Hot cities and the viewed city matter only when browsing; if no city is saved,
            // areaId stays null.
            if (!(isSearchPage || isMyQifu)) {
                hotCityList = getArguments().getParcelableArrayList("hotCityList");
                if (LocationUtils.getCurrentSeeCity(getActivity()) != null)
                    areaId = LocationUtils.getCurrentSeeCity(getActivity()).getCode();
            }
        }
    }

    @Override
    public void onLazyLoad() {
        // Each branch first writes the view model's filter values, because initView reset them to
        // "" and the request reads them from the view model.
        showLoading();
        if (isMyQifu) {
            vm.getMyQifuDatas();
        } else if (isSearchPage) {
            // Area, module and category are cleared so the search runs over every category.
            vm.areaId.setValue("");
            vm.modelId.setValue("");
            vm.cateId.setValue("");
            vm.keyword.setValue(keyword);
            vm.getQifuDatas(); // 搜索页，请求所有分类
        } else {
            // The sub-category strip starts hidden in browse mode.
            mBinding.rvSubCates.setVisibility(View.GONE);
            vm.areaId.setValue(areaId);
            vm.modelId.setValue(moduleId);
            vm.cateId.setValue(cateId);
            vm.keyword.setValue("");
            // page is 1 right after initView, so the first browse load uses getQifuInitDatas; if
            // page has already moved past 1, getQifuDatas asks for the current page instead.
            if (vm.page.getValue() == 1) {
                vm.getQifuInitDatas();
            }else {
                vm.getQifuDatas();
            }
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        if (isMyQifu) {
            vm.getMyQifuDatas();
        }
        if (isSearchPage) {
            vm.getQifuDatas();
        }
        if (!(isMyQifu || isSearchPage)) {
            vm.getQifuInitDatas();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Order matters: vm must exist before observerDatas registers on its LiveData fields, and
        // page must be set to 1 before any observer or onLazyLoad unboxes it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_qifu_content_listragment, container, false);
        initLoadingStatusViewIfNeed(mBinding.getRoot());
        vm = ViewModelProviders.of(this).get(QifuContentViewModel.class);
        getLifecycle().addObserver(vm);
        init();
        observerDatas();
        vm.weight.setValue("");
        vm.areaId.setValue("");
        vm.cateId.setValue("");
        // Module and keyword take the argument values (or ""), so a keyword set before the view
        // existed is kept.
        vm.modelId.setValue(TextUtils.isEmpty(moduleId) ? "" : moduleId);
        vm.keyword.setValue(TextUtils.isEmpty(keyword) ? "" : keyword);
        vm.page.setValue(1L);
        // Search and my-list pages have no filter menu, divider line or sub-category strip.
        if (isMyQifu || isSearchPage) {
            mBinding.llMenu.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.rvSubCates.setVisibility(View.GONE);

        }
        // The view returned is mHolder's wrapper, not the binding root.
        return mHolder.getWrapper();
    }

    private void observerDatas() {
        // Old observers are removed and the old bus subscription is disposed further down, so
        // running this again does not register handlers twice.
        vm.pageStatus.removeObservers(this);
        vm.zongheFilters.removeObservers(this);
        vm.categoryFilters.removeObservers(this);
        vm.qifuListDatas.removeObservers(this);
        vm.pageStatus.observe(this, state -> {
            // Only SUCCESS and ERROR change the status view; any other state leaves the loading
            // view as it is.
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else if (State.ERROR == state) {
                showLoadFailed();
            }
        });
        vm.zongheFilters.observe(this, new Observer<List<QifuFilterModel>>() {
            @Override
            public void onChanged(List<QifuFilterModel> models) {
            }
        });
        vm.categoryFilters.observe(this, new Observer<List<QifuFilterModel>>() {
            @Override
            public void onChanged(List<QifuFilterModel> models) {
                // The popup is built only for the first non-empty list; later values are ignored
                // because the field is no longer null.
                if (models != null && models.size() > 0) {
                    if (filterCategoryPopupmenu == null) {
                        filterCategoryPopupmenu = (XinzhikuFilterPopupmenu) getPopupView(new XinzhikuFilterPopupmenu(
                                getActivity(), models, (position, item) -> {
                            // Choosing a category from the popup updates the label and cateId,
                            // then reloads from page 1. The page-1 branch of the list observer
                            // resets the no-more-data state.
                            mBinding.tvQifuCategory.setText(item.getSubscriptionName());
                            vm.cateId.setValue(item.getCateId());
                            LogUtil.d("cate_id=" + item.getCateId());
                            vm.page.setValue(1L);
                            vm.getQifuDatas();
                        }));
                    }
                }
            }
        });
        vm.qifuListDatas.observe(this, datas -> {
            // Example: page 1 returns 10 rows, which replace the list, and page becomes 2;
            // load-more returns 5, which are appended, and page becomes 3; the next empty result
            // marks no more data and page stays 3. An empty page 1 shows the empty view and leaves
            // page at 1.
            if (vm.page.getValue() == 1) {
                mBinding.smartLayout.resetNoMoreData();
                mBinding.recyclerView.scrollToPosition(0);
                rvListAdapter.setNewData(datas);
                if (datas == null || datas.size() == 0) {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                } else {
                    vm.page.setValue(vm.page.getValue() + 1);
                }
            } else {
                rvListAdapter.addData(datas);
                if (datas.size() == 0) {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                } else {
                    vm.page.setValue(vm.page.getValue() + 1);
                    mBinding.smartLayout.finishLoadmore();
                }
            }
        });
        // One subscription to every Event on the shared bus; each branch is chosen by the event
        // tag.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    String tag = event.getTag();
                    // currentItem is set by the list item click before isHuangyeOrProduct is
                    // asked. If no item was clicked in this fragment, currentItem is null and the
                    // event is skipped; it is cleared once the event is handled.
                    if (TextUtils.equals("typeEvent_1", tag) && currentItem != null) {
                        // 进入服务详情页面
                        boolean isHuangYeService = TextUtils.equals("1", (String) event.getT());
                        // A payload of "1" opens the directory screen keyed by the item's mpId;
                        // any other value opens product detail keyed by its service id.
                        if (isHuangYeService) {
                            // 黄页服务
                            Intent intent = new Intent(getActivity(), HuangyeActivity.class);
                            intent.putExtra("mp_id", currentItem.getMpId());
                            ActivityStartUtil.startAct(getActivity(), intent);
                        } else {
                            // 商品详情
                            Intent intent = new Intent(getActivity(), LectotypeDetailActivity.class);
                            intent.putExtra("id", currentItem.getSericeId());
                            ActivityStartUtil.startAct(getActivity(), intent);
                        }
                        // Cleared so a repeated event with no new click does nothing.
                        currentItem = null;
                    } else if (TextUtils.equals("phoneEvent_1",
                            tag)) {
                        // The payload is taken as the phone number. This branch does not check
                        // currentItem, so it runs whenever the event arrives.
                        startCall(getContext(), (String) event.getT());
                    } else if (TextUtils.equals("show_location_event", tag)) {
                    }
                });
        // The previous subscription is disposed before the new one is kept, so only one handler
        // stays active.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    private void init() {
        // My-list mode skips the category click and the sub-category strip, so rvCategoryAdapter
        // stays null there.
        if (!isMyQifu) {
            mBinding.llQifuCategory.setOnClickListener(this);
            initRvSubCategory();
        }
        initRvContentList();
    }

    private void initRvSubCategory() {
        mBinding.rvSubCates.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvSubCates.addItemDecoration(new QifuDivider(getContext(), R.drawable.syxz_drawable_divider_grayf210));
        rvCategoryAdapter = new SyxzBaseAdapter<QifuFilterModel>(R.layout.syxz_layout_xinzhiku_header_rv_single_text) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuFilterModel item) {
                holder.setText(R.id.tvCateItem, item.getName());
                // The selected flag on the text view lets its drawable state show the chosen
                // sub-category.
                holder.getView(R.id.tvCateItem).setSelected(item.isSelected());
            }
        };
        rvCategoryAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                QifuFilterModel currentItem = (QifuFilterModel) adapter.getItem(position);
                List<QifuFilterModel> datas = adapter.getData();
                // Only one entry is marked selected; for example, tapping position 2 of 4 leaves
                // just index 2 selected. The list is then pushed back so the rows rebind.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    datas.get(i).setSelected(i == position);
                }
                rvCategoryAdapter.setNewData(datas);
                // The new category starts again from page 1, with the no-more-data state reset so
                // load-more works again.
                vm.cateId.setValue(currentItem.getCateId());
                vm.page.setValue(1L);
                mBinding.smartLayout.resetNoMoreData();
                vm.getQifuDatas();
            }
        });
        mBinding.rvSubCates.setAdapter(rvCategoryAdapter);
    }

    private void initRvContentList() {
        // Two row layouts; bindItemData tells them apart by comparing the item type with the
        // layout id.
        rvListAdapter = new SyxzMultiTypeBaseAdapter<QifuListItem>(R.layout.syxz_layout_qifu_viewpager_recycler_view_item1, R.layout.syxz_layout_qifu_viewpager_recycler_view_item2) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuListItem item) {
                if (item.getItemType() == R.layout.syxz_layout_qifu_viewpager_recycler_view_item1) {
                    String imgUrl = item.getServiceCoverImg();
                    GlideUtil.loadRoundImg(((ImageView) holder.getView(R.id.imgServiceCover)), imgUrl, 4);
                    GlideUtil.loadCircleImg(((ImageView) holder.getView(R.id.imgMp)), item.getMpImg());
                    holder.setVisible(R.id.imgMpAuth, TextUtils.equals("1", item.getMpIsAuth()));
                    holder.setText(R.id.tvMpName, item.getMpName());
                    holder.setText(R.id.tvServiceTitle1, item.getServiceTitle1());
                    holder.setText(R.id.tvServiceTitle2, item.getServiceTitle2());
                    Utils.setPrice(((TextView) holder.getView(R.id.tvServicePrice)), item.getServicePrice(), 1.16f, 3);
                    // Registering the phone icon sends its taps to clickItemChild instead of
                    // clickItem.
                    holder.addOnClickListener(R.id.imgMpPhone);
                } else if (item.getItemType() == R.layout.syxz_layout_qifu_viewpager_recycler_view_item2) {
                    holder.setText(R.id.tvMpBrief, item.getServiceTitle1());
                    holder.setText(R.id.tvMpName, item.getMpName());
                    holder.setVisible(R.id.imgMpAuth, TextUtils.equals("1", item.getMpIsAuth()));
                    holder.addOnClickListener(R.id.imgMpPhone);
                }
            }
        };
        // Load-more requests the page now held in vm.page, which the list observer has already
        // moved forward.
        mBinding.smartLayout.setOnLoadmoreListener(refreshLayout -> {
            if (isMyQifu) {
                vm.getMyQifuDatas();
            } else {
                vm.getQifuDatas();
            }
        });
        rvListAdapter.setItemClickListener(new SimpleItemClickListener() {

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                if (view.getId() == R.id.imgMpPhone) {
                    QifuListItem currentItem = (QifuListItem) adapter.getItem(position);
                    // The row does not hold the number; vm.getPhone is called with the item's
                    // mpId.
                    vm.getPhone(currentItem.getMpId());
                }
            }

            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                QifuListItem currentItem = (QifuListItem) adapter.getItem(position);
                // The row is stored in the field before the view model is asked, because the bus
                // handler reads the field when the answer arrives.
                QifuContentListragment.this.currentItem = currentItem;
                //判断是不是黄页活动
                vm.isHuangyeOrProduct(currentItem.getSericeId());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider_height1 = ContextCompat.getDrawable(getActivity(), R.drawable.syxz_drawable_divider_default);
        // 设置 分割线drawable
        divider.setDrawable(divider_height1);
        mBinding.recyclerView.addItemDecoration(divider);
        rvListAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Inflated with no parent and handed to the adapter, which shows it when the list is
        // empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.commonlib_layout_page_empty, null);
        if (!isMyQifu && !isSearchPage) {
            // In browse mode the empty view also offers a city change, which opens the picker with
            // the hot cities and the current city and returns to onActivityResult.
            LocationUtils.setEmptyViewLocation(getActivity(), emptyView, () -> {
                Intent intent = new Intent(getActivity(), LocationActivity.class);
                intent.putParcelableArrayListExtra("hotCity", ((ArrayList<? extends Parcelable>) hotCityList));
                intent.putExtra("currentSeeCity", LocationUtils.getCurrentSeeCity(getActivity()));
                startActivityForResult(intent, LocationActivity.REQUEST_PICKER_CITY);
            });
        }
        rvListAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onClick(View v) {
        // The indicator and arrow are reset to collapsed first; only a tap on the category bar
        // shows them again.
        mBinding.indicatorCategory.setVisibility(View.GONE);
        mBinding.ivCategoryArrow.setImageResource(R.drawable.syxz_ic_dropdown_collapse);
        switch (v.getId()) {
            case R.id.llQifuCategory:
                mBinding.indicatorCategory.setVisibility(View.VISIBLE);
                mBinding.ivCategoryArrow.setImageResource(R.drawable.syxz_ic_dropdown_expand);
                if (filterCategoryPopupmenu != null) {
                    filterCategoryPopupmenu.toggle();
                } else {
                    // Toast shown when the popup has not been built, because no non-empty category
                    // list has arrived.
                    Toast.makeText(getActivity(), "没有更多分类", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void startCall(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    private BasePopupView getPopupView(BasePopupView popupView) {
        // The popup is attached just below the filter menu bar, over a shadowed background, and
        // closes on back or on a tap outside.
        return new XPopup.Builder(getActivity()).atView(mBinding.llMenu)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupPosition(PopupPosition.Bottom)
                .popupType(PopupType.AttachView)
                .hasShadowBg(true)
                .asCustom(popupView);
    }

    /**
     * The keyword is stored even before vm exists, and initView copies it into the view model
     * later. A reload from page 1 happens only when requested and vm exists.
     */
    public void updateSearchText(String keyword, boolean clearListAndLoadData) {
        this.keyword = keyword;
        if (vm != null) {
            vm.keyword.setValue(this.keyword);
        }
        if (vm != null && clearListAndLoadData) {
            showLoading();
            vm.page.setValue(1L);
            vm.getQifuDatas();
        }
    }

    //为所有选项卡提供一个统一的接口更新搜索的关键字
    public void setSearchText(String keyword, boolean issearch) {
        // A search caller (issearch true) always reloads. Other callers reload only from their
        // second call on; the first call just sets readyToInit.
        this.keyword = keyword;
        if (!issearch) {
            if (!readyToInit) {
                readyToInit = true;
            } else {
                if (vm != null) {
                    vm.keyword.setValue(this.keyword);
                    vm.page.setValue(1L);
                    showLoading();
                    vm.getQifuDatas();
                }
            }
        } else {
            if (vm != null) {
                vm.keyword.setValue(this.keyword);
                vm.page.setValue(1L);
                showLoading();
                vm.getQifuDatas();
            }
        }
    }

    //　下发搜索的关键字
    public void setKeywords(String keyword) {
        // Always restarts from page 1 with the new keyword once vm exists; before that only the
        // field changes.
        this.keyword = keyword;
        if (vm != null) {
            //关键字加载数据
            vm.keyword.setValue(this.keyword);
            vm.page.setValue(1L);
            showLoading();
            vm.getQifuDatas();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the result of the city picker opened from the empty view, and only when it
        // was confirmed.
        if (requestCode == LocationActivity.REQUEST_PICKER_CITY && resultCode == Activity.RESULT_OK) {
            City currentSeeCity = data.getParcelableExtra("city"); // 当前正在看的城市
            if (currentSeeCity != null) {
                // The city is saved before reloading. Area changes and page goes back to 1, and
                // current_see_city_changed is then posted on the bus with the chosen city.
                LocationUtils.saveCity(getActivity(), currentSeeCity);
                LogUtil.d("当前正在看城市：" + currentSeeCity.toString());
                // 切换城市
                mBinding.smartLayout.resetNoMoreData();
                vm.page.setValue(1L);
                vm.areaId.setValue(currentSeeCity.getCode());
                vm.getQifuDatas();
                // 切换城市后发出事件
                RxBus.getDefault().post(new Event<>("current_see_city_changed", currentSeeCity));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends the RxBus subscription so no events reach this fragment after it is destroyed.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
