/*
 * Concrete binding whose single mapped view is the root FrameLayout, taken from slot 0 with no id
 * table. It has no variables, so setVariable stores nothing and executeBindings only clears the
 * dirty flag.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

public class SyxzLayoutHomeDingyueHeaderBindingImpl extends SyxzLayoutHomeDingyueHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutHomeDingyueHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot suffices because the only bound view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutHomeDingyueHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // flGoTupu is the root view, so its tag is cleared before setRootTag attaches this binding
        // to it.
        this.flGoTupu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
