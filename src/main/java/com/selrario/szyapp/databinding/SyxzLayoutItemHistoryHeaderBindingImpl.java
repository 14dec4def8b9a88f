/*
 * Binds a HistoryItemEntity to one header TextView, tvHeader, whose text is the item's pinned
 * header name. setItem (or setVariable) stores the item and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; each then requests a rebind. executeBindings takes a copy of those flags, clears
 * them, and writes the text. The item is not observed for property changes, so a changed name only
 * shows after setItem or invalidateAll runs again.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzLayoutItemHistoryHeaderBindingImpl extends SyxzLayoutItemHistoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public SyxzLayoutItemHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the layout's tagged view; slot 0 is the header
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutItemHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 130 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (130 == variableId) {
            setItem((com.selrario.szyapp.data.entity.HistoryItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrario.szyapp.data.entity.HistoryItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.selrario.szyapp.data.entity.HistoryItemEntity item = mItem;
        java.lang.String itemPinnedHeaderName = null;

        // Both the item bit and the full-invalidate bit lead here; a null item leaves the text
        // null, and that null is written to the header.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.pinnedHeaderName
                    itemPinnedHeaderName = item.getPinnedHeaderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itemPinnedHeaderName);
        }
    }
}
