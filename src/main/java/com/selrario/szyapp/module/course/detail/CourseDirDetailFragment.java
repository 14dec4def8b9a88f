/*
 * Shows the course's chapter list as an expandable list and handles taps on its rows, reading all
 * course state from the CourseDetailVm scoped to the host activity. initView builds the list and
 * then subscribes to courseDirs; each emission replaces the adapter data and expands every group.
 * A tap on a row of view type 1 sends a logged-out user to login. For a logged-in user, a
 * "buyCourse" button status opens a purchase popup that leads to the pay screen, and any other
 * status hands the row to CourseDetailActivity.studyCourse. getCourseItemList gives callers the
 * CourseItem rows currently in the adapter.
 */
package com.selrario.szyapp.module.course.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzFragmentCourseDirBinding;
import com.selrario.szyapp.module.course.onlinepay.CourseItem;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;
import com.selrario.szyapp.module.course.onlinepay.ExpandableItemAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseDirDetailFragment extends SyxzBaseLazyFragment {

    /**
     * Request code for the pay screen started from the purchase popup; code that handles that
     * result must match on this value.
     */
    private static final int REQUEST_PAY = 3000;

    public static CourseDirDetailFragment newInstance() {
        return new CourseDirDetailFragment();
    }

    CourseDetailVm vm;
    private SyxzFragmentCourseDirBinding binding;
    private ExpandableItemAdapter dirAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_dir, container, false);
        // The view model comes from the activity, not the fragment, so this fragment reads the
        // same instance, and the same courseId and button status, as the activity's other screens;
        // getActivity() must be non-null at this point.
        vm = ViewModelProviders.of(getActivity()).get(CourseDetailVm.class);
        // initRv must run before observerData because the courseDirs callback calls setNewData on
        // dirAdapter.
        initRv();
        observerData();
        return binding.getRoot();
    }

    private void observerData() {
        vm.courseDirs.observe(this, courseItems -> {
            dirAdapter.setNewData(courseItems);
            // setNewData replaces the whole list, so a later emission drops earlier rows;
            // expandAll then opens every group so lessons show without a tap.
            dirAdapter.expandAll();
        });
    }

    private void initRv() {
        // SmartRefreshLayout in pure scroll mode only gives an overscroll bounce, with no refresh
        // or load-more actions.
        binding.smartLayout.setEnablePureScrollMode(true);

        binding.rvDir.setLayoutManager(new LinearLayoutManager(getContext()));
        dirAdapter = new ExpandableItemAdapter();

        dirAdapter.setOnItemClickListener((adapter, view, position) -> {

            int itemType = adapter.getItemViewType(position);

            // only rows of view type 1 react to clicks
            if (itemType == 1) {

                if (UserUtils.isLogin()) {

                    // Read at tap time rather than observed; a null status fails the "buyCourse"
                    // check and takes the study branch.
                    String btnStatus = vm.getBtnStatus().getValue();

                    if (TextUtils.equals("buyCourse", btnStatus)) {
                        // The popup ignores outside taps and the back key, so it closes only
                        // through its cancel or buy buttons.
                        new XPopup.Builder(getActivity())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new CenterPopupView(getActivity()) {
                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.syxz_layout_course_buy_popview;
                                    }

                                    @Override
                                    public void onCreate() {
                                        super.onCreate();
                                        findViewById(R.id.tvCancle).setOnClickListener(v -> dismiss());
                                        findViewById(R.id.tvBuy).setOnClickListener(v -> {
                                            // dismissWith starts the pay screen only after the
                                            // popup has finished closing.
                                            dismissWith(() -> {
                                                Intent intent = new Intent(getActivity(), CourseOnlinePayActivity.class);
                                                // Each extra is the view model's current value and
                                                // is null if that field has not loaded yet.
                                                intent.putExtra("courseId", vm.courseId.getValue());
                                                intent.putExtra("courseTitle", vm.getCourseTitle().getValue());
                                                intent.putExtra("courseThumb", vm.getCourseThumb().getValue());
                                                intent.putExtra("courseCurrentPrice", vm.currentPrice.getValue());
                                                intent.putExtra("courseContentType", vm.courseContentType.getValue());
                                                // Started from the fragment, so the result comes
                                                // back to this fragment tagged with REQUEST_PAY.
                                                startActivityForResult(intent, REQUEST_PAY);
                                            });
                                        });
                                    }
                                }).toggle();
                    } else {
                        // When the host is not CourseDetailActivity the tap does nothing; the cast
                        // below expects rows of type 1 to hold CourseItem objects.
                        if (getActivity() instanceof CourseDetailActivity) {
                            CourseDetailActivity cda = ((CourseDetailActivity) getActivity());
                            cda.studyCourse(cda, (CourseItem) adapter.getItem(position));
                        }
                    }
                } else {
                    ActivityStartUtil.jump2LoginForResult(this);
                }
            }
        });
        binding.rvDir.setAdapter(dirAdapter);
    }

    /**
     * Builds a new list on each call, keeping only the CourseItem entries from the adapter data
     * and skipping every other MultiItemEntity; returns an empty list before initRv has run.
     */
    public List<CourseItem> getCourseItemList() {
        List<CourseItem> items = new ArrayList<>();
        if (dirAdapter != null) {
            for (MultiItemEntity entity : dirAdapter.getData()) {
                if (entity instanceof CourseItem) {
                    items.add((CourseItem) entity);
                }
            }
        }
        return items;
    }

    /**
     * Nothing is loaded lazily here; the list fills through the courseDirs observer.
     */
    @Override
    public void onLazyLoad() {
    }
}
