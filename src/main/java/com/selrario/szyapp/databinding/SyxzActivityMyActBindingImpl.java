/*
 * Binds MyActVm to the activities list. setActVm registers the model as an observed field, and its
 * property callbacks each set one dirty bit. executeBindings reads only the getters whose bits are
 * set and pushes the results into the RecyclerView and the refresh layout through static
 * BindingRecyclerview helpers. The toolbar include is invalidated, checked and executed alongside
 * this binding. Every read or write of the dirty mask holds the lock on this binding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityMyActBindingImpl extends SyxzActivityMyActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root LinearLayout, 1 for smartLayout, 2 for rv and 3 for the
        // toolbar include, which lives inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityMyActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is actVm and slot 1 is the toolbar include.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        // The mask already starts as all ones; invalidateAll resets it to the full-refresh bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests, so a full pass runs all
                // three view updates.
                mDirtyFlags = 0x100L;
        }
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
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this layout uses for actVm. Other ids return false.
        if (12 == variableId) {
            setActVm((com.selrario.szyapp.module.my.act.MyActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActVm(@Nullable com.selrario.szyapp.module.my.act.MyActVm ActVm) {
        // Moves the slot 0 observation to the new model and drops the listener on the previous
        // one; a null model simply leaves the slot unregistered.
        updateRegistration(0, ActVm);
        this.mActVm = ActVm;
        synchronized(this) {
            // Bit 0 is part of all four update masks, so assigning a new model refreshes every
            // view property.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that actVm changed, then schedules a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActVm((com.selrario.szyapp.module.my.act.MyActVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActVm(com.selrario.szyapp.module.my.act.MyActVm ActVm, int fieldId) {
        // fieldId 0 means the whole model changed and is treated like a new model. Each property
        // id below sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
                else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
                else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
                else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
                else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is scheduled for it.
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and then cleared under the lock, so changes arriving during this pass
        // land in the fresh mask for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values stay null when their bit is unset or actVm is null, and the helpers then
        // receive null.
        java.util.List<com.selrario.szyapp.data.entity.ActItemEntity> actVmLoadmoreDataList = null;
        com.selrario.szyapp.module.my.act.MyActVm actVm = mActVm;
        java.util.List<com.selrario.szyapp.data.entity.ActItemEntity> actVmDataList = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener actVmItemClickListener = null;
        com.selrario.szyapp.adapter.MyActAdapter actVmActAdapter = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener actVmLoadMoreListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener actVmItemChildClickListener = null;

        // 0x1fd is every bit except include_tb (0x2), so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 combines the full-refresh, loadmoreDataList and model bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (actVm != null) {
                        // read actVm.loadmoreDataList
                        actVmLoadmoreDataList = actVm.getLoadmoreDataList();
                    }
            }
            // 0x179 combines the full-refresh bit, the model bit and bits 3 to 6. The four getters
            // below share this mask because a single adapter call consumes all of them.
            if ((dirtyFlags & 0x179L) != 0) {

                    if (actVm != null) {
                        // read actVm.dataList
                        actVmDataList = actVm.getDataList();
                    }
            }
            if ((dirtyFlags & 0x179L) != 0) {

                    if (actVm != null) {
                        // read actVm.itemClickListener
                        actVmItemClickListener = actVm.getItemClickListener();
                    }
            }
            if ((dirtyFlags & 0x179L) != 0) {

                    if (actVm != null) {
                        // read actVm.actAdapter
                        actVmActAdapter = actVm.getActAdapter();
                    }
            }
            // 0x105 combines the full-refresh, loadMoreListener and model bits.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (actVm != null) {
                        // read actVm.loadMoreListener
                        actVmLoadMoreListener = actVm.getLoadMoreListener();
                    }
            }
            if ((dirtyFlags & 0x179L) != 0) {

                    if (actVm != null) {
                        // read actVm.itemChildClickListener
                        actVmItemChildClickListener = actVm.getItemChildClickListener();
                    }
            }
        }
        // Example: if only the property mapped to 0x4 changes, dirtyFlags is 0x4. Then 0x4 & 0x181
        // and 0x4 & 0x179 are both 0 while 0x4 & 0x105 is not, so only the listener update below
        // runs.
        if ((dirtyFlags & 0x181L) != 0) {

            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, actVmLoadmoreDataList);
        }
        if ((dirtyFlags & 0x179L) != 0) {

            // Only the adapter, the data list and the two click listeners come from the model;
            // every other argument is a fixed null, 0 or false.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, actVmActAdapter, actVmDataList, actVmItemClickListener, actVmItemChildClickListener, 0, (java.util.List)null, null, (com.selrario.szyapp.module.atlas.Level)null, false, (String)null, 0, 0, false, (String)null, (java.util.List)null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null, 0, (android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // No refresh listener is bound from here; only the load-more listener is passed.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, (com.scwang.smartrefresh.layout.listener.OnRefreshListener) null, actVmLoadMoreListener, false);
        }
        // The toolbar include runs last, after this layout's own updates.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actVm
        flag 1 (0x2L): include_tb
        flag 2 (0x4L): actVm.loadMoreListener
        flags 3-6 (0x8L-0x40L): actVm adapter, data list and item listeners
        flag 7 (0x80L): actVm.loadmoreDataList
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
