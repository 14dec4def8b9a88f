/*
 * Lists courses from CourseVm's bought-course calls in a RecyclerView that supports refresh and
 * paging, and opens a course on tap. Loading starts in initView; onLazyLoad is empty. pageStatus
 * switches among the loading, error and empty views. getInitDatas replaces the rows and ends a
 * refresh. getLoadmoreDatas appends rows or marks the end of paging.
 */
package com.selrario.szyapp.module.my.buyed;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CommonBindingAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.databinding.SyxzFragmentCourseListBinding;
import com.selrario.szyapp.module.xinzhihao.fragment.CourseVm;
import com.selrario.szyapp.util.PageJumpUtil;

public class BuyedFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentCourseListBinding binding;
    private CommonBindingAdapter mAdapter;
    private CourseVm vm;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_list, container, false);
        initLoadingStatusViewIfNeed(binding.getRoot());
        showLoading();
        vm = ViewModelProviders.of(this).get(CourseVm.class);
        binding.setVm(vm);
        initRv();
        observerDatas();
        // The first request is made only after the adapter and the observers exist, so its result
        // has somewhere to go.
        vm.getBuyedCourseList();
        return mHolder.getWrapper();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Retry uses the same getBuyedCourseList call as the first load and load-more, not
        // refreshBuyedCourseList.
        showLoading();
        vm.getBuyedCourseList();
    }

    private void observerDatas() {
        vm.pageStatus.observe(this, (state) -> {
            if(state == State.SUCCESS) {
                showLoadSuccess();
            } else if(state == State.ERROR) {
                showLoadFailed();
            } else if(state == State.EMPTY) {
                showEmpty();
            }
        });
        vm.getInitDatas().observe(this, courseEntityList ->{
            // Replaces all rows, including with an empty list, and ends the pull-to-refresh
            // animation.
            mAdapter.setNewData(courseEntityList);
            binding.refreshLayout.finishRefresh();
        });
        vm.getLoadmoreDatas().observe(this, courseEntityList ->{
            // A zero-size page marks the end of paging; otherwise rows are appended and the
            // load-more footer is finished.
            if(courseEntityList.size() > 0) {
                mAdapter.addData(courseEntityList);
                binding.refreshLayout.finishLoadmore();
            } else {
                binding.refreshLayout.finishLoadmoreWithNoMoreData();
            }
        });
    }

    private void initRv() {
        mAdapter = new CommonBindingAdapter(R.layout.syxz_layout_course_item);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The id is read from the adapter's data list at position i, cast to CourseEntity, and
            // passed to PageJumpUtil.courseClick.
            String id = ((CourseEntity) baseQuickAdapter.getData().get(i)).getId();
            PageJumpUtil.courseClick(getActivity(), id);
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(binding.rv);
        // setEmptyView with a layout id inflates into the RecyclerView bound on the line before,
        // so that binding must come first.
        mAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh reloads page 1; load-more asks for the page the view model counts to.
            vm.refreshBuyedCourseList();
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            vm.getBuyedCourseList();
        });
    }

    @Override
    public void onLazyLoad() {

    }
}
