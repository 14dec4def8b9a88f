/*
 * Binds a Level item to a single root TextView, showing item.name as its text. The background is
 * the syxz_color_white color when item.selected is true and syxz_color_f6f6fb otherwise. setItem
 * stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * the bits, and if either is set it reads both properties and writes text and background together.
 * The item is not registered as an observable, so only a new setItem call refreshes the view.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.Level;

public class SyxzLayoutAtalasLeftItemBindingImpl extends SyxzLayoutAtalasLeftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has neither includes nor id-only views; its single bound view is the root in
        // slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public SyxzLayoutAtalasLeftItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 1-slot array holding just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAtalasLeftItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the item bit 0x1 it forms the only
                // mask, 0x3.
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
        // Only id 130 is accepted; any other id is ignored and reported as not set.
        if (130 == variableId) {
            setItem((com.selrario.szyapp.module.atlas.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrario.szyapp.module.atlas.Level Item) {
        // No updateRegistration here, so later changes to the item's name or selected state are
        // not seen until setItem is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setItem during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectedMboundView0AndroidColorSyxzColorWhiteMboundView0AndroidColorSyxzColorF6f6fb = 0;
        java.lang.String itemName = null;
        com.selrario.szyapp.module.atlas.Level item = mItem;
        boolean itemSelectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves name null and selected false, giving empty text and the
                    // syxz_color_f6f6fb background.
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.selected
                        itemSelectedBoolean = item.isSelected();
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        // Records the chosen branch only in higher bits of the local copy.
                        if(itemSelectedBoolean) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read item.selected ? @color/syxz_color_white : @color/syxz_color_f6f6fb
                    itemSelectedMboundView0AndroidColorSyxzColorWhiteMboundView0AndroidColorSyxzColorF6f6fb = ((itemSelectedBoolean) ? (getColorFromResource(mboundView0, R.color.syxz_color_white)) : (getColorFromResource(mboundView0, R.color.syxz_color_f6f6fb)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
            // The color int is wrapped into a color drawable, because setBackground expects a
            // Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemSelectedMboundView0AndroidColorSyxzColorWhiteMboundView0AndroidColorSyxzColorF6f6fb));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
