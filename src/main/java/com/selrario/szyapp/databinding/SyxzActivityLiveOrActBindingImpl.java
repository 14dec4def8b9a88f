/*
 * Implements the live-or-act binding. It maps the root, the included toolbar and the container
 * frame into a three-slot array, then tracks pending work with a bit mask. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the included toolbar binding,
 * because no view in this layout reads the vm. Storing a vm only updates the field.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;

public class SyxzActivityLiveOrActBindingImpl extends SyxzActivityLiveOrActBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the toolbar layout, and that layout's binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and goes into slot 2, which matches the cast handed to
        // the super constructor.
        sViewsWithIds.put(R.id.flContainer, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityLiveOrActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills three slots, using the include table and the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityLiveOrActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for vm and 1 for the toolbar, which matches the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass also rebinds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it, rather than OR-ing it in, drops any
                // pending vm or toolbar bits, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full rebind here would leave stale toolbar
        // views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so anything waiting on this binding
        // also waits for the child.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(BaseViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseViewModel Vm, int fieldId) {
        // Field id 0 is the catch-all notification; it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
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
            // The flags are cleared without being read, because the only binding work is the
            // toolbar's, which runs through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): full rebind
    */
}
