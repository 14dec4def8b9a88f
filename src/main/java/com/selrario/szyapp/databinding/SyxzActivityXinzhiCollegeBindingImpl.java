/*
 * Ties the inflated college screen to its binding object. A static table places the toolbar
 * include in slot 1 and the fragment container in slot 2, and the constructor maps the view tree
 * into that three-slot array once. A bit set tracks pending work: 0x1 for a view-model change, 0x2
 * for a toolbar change, 0x4 for a full refresh. setVariable routes the one known variable id to
 * setVm, which only stores the model. executeBindings clears the bits and runs pending work on the
 * toolbar include.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityXinzhiCollegeBindingImpl extends SyxzActivityXinzhiCollegeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root LinearLayout, 1 toolbar include, 2 fragment container; this must
        // match the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits directly under the root (slot 0) and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragContainer, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = -1L;
    public SyxzActivityXinzhiCollegeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityXinzhiCollegeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the view model and 1 for the toolbar include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x4 and schedules the first pass so the toolbar include binds before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar include is invalidated as well, so a full refresh here also refreshes the
        // toolbar.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and flips to false only for an unknown id, so callers learn whether the
        // id belongs to this layout.
        boolean variableSet = true;
        // 291 is the generated id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.course.college.XinzhiCollegeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.selrario.szyapp.module.course.college.XinzhiCollegeVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the view-model handler and 1 to the toolbar handler; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.course.college.XinzhiCollegeVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.college.XinzhiCollegeVm Vm, int fieldId) {
        // fieldId 0 is the whole-object change; only it sets bit 0x1, and any other property id is
        // ignored.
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
        // Clearing before the include runs lets a change reported during that run leave its bit
        // set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
}
