/*
 * Concrete binding for the history screen. It maps the root LinearLayout, the included toolbar at
 * slot 1, and the smart-refresh layout and RecyclerView found by id at slots 2 and 3. A HistoryVm
 * is accepted through setVariable or setVm and stored, but executeBindings only clears the dirty
 * bits and forwards the pass to the toolbar binding. The dirty bits are 0x1 for the vm, 0x2 for
 * the toolbar and 0x4 for a full invalidation, and each change to them after construction holds
 * this binding's monitor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.history.HistoryVm;

public class SyxzActivityMyHistoryBindingImpl extends SyxzActivityMyHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views located by id: smartLayout goes to slot 2 and rv to slot 3 of the bindings array.
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzActivityMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the toolbar include, 2 smartLayout and 3 rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the vm as 0 and the toolbar as 1, as dispatched in onFieldChange. The
        // arguments follow the parent's order of toolbar, rv, smartLayout, hence slots 1, 3, 2.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 291 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller can tell it was not handled.
        if (291 == variableId) {
            setVm((HistoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HistoryVm Vm) {
        // Only stores the reference; this setter sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm and 1 is the toolbar include; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HistoryVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HistoryVm Vm, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 is set and true is returned; the
        // vm's other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        synchronized(this) {
            // All bits are dropped without being examined, because no view here takes a value from
            // the vm; only the toolbar binding is run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
