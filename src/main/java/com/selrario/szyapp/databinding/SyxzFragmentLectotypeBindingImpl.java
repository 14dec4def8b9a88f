/*
 * Binds a LectotypeListVm and a StatefulLayout.StateController to the lectotype fragment's views:
 * a clickable search frame, a SmartRefreshLayout around a RecyclerView, and a
 * SimpleStatefulLayout. The setters and vm property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, calls only the vm getters whose bits
 * are set, and pushes the values into BindingRecyclerview helpers, the search click listener and
 * the state layout. Bit 0x1 marks a new vm, 0x2 a new state controller, 0x4 to 0x400 single vm
 * properties, and 0x800 a full refresh. mDirtyFlags is the shared state, and every access to it is
 * guarded by synchronizing on this.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentLectotypeBindingImpl extends SyxzFragmentLectotypeBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view ids placed in slots 5 to 7 of the bindings array. mapBindings fills slots 0
     * to 4 without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 5);
        sViewsWithIds.put(R.id.flHead, 6);
        sViewsWithIds.put(R.id.tlRight, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout searchLayout;
    // variables
    private OnClickListenerImpl mVmGoSearchOnClickListener;

    public SyxzFragmentLectotypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indices 0 to 7, and the casts in the private constructor
        // depend on that slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentLectotypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setVm registers the vm into
        // and onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view mapped into slots 0 to 4 has its tag reset to null once it has been located.
        this.rootLayout.setTag(null);
        this.searchLayout = (android.widget.FrameLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends as 0x800. That bit is in
        // every mask executeBindings tests, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the one
                // full-refresh bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves 0x800 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 105 is routed to setVm and id 27 to setStateController. Any other id returns false
        // and stores nothing.
        boolean variableSet = true;
        if (105 == variableId) {
            setVm((com.selrario.szyapp.module.lectotype.list.LectotypeListVm) variable);
        }
        else if (27 == variableId) {
            setStateController((cz.kinst.jakub.view.StatefulLayout.StateController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.lectotype.list.LectotypeListVm Vm) {
        // Moves the observation of slot 0 to the new vm, so that vm's property changes arrive
        // through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every vm mask in executeBindings, so a new vm re-reads every vm
            // getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setStateController(@Nullable cz.kinst.jakub.view.StatefulLayout.StateController StateController) {
        // The state controller is not observed. Only mask 0x802 in executeBindings picks up its
        // bit.
        this.mStateController = StateController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.lectotype.list.LectotypeListVm) object, fieldId);
        }
        return false;
    }
    // maps the generated field ids of the vm's bindable properties to dirty flags
    private boolean onChangeVm(com.selrario.szyapp.module.lectotype.list.LectotypeListVm Vm, int fieldId) {
        // A fieldId of 0 is handled like a new vm. It sets 0x1 so every vm-derived binding runs
        // again. Returning true from this method asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unrecognised fieldId returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals that are never assigned below (vmItemChildClickListener, vmLevel, vmOpenLoadMore,
        // vmSecondlevelid, vmBannerBannerLayoutId and vmBannerBannerLayoutId1) reach bindAdapter
        // as null, false or 0.
        int vmBannerBannerLayoutId = 0;
        com.selrario.szyapp.module.lectotype.list.LectotypeListVm vm = mVm;
        java.util.List<com.selrario.szyapp.data.entity.LectotypeDataEntity.LectotypeEntity> vmLoadmoreDataList = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        java.util.List<com.selrario.szyapp.data.entity.LectotypeDataEntity.LectotypeEntity> vmRefreshDataList = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener vmItemChildClickListener = null;
        int vmBannerBannerLayoutId1 = 0;
        android.view.View.OnClickListener vmGoSearchOnClickListener = null;
        com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener vmBannerBannerClickListner = null;
        boolean vmOpenRefresh = false;
        java.util.List<com.selrario.szyapp.data.entity.LectotypeDataEntity.LectotypeEntity> vmDataList = null;
        int vmBannerBannerLayoutId2 = 0;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener vmLoadmoreListener = null;
        com.selrario.szyapp.adapter.LectotypeAdapter vmAdapter = null;
        java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> vmBannerData = null;
        boolean vmHasBanner = false;
        cz.kinst.jakub.view.StatefulLayout.StateController stateController = mStateController;
        boolean vmOpenLoadMore = false;
        java.lang.String vmSecondlevelid = null;
        com.selrario.szyapp.module.atlas.Level vmLevel = null;

        // 0xffd covers every bit except 0x2. When only the state controller changed, no vm getter
        // is called.
        if ((dirtyFlags & 0xffdL) != 0) {


                // 0x9e1 combines 0x1, 0x800 and the bits for fieldIds 83, 267, 254 and 77. For
                // example, a change to fieldId 77 sets 0x100, which passes this test and re-reads
                // the adapter, data list and banner values.
                if ((dirtyFlags & 0x9e1L) != 0) {
                        // When vm is null these locals keep their null or false defaults, so the
                        // later binding calls receive those defaults.
                        if (vm != null) {
                            // read vm.listener
                            vmListener = vm.getListener();
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                            // read vm.bannerData
                            vmBannerData = vm.getBannerData();
                            // read vm.hasBanner
                            vmHasBanner = vm.isHasBanner();
                            // read vm.dataList
                            vmDataList = vm.getDataList();
                        }


                        if((dirtyFlags & 0x9e1L) != 0) {
                            if(vmHasBanner) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // read BannerUtils.getBannerClickListner(vm)
                        vmBannerBannerClickListner = com.selrario.szyapp.util.BannerUtils.getBannerClickListner(vm);

                    // read (vmHasBanner) ? (R.layout.syxz_layout_banner) : (0)
                    vmBannerBannerLayoutId2 = ((vmHasBanner) ? (R.layout.syxz_layout_banner) : (0));
                }
                // For example, a change to fieldId 53 sets only 0x400. 0x400 & 0xc01 is nonzero
                // and every other mask misses it, so the only work done is reading refreshDataList
                // and calling bindRefreshData.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read vm.refreshDataList
                        vmRefreshDataList = vm.getRefreshDataList();
                    }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (vm != null) {
                        // read vm.loadmoreDataList
                        vmLoadmoreDataList = vm.getLoadmoreDataList();
                    }
                }
                // 0x81d combines 0x1, 0x800 and the bits for fieldIds 64, 247 and 8, which are
                // read together for bindLisenter.
                if ((dirtyFlags & 0x81dL) != 0) {
                        if (vm != null) {
                            // read vm.refreshListener
                            vmRefreshListener = vm.getRefreshListener();
                            // read vm.openRefresh
                            vmOpenRefresh = vm.isOpenRefresh();
                            // read vm.loadmoreListener
                            vmLoadmoreListener = vm.getLoadmoreListener();
                        }
                }
                // The search listener is rebuilt only for a new vm or a full refresh. One
                // OnClickListenerImpl is created lazily and then reused with each new vm.
                if ((dirtyFlags & 0x801L) != 0) {
                        if (vm != null) {
                            // read vm::goSearch
                            if (mVmGoSearchOnClickListener == null) {
                                mVmGoSearchOnClickListener = new OnClickListenerImpl();
                            }
                            // Inside this null check setValue always returns the listener. With a
                            // null vm, vmGoSearchOnClickListener stays null.
                            vmGoSearchOnClickListener = mVmGoSearchOnClickListener.setValue(vm);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // A null vm passes null here, which removes the click listener from searchLayout.
            this.searchLayout.setOnClickListener(vmGoSearchOnClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, vmLoadmoreDataList);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindRefreshData(this.rv, vmRefreshDataList);
        }
        if ((dirtyFlags & 0x9e1L) != 0) {

            // vmBannerBannerLayoutId2 is the only layout id here that changes with the vm. The
            // remaining arguments are constants or the unassigned locals.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, vmAdapter, vmDataList, vmListener, vmItemChildClickListener, vmBannerBannerLayoutId2, (java.util.List) null, null, vmLevel, vmOpenLoadMore, vmSecondlevelid, vmBannerBannerLayoutId1, vmBannerBannerLayoutId, false, (java.lang.String) null, vmBannerData, vmBannerBannerClickListner, vmBannerBannerLayoutId);
        }
        if ((dirtyFlags & 0x81dL) != 0) {

            // Passes the vm's refresh and load-more listeners together with its open-refresh flag.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, vmRefreshListener, vmLoadmoreListener, vmOpenRefresh);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // Runs for a new state controller (0x2) or a full refresh (0x800), and passes null
            // when none was set.
            this.stateLayout.setStateController(stateController);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.lectotype.list.LectotypeListVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.lectotype.list.LectotypeListVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls goSearch on the vm last passed to setValue, so setValue must have been given a
            // non-null vm first.
            this.value.goSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
