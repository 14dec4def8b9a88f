/*
 * Concrete binding for a layout whose only mapped view is its root, a RecyclerView exposed as
 * rvHomeMenu. The constructor resolves that one slot, clears the root's tag and calls
 * invalidateAll so a first rebind is queued. setVariable accepts a single news entry and stores
 * it, while executeBindings writes nothing to views and only resets the dirty flags.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

public class SyxzLayoutFragmentNewMenuItemBindingImpl extends SyxzLayoutFragmentNewMenuItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutFragmentNewMenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 1-entry array; with no include table and no id table, slot 0 is the
        // root view itself, which the private constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutFragmentNewMenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        this.rvHomeMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; any nonzero value makes hasPendingBindings return true
                // until executeBindings resets the flags to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 180 is accepted; any other id leaves variableSet false, so the caller
        // learns the variable does not belong to this layout.
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mNews = News;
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
