/*
 * Implements the ten-view binding above for a layout that has no variables and no expressions. Its
 * static table gives each view id a slot in the array that mapBindings fills, with slot 0 as the
 * root, and the private constructor hands those slots to the parent in its parameter order.
 * Nothing is observed, so each pass only clears the dirty flag and never writes to a view.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentQifuContentListragmentBindingImpl extends SyxzFragmentQifuContentListragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, R.id.recyclerView goes to slot 10,
        // which the constructor passes as the recyclerView argument.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMenu, 1);
        sViewsWithIds.put(R.id.tvQifuZonghe, 2);
        sViewsWithIds.put(R.id.llQifuCategory, 3);
        sViewsWithIds.put(R.id.tvQifuCategory, 4);
        sViewsWithIds.put(R.id.indicatorCategory, 5);
        sViewsWithIds.put(R.id.ivCategoryArrow, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.rvSubCates, 8);
        sViewsWithIds.put(R.id.smartLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzFragmentQifuContentListragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root in slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentQifuContentListragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The cast requires the layout's root to be a LinearLayout, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since there are no variable groups to track
                // separately.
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
