/*
 * Binds a String name into a single TextView that is also the layout's root. setName stores the
 * value, sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the flags
 * under the lock, then writes the text when the name or rebind-all bit is set. Nothing is
 * observed, so only setName, setVariable or invalidateAll cause a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SyxzLayoutChannelNavigationRvItemBindingImpl extends SyxzLayoutChannelNavigationRvItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; the only view is the root, found through its binding
        // tag.
        sViewsWithIds = null;
    }

    public SyxzLayoutChannelNavigationRvItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutChannelNavigationRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clearing the binding tag stops the view from holding the layout's tag string.
        this.tvChannelNavItemName.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 174 is the id that setName also passes to notifyPropertyChanged. Other ids return false.
        if (174 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(String Name) {
        // The value is stored before the flag is set, so the scheduled pass reads the new name.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        String name = mName;
        // Mask 0x3 covers a changed name (0x1) and rebind all (0x2). After construction the 0x2
        // bit makes the first pass write the text, even while name is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set through the library's TextViewBindingAdapter, not by calling setText
            // on the view directly.
            TextViewBindingAdapter.setText(this.tvChannelNavItemName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: name
        0x2L: rebind all
    */
}
