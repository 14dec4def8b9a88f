/*
 * Pushes a LiveVm's state into the RecyclerView, the SmartRefreshLayout and the
 * SimpleStatefulLayout of the live list layout. setVm, and onFieldChange for a registered view
 * model, only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits, reads from the view model only the property groups whose mask matches, and hands them
 * to the static BindingRecyclerview helpers and setStateController. Bits 0x1 (the view model
 * itself) and 0x1000 (invalidateAll) are in every mask, so either one refreshes everything.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentLiveListBindingImpl extends SyxzFragmentLiveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 stands for the view model or a change with fieldId 0, bits 0x2 to 0x800 are eleven
     * single property ids, and 0x1000 comes from invalidateAll. Starting at -1 makes
     * hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public SyxzFragmentLiveListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentLiveListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, which setVm registers and onFieldChange case 0
        // handles. Slots 0, 1 and 2 of the bindings array hold stateLayout, smartLayout and rv.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            );
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules a first
        // pass in which every mask matches.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings includes
                // 0x1000.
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
        // 291 is the id setVm also notifies, so here it stands for the vm variable. Any other id
        // returns false to show it was not handled.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.lives.LiveVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.live.lives.LiveVm Vm) {
        // Moves the change listener to the new view model, or drops it for null. With null, the
        // next pass sends null lists, adapter, listeners and controller, false for openRefresh and
        // 0 for the banner layout.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.lives.LiveVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.lives.LiveVm Vm, int fieldId) {
        // fieldId 0 means the whole view model changed. Each other listed id sets one bit, and
        // returning true asks for a rebind. Example: fieldId 149 sets 0x400, which only mask
        // 0x1401 contains, so the next pass reads loadmoreLiveDataList and calls bindLoadmoreData
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 215) {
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
        // The snapshot is taken and cleared under the same lock the writers use. A change that
        // arrives while the views update then sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null vm. A group whose mask is clean is neither read nor
        // applied.
        int vmIsHasBannerInt0BannerLayout = 0;
        boolean vmHasBanner = false;
        java.util.List vmLoadmoreLiveDataList = null;
        com.selrario.szyapp.module.live.lives.LiveVm vm = mVm;
        com.selrario.szyapp.adapter.LiveAdapter vmLiveAdapter = null;
        java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> vmBannerData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmListener = null;
        java.util.List<com.selrario.szyapp.data.entity.LiveListDataEntity.LiveEntity> vmLiveDataList = null;
        java.util.List<com.selrario.szyapp.data.entity.LiveListDataEntity.LiveEntity> vmRefreshLiveDataList = null;
        cz.kinst.jakub.view.StatefulLayout.StateController vmStateController = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener vmLoadmoreListener = null;
        boolean vmOpenRefresh = false;

        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x13e1 is 0x1, 0x1000 and the bits of ids 138, 33, 139, 103 and 136. The five
            // values are read together because bindAdapter takes them all in one call.
            if ((dirtyFlags & 0x13e1L) != 0) {

                    if (vm != null) {
                        // read vm.bannerData
                        vmBannerData = vm.getBannerData();
                        // read vm.listener
                        vmListener = vm.getListener();
                        // read vm.hasBanner
                        vmHasBanner = vm.isHasBanner();
                        // read vm.liveDataList
                        vmLiveDataList = vm.getLiveDataList();
                        // read vm.liveAdapter
                        vmLiveAdapter = vm.getLiveAdapter();
                    }
                    if((dirtyFlags & 0x13e1L) != 0) {
                        if(vmHasBanner) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // Example: hasBanner true gives R.layout.syxz_fragment_new_banner as the
                    // header layout, while false gives 0.
                    if (vmHasBanner) {
                        vmIsHasBannerInt0BannerLayout = R.layout.syxz_fragment_new_banner;
                    } else {
                        vmIsHasBannerInt0BannerLayout = 0;
                    }
            }

            if ((dirtyFlags & 0x1003L) != 0) {

                    if (vm != null) {
                        // read vm.stateController
                        vmStateController = vm.getStateController();
                    }
            }

            // Mask 0x101d adds ids 148, 191 and 214. The two listeners and openRefresh go to
            // bindLisenter together.
            if ((dirtyFlags & 0x101dL) != 0) {

                    if (vm != null) {
                        // read vm.refreshListener
                        vmRefreshListener = vm.getRefreshListener();
                        // read vm.loadmoreListener
                        vmLoadmoreListener = vm.getLoadmoreListener();
                        // read vm.openRefresh
                        vmOpenRefresh = vm.isOpenRefresh();
                    }
            }

            // Masks 0x1401 and 0x1801 each add a single id, 149 and 215, so one list can be
            // re-read without the other.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.loadmoreLiveDataList
                        vmLoadmoreLiveDataList = vm.getLoadmoreLiveDataList();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.refreshLiveDataList
                        vmRefreshLiveDataList = vm.getRefreshLiveDataList();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1401L) != 0) {
            // Each view update runs only when its mask matches the snapshot. The order is loadmore
            // data, refresh data, adapter, listeners, then state controller.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, vmLoadmoreLiveDataList);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindRefreshData(this.rv, vmRefreshLiveDataList);
        }
        if ((dirtyFlags & 0x13e1L) != 0) {
            // Apart from the view model values and the banner layout id, every argument is a fixed
            // null, 0 or false. The banner click listener is fetched anew from
            // BannerUtils.getBannerClickListner2() on each call.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, vmLiveAdapter, vmLiveDataList, vmListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, vmIsHasBannerInt0BannerLayout, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, false, (java.lang.String) null, vmBannerData, com.selrario.szyapp.util.BannerUtils.getBannerClickListner2(), 0, (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x101dL) != 0) {
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, vmRefreshListener, vmLoadmoreListener, vmOpenRefresh);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.stateLayout.setStateController(vmStateController);
        }
    }
}
