/*
 * Implements the ticket row binding with one data variable. setItem and invalidateAll set dirty
 * bits and call requestRebind. executeBindings takes and clears the bits under the lock, reads
 * title and create_dtime from the current item, and writes them into the title and date views.
 * ivRight is found by id and never bound, and a null item sends null to both views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.TicketItemEntity;

public class SyxzLayoutRvCheckTicketListItemBindingImpl extends SyxzLayoutRvCheckTicketListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivRight is found by id, in slot 3. Slots 0 to 2 are found by their tags.
        sViewsWithIds.put(R.id.ivRight, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SyxzLayoutRvCheckTicketListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the date and ivRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvCheckTicketListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivRight, slot 2 the date view and slot 1 the title view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the tag-located views; ivRight has none to clear.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full refresh. The mask 0x3 in executeBindings also picks up bit
                // 0.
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
        // Only id 130 is accepted, the same id that setItem reports to notifyPropertyChanged. Any
        // other id returns false.
        if (130 == variableId) {
            setItem((TicketItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed. The lock guards only the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        // Repeated setItem calls made before the pass runs are handled by one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setItem made during the pass leaves a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so both views get their values from the same item.
        com.selrario.szyapp.data.entity.TicketItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemCreate_dtime = null;

            if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.create_dtime
                    itemCreate_dtime = item.getCreate_dtime();
                }
        }
        // Example: the flags are 0x1 after setItem, and 0x1 & 0x3 = 1, so both views are
        // rewritten. The same happens with 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // The date string is passed with a fixed argument of 2, while the act row passes 4 to
            // the same helper.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvDate, itemCreate_dtime, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
