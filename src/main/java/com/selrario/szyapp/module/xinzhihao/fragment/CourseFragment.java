/*
 * Shows a scrolling course list backed by CourseVm and picks between two sources by whether an
 * mpId argument is present. With an mpId it loads that id's courses through the cursor-based
 * getCourseDatasForMp calls; without one it loads the page-numbered getCourseDatas list. The view
 * model pushes results through three LiveData streams, which the adapter applies as replace,
 * append or prepend. The refresh layout's pull and load-more gestures issue "refresh" and
 * "loading" requests for the current mode.
 */
package com.selrario.szyapp.module.xinzhihao.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CommonBindingAdapter;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.databinding.SyxzFragmentCourseListBinding;
import com.selrario.szyapp.util.PageJumpUtil;

/**
 * 课程列表  fragment
 */

public class CourseFragment extends SyxzBaseFragment {
    /**
     * 信知号id
     */
    private String mpId;
    private SyxzFragmentCourseListBinding binding;
    private CommonBindingAdapter<CourseEntity> mAdapter;
    private CourseVm vm;

    /**
     * mpId travels in the fragment arguments so onCreate can read it back when the fragment is
     * recreated. A null or empty mpId selects the non-mp list.
     */
    public static CourseFragment newInstance(String mpId) {
        Bundle args = new Bundle();
        args.putString("mpId", mpId);
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mpId = getArguments().getString("mpId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_list, container, false);
        return binding.getRoot();
    }

    /**
     * initView must run first because it creates vm and mAdapter, which the observers and the
     * initial load below use. The initial mp load uses the no-argument call, which resets the
     * cursor keys and has no refresh layout to finish.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        observerUpdateDataList();
        if (!TextUtils.isEmpty(mpId)) {
            vm.setMpId(mpId);
            vm.getCourseDatasForMp();
        } else {
            vm.getCourseDatas(binding.refreshLayout, "loading");
        }
    }

    private void observerUpdateDataList() {
        // Old observers are removed before new ones are added, so a recreated view does not
        // register a second set on the same LiveData.
        vm.getInitDatas().removeObservers(this);
        vm.getLoadmoreDatas().removeObservers(this);
        vm.getRefreshDatas().removeObservers(this);
        // initDatas replaces the whole list, loadmoreDatas appends to the end and refreshDatas
        // inserts at the top.
        vm.getInitDatas().observe(this, datas -> mAdapter.setNewData(datas));
        vm.getLoadmoreDatas().observe(this, datas -> {
            if (mAdapter != null) {
                mAdapter.addData(datas);
            }
        });
        vm.getRefreshDatas().observe(this, datas -> {
            if (mAdapter != null) {
                mAdapter.addData(0, datas);
            }
        });
    }

    private void initView() {
        // The view model is scoped to this fragment and added as a lifecycle observer, so it
        // receives the fragment's lifecycle events.
        vm = ViewModelProviders.of(this).get(CourseVm.class);
        getLifecycle().addObserver(vm);
        binding.setVm(vm);
        mAdapter = new CommonBindingAdapter<>(R.layout.syxz_layout_course_item);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String id = ((CourseEntity) adapter.getData().get(position)).getId();
            PageJumpUtil.courseClick(getActivity(), id);
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(binding.rv);
        mAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        // Pull-to-refresh sends "refresh". In mp mode it passes the layout from the callback,
        // otherwise the bound layout, and the view model finishes that layout when the reply
        // arrives.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!TextUtils.isEmpty(mpId)) {
                vm.getCourseDatasForMp(refreshlayout, "refresh");
            } else {
                vm.getCourseDatas(binding.refreshLayout, "refresh");
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadmore(true);
        // Load-more sends "loading". Once a first page has loaded, the keys or page are past their
        // start values, so the view model treats the request as a next page.
        binding.refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            if (!TextUtils.isEmpty(mpId)) {
                vm.getCourseDatasForMp(refreshlayout, "loading");
            } else {
                vm.getCourseDatas(binding.refreshLayout, "loading");
            }
        });
        // Auto load-more lets the layout fire the load-more listener on reaching the bottom,
        // without a pull.
        binding.refreshLayout.setEnableAutoLoadmore(true);
    }

}
