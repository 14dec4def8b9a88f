/*
 * Gives typed access to the views of the syxz_fragment_course_old_detail layout: header icons,
 * title and subtitle texts, two RecyclerViews, divider views and an X5WebView, together with a
 * CourseDetailVm slot. It uses the same view model type as the new-detail binding but has no price
 * or speaker views. A concrete subclass created by the data-binding framework resolves each view
 * and passes it positionally into the protected constructor. The static inflate and bind factories
 * hand this layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.detail.CourseDetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentCourseOldDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgXinzhihaoIcon;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llHeadArticle;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvAboutArticles;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvHeaderName;
    /**
     * Declared as a LinearLayout despite its name, so TextView methods are not available on it.
     */
    @NonNull
    public final LinearLayout tvName;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvXinzhihaoBrief;
    @NonNull
    public final TextView tvXinzhihaoName;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineArticle;
    /**
     * Web content view of the custom X5WebView type from the app's widget package.
     */
    @NonNull
    public final X5WebView wb;

    @Bindable
    protected CourseDetailVm mVm;

    /**
     * The arguments are positional and several share a type, such as the TextViews and the two
     * Views, so the subclass must pass them in exactly this order, or a field would silently hold
     * the wrong view.
     */
    protected SyxzFragmentCourseOldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgXinzhihaoIcon, ImageView ivVip, LinearLayout llHead, LinearLayout llHeadArticle, LinearLayout llMore, RecyclerView rv, RecyclerView rvAboutArticles, TextView tvCourseTitle, TextView tvHeaderName, LinearLayout tvName, TextView tvSub, TextView tvXinzhihaoBrief, TextView tvXinzhihaoName, View viewLine, View viewLineArticle, X5WebView wb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgXinzhihaoIcon = imgXinzhihaoIcon;
        this.ivVip = ivVip;
        this.llHead = llHead;
        this.llHeadArticle = llHeadArticle;
        this.llMore = llMore;
        this.rv = rv;
        this.rvAboutArticles = rvAboutArticles;
        this.tvCourseTitle = tvCourseTitle;
        this.tvHeaderName = tvHeaderName;
        this.tvName = tvName;
        this.tvSub = tvSub;
        this.tvXinzhihaoBrief = tvXinzhihaoBrief;
        this.tvXinzhihaoName = tvXinzhihaoName;
        this.viewLine = viewLine;
        this.viewLineArticle = viewLineArticle;
        this.wb = wb;
    }

    public abstract void setVm(@Nullable CourseDetailVm vm);

    @Nullable
    public CourseDetailVm getVm() {
        // Returns the stored reference as it is, which is null if setVm has not run or was given
        // null.
        return mVm;
    }

    @NonNull
    public static SyxzFragmentCourseOldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so adapters registered there apply to this
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_old_detail, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static SyxzFragmentCourseOldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the generic result; with attachToRoot true the tree joins root, and
        // with false root only supplies layout parameters.
        return ((SyxzFragmentCourseOldDetailBinding) ViewDataBinding.<SyxzFragmentCourseOldDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_old_detail, root, attachToRoot, component));
    }

    @NonNull
    public static SyxzFragmentCourseOldDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_course_old_detail, null, false, component)
     */
    @Deprecated
    @NonNull
    public static SyxzFragmentCourseOldDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the inflated tree without a parent; the caller must add
        // binding.getRoot() to a container.
        return ((SyxzFragmentCourseOldDetailBinding) ViewDataBinding.<SyxzFragmentCourseOldDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_course_old_detail, null, false, component));
    }

    public static SyxzFragmentCourseOldDetailBinding bind(@NonNull View view) {
        // Delegates with the default component so that callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static SyxzFragmentCourseOldDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because bind resolves the binding by this layout
        // id.
        return (SyxzFragmentCourseOldDetailBinding)bind(component, view, R.layout.syxz_fragment_course_old_detail);
    }
}
