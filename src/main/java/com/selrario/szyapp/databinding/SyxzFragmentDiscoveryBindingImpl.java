/*
 * Binds the discovery fragment layout, which has no variables and no observed fields. The
 * constructor gathers eleven views into an indexed array and passes them all to the parent; the
 * SmartRefreshLayout at slot 0 is the root. The single dirty bit only records that a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentDiscoveryBindingImpl extends SyxzFragmentDiscoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 10. Slot 0 is absent because it holds the root, which the
        // constructor passes on as smartLayout.
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(R.id.rvDaren, 2);
        sViewsWithIds.put(R.id.ivDarenMore, 3);
        sViewsWithIds.put(R.id.llHeadTheme, 4);
        sViewsWithIds.put(R.id.llTheme, 5);
        sViewsWithIds.put(R.id.tvThemeTitle, 6);
        sViewsWithIds.put(R.id.tvThemeDynamicCount, 7);
        sViewsWithIds.put(R.id.tvThemeJoinCount, 8);
        sViewsWithIds.put(R.id.tvThemeBrief, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public SyxzFragmentDiscoveryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentDiscoveryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passes no observed fields to the base class, so this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the only view read by index, so it is the only one whose tag is cleared
        // here.
        this.smartLayout.setTag(null);
        setRootTag(root);
        // A full invalidation after setup makes hasPendingBindings true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Any variable id is reported as set, and the value is dropped, since this binding keeps
        // no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
