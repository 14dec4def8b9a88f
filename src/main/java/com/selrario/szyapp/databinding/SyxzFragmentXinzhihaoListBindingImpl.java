/*
 * Binds a XinzhihaoVm view model to a SimpleStatefulLayout root, a RecyclerView and a
 * SmartRefreshLayout. setXinzhihaoVm registers the model as observed field 0, stores it, sets
 * dirty bit 0x1 and requests a rebind; later property changes on the model come through
 * onFieldChange and set the same bit. executeBindings reads the model's adapter, list, listeners
 * and state controller and pushes them to the three views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzFragmentXinzhihaoListBindingImpl extends SyxzFragmentXinzhihaoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
    }
    // views
    @NonNull
    private final cz.kinst.jakub.view.SimpleStatefulLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzFragmentXinzhihaoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentXinzhihaoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setXinzhihaoVm fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all, separate from bit 0x1 for the view model;
                // executeBindings masks with 0x3 so either bit forces a full re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the xinzhihaoVm id is accepted and returns true; a value of another type under that
        // id fails the cast with ClassCastException.
        if (BR.xinzhihaoVm == variableId) {
            setXinzhihaoVm((com.selrario.szyapp.module.home.sub.XinzhihaoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXinzhihaoVm(@Nullable com.selrario.szyapp.module.home.sub.XinzhihaoVm XinzhihaoVm) {
        // updateRegistration swaps observation from any previous model to this one, or to none
        // when it is null.
        updateRegistration(0, XinzhihaoVm);
        this.mXinzhihaoVm = XinzhihaoVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xinzhihaoVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: the view model; any of its bound properties (list, state controller) rebinds it
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.home.sub.XinzhihaoVm xinzhihaoVm = mXinzhihaoVm;
        com.selrario.szyapp.adapter.SubFocusAdapter xinzhihaoVmAdapter = null;
        java.util.List<com.selrario.szyapp.data.entity.MpListDataEntity.MpEntity> xinzhihaoVmFollowMp = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener xinzhihaoVmListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener xinzhihaoVmLoadmoreListener = null;
        cz.kinst.jakub.view.StatefulLayout.StateController xinzhihaoVmStateController = null;
        // Example: after setXinzhihaoVm(vm) on a fresh binding the flags are 0x2 | 0x1 = 0x3, so
        // this block runs; a later property change sets only 0x1, and 0x1 & 0x3 is still nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value stays null, so the state controller, adapter, list and
            // load-more listener are all pushed to the views as null.
            if (xinzhihaoVm != null) {
                // read xinzhihaoVm.adapter
                xinzhihaoVmAdapter = xinzhihaoVm.getAdapter();
                // read xinzhihaoVm.followMp
                xinzhihaoVmFollowMp = xinzhihaoVm.getFollowMp();
                // read xinzhihaoVm.listener
                xinzhihaoVmListener = xinzhihaoVm.getListener();
                // read xinzhihaoVm.loadmoreListener
                xinzhihaoVmLoadmoreListener = xinzhihaoVm.getLoadmoreListener();
                // read xinzhihaoVm.stateController
                xinzhihaoVmStateController = xinzhihaoVm.getStateController();
            }
            this.mboundView0.setStateController(xinzhihaoVmStateController);
            // Only the adapter, data list and child-click listener come from the model; every
            // other argument to bindAdapter is a fixed null, zero or false in this layout.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, xinzhihaoVmAdapter, xinzhihaoVmFollowMp, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null, xinzhihaoVmListener, 0, (java.util.List)null, null, (com.selrario.szyapp.module.atlas.Level)null, false, (java.lang.String)null, 0, 0, false, (java.lang.String)null, (java.util.List)null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null, 0, (android.view.View.OnClickListener)null);
            // No refresh listener is bound, only the model's load-more listener, and the last flag
            // is passed as false.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, (com.scwang.smartrefresh.layout.listener.OnRefreshListener)null, xinzhihaoVmLoadmoreListener, false);
        }
    }
}
