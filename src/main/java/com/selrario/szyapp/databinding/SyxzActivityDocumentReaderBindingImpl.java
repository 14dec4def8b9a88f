/*
 * Concrete binding for the document reader layout; it sets no variables of its own and only drives
 * the included toolbar. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to includeTb. Its own mDirtyFlags records a full refresh (0x2) or a toolbar change
 * (0x1).
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityDocumentReaderBindingImpl extends SyxzActivityDocumentReaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar and 2 the frame
        // container.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the root at slot 0 holds one include of syxz_layout_toolbar, bound into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frlayout, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityDocumentReaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDocumentReaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated too, since this binding's own flags do not refresh
                // its views.
                mDirtyFlags = 0x2L;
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
        // A toolbar with pending work counts as pending here, even when this binding's bits are
        // clear.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's bindings follow the same lifecycle owner as this one.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A field id 0 change on the toolbar only sets bit 0x1; other ids are
                        // ignored and return false.
                        mDirtyFlags |= 0x1L;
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
        // The cleared bits select nothing here; each pass just runs the toolbar's pending
        // bindings.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): null
    flag mapping end*/
}
