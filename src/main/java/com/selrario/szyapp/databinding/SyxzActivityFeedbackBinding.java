/*
 * Declares the view references and factory methods for the feedback screen's binding, and leaves
 * the binding of a FeedbackVm to a subclass through setFeedVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the syxz_activity_feedback layout, and bind asks the
 * library for the binding of an existing view of that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.feedback.FeedbackVm;

public abstract class SyxzActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addImgLayout;
    @NonNull
    public final LinearLayout imgLayoutContainer;
    @Bindable
    protected FeedbackVm mFeedVm;
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final TextView tvContentCount;
    protected SyxzActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
          , FrameLayout addImgLayout
          , LinearLayout imgLayoutContainer
          , SyxzLayoutToolbarBinding includeTb
          , TextView tvContentCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImgLayout = addImgLayout;
        this.imgLayoutContainer = imgLayoutContainer;
        this.includeTb = includeTb;
        // Links the included toolbar binding to this binding as its container, right after the
        // field is assigned.
        setContainedBinding(this.includeTb);
        this.tvContentCount = tvContentCount;
    }
    public abstract void setFeedVm(@Nullable FeedbackVm feedVm);
    @Nullable
    public FeedbackVm getFeedVm() {
        return mFeedVm;
    }
    @NonNull
    public static SyxzActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzActivityFeedbackBinding>inflateInternal(inflater, R.layout.syxz_activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any container.
        return ViewDataBinding.<SyxzActivityFeedbackBinding>inflateInternal(inflater, R.layout.syxz_activity_feedback, null, false, bindingComponent);
    }
    public static SyxzActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from syxz_activity_feedback, whose
        // layout id is passed along.
        return (SyxzActivityFeedbackBinding)bind(bindingComponent, view, R.layout.syxz_activity_feedback);
    }
}
