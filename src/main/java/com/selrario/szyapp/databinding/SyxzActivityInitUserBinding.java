/*
 * Declares the typed holder for the syxz_activity_init_user layout, exposing the save button, a
 * fake status bar view and the toolbar, plus an InitUserVm slot. The static inflate and bind
 * methods resolve the default component and delegate to ViewDataBinding with
 * R.layout.syxz_activity_init_user. That creates the concrete subclass, which implements
 * setInitUserVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.init.InitUserVm;

public abstract class SyxzActivityInitUserBinding extends ViewDataBinding {

    public final Button btSave;
    public final View fakeStatusbarView;
    public final Toolbar toolbar;
    /**
     * Null until setInitUserVm runs; getInitUserVm returns this reference directly.
     */
    @Bindable
    protected InitUserVm mInitUserVm;

    /**
     * Only these three views become public fields; the subclass keeps its other bound views
     * private.
     */
    protected SyxzActivityInitUserBinding(Object bindingComponent, View root, int localFieldCount,
        Button btSave,
        View fakeStatusbarView,
        Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btSave = btSave;
        this.fakeStatusbarView = fakeStatusbarView;
        this.toolbar = toolbar;
    }

    public abstract void setInitUserVm(InitUserVm initUserVm);

    public InitUserVm getInitUserVm() {
        return mInitUserVm;
    }

    public static SyxzActivityInitUserBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInitUserBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the tree from the layout and returns the matching binding, cast
        // back to this type.
        return (SyxzActivityInitUserBinding)ViewDataBinding.<SyxzActivityInitUserBinding>inflateInternal(inflater, R.layout.syxz_activity_init_user, root, attachToRoot, component);
    }
    public static SyxzActivityInitUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInitUserBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the result is detached.
        return (SyxzActivityInitUserBinding)ViewDataBinding.<SyxzActivityInitUserBinding>inflateInternal(inflater, R.layout.syxz_activity_init_user, null, false, component);
    }
    public static SyxzActivityInitUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInitUserBinding bind(View view,
        Object component) {
        // Binds to a view tree that was already inflated from this layout.
        return (SyxzActivityInitUserBinding)bind(component, view, R.layout.syxz_activity_init_user);
    }
}
