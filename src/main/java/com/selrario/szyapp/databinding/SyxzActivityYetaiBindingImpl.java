/*
 * Binds a YeTaiVm to a layout with a root LinearLayout, a SmartRefreshLayout, a RecyclerView and
 * an included toolbar binding. Setting the vm, or a change notice from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the vm getters whose masks match, and passes the values to the BindingRecyclerview helpers. The
 * included toolbar is kept in step: invalidation, pending-binding checks, the lifecycle owner and
 * each binding pass are forwarded to it.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzActivityYetaiBindingImpl extends SyxzActivityYetaiBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in all. The one include sits under view slot 0 (the root),
        // and its binding is stored in slot 3, which the constructor casts to
        // SyxzLayoutToolbarBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Null means no extra views are found by id, so only the tagged views and the include fill
        // the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityYetaiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityYetaiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange: 0
        // for the toolbar binding and 1 for the vm.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are bound even before
        // any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x20 is in every mask that
                // executeBindings tests (0x26, 0x22, 0x32, 0x2a), so this bit alone makes every
                // setter run once.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included toolbar still has unbound changes, even when
        // this binding's own flags are clear.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is recognised. Any other id leaves the binding unchanged and
        // returns false, so the caller knows nothing was set.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.home.yetai.YeTaiVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.home.yetai.YeTaiVm Vm) {
        // Registers this binding as a listener on the new vm under local field 1, the id that
        // onFieldChange routes to onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every setter mask, so replacing the vm refreshes all the RecyclerView
            // and refresh-layout bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes under the same lifecycle.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result means the change needs a rebind; false means it is ignored.
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.home.yetai.YeTaiVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Field id 0 is a whole-object change of the toolbar binding. It sets 0x1, which no mask
        // in executeBindings tests; the toolbar is rebound through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.home.yetai.YeTaiVm Vm, int fieldId) {
        // Each recognised id sets its own bit. For example, id 142 sets 0x8, and among the setter
        // masks only 0x2a contains it, so only the load-more data is reread and rebound. Unknown
        // ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during binding
            // then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmRefreshDatas = null;
        com.selrario.szyapp.adapter.NewsAdapter vmAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        java.util.List vmLoadMoreDatas = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener vmLoadMoreListener = null;
        com.selrario.szyapp.module.home.yetai.YeTaiVm vm = mVm;
        java.util.List<com.selrario.szyapp.data.entity.NewsDataEntity.ListBean> vmInitDatas = null;

        // 0x3e covers every bit except 0x1, so all vm reads are skipped when only the toolbar bit
        // is set.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x26 is 0x20, 0x4 and 0x2. The adapter, the initial data and the item-click listener
            // are read together because bindAdapter takes them in one call.
            if ((dirtyFlags & 0x26L) != 0) {

                // With a null vm every value stays null, and the setters below still run and
                // receive those nulls.
                if (vm != null) {
                    // read vm.listener
                    vmListener = vm.getListener();
                    // read vm.initDatas
                    vmInitDatas = vm.getInitDatas();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.getRefreshListener();
                    // read vm.loadMoreListener
                    vmLoadMoreListener = vm.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.refreshDatas
                    vmRefreshDatas = vm.getRefreshDatas();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.loadMoreDatas
                    vmLoadMoreDatas = vm.getLoadMoreDatas();
                }
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            // Within one pass, load-more data is applied first, then refresh data, then the
            // adapter and then the listeners.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, vmLoadMoreDatas);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindRefreshData(this.rv, vmRefreshDatas);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Only the adapter, the initial data and the item-click listener come from the vm.
            // Every other argument is a fixed null, zero, false or true.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, vmAdapter, vmInitDatas, vmListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, true, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 0, (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The refresh and load-more listeners attach to the SmartRefreshLayout. They change
            // only when the vm is replaced or everything is invalidated (mask 0x22).
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, vmRefreshListener, vmLoadMoreListener, true);
        }
        // Runs the toolbar's own pending bindings at the end of every pass, whichever bits were
        // set here.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.initDatas
        flag 3 (0x8L): vm.loadMoreDatas
        flag 4 (0x10L): vm.refreshDatas
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
