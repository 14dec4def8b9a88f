/*
 * Fills the interest-settings binding from the inflated tree, looking up all six views by slot
 * with the ConstraintLayout root in slot 0. No view reads the vm, so executeBindings only clears
 * the dirty bits. setVm stores the model for getVm.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityInterestSettingBindingImpl extends SyxzActivityInterestSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 1 to 5; slot 0 is the root, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInterestSettingTitle, 1);
        sViewsWithIds.put(R.id.tvInterestSettingJump, 2);
        sViewsWithIds.put(R.id.tvInterestSettingTips, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.btStartInterestSeeting, 5);
    }

    public SyxzActivityInterestSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzActivityInterestSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintInterestSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit.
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
        // 291 is the only variable id accepted; any other returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.interestsetting.InterestSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.interestsetting.InterestSettingViewModel Vm) {
        // Only assigns the field read by getVm; nothing is marked dirty, as no view here depends
        // on the vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.interestsetting.InterestSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the all-properties change, and ignores every other
     * property.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.interestsetting.InterestSettingViewModel Vm, int fieldId) {
        // all properties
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
        // With no view depending on the vm, a pass consists of clearing the bits, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
