/*
 * Concrete binding for the gangwei header layout that resolves its views by id and holds no
 * bindable variables. The static table gives each id a slot number, mapBindings fills a 16-entry
 * array from the root, and the private constructor casts each slot into the parent's typed fields.
 * Slot 0 is the root LinearLayout, kept privately. setVariable stores nothing and executeBindings
 * only clears the dirty flag, so this binding never writes to its views.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutGangweiHeaderBindingImpl extends SyxzLayoutGangweiHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from this table; slot 0 has no entry because it is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flSearch, 2);
        sViewsWithIds.put(R.id.bgaBannerSearch, 3);
        sViewsWithIds.put(R.id.llNavigation, 4);
        sViewsWithIds.put(R.id.tvNavigationName, 5);
        sViewsWithIds.put(R.id.rvNav, 6);
        sViewsWithIds.put(R.id.viewIndicator, 7);
        sViewsWithIds.put(R.id.tvListName, 8);
        sViewsWithIds.put(R.id.llSub, 9);
        sViewsWithIds.put(R.id.ivSub, 10);
        sViewsWithIds.put(R.id.tvSub, 11);
        sViewsWithIds.put(R.id.clFilterLayout, 12);
        sViewsWithIds.put(R.id.tvObject, 13);
        sViewsWithIds.put(R.id.tvNature, 14);
        sViewsWithIds.put(R.id.tvYear, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutGangweiHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root plus the fifteen table entries, and it must exceed the
        // largest slot number (15) because each slot indexes the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutGangweiHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; for example, slot 3 is R.id.bgaBannerSearch
        // and is cast to BGABanner, and a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.selrario.szyapp.widget.SyxzIndicatorView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings report
                // true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, and no view is
            // updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
