/*
 * Drives the favorites row from a bit mask of pending changes, where executeBindings copies the
 * entity's title, type and checked state into the views. setItem and invalidateAll set bits and
 * request a rebind, and each rebind snapshots and clears the mask under the lock before reading
 * fields. A two-way listener sends the checkbox's checked state back into the current entity, so
 * the loop runs from model to view and back. The manage-mode flag is stored, but it sets no dirty
 * bit and no view reads it.
 */
package com.selrario.szyapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzLayoutRvMyFavItemBindingImpl extends SyxzLayoutRvMyFavItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills the array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * This is the inverse half of the checkbox's two-way binding: it fires when checked changes
     * and writes isChecked into whatever item is bound at that moment.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into item
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.selrario.szyapp.data.entity.FavItemEntity item = mItem;
            // viewSource.isChecked()
            boolean viewIsChecked = false;
            // viewSource
            android.widget.CheckBox viewSource = checkbox;

            viewIsChecked = viewSource.isChecked();

            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the user's toggle changes only the view and the model is left
            // alone.
            if (itemJavaLangObjectNull) {
                item.setChecked(viewIsChecked);
            }
        }
    };

    /**
     * This starts with all bits set (-1), so hasPendingBindings is true even before invalidateAll.
     * Bit 0x2 means the item changed and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    public SyxzLayoutRvMyFavItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: 0 is the root, 1 the checkbox, 2 the title and 3 the
        // source, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvMyFavItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind both fills the views and attaches the
        // checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with just the full-refresh
                // bit.
                mDirtyFlags = 0x4L;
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
        // 125 selects isManageMode and 130 selects item; any other id returns false so the caller
        // knows the variable was not taken.
        if (125 == variableId) {
            setIsManageMode((Boolean) variable);
        }
        else if (130 == variableId) {
            setItem((com.selrario.szyapp.data.entity.FavItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsManageMode(@Nullable Boolean IsManageMode) {
        // Unlike setItem, no dirty bit, notification or rebind follows, so this call alone does
        // not refresh any view.
        this.mIsManageMode = IsManageMode;
    }
    public void setItem(@Nullable com.selrario.szyapp.data.entity.FavItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the same id 130 that setVariable maps to item, then
        // schedules the rebind.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so bits a setter adds during this
        // pass stay in the mask for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.data.entity.FavItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemType = null;
        boolean itemChecked = false;

        // 0x6 covers item change (0x2) and full refresh (0x4); for example, after setItem the mask
        // is 0x2, 0x2 & 0x6 is nonzero, and the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves title and type null and checked false, which are still pushed
                // to the views below and blank the row.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
            com.selrario.szyapp.binding.BindingNewsType.bindType(this.tvSource, itemType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // The listener is attached only on a full refresh (0x4), so setItem alone never registers
        // it again.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
    }
}
