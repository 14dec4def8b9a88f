/*
 * Binds a MyLiveVm to the my-live screen through BindingRecyclerview helpers. The vm's adapter,
 * data list and item click listener go to the RecyclerView, its load-more data list goes to the
 * same RecyclerView, and its load-more listener goes to the SmartRefreshLayout. setLiveVm
 * registers the vm for property changes, and onChangeLiveVm turns each property id into a dirty
 * bit. executeBindings snapshots and clears those bits, calls only the getters whose bits are set,
 * pushes the values to the views and then runs the toolbar binding. Bit 0x40 marks a full
 * invalidation and is part of every mask, so it refreshes all the view bindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.LiveAdapter;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.LiveListDataEntity;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.my.live.MyLiveVm;

import java.util.List;

public class SyxzActivityMyLiveBindingImpl extends SyxzActivityMyLiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Only the toolbar is an include, at slot 3. rv and smartLayout are found through their
        // binding tags rather than by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzActivityMyLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 for the root, 1 for smartLayout, 2 for rv and 3 for the toolbar. There are
        // two local fields, the vm as 0 and the toolbar as 1.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views, now that they are held in fields.
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x40, so the first pass rebinds everything,
        // and then schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Id 140 is the only variable accepted; any other id returns false with no change to the
        // state.
        if (140 == variableId) {
            setLiveVm((MyLiveVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveVm(@Nullable MyLiveVm LiveVm) {
        // Registers the new vm as local field 0, so its later property changes arrive in
        // onFieldChange, and the replaced vm stops reporting.
        updateRegistration(0, LiveVm);
        this.mLiveVm = LiveVm;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new vm refreshes all three view
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners with the same id 140 that setVariable accepts.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveVm((MyLiveVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps vm property ids to dirty bits: 0, the whole object, to 0x1; 143 to 0x4; 74 to 0x8; 145
     * to 0x10; and 132 to 0x20. Unknown ids return false and trigger nothing.
     */
    private boolean onChangeLiveVm(MyLiveVm LiveVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                // Bit 0x4 is tested only by the 0x45 mask, so a change to property 143 re-reads
                // and rebinds just the load-more listener.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                // Property 74, and property 132 through bit 0x20, both fall under mask 0x69, which
                // rebinds the adapter, data list and item click listener together.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                // Bit 0x10 is only in mask 0x51, so a change to property 145 rebinds just the
                // load-more data.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is outside every mask in executeBindings, so a toolbar change only
                // reruns the included binding.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so a bit set after this point stays for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter.OnItemClickListener itemClickListener = null;
        List<LiveListDataEntity.LiveEntity> dataList = null;
        LiveAdapter myLiveAdapter = null;
        OnLoadmoreListener handlerLoadMoreListener = null;
        List<LiveListDataEntity.LiveEntity> loadmoreDataList = null;
        MyLiveVm liveVm = mLiveVm;

        // 0x7d is the union of the three masks below, and the getters are skipped when no relevant
        // bit is set. Example: flags 0x10 pass 0x7d and 0x51 but fail 0x45 and 0x69, so only
        // getLoadmoreDataList is called.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                // With a null vm the locals stay null, and those nulls are still passed to the
                // binders below.
                if (liveVm != null) {
                    // read liveVm.loadMoreListener
                    handlerLoadMoreListener = liveVm.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0x69L) != 0) {
                if (liveVm != null) {
                    // read liveVm.itemClickListener
                    itemClickListener = liveVm.getItemClickListener();
                    // read liveVm.myLiveAdapter
                    myLiveAdapter = liveVm.getMyLiveAdapter();
                    // read liveVm.dataList
                    dataList = liveVm.getDataList();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (liveVm != null) {
                    // read liveVm.loadmoreDataList
                    loadmoreDataList = liveVm.getLoadmoreDataList();
                }
            }
        }
        // Each view update reuses the mask of its read block, so a value is pushed only when it
        // was re-read.
        if ((dirtyFlags & 0x51L) != 0) {
            BindingRecyclerview.bindLoadmoreData(this.rv, loadmoreDataList);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Only the adapter, data list and item click listener come from the vm; every other
            // argument is a fixed null, zero or false.
            BindingRecyclerview.bindAdapter(this.rv, myLiveAdapter, dataList, itemClickListener, (BaseQuickAdapter.OnItemChildClickListener) null, 0, (List) null, null, (Level) null, false, (String) null, 0, 0, false, (String) null, (List) null, (ChannelBannerData.BannerClickListener) null, 0, (View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // No refresh listener is bound; only the load-more listener comes from the vm.
            BindingRecyclerview.bindLisenter(this.smartLayout, (OnRefreshListener) null, handlerLoadMoreListener, false);
        }
        // The toolbar binding runs last, after this screen's own views have been updated.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
