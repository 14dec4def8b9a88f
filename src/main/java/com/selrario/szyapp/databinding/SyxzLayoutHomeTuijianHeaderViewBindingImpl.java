/*
 * Binds a header layout of a BGABanner, four ImageView, LinearLayout and TextView groups, and a
 * RecyclerView, and exposes all fourteen through the superclass fields. No variables or
 * expressions are bound. The views are looked up by id rather than by binding tag. The constructor
 * maps the views, passes them up and calls invalidateAll. Afterwards the only work is the
 * dirty-flag bookkeeping: invalidateAll sets the single bit, hasPendingBindings reports it and
 * executeBindings clears it under the instance lock.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutHomeTuijianHeaderViewBindingImpl extends SyxzLayoutHomeTuijianHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by id, so each id gets a fixed slot from 1 to 14. Changing an
        // index means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_guide_content, 1);
        sViewsWithIds.put(R.id.ivMenu1, 2);
        sViewsWithIds.put(R.id.ivMenu2, 3);
        sViewsWithIds.put(R.id.ivMenu3, 4);
        sViewsWithIds.put(R.id.ivMenu4, 5);
        sViewsWithIds.put(R.id.llMenu1, 6);
        sViewsWithIds.put(R.id.llMenu2, 7);
        sViewsWithIds.put(R.id.llMenu3, 8);
        sViewsWithIds.put(R.id.llMenu4, 9);
        sViewsWithIds.put(R.id.rvTupu, 10);
        sViewsWithIds.put(R.id.tvMenu1, 11);
        sViewsWithIds.put(R.id.tvMenu2, 12);
        sViewsWithIds.put(R.id.tvMenu3, 13);
        sViewsWithIds.put(R.id.tvMenu4, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutHomeTuijianHeaderViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one more than the highest index (14). Adding a view to the map without
        // raising this count would put its index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutHomeTuijianHeaderViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, and the superclass constructor must take the views in that
        // same order, because a mismatch would assign a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no bindable variables, every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps a concurrent invalidateAll from
            // being lost. The snapshot drives no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
