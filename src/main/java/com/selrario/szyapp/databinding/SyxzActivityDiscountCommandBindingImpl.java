/*
 * Concrete binding for the discount command layout, whose root LinearLayout holds two included
 * layouts and has no binding expressions of its own. It builds the toolbar and smart-refresh
 * bindings from the inflated views and forwards invalidation, pending-work checks and the
 * lifecycle owner to them. Its own executeBindings only clears its flags and then runs the two
 * child bindings, so the stored view model is exposed through getVm but read by no view.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzActivityDiscountCommandBindingImpl extends SyxzActivityDiscountCommandBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0 holds the includes named syxz_layout_toolbar and
        // syxz_layout_smart_refresh_rev, which become child bindings at indices 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_layout_smart_refresh_rev"},
            new int[] {1, 2},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_layout_smart_refresh_rev});
        // No id-only views need extra slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // -------------------------------------------------------------------
    // ////// GENERATED CODE
    public SyxzActivityDiscountCommandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root and slots 1 and 2 with the child bindings
        // described in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDiscountCommandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 3 gives local ids 0, 1 and 2, which onFieldChange maps to the vm,
        // includeRev and includeTb.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both includes bind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 only marks this binding dirty; each child keeps its own flags, so both
                // are invalidated explicitly.
                mDirtyFlags = 0x8L;
        }
        includeTb.invalidateAll();
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also makes this binding report true, since running it
        // executes the children.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and an object of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.selrario.szyapp.module.my.discount.DiscountCommandVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.my.discount.DiscountCommandVm Vm) {
        // Only stores the reference; no view in this layout depends on it, so no flag is set and
        // no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so they observe data under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the superclass field count: 0 for the vm, 1 for includeRev, 2 for includeTb.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.my.discount.DiscountCommandVm) object, fieldId);
            case 1 :
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.my.discount.DiscountCommandVm Vm, int fieldId) {
        // Only whole-object changes are tracked here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression here reads the flags, so they are simply cleared before the children
            // run.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeTb);
        // Toolbar first, then the refresh list; each child is handed to the library to run its own
        // pending bindings.
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeRev
        flag 2 (0x4L): includeTb
        flag 3 (0x8L): null
    flag mapping end*/
}
