/*
 * Concrete binding for the daren pinglun item detail layout; it binds no data and only keeps the
 * included toolbar in step with its own rebind cycle. The static tables let mapBindings place
 * eleven views in a slot array: slot 0 the root LinearLayout, slot 1 the toolbar include and slots
 * 2 to 10 the views with ids. The private constructor casts each slot and hands it to the
 * superclass. mDirtyFlags is the state shared by invalidateAll, onChangeIncludeToolbar,
 * hasPendingBindings and executeBindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzActivityDarenPinglunItemDetailBindingImpl extends SyxzActivityDarenPinglunItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, as passed to mapBindings; the root view at index 0 carries the one
        // include, the toolbar at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_toolbar});
        // Each listed id gets a fixed slot; for example R.id.ivDarenDianZan maps to 8, which the
        // constructor passes as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.ivDarenIcon, 3);
        sViewsWithIds.put(R.id.tvDarenName, 4);
        sViewsWithIds.put(R.id.tvDarenPinlun, 5);
        sViewsWithIds.put(R.id.rlDarenMenu, 6);
        sViewsWithIds.put(R.id.tvPubTime, 7);
        sViewsWithIds.put(R.id.ivDarenDianZan, 8);
        sViewsWithIds.put(R.id.ivDarenPinglun, 9);
        sViewsWithIds.put(R.id.rvSubPinglun, 10);
    }
    
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzActivityDarenPinglunItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; afterwards field access costs no findViewById
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDarenPinglunItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, matched by the toolbar case in onFieldChange.
        super(bindingComponent, root, 1
            , (SyxzLayoutToolbarBinding) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root LinearLayout before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, this layout's own state; the toolbar gets its own
                // invalidateAll right after instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flags under the lock first, then asks the toolbar, so a dirty child
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Any property id other than BR._all is ignored; the whole-object case sets bit 0x1
            // and returns true to request a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before running means a change that arrives during the toolbar pass sets
            // bits again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is reported as set and the argument is dropped.
        return true;
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
