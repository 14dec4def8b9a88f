/*
 * Concrete binding for the news detail 2 layout. The constructor maps the inflated views into an
 * array, hands slot 0 to the base class as the FrameLayout, and schedules a first rebind. A long
 * of dirty flags, read and written under this object's monitor, records pending work.
 * invalidateAll and onChangeVm set bits in it, hasPendingBindings tests for any set bit, and
 * executeBindings clears them all.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.module.detail.DetailVm;

public class SyxzActivityNewsDetail2BindingImpl extends SyxzActivityNewsDetail2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SyxzActivityNewsDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzActivityNewsDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag the mapping step read, then setRootTag stores this binding on the root so
        // it can be found again from the view.
        this.flFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, so earlier pending bits are dropped before
                // requestRebind schedules executeBindings.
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
        // Only variable id 291 is accepted; any other id leaves mVm untouched and returns false.
        if (291 == variableId) {
            setVm((DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DetailVm Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single observed slot, matching the count of 1 given to the
                // base constructor; other slots return false.
                return onChangeVm((DetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DetailVm Vm, int fieldId) {
        // For fieldId 0 the flags gain bit 0x1 and true is returned, which makes the base class
        // request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so a rebind writes nothing to the FrameLayout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
