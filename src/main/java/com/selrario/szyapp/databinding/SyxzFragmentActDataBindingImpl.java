/*
 * Applies an ActDataVm to a layout whose only view is a RecyclerView. setVm stores the model,
 * registers it as observed field 0 and sets dirty bit 0x1. Later property changes arrive through
 * onFieldChange and onChangeVm, which set bits 0x1 to 0x8. When executeBindings runs, any set bit
 * within 0x1f makes it read the adapter, data list and item click listener from the model. It then
 * passes them to BindingRecyclerview.bindAdapter with every other argument left at its default.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.adapter.ActDataAdapter;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.ActDetailDataEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.live.actdetail.datafragment.ActDataVm;

import java.util.List;

public class SyxzFragmentActDataBindingImpl extends SyxzFragmentActDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because the RecyclerView is the root and lands in slot 0.
        sViewsWithIds = null;
    }

    public SyxzFragmentActDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentActDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot that setVm
        // uses.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable behind it; it alone passes the 0x1f test and
                // forces a full bind.
                mDirtyFlags = 0x10L;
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
        // 291 is the variable id this class answers to; any other id returns false and leaves the
        // model unchanged.
        if (291 == variableId) {
            setVm((ActDataVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActDataVm Vm) {
        // Registration moves the observer onto the new model, so changes on the previous one stop
        // reaching onFieldChange.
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
                return onChangeVm((ActDataVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ActDataVm Vm, int fieldId) {
        // fieldId 0 stands for a change to the whole object and is treated like a new model. Ids
        // 9, 74 and 132 each get their own bit, and any other id returns false, so nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter.OnItemClickListener vmItemClickListener = null;
        ActDataAdapter vmActDataAdapter = null;
        List<ActDetailDataEntity.DataBean> vmDataList = null;
        ActDataVm vm = mVm;
        int bindingRecyclerviewLoadingMoreView = 0;
        BaseQuickAdapter.OnItemChildClickListener vmOnItemChildClickListener = null;
        List vmFooters = null;
        List vmHeaders = null;
        Level vmM = null;
        String vmLoadState = null;
        boolean bindingRecyclerviewUseDefaultEmptyView = false;
        String vmEmptyText = null;
        int vmEmptyViewHeight = 0;
        ChannelBannerData.BannerClickListener vmBannerClickListener = null;
        boolean bindingRecyclerviewShowDefaultLoadmoreDone = false;
        int bindingRecyclerviewShowDefaultLoadingMore = 0;
        int vmEmptyImageId = 0;
        View.OnClickListener vmLayoutClickListener = null;

        // Example: a change to property 74 sets 0x4, and 0x4 & 0x1f is nonzero, so the model is
        // read. With a null model the three values stay null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                vmItemClickListener = vm.getItemClickListener();
                vmActDataAdapter = vm.getActDataAdapter();
                vmDataList = vm.getDataList();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Only the adapter, data list and item click listener come from the model; the rest
            // are the nulls, zeros and false declared above.
            BindingRecyclerview.bindAdapter(this.rv, vmActDataAdapter, vmDataList, vmItemClickListener, vmOnItemChildClickListener, bindingRecyclerviewLoadingMoreView, vmHeaders, null, vmM, bindingRecyclerviewUseDefaultEmptyView, vmEmptyText, vmEmptyImageId, vmEmptyViewHeight, bindingRecyclerviewShowDefaultLoadmoreDone, vmLoadState, vmFooters, vmBannerClickListener, bindingRecyclerviewShowDefaultLoadingMore, vmLayoutClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flags 1-3 (0x2L, 0x4L, 0x8L): vm properties 9, 74, 132
        flag 4 (0x10L): null
    flag mapping end*/
}
