/*
 * Gives typed access to the views of the course-list layout, a SmartRefreshLayout and a
 * RecyclerView, and to a CourseVm slot. Each static inflate and bind factory passes the layout id
 * syxz_fragment_course_list to ViewDataBinding's inflateInternal or bind. The framework returns a
 * concrete subclass, which fills the final view fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component. After creating
 * the binding, callers set the view model through setVm, which the subclass implements.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.xinzhihao.fragment.CourseVm;

public abstract class SyxzFragmentCourseListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    @Bindable
    protected CourseVm mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
     * views arrive already resolved from the layout, so the fields are never reassigned.
     */
    protected SyxzFragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public abstract void setVm(@Nullable CourseVm vm);

    @Nullable
    public CourseVm getVm() {
        // Returns the stored reference as it is, which is null if setVm has not run yet or was
        // given null.
        return mVm;
    }

    @NonNull
    public static SyxzFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_list, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static SyxzFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the result of the generic inflateInternal; with attachToRoot true the
        // inflated tree is added to root, and with false root only supplies layout parameters.
        return ((SyxzFragmentCourseListBinding) ViewDataBinding.<SyxzFragmentCourseListBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_list, root, attachToRoot, component));
    }

    @NonNull
    public static SyxzFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_list, null, false, component)
     */
    @Deprecated
    @NonNull
    public static SyxzFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the inflated tree has no parent, so the caller must attach
        // binding.getRoot() to a container itself.
        return ((SyxzFragmentCourseListBinding) ViewDataBinding.<SyxzFragmentCourseListBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_list, null, false, component));
    }

    public static SyxzFragmentCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SyxzFragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because bind looks up the binding by the layout id
        // given here.
        return (SyxzFragmentCourseListBinding) bind(component, view, R.layout.syxz_fragment_course_list);
    }
}
