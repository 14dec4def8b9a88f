/*
 * Its only expression hands the vm's state controller to the SimpleStatefulLayout at the root of
 * the college layout. The app bar, refresh layout and list are located by id and exposed, but no
 * value is bound to them. A new vm sets bit 0x1, a state-controller change sets 0x2 and a full
 * invalidation sets 0x4. executeBindings takes and clears these bits under the lock, and because
 * its mask 0x7 covers all three, any of them re-reads the controller and applies it.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzFragmentXinzhicolledgeBindingImpl extends SyxzFragmentXinzhicolledgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table maps views into slots 1 to 3; slot 0 is the root, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.selrario.szyapp.R.id.appbar, 2);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rv, 3);
    }
    // views
    @NonNull
    private final cz.kinst.jakub.view.SimpleStatefulLayout mboundView0;
    // all bits set so that the first pass runs every binding
    private long mDirtyFlags = -1L;

    public SyxzFragmentXinzhicolledgeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentXinzhicolledgeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, slot 0, which holds the vm.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0];
        // Only the root carries a binding expression, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the mask 0x7, so this bit alone makes the next pass reapply the
                // controller.
                mDirtyFlags = 0x4L;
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
        // 291: id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.course.college.XinzhiCollegeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.course.college.XinzhiCollegeVm Vm) {
        // Moves the change listener to the new vm in slot 0 before storing it, so later changes
        // reach onChangeVm.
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
                return onChangeVm((com.selrario.szyapp.module.course.college.XinzhiCollegeVm) object, fieldId);
        }
        return false;
    }
    // 0: the whole vm changed; 257: its state controller changed
    private boolean onChangeVm(com.selrario.szyapp.module.course.college.XinzhiCollegeVm Vm, int fieldId) {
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
        // Other vm properties do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.course.college.XinzhiCollegeVm vm = mVm;
        cz.kinst.jakub.view.StatefulLayout.StateController vmStateController = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.stateController
                vmStateController = vm.getStateController();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm passes a null controller to the root layout.
            this.mboundView0.setStateController(vmStateController);
        }
    }
}
