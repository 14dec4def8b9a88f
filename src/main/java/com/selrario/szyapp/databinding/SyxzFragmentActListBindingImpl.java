/*
 * Binds the activities-list view model to a stateful layout that wraps a pull-to-refresh layout
 * around a RecyclerView. setVm and the vm's property-change notices set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, reads only the affected getters and passes the
 * values to the recycler-view binding adapters. A full refresh, a load-more page and the adapter
 * setup are separate calls with separate masks, so a change to loadmoreActDataList leads only to
 * the bindLoadmoreData call.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentActListBindingImpl extends SyxzFragmentActListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone. All three slots come from binding tags, which matches the
        // 3 passed to mapBindings.
        sViewsWithIds = null;
    }

    public SyxzFragmentActListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentActListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            );
        // Setting each tag to null removes the marker mapBindings used to find the view.
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is one bit above the last property bit (0x800, refreshActDataList) and is
                // part of every mask, so it refreshes everything.
                mDirtyFlags = 0x1000L;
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
        // vm
        if (291 == variableId) {
            // 291 is the vm id here too. Any other id returns false.
            setVm((com.selrario.szyapp.module.live.acts.ActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.live.acts.ActVm Vm) {
        // Moves observation slot 0 to the new vm, so its property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the vm re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.acts.ActVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.acts.ActVm Vm, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // stateController
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loadmoreListener
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // openRefresh
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // refreshListener
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // activityAdapter
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bannerData
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // actDataList
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasBanner
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // listener
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // loadmoreActDataList
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // refreshActDataList
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.live.acts.ActVm vm = mVm;
        java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> bannerDataVm = null;
        boolean openRefreshVm = false;
        com.selrario.szyapp.adapter.ActivityAdapter activityAdapterVm = null;
        java.util.List<com.selrario.szyapp.data.entity.ActListDataEntity.ActEntity> actDataListVm = null;
        java.util.List<com.selrario.szyapp.data.entity.ActListDataEntity.ActEntity> loadmoreActDataListVm = null;
        java.util.List refreshActDataListVm = null;
        boolean hasBannerVm = false;
        int hasBannerVmLayoutSyxzFragmentNewBanner0 = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listenerVm = null;
        cz.kinst.jakub.view.StatefulLayout.StateController stateControllerVm = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener loadmoreListenerVm = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListenerVm = null;

        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x13e1 = 0x1000 | 0x200 | 0x100 | 0x80 | 0x40 | 0x20 | 0x1. A change to any of the
            // listener, hasBanner, actDataList, bannerData or activityAdapter re-reads all five,
            // because one bindAdapter call takes them together.
            if ((dirtyFlags & 0x13e1L) != 0) {

                    if (vm != null) {
                        // read vm.bannerData
                        bannerDataVm = vm.getBannerData();
                        // read vm.listener
                        listenerVm = vm.getListener();
                        // read vm.hasBanner
                        hasBannerVm = vm.isHasBanner();
                        // read vm.actDataList
                        actDataListVm = vm.getActDataList();
                        // read vm.activityAdapter
                        activityAdapterVm = vm.getActivityAdapter();
                    }
                if((dirtyFlags & 0x13e1L) != 0) {
                    if(hasBannerVm) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.hasBanner ? @layout/syxz_fragment_new_banner : 0
                    hasBannerVmLayoutSyxzFragmentNewBanner0 = ((hasBannerVm) ? (R.layout.syxz_fragment_new_banner) : (0));
            }
            // 0x1003 covers only stateController (0x2) plus vm replacement and full refresh.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (vm != null) {
                        // read vm.stateController
                        stateControllerVm = vm.getStateController();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.refreshActDataList
                        refreshActDataListVm = vm.getRefreshActDataList();
                    }
            }
            // 0x101d = 0x1000 | 0x10 | 0x8 | 0x4 | 0x1. The refresh listener, the load-more
            // listener and openRefresh are re-read together because bindLisenter takes all three.
            if ((dirtyFlags & 0x101dL) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        refreshListenerVm = vm.getRefreshListener();
                        // read vm.loadmoreListener
                        loadmoreListenerVm = vm.getLoadmoreListener();
                        // read vm.openRefresh
                        openRefreshVm = vm.isOpenRefresh();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.loadmoreActDataList
                        loadmoreActDataListVm = vm.getLoadmoreActDataList();
                    }
            }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                // In a full pass this call runs first, then bindRefreshData, then bindAdapter.
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, loadmoreActDataListVm);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindRefreshData(this.rv, refreshActDataListVm);
        }
        if ((dirtyFlags & 0x13e1L) != 0) {

                // Only the adapter, the list, the item listener, the banner layout, the banner
                // data and a banner click listener are passed. Every other parameter gets null, 0
                // or false. BannerUtils supplies a fresh banner click listener each time this call
                // runs.
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, activityAdapterVm, actDataListVm, listenerVm,
                        (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, hasBannerVmLayoutSyxzFragmentNewBanner0,
                        (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, false,
                        (java.lang.String) null, bannerDataVm, com.selrario.szyapp.util.BannerUtils.getBannerClickListner2(), 0,
                        (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x101dL) != 0) {

                // Sets the refresh and load-more listeners and the openRefresh flag on smartLayout
                // in one call.
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, refreshListenerVm, loadmoreListenerVm, openRefreshVm);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

                // With a null vm, stateControllerVm stays null and the stateful layout receives
                // null.
                this.stateLayout.setStateController(stateControllerVm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
