/*
 * Gives typed access to the syxz_fragment_xin_zhi layout: a LinearLayout result container, a
 * SlidingTabLayout and a ViewPager. No variables are declared, so the class only saves callers
 * from looking these views up. SyxzFragmentXinZhiBindingImpl extends it and fills the three fields
 * from the mapped views. The inflate overloads and bind resolve R.layout.syxz_fragment_xin_zhi and
 * cast the result to this type, using DataBindingUtil's default component unless one is passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;

public abstract class SyxzFragmentXinZhiBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout searchXinzhiResultLayout;
    @NonNull
    public final SlidingTabLayout tabLayoutSearch;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The three views come in already located and are assigned once; the tab layout and pager are
     * usually wired together by the caller after inflation.
     */
    protected SyxzFragmentXinZhiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout searchXinzhiResultLayout, SlidingTabLayout tabLayoutSearch, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchXinzhiResultLayout = searchXinzhiResultLayout;
        this.tabLayoutSearch = tabLayoutSearch;
        this.viewPager = viewPager;
    }
    @NonNull
    public static SyxzFragmentXinZhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentXinZhiBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot false, root only shapes layout parameters and the new hierarchy is
        // returned unattached.
        return (SyxzFragmentXinZhiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_xin_zhi, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentXinZhiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentXinZhiBinding inflate(LayoutInflater inflater, Object component) {
        // The root is inflated without a parent and has to be attached by the caller.
        return (SyxzFragmentXinZhiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_xin_zhi, null, false, component);
    }
    public static SyxzFragmentXinZhiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentXinZhiBinding bind(View view, Object component) {
        // Only valid for a view that is the root of a syxz_fragment_xin_zhi layout.
        return (SyxzFragmentXinZhiBinding)bind(component, view, R.layout.syxz_fragment_xin_zhi);
    }
}
