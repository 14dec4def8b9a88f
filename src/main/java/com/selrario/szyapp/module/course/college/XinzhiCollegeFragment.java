/*
 * Shows a scrollable course list in one of two modes picked by the "type" argument, both backed by
 * XinzhiCollegeVm. In mode 0 it loads the college course list, then builds header sections inside
 * the app bar from the module JSON the view model publishes. Those sections are a banner, a search
 * bar, a menu, stores, course grids, tag sections and a closing title. Any other type runs a
 * keyword search and lists CourseEntity rows. initView must run before any data arrives: it
 * creates the binding, view model, adapter and LiveData observers, and onLazyLoad, onRetry and the
 * load-more listener then drive the view model. The observers replace the list on a first page,
 * append on later pages and close the load-more spinner.
 */
package com.selrario.szyapp.module.course.college;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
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
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanBannerDataEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanCourseDataEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanListDataEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanMenuDataEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanStoreDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhicolledgeBinding;
import com.selrario.szyapp.module.mall.Divider;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

public class XinzhiCollegeFragment extends SyxzBaseLazyFragment {

    /**
     * Created in initView; gives access to the list (rv), the refresh layout and the app bar that
     * every header section is appended to.
     */
    private SyxzFragmentXinzhicolledgeBinding mBinding;
    /**
     * Scoped to this fragment by ViewModelProviders and registered as a lifecycle observer; it
     * stays null until initView runs, which is why the public search setters check it.
     */
    private XinzhiCollegeVm vm;
    /**
     * Raw adapter whose item type depends on the mode: XinzhixueyuanListItem for type 0 and
     * CourseEntity otherwise. Both initial-data observers replace its data and both load-more
     * observers append to it.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Read from the arguments in onCreate and defaults to 0; every branch tests only type == 0, so
     * any other value takes the search path.
     */
    private int type; //0:新知学院,1:搜索
    /**
     * Search keywords from the arguments, replaced by setSearchText and updateSearchText, and
     * pushed to the view model before each search starts.
     */
    private String keywords;
    /**
     * False until the first setSearchText call with jumped false; that call only arms the flag,
     * and every later call then runs a search.
     */
    private boolean readyToInit;

    /**
     * Stores only the type, so keywords stay null; a type-1 fragment made here passes null search
     * words to the view model on its first load.
     */
    public static XinzhiCollegeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        XinzhiCollegeFragment fragment = new XinzhiCollegeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Forces type 1 (search mode) and stores the keywords that onLazyLoad hands to the view model.
     */
    public static XinzhiCollegeFragment newSearchInstance(String keywords) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("keywords", keywords);
        XinzhiCollegeFragment fragment = new XinzhiCollegeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments the fields keep their defaults, type 0 and null keywords; getInt also
     * falls back to 0 when the key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            keywords = bundle.getString("keywords");
        }
    }

    public void forceFreshList() {

    }

    /**
     * First data request. Mode 0 fetches the college course list; otherwise the stored keywords
     * are set and a search runs with the refresh layout passed in. It relies on vm, which initView
     * creates.
     */
    @Override
    public void onLazyLoad() {
        if (type == 0) {
            vm.getXinzhiCollegeCourseList();
        } else {
            vm.setSearchWords(keywords);
            vm.search(mBinding.refreshLayout);
        }
    }

    /**
     * The order matters: vm must exist before the state controller and the binding variable are
     * set, and the adapter must be built before observers are registered, because the initDatas
     * observer uses mAdapter without a null check.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_xinzhicolledge, container, false);
        vm = ViewModelProviders.of(this).get(XinzhiCollegeVm.class);
        getLifecycle().addObserver(vm);
        // The controller calls onRetry when the user retries from an error or empty state; the
        // "progress" state is shown until the first result arrives.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(this::onRetry);
        vm.setStateController(stateController);
        vm.stateController.setState("progress");
        mBinding.setVm(vm);
        initView();
        observerUpdateDataList();
        return mBinding.getRoot();
    }

    /**
     * Repeats the first-load request of onLazyLoad, so a retry restarts from the same call for the
     * current mode.
     */
    private void onRetry() {
        if (type == 0) {
            vm.getXinzhiCollegeCourseList();
        } else {
            vm.setSearchWords(keywords);
            vm.search(mBinding.refreshLayout);
        }
    }

    /**
     * Builds the adapter, layout manager and decoration for the current mode, then configures the
     * refresh layout for load-more only.
     */
    private void initView() {
        if (type == 0) {
            mAdapter = new BaseQuickAdapter<XinzhixueyuanListDataEntity.XinzhixueyuanListItem, BaseViewHolder>(R.layout.syxz_layout_xinzhixueyuan_rv_item) {
                @Override
                protected void convert(BaseViewHolder helper, XinzhixueyuanListDataEntity.XinzhixueyuanListItem item) {
                    helper.setText(R.id.tvXinzhixueyuanTitle, item.getTitle());
                    helper.setText(R.id.tvXinzhixueyuanTag, item.getCourse_type_str());
                    Utils.setCoursePrice((TextView) helper.getView(R.id.tvXinzhixueyuanPrice), item.getDelivery_model(), item.getShow_price(), item.getPrice(), 1.16f, 1);
                    GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivXinzhixueyuanThumb), item.getThumb(), 6);
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The adapter is raw, so the clicked item is cast back to the mode-0 item type and
                // its id is handed to the course page.
                XinzhixueyuanListDataEntity.XinzhixueyuanListItem item = (XinzhixueyuanListDataEntity.XinzhixueyuanListItem) adapter.getData().get(position);
                PageJumpUtil.courseClick(view.getContext(),item.getId());
            });
            // Mode 0 lays items out in a two-column grid.
            mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mBinding.rv.addItemDecoration(new Divider(2, 0, 0, 10, 5, 6));
        } else {
            mAdapter = new BaseQuickAdapter<CourseEntity, BaseViewHolder>(R.layout.syxz_layout_xinzhi_college_item) {
                @Override
                protected void convert(BaseViewHolder helper, CourseEntity item) {
                    // Only the first image of the thumb list is loaded, and only when the list is
                    // non-null and non-empty.
                    if (item.getThumb() != null && item.getThumb().size() > 0) {
                        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivCourseThumb), item.getThumb().get(0), 4);
                    }
                    Utils.setCourseTitle((TextView) helper.getView(R.id.tvCourseTitle), item.getTitle(), item.getCourse_type());
                    Utils.setCoursePrice((TextView) helper.getView(R.id.tvCoursePrice), item.getDelivery_model(), item.getShow_price(), item.getPrice(), 1.5f, 1);
                    //店铺信息
                    if (item.getMp_info() != null) {
                        helper.setText(R.id.tvCourseMpName, item.getMp_info().getName());
                        // The badge shows only when isAuth is exactly "1"; TextUtils.equals also
                        // copes with a null value, so null hides the badge.
                        if (TextUtils.equals("1", item.getMp_info().getIsAuth())) {
                            helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip);
                            helper.setVisible(R.id.ivXinzhihaoAuth, true);
                        } else {
                            helper.setVisible(R.id.ivXinzhihaoAuth, false);
                        }
                    }
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Same pattern as mode 0: cast the raw item to CourseEntity and open its course
                // page by id.
                CourseEntity item = (CourseEntity) adapter.getData().get(position);
                PageJumpUtil.courseClick(view.getContext(),item.getId());
            });
            mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rv.setBackgroundResource(R.color.syxz_color_white);
            // The cast requires rv to sit directly inside a CoordinatorLayout in the layout. Side
            // margins are zeroed so the white search list spans the full width.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.rv.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            mBinding.rv.setLayoutParams(params);
        }
        mBinding.rv.setAdapter(mAdapter);

        // Pull-to-refresh is off and only load-more is on; auto load-more fires the listener when
        // the list is scrolled to its end.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadmore(true);
        // Mode 0 asks for the next college page. Search mode calls search again with the refresh
        // layout, so the view model decides which page comes next.
        mBinding.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (type == 0) {
                vm.getLoadmoreXinzhiCollegeCourseList();
            } else {
                vm.search(mBinding.refreshLayout);
            }
        });
        mBinding.refreshLayout.setEnableAutoLoadmore(true);
    }

    private void observerUpdateDataList() {
        //新知学院课程
        vm.getInitDatas().observe(this, datas -> {
            // Replaces the whole list with the first page of results.
            mAdapter.setNewData(datas);
        });
        // Appends a later page to the end of the list; if the adapter is missing, nothing happens.
        vm.getLoadmoreDatas().observe(this, datas -> {
            if (mAdapter != null) {
                mAdapter.addData(datas);
            }
        });
        //                    "course_new_bananer" 轮播图
        //                    "course_top_tag" 目录tag
        //                    "course_rec_store" 推荐店铺
        //                    "course_good_course" 优选课程
        //                    "course_newest_course" 最新上架
        //                    "course_offline_train" 线下培训
        //                    "course_workplace_left_tag" 职业技能标签
        //                    "course_workplace_left_text" 职业技能课程
        //                    "course_specialty_left_tag" 专业岗位标签
        //                    "course_specialty_left_text" 专业岗位课程
        //                    "course-industry_left_tag" 行业培训标签
        //                    "course_industry_left_text" 行业培训课程
        //                    "course_business_left_tag" 商业管理标签
        //                    "course_business_left_text" 商业管理课程
        vm.moduleDataJson.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // Each call appends its view to the end of the app bar, so this call order is the
                // top-to-bottom order on screen. A section whose data is empty adds nothing and is
                // skipped.
                addRvBannerHeader(jsonObject);
                addSearchView();
                addMenu(jsonObject);
                addStore(jsonObject);//推荐店铺
                setModuleCourseDatas(jsonObject, "course_good_course", "优选课程");
                setModuleCourseDatas(jsonObject, "course_newest_course", "最新上架", true);
                setModuleCourseDatas(jsonObject, "course_offline_train", "线下培训");

                // Each tag section is built only when its tag array and its content array are both
                // present and non-empty.
                addModelTagDatas(jsonObject, "course_workplace_left_tag", "course_workplace_left_text", "职业技能");
                addModelTagDatas(jsonObject, "course_specialty_left_tag", "course_specialty_left_text", "专业岗位");
                addModelTagDatas(jsonObject, "course-industry_left_tag", "course_industry_left_text", "行业培训");
                addModelTagDatas(jsonObject, "course_business_left_tag", "course_business_left_text", "商业管理");

                // Always added last, so the closing title sits directly above the main course
                // list.
                addLastHeader();
            }
        });

        //新知学院课程
        vm.initXinzhixueyuanDatas.observe(this, datas -> {
            if (mAdapter != null) {
                mAdapter.setNewData(datas);
            }
        });
        vm.loadmoreXinzhixueyuanDatas.observe(this, datas -> {
            if (mAdapter != null) {
                mAdapter.addData(datas);
            }
        });
        // Ends the load-more spinner; any value other than the string "1" for is_more marks the
        // list as finished, which stops further load-more. A null status is a failed page, which
        // only ends the spinner, so it can be asked again.
        vm.loadmoreStatus.observe(this, loadmoreStatusBean -> {
            if (loadmoreStatusBean != null) {
                if (TextUtils.equals("1", loadmoreStatusBean.getIs_more())) {
                    mBinding.refreshLayout.finishLoadmore();
                } else {
                    mBinding.refreshLayout.finishLoadmoreWithNoMoreData();
                }
            } else {
                mBinding.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Builds a titled section with a horizontal row of tags and a two-column grid of courses,
     * reading fields straight from JsonObject items. It is added only when both arrays are
     * non-empty; if either is missing or empty, nothing is added.
     */
    private void addModelTagDatas(JsonObject jsonObject, String keyTag, String keyContent, String title) {
        JsonArray jsonArrayTag = JsonUtils.getJsonArrByKey(jsonObject, keyTag);
        JsonArray jsonArrayContent = JsonUtils.getJsonArrByKey(jsonObject, keyContent);
        if (jsonArrayTag != null && jsonArrayTag.size() > 0 && jsonArrayContent != null && jsonArrayContent.size() > 0) {
            // Inflating with the app bar as parent but not attaching gives the root
            // AppBarLayout.LayoutParams, which lets addHeaderView set the scroll flag on it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhixueyuan_module_hasmore_and_tag, mBinding.appbar, false);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(title);
            RecyclerView rvTag = view.findViewById(R.id.rvTag);
            RecyclerView rvContent = view.findViewById(R.id.rvContent);
            BaseQuickAdapter baseQuickAdapterTag = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_tags_item) {
                @Override
                protected void convert(BaseViewHolder helper, JsonObject item) {
                    helper.setText(R.id.tvTag, JsonUtils.getStringByKey(item, "title"));
                    // The tag colours cycle every four positions; for example, position 5 gives 5
                    // % 4 = 1 and an orange background. In Java, NO_POSITION (-1) % 4 is -1, which
                    // matches no case, so the background is left unchanged.
                    int pos = helper.getAdapterPosition() % 4;
                    switch (pos) {
                        case 0:
                            helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_blue);
                            break;
                        case 1:
                            helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_orange);
                            break;
                        case 2:
                            helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_green);
                            break;
                        case 3:
                            helper.setBackgroundRes(R.id.tvTag, R.drawable.syxz_shopping_mall_tag_purple);
                            break;
                    }
                }
            };
            // Tapping a tag opens the atlas page for courses, using the tag's "title" as the
            // query.
            baseQuickAdapterTag.setOnItemClickListener((adapter, view1, position) -> {
                JsonObject jsonObject1 = (JsonObject) baseQuickAdapterTag.getItem(position);
                String titleAtalas = JsonUtils.getStringByKey(jsonObject1, "title");
                PageJumpUtil.atalasClick(view1.getContext(),"course","0",titleAtalas);
            });
            rvTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvTag.addItemDecoration(new Divider(0, 10, 10, 3));
            rvTag.setAdapter(baseQuickAdapterTag);
            List<JsonObject> dataTag = JsonUtils.jsonArr2List(jsonArrayTag, JsonObject.class);
            baseQuickAdapterTag.setNewData(dataTag);

            BaseQuickAdapter baseQuickAdapterContent = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.syxz_layout_xinzhixueyuan_rv_item) {
                @Override
                protected void convert(BaseViewHolder helper, JsonObject item) {
                    String thumb = JsonUtils.getStringByKey(item, "thumb_app");
                    String title = JsonUtils.getStringByKey(item, "title");
                    String tagStr = JsonUtils.getStringByKey(item, "course_type_str");
                    helper.setText(R.id.tvXinzhixueyuanTitle, title);
                    // TextUtils.isEmpty is true for null and for "", so the tag label is hidden in
                    // both cases and shown only when there is text.
                    if (TextUtils.isEmpty(tagStr)) {
                        helper.setVisible(R.id.tvXinzhixueyuanTag, false);
                    } else {
                        helper.setVisible(R.id.tvXinzhixueyuanTag, true);
                        helper.setText(R.id.tvXinzhixueyuanTag, tagStr);
                    }
                    GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivXinzhixueyuanThumb), thumb, 6);
                    String price = JsonUtils.getStringByKey(item, "price");
                    Utils.setPrice((TextView) helper.getView(R.id.tvXinzhixueyuanPrice), price, 1.16f, 1);
                }
            };
            // Tapping a course reads its "id" field as a string and opens the course page.
            baseQuickAdapterContent.setOnItemClickListener((adapter, view12, position) -> {
                JsonObject targetJson = (JsonObject) baseQuickAdapterContent.getItem(position);
                String courseId = JsonUtils.getStringByKey(targetJson, "id");
                PageJumpUtil.courseClick(view12.getContext(),courseId);
            });
            rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvContent.addItemDecoration(new Divider(2, 0, 10, 16, 5, 6));
            rvContent.setAdapter(baseQuickAdapterContent);
            List<JsonObject> dataContent = JsonUtils.jsonArr2List(jsonArrayContent, JsonObject.class);
            baseQuickAdapterContent.setNewData(dataContent);
            addHeaderView(view);
        }

    }

    /**
     * Parses the array under the key into course entities and, when the list is non-empty, adds a
     * titled two-column grid section to the app bar. The isNewest flag is accepted but not read by
     * this body.
     */
    private <T> void setModuleCourseDatas(JsonObject jsonObject, String key, String title, boolean isNewest) {
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, key);
        List<XinzhixueyuanCourseDataEntity> dataList = JsonUtils.jsonArr2List(jsonArray, XinzhixueyuanCourseDataEntity.class);
        if (dataList != null && dataList.size() > 0) {
            BaseQuickAdapter baseQuickAdapterCourse = new BaseQuickAdapter<XinzhixueyuanCourseDataEntity, BaseViewHolder>(R.layout.syxz_layout_xinzhixueyuan_rv_item) {
                @Override
                protected void convert(BaseViewHolder helper, XinzhixueyuanCourseDataEntity item) {
                    helper.setText(R.id.tvXinzhixueyuanTitle, item.getTitle());
                    if (TextUtils.isEmpty(item.getCourse_type_str())) {
                        helper.setVisible(R.id.tvXinzhixueyuanTag, false);
                    } else {
                        helper.setVisible(R.id.tvXinzhixueyuanTag, true);
                        helper.setText(R.id.tvXinzhixueyuanTag, item.getCourse_type_str());
                    }

                    Utils.setPrice((TextView) helper.getView(R.id.tvXinzhixueyuanPrice), item.getPrice(), 1.16f, 1);

                    GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivXinzhixueyuanThumb), item.getThumb(), 6);
                }
            };
            baseQuickAdapterCourse.setOnItemClickListener((adapter, view, position) -> {
                // Reads the clicked entity from the adapter's data list by position and opens its
                // course page.
                XinzhixueyuanCourseDataEntity targetJson = (XinzhixueyuanCourseDataEntity) baseQuickAdapterCourse.getData().get(position);
                String id = targetJson.getId();
                PageJumpUtil.courseClick(view.getContext(),id);
            });
            // The same no-tag module layout is used for course grids, the store row and the
            // closing title; it is inflated against the app bar so it gets AppBarLayout params.
            View moduleView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhixueyuan_module_hasmore_no_tag, mBinding.appbar, false);
            RecyclerView moduleRecyclerView = moduleView.findViewById(R.id.rvContent);
            TextView tvTitle = moduleView.findViewById(R.id.tvTitle);
            tvTitle.setText(title);
            moduleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            moduleRecyclerView.addItemDecoration(new Divider(2, 0, 0, 10, 5, 6));
            moduleRecyclerView.setAdapter(baseQuickAdapterCourse);
            // The section is attached before its data is set; the adapter fills the grid either
            // way.
            addHeaderView(moduleView);
            baseQuickAdapterCourse.setNewData(dataList);
        }
    }

    /**
     * Convenience overload that passes false for isNewest.
     */
    private <T> void setModuleCourseDatas(JsonObject jsonObject, String key, String title) {
        setModuleCourseDatas(jsonObject, key, title, false);
    }

    /**
     * Reuses the module layout with its list hidden, so only the title row appears as a divider
     * above the main list.
     */
    private void addLastHeader() {
        View moduleView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhixueyuan_module_hasmore_no_tag, mBinding.appbar, false);
        TextView tvTitle = moduleView.findViewById(R.id.tvTitle);
        View ivMore = moduleView.findViewById(R.id.ivMore);
        tvTitle.setText("更多课程");
        RecyclerView moduleRecyclerView = moduleView.findViewById(R.id.rvContent);
        moduleRecyclerView.setVisibility(View.GONE);
        addHeaderView(moduleView);
    }

    /**
     * Builds a horizontal row of store cards from "course_rec_store". Each card shows the store
     * name and slogan plus up to two of its courses. Tapping a card opens the store, and tapping a
     * course slot opens that course.
     */
    private void addStore(JsonObject jsonObject) {
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "course_rec_store");
        List<XinzhixueyuanStoreDataEntity> dataList = JsonUtils.jsonArr2List(jsonArray, XinzhixueyuanStoreDataEntity.class);
        if (dataList != null && dataList.size() > 0) {
            View moduleView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhixueyuan_module_hasmore_no_tag, mBinding.appbar, false);
            TextView tvTitle = moduleView.findViewById(R.id.tvTitle);
            View ivMore = moduleView.findViewById(R.id.ivMore);
            tvTitle.setText("推荐店铺");
            RecyclerView rvContent = moduleView.findViewById(R.id.rvContent);
            BaseQuickAdapter baseQuickAdapterStore = new BaseQuickAdapter<XinzhixueyuanStoreDataEntity, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_store_rv_item) {
                @Override
                protected void convert(BaseViewHolder helper, XinzhixueyuanStoreDataEntity item) {
                    // The badge is visible only when is_store is "1"; its image is then chosen by
                    // store_version_id "1", "2" or "3", and any other id leaves the image as the
                    // layout or a recycled view had it.
                    helper.setVisible(R.id.ivStoreTag, TextUtils.equals("1", item.getIs_store()));
                    if (TextUtils.equals("1", item.getIs_store())) {
                        switch (item.getStore_version_id()) {
                            case "1":
                                helper.setImageResource(R.id.ivStoreTag, R.drawable.syxz_store_standard_icon2);
                                break;
                            case "2":
                                helper.setImageResource(R.id.ivStoreTag, R.drawable.syxz_store_wangpu);
                                break;
                            case "3":
                                helper.setImageResource(R.id.ivStoreTag, R.drawable.syxz_store_qijian);
                                break;
                        }
                    }
                    helper.setText(R.id.tvStoreName, item.getTitle());//店铺名称
                    helper.setText(R.id.tvStoreDesc, item.getSlogn());//店铺描述
                    List<XinzhixueyuanStoreDataEntity.ListBean> courseList = item.getList();
                    if (courseList != null && courseList.size() > 0) {
                        XinzhixueyuanStoreDataEntity.ListBean courseItem0 = courseList.get(0);
                        helper.setText(R.id.tvServiceTitle1, courseItem0.getTitle());//课程1标题
                        Utils.setPrice((TextView) helper.getView(R.id.tvPrice1), courseItem0.getPrice(), 1.27f, 1);//课程1价格
                        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivThumb1), courseItem0.getThumb(), 4);//课程1图片
                        // Registering the slot as a child click target routes its taps to the
                        // child click listener below, not to the card click.
                        helper.addOnClickListener(R.id.llStoreData1);
                    } else {
                        // With fewer courses than slots, the unused slot is hidden; for example, a
                        // store with one course shows slot 1 and hides slot 2.
                        helper.setVisible(R.id.llStoreData1, false);
                    }
                    if (courseList != null && courseList.size() > 1) {
                        XinzhixueyuanStoreDataEntity.ListBean courseItem1 = courseList.get(1);
                        helper.setText(R.id.tvServiceTitle2, courseItem1.getTitle());
                        Utils.setPrice((TextView) helper.getView(R.id.tvPrice2), courseItem1.getPrice(), 1.27f, 1);
                        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivThumb2), courseItem1.getThumb(), 4);
                        helper.addOnClickListener(R.id.llStoreData2);
                    } else {
                        helper.setVisible(R.id.llStoreData2, false);
                    }
                }
            };
            // A tap outside the course slots opens the store page with the store's is_store value
            // and id.
            baseQuickAdapterStore.setOnItemClickListener((adapter, view, position) -> {
                XinzhixueyuanStoreDataEntity data = (XinzhixueyuanStoreDataEntity) adapter.getItem(position);
                PageJumpUtil.mpClick(view.getContext(),data.getIs_store(),data.getId());
            });
            // Maps the tapped slot id to course index 0 or 1 and checks the list size again before
            // opening, so a slot with no matching course does nothing.
            baseQuickAdapterStore.setOnItemChildClickListener((adapter, view, position) -> {
                XinzhixueyuanStoreDataEntity data = (XinzhixueyuanStoreDataEntity) adapter.getItem(position);
                List<XinzhixueyuanStoreDataEntity.ListBean> courseList = data.getList();
                if (view.getId() == R.id.llStoreData1) {
                    if (courseList != null && courseList.size() > 0) {
                        XinzhixueyuanStoreDataEntity.ListBean courseItem0 = courseList.get(0);
                        PageJumpUtil.courseClick(view.getContext(),courseItem0.getId());
                    }
                } else if (view.getId() == R.id.llStoreData2) {
                    if (courseList != null && courseList.size() > 1) {
                        XinzhixueyuanStoreDataEntity.ListBean courseItem1 = courseList.get(1);
                        PageJumpUtil.courseClick(view.getContext(),courseItem1.getId());
                    }
                }
            });

            rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvContent.addItemDecoration(new Divider(0, 0, 0, 5));
            rvContent.setAdapter(baseQuickAdapterStore);
            baseQuickAdapterStore.setNewData(dataList);

            addHeaderView(moduleView);
        }

    }

    /**
     * Builds the menu grid in code: a four-column RecyclerView with 12dp side margins and
     * AppBarLayout params, so addHeaderView can apply the scroll flag. Like the other sections, it
     * is skipped when the list is empty.
     */
    private void addMenu(JsonObject jsonObject) {
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "course_top_tag");
        List<XinzhixueyuanMenuDataEntity> dataList = JsonUtils.jsonArr2List(jsonArray, XinzhixueyuanMenuDataEntity.class);
        if (dataList.size() > 0) { // 加入Menu
            RecyclerView recyclerView = new RecyclerView(getContext());
            AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtil.dp2px(12), 0, ConvertUtil.dp2px(12), 0);
            recyclerView.setLayoutParams(params);

            BaseQuickAdapter<XinzhixueyuanMenuDataEntity, BaseViewHolder> adapter = new BaseQuickAdapter<XinzhixueyuanMenuDataEntity, BaseViewHolder>(R.layout.syxz_layout_shopping_mall_header_menu_item) {
                @Override
                protected void convert(BaseViewHolder helper, XinzhixueyuanMenuDataEntity item) {
                    helper.setText(R.id.tvMenuName, item.getTitle());
                    ImageView ivMenuIcon = helper.getView(R.id.ivMenuIcon);
                    String menuUrl = item.getThumb();
                    // The item whose title equals the "more" string resource treats its thumb as
                    // an integer resource id. Text that does not parse is caught and logged,
                    // leaving the icon unloaded, while every other item loads its thumb directly.
                    String more = XinzhiCollegeFragment.this.getContext().getString(R.string.syxz_shopping_mall_menu_more);
                    if (TextUtils.equals(more, item.getTitle())) {
                        if (!TextUtils.isEmpty(menuUrl)) {
                            try {
                                Glide.with(ivMenuIcon).load(Integer.parseInt(menuUrl)).apply(new RequestOptions().fitCenter()).into(ivMenuIcon);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Glide.with(ivMenuIcon).load(item.getThumb()).apply(new RequestOptions().fitCenter()).into(ivMenuIcon);
                    }
                }
            };
            // Tapping a menu item opens the course atlas page using the item's title.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                XinzhixueyuanMenuDataEntity menu = (XinzhixueyuanMenuDataEntity) adapter1.getItem(position);
                PageJumpUtil.atalasClick(getActivity(),"course","0",menu.getTitle());
            });
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new Divider(4, 15, 20, 20, 6, 12));
            recyclerView.setAdapter(adapter);
            recyclerView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.syxz_shopping_mall_menu_bg));

            adapter.setNewData(dataList);
            addHeaderView(recyclerView);
        }

    }

    /**
     * The search bar header opens the search screen with mode 2 when its search row is tapped.
     */
    private void addSearchView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_xinzhixueyuan_search, mBinding.appbar,
                false);
        view.findViewById(R.id.llSearch).setOnClickListener(v -> {
            PageJumpUtil.goSearch(getActivity(), 2);
        });
        addHeaderView(view);
    }


    /**
     * Appends a header view to the app bar. Views with AppBarLayout params get SCROLL_FLAG_SCROLL,
     * which replaces any flags set before, so the header scrolls away with the list; other views
     * are added without a flag.
     */
    private void addHeaderView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        mBinding.appbar.addView(view);
    }

    /**
     * Adds the banner carousel as the first header, or returns without adding anything when
     * "course_new_bananer" is missing or empty. It sets the scroll flag itself and adds the view
     * to the app bar directly, which has the same effect as addHeaderView.
     */
    private void addRvBannerHeader(JsonObject jsonObject) {
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "course_new_bananer");
        List<XinzhixueyuanBannerDataEntity> dataList = JsonUtils.jsonArr2List(jsonArray, XinzhixueyuanBannerDataEntity.class);
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_fragment_new_banner, mBinding.appbar, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        BGABanner banner = inflate.findViewById(R.id.banner_guide_content);
        List<String> tipList = new ArrayList<>();

        // Per page: the mask and caption are hidden when the title is empty, and the topic tag
        // shows only when target_type is exactly "special:".
        banner.setAdapter((BGABanner.Adapter<View, XinzhixueyuanBannerDataEntity>) (bgaBanner, itemView, model, position) -> {
            String desc = model.getTitle();
            if (TextUtils.isEmpty(desc)) {
                itemView.findViewById(R.id.viewMask).setVisibility(View.GONE);
                itemView.findViewById(R.id.tvItem).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.viewMask).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.tvItem).setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals("special:", model.getTarget_type())) {
                itemView.findViewById(R.id.viewTopicTag).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.viewTopicTag).setVisibility(View.GONE);
            }
            ((TextView) itemView.findViewById(R.id.tvItem)).setText(desc);
            GlideUtil.loadRoundImg(((ImageView) itemView.findViewById(R.id.imgItem)), model.getThumb(), 2);
        });
        // An empty tip list is passed along with the data, so the banner gets no tip texts.
        banner.setData(R.layout.syxz_banner_item_layout, dataList, tipList);

        // Auto-play turns on only with two or more pages; a single banner stays still.
        if (dataList != null && dataList.size() > 1) {
            banner.setAutoPlayAble(true);
        } else {
            banner.setAutoPlayAble(false);
        }

        // A tap on a page passes its target type, target and lm to the shared banner jump helper.
        banner.setDelegate((BGABanner.Delegate<View, XinzhixueyuanBannerDataEntity>) (bgaBanner, itemView, model, position) -> {
            PageJumpUtil.bannerClick(getActivity(), model.getTarget_type(), model.getTarget(), model.getLm(), true, false);
        });
        BGAViewPager viewPager = banner.getViewPager();
        if (viewPager != null) {
            // The 12dp page margin puts a gap between adjacent banner pages while swiping.
            viewPager.setPageMargin(ConvertUtil.dp2px(12));
        }
        mBinding.appbar.addView(inflate);
    }

    /**
     * Stores the keywords and, when jumped is true or the flag is already armed, restarts the
     * search at page 1 with no refresh layout. For example, the first call with jumped false only
     * arms readyToInit, and the next call searches. If vm is still null, only the keywords are
     * kept, and onLazyLoad uses them later.
     */
    public void setSearchText(String keywords, boolean jumped) {
        this.keywords = keywords;
        if (jumped || readyToInit) {
            if (vm != null) {
                vm.setSearchWords(keywords);
                vm.setPage(1);
                vm.search(null);
            }
        } else {
            readyToInit = true;
        }
    }

    /**
     * Always stores the keywords and pushes them to the view model when it exists, but restarts
     * the search at page 1 only when isMain is true.
     */
    public void updateSearchText(String keywords, boolean isMain) {
        this.keywords = keywords;
        if (vm != null) {
            vm.setSearchWords(keywords);
        }
        if (vm != null && isMain) {
            vm.setPage(1);
            vm.search(null);
        }
    }
}
