/*
 * Binds the Tupu list header layout by collecting nine views by id and passing them to the parent
 * in slot order. The views are a FlexboxLayout, two ImageViews, a LinearLayout, a RelativeLayout,
 * two plain Views and two TextViews. This class binds no data into them. State is limited to
 * mDirtyFlags, guarded by the instance lock. invalidateAll sets it to 1 and schedules
 * executeBindings, which resets it to 0.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzTupuListRvHeaderBindingImpl extends SyxzTupuListRvHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 in the order listed, and the casts below must follow the same
        // numbering.
        sViewsWithIds.put(R.id.flex, 1);
        sViewsWithIds.put(R.id.ivSub, 2);
        sViewsWithIds.put(R.id.ivTag, 3);
        sViewsWithIds.put(R.id.llSub, 4);
        sViewsWithIds.put(R.id.rlSubTag, 5);
        sViewsWithIds.put(R.id.rlSubTagLine, 6);
        sViewsWithIds.put(R.id.tvSub, 7);
        sViewsWithIds.put(R.id.tvTagName, 8);
        sViewsWithIds.put(R.id.viewTopTupuLine, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzTupuListRvHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is slot 9 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzTupuListRvHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlSubTagLine and viewTopTupuLine are cast only to View, so any view type in the layout
        // is accepted for those two ids.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variableId is rejected, and variable is ignored.
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flag here ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
