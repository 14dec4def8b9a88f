/*
 * Gives typed access to the syxz_fragment_video_detail layout, whose only exposed view is an
 * X5WebView and whose only variable is a DetailVm. SyxzFragmentVideoDetailBindingImpl in this
 * package extends it: it implements setVm and pushes the vm's brief, content, images, font size
 * and ad data into the views. The inflate and bind overloads create an instance from
 * R.layout.syxz_fragment_video_detail, using DataBindingUtil's default component unless one is
 * given.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentVideoDetailBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setVm can write it; it stays null until setVm is called.
     */
    @Bindable
    protected DetailVm mVm;
    @NonNull
    public final X5WebView webView;
    /**
     * Only the web view is passed up; the Impl keeps the root and the brief TextView in private
     * fields.
     */
    protected SyxzFragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * A null vm is accepted; the Impl then binds an empty brief and null web content.
     */
    public abstract void setVm(@Nullable DetailVm vm);
    @Nullable
    public DetailVm getVm() {
        return mVm;
    }
    @NonNull
    public static SyxzFragmentVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (SyxzFragmentVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video_detail, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentVideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the caller must attach the returned root itself.
        return (SyxzFragmentVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video_detail, null, false, component);
    }
    public static SyxzFragmentVideoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentVideoDetailBinding bind(View view, Object component) {
        // Requires a view that is the root of a syxz_fragment_video_detail layout.
        return (SyxzFragmentVideoDetailBinding)bind(component, view, R.layout.syxz_fragment_video_detail);
    }
}
