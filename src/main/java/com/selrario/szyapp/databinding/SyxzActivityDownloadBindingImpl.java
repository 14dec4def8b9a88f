/*
 * Concrete binding for the download layout. It binds no variables; it finds the views and keeps
 * the two included bindings in step with it. Every invalidation, pending check, lifecycle change
 * and execution pass is forwarded to includeTb and includeRev. mDirtyFlags keeps three bits: 0x1
 * for a refresh-layout change, 0x2 for a toolbar change and 0x4 for a full refresh.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityDownloadBindingImpl extends SyxzActivityDownloadBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar 1, refresh layout 2, and the three id-mapped views in slots 3
        // to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root at slot 0, in slots 1 and 2, in the same order
        // as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_layout_smart_refresh_rev"},
            new int[] {1, 2},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar, com.selrario.szyapp.R.layout.syxz_layout_smart_refresh_rev});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomMenuLayout, 3);
        sViewsWithIds.put(R.id.tvSelect, 4);
        sViewsWithIds.put(R.id.tvDel, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding; the slot numbers match the onFieldChange
        // cases below.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses bit 0x4, the bit above the two per-include bits.
                mDirtyFlags = 0x4L;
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
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        // Either include having pending work makes the whole binding pending.
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the refresh layout and slot 1 the toolbar, the reverse of their order
                // in the include table.
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, a field id 0 change from the refresh layout turns 0x4 into
                        // 0x5; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run before the refresh layout's; the flags just read select
        // nothing here.
        executeBindingsOn(includeTb);
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRev
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): null
    flag mapping end*/
}
