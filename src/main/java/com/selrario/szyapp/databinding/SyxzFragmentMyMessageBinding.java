/*
 * Declares the typed binding for the syxz_fragment_my_message layout. Its only exposed member is
 * the binding of the included smart-refresh layout. Each inflate overload ends in inflateInternal
 * with this layout id, and each bind overload ends in the library bind call, so callers receive
 * the binding class mapped to the layout.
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

public abstract class SyxzFragmentMyMessageBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included syxz_layout_smart_refresh_rev layout, which is set once in
     * the constructor.
     */
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding includeRev;
    protected SyxzFragmentMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding includeRev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRev = includeRev;
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeRev);
    }
    @NonNull
    public static SyxzFragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static SyxzFragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentMyMessageBinding>inflateInternal(inflater, R.layout.syxz_fragment_my_message, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must add the root view.
        return ViewDataBinding.<SyxzFragmentMyMessageBinding>inflateInternal(inflater, R.layout.syxz_fragment_my_message, null, false, component);
    }
    public static SyxzFragmentMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static SyxzFragmentMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from syxz_fragment_my_message.
        return (SyxzFragmentMyMessageBinding)bind(component, view, R.layout.syxz_fragment_my_message);
    }
}
