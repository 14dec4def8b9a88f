/*
 * Maps the inflated views into slots, watches the included toolbar and the view model for changes,
 * and pushes vm values into the RecyclerView, the refresh layout and the stateful layout. A setter
 * or a property change only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and runs just the bindings whose masks they
 * hit. Bit 0x1 is the toolbar, 0x2 the vm object itself, 0x4 to 0x40 single vm properties, and
 * 0x80 a full invalidation. The included toolbar is invalidated, checked for pending work and
 * rebound together with this binding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzFragmentXinzhiNavContentListBindingImpl extends SyxzFragmentXinzhiNavContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include inside the view at slot 0 puts the toolbar binding into
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {4},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // With no id table, views are matched to their slots by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set so that the first pass runs every binding
    private long mDirtyFlags = -1L;

    public SyxzFragmentXinzhiNavContentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot index, and the
        // private constructor casts them into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentXinzhiNavContentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: slot 0 is the included toolbar and slot 1 the vm, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x80, which is part of every binding mask, so
        // the first pass still runs all of the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 alone is enough: each binding's mask
                // includes it.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291: id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller can tell that this layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm Vm) {
        // Moves the change listener from the old vm to the new one in local slot 1 before the
        // field is replaced, so later property changes arrive through onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every binding mask, so a new vm, or null, refreshes all the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // maps the vm's changed property ids to the dirty bits of the bindings that read them
    private boolean onChangeVm(com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other vm property is not used by this layout and is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.adapter.NewsAdapter2 newsAdapter = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener vmLoadmoreListener = null;
        java.util.List vmRefreshDataList = null;
        com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity vmAtalasRvHeaderDataEntity = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        java.util.List<com.selrario.szyapp.data.entity.NewsDataEntity.ListBean> vmNewsDataList = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmListener = null;
        cz.kinst.jakub.view.StatefulLayout.StateController vmStateController = null;
        // The vm is read once into a local, so the whole pass works with a single instance even if
        // setVm runs at the same time.
        com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm vm = mVm;
        java.util.List vmLoadmoreDataList = null;

        // 0xfe is every bit except the toolbar's 0x1, so a change that only touches the toolbar
        // skips every vm getter.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0x9a covers a full invalidation, a new vm, and the properties at bits 0x8 and 0x10.
            // All four adapter arguments are re-read together because bindAdapter takes them in
            // one call.
            if ((dirtyFlags & 0x9aL) != 0) {
                    if (vm != null) {
                        // read vm.newsAdapter
                        newsAdapter = vm.getNewsAdapter();
                        // read vm.newsDataList
                        vmNewsDataList = vm.getNewsDataList();
                        // read vm.listener
                        vmListener = vm.getListener();
                    }


                    if (vm != null) {
                        // read vm.atalasRvHeaderDataEntity
                        vmAtalasRvHeaderDataEntity = vm.getAtalasRvHeaderDataEntity();
                    }
            }
            // 0x86 adds property bit 0x4 to the new-vm and invalidation bits.
            if ((dirtyFlags & 0x86L) != 0) {


                    if (vm != null) {
                        // read vm.stateController
                        vmStateController = vm.getStateController();
                    }
            }
            // 0x82 holds no property bit, so the listeners are fetched only for a new vm or a full
            // invalidation.
            if ((dirtyFlags & 0x82L) != 0) {


                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.getRefreshListener();
                        // read vm.loadmoreListener
                        vmLoadmoreListener = vm.getLoadmoreListener();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (vm != null) {
                        // read vm.refreshDataList
                        vmRefreshDataList = vm.getRefreshDataList();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (vm != null) {
                        // read vm.loadmoreDataList
                        vmLoadmoreDataList = vm.getLoadmoreDataList();
                    }
            }
        }
        // Worked case: a property change that sets only 0x20 passes 0xfe and matches only 0xa2, so
        // bindLoadmoreData is the sole adapter call; the other locals stay null but are never
        // applied. With a null vm, each matched binding receives nulls.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, vmLoadmoreDataList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindRefreshData(this.rv, vmRefreshDataList);
        }
        if ((dirtyFlags & 0x9aL) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, newsAdapter, vmNewsDataList, vmListener, vmAtalasRvHeaderDataEntity);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The refresh and load-more listeners are always applied as a pair in one call.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, vmRefreshListener, vmLoadmoreListener, true);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.stateLayout.setStateController(vmStateController);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(includeToolbar);
    }
}
