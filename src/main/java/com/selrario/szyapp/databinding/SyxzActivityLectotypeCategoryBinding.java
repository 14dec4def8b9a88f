/*
 * Declares a layout built from two included layouts, a toolbar and a smart-refresh list, and
 * exposes each as its own child binding. Its static factories inflate
 * syxz_activity_lectotype_category or bind to a view already inflated from it. The short factories
 * pass DataBindingUtil's default component on to the longer ones.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzActivityLectotypeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutSmartRefreshRevBinding includeRev;
    @NonNull
    public final SyxzLayoutToolbarBinding includeToolbar;

    /**
     * setContainedBinding links each child binding to this one so the parent can drive it.
     */
    protected SyxzActivityLectotypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutSmartRefreshRevBinding includeRev, SyxzLayoutToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRev = includeRev;
        setContainedBinding(this.includeRev);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
    }

    @NonNull
    public static SyxzActivityLectotypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static SyxzActivityLectotypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityLectotypeCategoryBinding>inflateInternal(inflater, R.layout.syxz_activity_lectotype_category, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzActivityLectotypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static SyxzActivityLectotypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityLectotypeCategoryBinding>inflateInternal(inflater, R.layout.syxz_activity_lectotype_category, null, false, component);
    }

    public static SyxzActivityLectotypeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @Deprecated
    public static SyxzActivityLectotypeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzActivityLectotypeCategoryBinding)bind(component, view, R.layout.syxz_activity_lectotype_category);
    }
}
