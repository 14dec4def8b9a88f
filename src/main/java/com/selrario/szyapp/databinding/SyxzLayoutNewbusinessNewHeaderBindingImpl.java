/*
 * Concrete binding for the syxz_layout_newbusiness_new_header layout that only locates its views
 * and binds no data. A static SparseIntArray gives each of 14 view ids a slot from 1 to 14.
 * mapBindings fills a 15-slot array with the root LinearLayout at slot 0, and the private
 * constructor hands the slots to the parent in its parameter order. With no variables and no
 * observed fields, setVariable stores nothing, onFieldChange returns false and executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzLayoutNewbusinessNewHeaderBindingImpl extends SyxzLayoutNewbusinessNewHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot in the bindings array, and the private constructor
        // reads those same slot numbers, so the two must change together. Slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.layoutSYZX, 1);
        sViewsWithIds.put(com.selrario.szyapp.R.id.banner_guide_content, 2);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llMenu1, 3);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivMenu1, 4);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvMenu1, 5);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llMenu2, 6);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivMenu2, 7);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvMenu2, 8);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llMenu3, 9);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivMenu3, 10);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvMenu3, 11);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llMenu4, 12);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivMenu4, 13);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvMenu4, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzLayoutNewbusinessNewHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutNewbusinessNewHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the banner
        // from slot 2 comes first and layoutSYZX from slot 1 comes sixth.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track.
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
            // No variables are declared, so nothing is stored and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data. Clearing the flags is all a pass does, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
