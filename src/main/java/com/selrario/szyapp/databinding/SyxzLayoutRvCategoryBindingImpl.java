/*
 * Builds the category layout's binding from the layout's top-level views. It maps eight ids and
 * two tagged views into a ten-slot array and binds no data: setVariable stores nothing, no field
 * is observed, and executeBindings only clears the pending bits. The dirty flag is kept so
 * hasPendingBindings reports the single pass that runs after construction.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutRvCategoryBindingImpl extends SyxzLayoutRvCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Views with these ids are found by
        // their id, not by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCategory, 2);
        sViewsWithIds.put(R.id.tvCategoryTag, 3);
        sViewsWithIds.put(R.id.ivDropMenu, 4);
        sViewsWithIds.put(R.id.flChangeLayout, 5);
        sViewsWithIds.put(R.id.ivChangeLayout, 6);
        sViewsWithIds.put(R.id.flCategory, 7);
        sViewsWithIds.put(R.id.viewShadow, 8);
        sViewsWithIds.put(R.id.rvCategory, 9);
    }

    public SyxzLayoutRvCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots holds every top-level view of the layout, and mapBindings scans all of them to
        // fill 10 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes this binding's root. Slots 0 and 1 are the tag-located views, and slots
        // 2 to 9 are the ones found by id.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Only these two tag-located views have binding tags to clear.
        this.flRv.setTag(null);
        this.rlCategoryMenu.setTag(null);
        // Tags all the roots with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable has a flag of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
