/*
 * Shows one store tab as a RecyclerView whose rows are chosen by the NavModel class_name and whose
 * header area is built from content-block JSON. newInstance packs mpId, nav and storeVersion into
 * arguments that onCreate reads back. initView then creates the StoreVm, builds the adapter
 * through initViews and observes the view model's LiveData for blocks, the first page, later pages
 * and the end-of-data flag. The host activity drives later changes: changeTag sets the filter tag,
 * getDataByTag rebuilds the adapter and refetches, and changeLayout switches between list and
 * two-column grid while keeping the loaded rows.
 */
package com.selrario.szyapp.module.xinzhihao.store.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.ActModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.BannerModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.FilterModel;
import com.selrario.szyapp.data.LiveModel;
import com.selrario.szyapp.data.NavModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.databinding.SyxzFragmentStoreBinding;
import com.selrario.szyapp.module.xinzhihao.store.GridStoreHeaderItemDecoration;
import com.selrario.szyapp.module.xinzhihao.store.GridStoreItemDecoration;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseStoreFragment {
    private SyxzFragmentStoreBinding mBinding;
    private StoreVm vm;
    /**
     * Adapter for the main list; its header views hold the block sections. initViews reassigns it
     * on every call, which drops existing headers and rows, so each caller of initViews re-adds
     * what it needs.
     */
    private BaseQuickAdapter contentAdapter;
    /**
     * Grid spacing decoration for the product and course main list. It is kept so the next
     * initViews can remove it from rv before attaching a new one; otherwise each rebuild would
     * stack another spacing pass.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    public NavModel navModel;
    /**
     * Most recent grid decoration given to a nested block list; each grid block creates its own
     * and overwrites this field.
     */
    private GridStoreHeaderItemDecoration headItemDecoration;
    public String storeVersion;
    public String mpId;
    /**
     * True for single-column rows, false for the two-column grid. Only product and course lists
     * and blocks read it, and it starts false, so the grid is the first layout.
     */
    public boolean isLine;
    /**
     * True when no filter other than the all label is active. changeLayout re-adds block headers
     * only in that case, because filtered results are shown without them.
     */
    public boolean isAll = true;
    public boolean showFilter;//是否显示分类列表
    /**
     * Last block JSON received from the view model, kept so changeLayout can rebuild the header
     * sections on a fresh adapter without refetching.
     */
    private JsonArray jsonArray;
    /**
     * Filter passed to every view-model fetch; null until changeTag runs, and empty for the all
     * label.
     */
    private String tag;
    private String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; if none were set, mpId, storeVersion and navModel stay
        // null, and checkNavType then matches no type.
        Bundle bundle = getArguments();
        if (null != bundle) {
            storeVersion = bundle.getString("storeVersion");
            mpId = bundle.getString("mpId");
            navModel = bundle.getParcelable("nav");
        }
    }

    /**
     * Stores the values in the arguments Bundle under the keys onCreate reads, so they are
     * restored when the system recreates the fragment.
     */
    public static StoreFragment newInstance(String mpId, NavModel nav, String storeVersion) {
        Bundle bundle = new Bundle();
        StoreFragment fragment = new StoreFragment();
        bundle.putParcelable("nav", nav);
        bundle.putString("mpId", mpId);
        bundle.putString("storeVersion", storeVersion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        // Fetches with the nav's class_name and the current tag; results arrive through the
        // observers registered in initView, and vm itself is only created there.
        vm.initData(navModel.getClass_name(), tag);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_store, container, false);
        // ViewModelProviders scopes the StoreVm to this fragment, so the same instance is returned
        // for as long as the fragment lives, including across configuration changes.
        vm = ViewModelProviders.of(this).get(StoreVm.class);
        vm.getMpId().setValue(mpId);
        mBinding.setVm(vm);
        // The view model is given the state controller, and the page starts in the progress state
        // until something switches it.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController();
        vm.setStateController(stateController);
        stateController.setState("progress");
        // initViews has to run before the observers are registered, because every observer writes
        // into contentAdapter, which initViews creates.
        initViews();
        // Block JSON is cached for changeLayout and turned into header views on the current
        // adapter; the rows below them come from initDatas.
        vm.getContentBlockJson().observe(this, (JsonArray jsonArray) -> {
            this.jsonArray = jsonArray;
            addBlockData(jsonArray);
        });
        // The first page replaces the adapter data. For product and course, a non-empty page sets
        // showFilter and asks the host activity to set up its filter with this fragment; an empty
        // page leaves showFilter unchanged. An index nav matches no branch, so it shows only
        // headers.
        vm.getInitDatas().observe(this, (JsonArray jsonArray) -> {
            if (checkNavType("product", navModel)) {
                List<ProductModel> productModels = parseProductDataList(jsonArray);
                if (productModels != null && productModels.size() > 0) {
                    showFilter = true;
                    StoreMainActivity activity = (StoreMainActivity) getActivity();
                    if (activity != null) {
                        activity.setFilter(this);
                    }
                }
                contentAdapter.setNewData(productModels);
            } else if (checkNavType("course", navModel)) {
                List<CourseModel> courseModels = parseCourseDataList(jsonArray);
                if (courseModels != null && courseModels.size() > 0) {
                    showFilter = true;
                    StoreMainActivity activity = (StoreMainActivity) getActivity();
                    if (activity != null) {
                        activity.setFilter(this);
                    }
                }
                contentAdapter.setNewData(courseModels);
            } else if (checkNavType("article", navModel) || checkNavType("report", navModel) || checkNavType("pdf", navModel) || checkNavType("product_case", navModel)) {
                List<ArticleModel> articleModels = parseArticleDataList(jsonArray);
                contentAdapter.setNewData(articleModels);
            } else if (checkNavType("active", navModel)) {
                List<ActModel> actModels = parseActDataList(jsonArray);
                contentAdapter.setNewData(actModels);
            } else if (checkNavType("live", navModel)) {
                List<LiveModel> liveModels = parseLiveDataList(jsonArray);
                contentAdapter.setNewData(liveModels);
            }

        });
        // Later pages are appended instead of replacing the data, and the load-more indicator is
        // then finished whatever the nav type.
        vm.getLoadmoreDatas().observe(this, new Observer<JsonArray>() {
            @Override
            public void onChanged(@Nullable JsonArray jsonArray) {
                List newData;
                if (checkNavType("product", navModel)) {
                    newData = parseProductDataList(jsonArray);
                    contentAdapter.addData(newData);
                } else if (checkNavType("course", navModel)) {
                    newData = parseCourseDataList(jsonArray);
                    contentAdapter.addData(newData);
                } else if (checkNavType("article", navModel) || checkNavType("report", navModel) || checkNavType("pdf", navModel) || checkNavType("product_case", navModel)) {
                    newData = parseArticleDataList(jsonArray);
                    contentAdapter.addData(newData);
                } else if (checkNavType("active", navModel)) {
                    newData = parseActDataList(jsonArray);
                    contentAdapter.addData(newData);
                } else if (checkNavType("live", navModel)) {
                    newData = parseLiveDataList(jsonArray);
                    contentAdapter.addData(newData);
                }
                if (null != mBinding.smartLayout)
                    mBinding.smartLayout.finishLoadmore();
            }
        });
        // Only the exact string -1 ends paging; any other value, including null, re-enables
        // load-more. changeTag sets 1 here to clear the end state after a filter change.
        vm.getIsMoreData().observe(this, (String isHaveMore) -> {
            if (TextUtils.equals("-1", isHaveMore)) {
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                mBinding.smartLayout.resetNoMoreData();
            }
        });
        return mBinding.getRoot();
    }

    private boolean checkNavType(String type, NavModel nav) {
        // A null nav yields false, so every type branch is skipped instead of dereferencing it.
        return null != nav && TextUtils.equals(type, nav.getClass_name());
    }

    /**
     * Replaces contentAdapter and the layout manager according to the nav's class_name, then wires
     * item clicks and paging. Calling it again discards the current headers and rows.
     */
    private void initViews() {
        if (checkNavType("index", navModel)) {
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            contentAdapter = AdapterUtils.getArticleAdapter();
            // The index nav shows only blocks and an unpaged list, so the layout just scrolls,
            // with no refresh or load-more gestures.
            mBinding.smartLayout.setEnablePureScrollMode(true);
        } else if (checkNavType("product", navModel)) {
            contentAdapter = AdapterUtils.getProductAdapter(isLine);
            // Removing the decoration from the previous call stops the spacing from being applied
            // twice when the layout is rebuilt.
            if (null != itemDecoration) {
                mBinding.rv.removeItemDecoration(itemDecoration);
            }
            if (isLine) {
                mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                // Two columns, so six products fill three rows.
                mBinding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                itemDecoration = new GridStoreItemDecoration(getActivity(), contentAdapter);
                mBinding.rv.addItemDecoration(itemDecoration);
            }
        } else if (checkNavType("course", navModel)) {
            contentAdapter = AdapterUtils.getCourseAdapter(isLine);
            if (null != itemDecoration) mBinding.rv.removeItemDecoration(itemDecoration);
            if (isLine) {
                mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                mBinding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                itemDecoration = new GridStoreItemDecoration(getActivity(), contentAdapter);
                mBinding.rv.addItemDecoration(itemDecoration);
            }
        } else if (checkNavType("article", navModel) || checkNavType("report", navModel) || checkNavType("pdf", navModel) || checkNavType("product_case", navModel)) {
            contentAdapter = AdapterUtils.getArticleAdapter();
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (checkNavType("active", navModel)) {
            contentAdapter = AdapterUtils.getActAdapter();
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else if (checkNavType("live", navModel)) {
            contentAdapter = AdapterUtils.getLiveAdapter();
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Clicks are routed by the item's runtime class, so one listener serves every adapter
        // type; items of any other class do nothing.
        contentAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Object baseModel = adapter.getItem(position);
            Context context = view.getContext();
            if (baseModel instanceof ProductModel) {
                PageJumpUtil.productClick(context, ((ProductModel) baseModel).getId());
            } else if (baseModel instanceof CourseModel) {
                PageJumpUtil.courseClick(context, ((CourseModel) baseModel).getId());
            } else if (baseModel instanceof ArticleModel) {
                PageJumpUtil.articleClick(context, ((ArticleModel) baseModel).getId(), ((ArticleModel) baseModel).getLm());
            } else if (baseModel instanceof LiveModel) {
                PageJumpUtil.liveClick(context, ((LiveModel) baseModel).getId());
            } else if (baseModel instanceof ActModel) {
                PageJumpUtil.actClick(context, ((ActModel) baseModel).getId());
            }
        });
        mBinding.rv.setAdapter(contentAdapter);
        // The index nav disables load-more. Other navs fetch the next page with the current tag,
        // and the result arrives through getLoadmoreDatas.
        if (checkNavType("index", navModel)) {
            mBinding.smartLayout.setEnableLoadmore(false);
        } else {
            mBinding.smartLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    vm.loadDataList(navModel.getClass_name(), tag);
                }
            });
        }
    }

    /**
     * Toggles between list and grid. Only course and product have two layouts; for other types,
     * only the flag and the activity icon change.
     */
    public void changeLayout() {
        isLine = !isLine;
        StoreMainActivity activity = (StoreMainActivity) getActivity();
        // The cast assumes the host is StoreMainActivity; the icon follows the new isLine value.
        activity.setIcon(isLine);
        String type = navModel.getClass_name();
        if (TextUtils.equals("course", type) || TextUtils.equals("product", type)) {
            // The rows are read before initViews replaces the adapter. The new adapter starts with
            // no headers, so the blocks are rebuilt from the cached JSON when unfiltered, and then
            // the old rows are put back.
            List list = contentAdapter.getData();
            initViews();
            if (isAll) {
                addBlockData(jsonArray);
            }
            contentAdapter.setNewData(list);
        }
    }

    /**
     * Rebuilds the adapter and refetches using the tag field that changeTag sets. An empty or all
     * title takes the same initData call as onLazyLoad. Any other title uses initListData and sets
     * isAll false, so later layout toggles skip the block headers.
     */
    public void getDataByTag(FilterModel filterModel) {
        initViews();
        if (TextUtils.isEmpty(filterModel.getTitle()) || TextUtils.equals("全部", filterModel.getTitle())) {
            isAll = true;
            vm.initData(navModel.getClass_name(), tag);
        } else {
            isAll = false;
            vm.initListData(navModel.getClass_name(), tag);
        }
    }

    /**
     * Non-object elements such as JSON null are skipped, so [obj, null, obj] yields two models,
     * and an empty array yields an empty list. The other parse methods below follow the same rule.
     */
    public List<ArticleModel> parseArticleDataList(JsonArray jsonArray) {
        List<ArticleModel> articleModels = new ArrayList();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                ArticleModel articleModel = DataParseUtils.parseArticle((JsonObject) jsonElement);
                articleModels.add(articleModel);
            }
        }
        return articleModels;
    }

    /**
     * Used for both the first page and appended pages of course navs.
     */
    public List<CourseModel> parseCourseDataList(JsonArray jsonArray) {
        List<CourseModel> courseModels = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                CourseModel courseModel = DataParseUtils.parseCourseModel((JsonObject) jsonElement);
                courseModels.add(courseModel);
            }
        }
        return courseModels;
    }

    /**
     * Used for both the first page and appended pages of product navs.
     */
    public List<ProductModel> parseProductDataList(JsonArray jsonArray) {
        List<ProductModel> productModels = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                ProductModel productModel = DataParseUtils.parseProductModel((JsonObject) jsonElement);
                productModels.add(productModel);
            }
        }
        return productModels;
    }

    public List<LiveModel> parseLiveDataList(JsonArray jsonArray) {
        List<LiveModel> liveModels = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                LiveModel liveModel = DataParseUtils.parseLiveModel((JsonObject) jsonElement);
                liveModels.add(liveModel);
            }
        }
        return liveModels;
    }

    public List<ActModel> parseActDataList(JsonArray jsonArray) {
        List<ActModel> actModels = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                ActModel actModel = DataParseUtils.parseActModel((JsonObject) jsonElement);
                actModels.add(actModel);
            }
        }
        return actModels;
    }

    /**
     * Maps the all label to an empty tag; any other title is used as the tag unchanged. Setting
     * isMoreData to 1 makes its observer reset the no-more-data state, and minKey is cleared.
     * Nothing is fetched here, so the new tag only takes effect on the next fetch.
     */
    public void changeTag(String title) {
        if (TextUtils.equals("全部", title)) {
            tag = "";
        } else {
            tag = title;
        }
        vm.getIsMoreData().setValue("1");
        vm.getMinKey().setValue("");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each element must be a JSON object with a setting object and a list array; a non-object
     * element throws ClassCastException at the cast. For example, a titled course block of three
     * with is_more 1, followed by an untitled focus block with one banner, gives the title, the
     * course list, the footer, the image and finally the all header.
     */
    public void addBlockData(JsonArray jsonArray) {
        if (null != jsonArray && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jo = (JsonObject) jsonArray.get(i);
                JsonObject setting = JsonUtils.getJsonObjByKey(jo, "setting");
                JsonArray list = JsonUtils.getJsonArrByKey(jo, "list");
                String type = JsonUtils.getStringByKey(setting, "source_type");
                // The title is shown only when the block also has items, so an empty block leaves
                // no heading behind.
                if (!TextUtils.isEmpty(JsonUtils.getStringByKey(setting, "title")) && null != list && list.size() > 0) {
                    addHeader(JsonUtils.getStringByKey(setting, "title"));
                }
                if (null != list && list.size() > 0) {
                    if (TextUtils.equals("course", type)) {
                        List<CourseModel> courseModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                CourseModel courseModel = DataParseUtils.parseCourseModel((JsonObject) jsonElement);
                                courseModels.add(courseModel);
                            }
                        }
                        // Each block gets its own nested RecyclerView, added as a single header
                        // view of the main adapter, so the whole block scrolls with the page.
                        RecyclerView rvChild = new RecyclerView(getActivity());
                        rvChild.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        BaseQuickAdapter adapter = AdapterUtils.getCourseAdapter(isLine);
                        if (null != headItemDecoration) {
                            rvChild.removeItemDecoration(headItemDecoration);
                        }
                        // The layout follows isLine like the main list, and grid blocks get a new
                        // header decoration.
                        if (isLine) {
                            rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
                        } else {
                            headItemDecoration = new GridStoreHeaderItemDecoration(getActivity(), adapter);
                            rvChild.addItemDecoration(headItemDecoration);
                            rvChild.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        }
                        rvChild.setAdapter(adapter);
                        // This listener belongs to the nested adapter, so its position counts only
                        // this block's items.
                        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                            CourseModel courseModel = (CourseModel) adapter1.getItem(position);
                            PageJumpUtil.courseClick(getActivity(), courseModel.getId());
                        });
                        adapter.setNewData(courseModels);
                        contentAdapter.addHeaderView(rvChild);
                    } else if (TextUtils.equals("product", type)) {
                        List<ProductModel> productModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                ProductModel productModel = DataParseUtils.parseProductModel((JsonObject) jsonElement);
                                productModels.add(productModel);
                            }
                        }
                        RecyclerView rvChild = new RecyclerView(getActivity());
                        rvChild.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        BaseQuickAdapter adapter = AdapterUtils.getProductAdapter(isLine);
                        if (null != headItemDecoration) {
                            rvChild.removeItemDecoration(headItemDecoration);
                        }
                        // Same list-or-grid choice as the course block, using product rows.
                        if (isLine) {
                            rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
                        } else {
                            rvChild.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            headItemDecoration = new GridStoreHeaderItemDecoration(getActivity(), adapter);
                            rvChild.addItemDecoration(headItemDecoration);
                        }
                        rvChild.setAdapter(adapter);
                        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                            ProductModel productModel = (ProductModel) adapter1.getItem(position);
                            PageJumpUtil.productClick(getActivity(), productModel.getId());
                        });
                        adapter.setNewData(productModels);
                        contentAdapter.addHeaderView(rvChild);
                    } else if (TextUtils.equals("focus", type)) {
                        List<BannerModel> bannerModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                BannerModel bannerModel = DataParseUtils.parseBannerModel((JsonObject) jsonElement);
                                bannerModels.add(bannerModel);
                            }
                        }
                        // One banner becomes a plain clickable image; two or more use a BGABanner
                        // carousel. A list with no object elements adds nothing.
                        if (bannerModels.size() > 0) {
                            if (bannerModels.size() == 1) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_store_image, null);
                                BannerModel model = bannerModels.get(0);
                                GlideUtil.loadImg((ImageView) view.findViewById(R.id.img), (model.getIcon()));
                                view.setOnClickListener((View v) -> {
                                    PageJumpUtil.bannerClick(getActivity(), model.getTarget_type(), model.getUrl(), null, true, false);
                                });
                                contentAdapter.addHeaderView(view);
                            } else {
                                //banner
                                View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_store_banner, mBinding.rv, false);
                                // The view is inflated with rv as parent but not attached, so it
                                // gets matching layout params, and addHeaderView does the
                                // attaching.
                                BGABanner bgaBanner = bannerView.findViewById(R.id.bgaBanner);
                                bgaBanner.setAdapter(new BGABanner.Adapter<View, BannerModel>() {
                                    @Override
                                    public void fillBannerItem(BGABanner banner, View itemView, BannerModel model, int position) {
                                        GlideUtil.loadImg((ImageView) itemView.findViewById(R.id.imgItem), (model.getIcon()));
                                    }
                                });

                                bgaBanner.setDelegate(new BGABanner.Delegate<View, BannerModel>() {
                                    @Override
                                    public void onBannerItemClick(BGABanner banner, View itemView, BannerModel model, int position) {
                                        PageJumpUtil.bannerClick(getActivity(), model.getTarget_type(), model.getUrl(), null, true, false);
                                    }
                                });
                                bgaBanner.setData(R.layout.syxz_banner_item_layout, bannerModels, new ArrayList<>());

                                contentAdapter.addHeaderView(bannerView);
                            }
                        }
                    } else if (TextUtils.equals("article", type)) {
                        List<ArticleModel> articleModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                ArticleModel articleModel = DataParseUtils.parseArticle((JsonObject) jsonElement);
                                articleModels.add(articleModel);
                            }
                        }
                        // Article, live and active blocks always use a single-column list,
                        // whatever isLine says.
                        RecyclerView rvChild = new RecyclerView(getActivity());
                        rvChild.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        BaseQuickAdapter adapter = AdapterUtils.getArticleAdapter();
                        rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvChild.setAdapter(adapter);
                        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                            PageJumpUtil.articleClick(getActivity(), ((ArticleModel) adapter1.getItem(position)).getId(), ((ArticleModel) adapter1.getItem(position)).getLm());
                        });
                        adapter.setNewData(articleModels);
                        contentAdapter.addHeaderView(rvChild);
                    } else if (TextUtils.equals("live", type)) {
                        List<LiveModel> liveModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                LiveModel liveModel = DataParseUtils.parseLiveModel((JsonObject) jsonElement);
                                liveModels.add(liveModel);
                            }
                        }
                        RecyclerView rvChild = new RecyclerView(getActivity());
                        rvChild.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        BaseQuickAdapter adapter = AdapterUtils.getLiveAdapter();
                        rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvChild.setAdapter(adapter);
                        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                            PageJumpUtil.liveClick(getActivity(), ((LiveModel) adapter1.getItem(position)).getId());
                        });
                        adapter.setNewData(liveModels);
                        contentAdapter.addHeaderView(rvChild);
                    } else if (TextUtils.equals("active", type)) {
                        List<ActModel> actModels = new ArrayList<>();
                        for (JsonElement jsonElement : list) {
                            if (jsonElement.isJsonObject()) {
                                ActModel actModel = DataParseUtils.parseActModel((JsonObject) jsonElement);
                                actModels.add(actModel);
                            }
                        }
                        RecyclerView rvChild = new RecyclerView(getActivity());
                        rvChild.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        BaseQuickAdapter adapter = AdapterUtils.getActAdapter();
                        rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvChild.setAdapter(adapter);
                        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                            PageJumpUtil.actClick(getActivity(), ((ActModel) adapter1.getItem(position)).getId());
                        });
                        adapter.setNewData(actModels);
                        contentAdapter.addHeaderView(rvChild);
                    }
                }
                // A footer is added only when is_more is exactly 1 and the block had items; it
                // carries the block's source_type.
                if (TextUtils.equals("1", JsonUtils.getStringByKey(setting, "is_more"))) {
                    if (null != list && list.size() > 0) {
                        addFooter(type);
                    }
                }
            }
        }
        // Every non-index nav with a non-empty class_name gets a closing all header above the main
        // rows, even when the block array was null or empty.
        if (!TextUtils.isEmpty(navModel.getClass_name()) && !TextUtils.equals("index", navModel.getClass_name()))
            addHeader("全部");
    }

    /**
     * Header views stack in the order they are added, above the adapter's own rows.
     */
    private void addHeader(String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_store_header, null);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        tvHeader.setText(title);
        contentAdapter.addHeaderView(view);
    }

    /**
     * Tapping the footer passes sourceType to the host activity's selectTabBySoureType; the cast
     * assumes the host is StoreMainActivity.
     */
    private void addFooter(String sourceType) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_store_footer, null);
        TextView tvFooter = view.findViewById(R.id.tvFooter);
        tvFooter.setText("更多");
        view.setOnClickListener((View v) -> {
            StoreMainActivity activity = (StoreMainActivity) getActivity();
            activity.selectTabBySoureType(sourceType);
        });
        contentAdapter.addHeaderView(view);
    }
}
