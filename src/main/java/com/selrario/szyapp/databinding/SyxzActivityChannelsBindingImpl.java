/*
 * Connects the channels layout to a click listener, which is attached to both the close image and
 * the edit text view. The constructor maps six view slots and then invalidates, so the first
 * executeBindings always sets the listener. setListener sets bit 0x2 and invalidateAll sets bit
 * 0x4, and executeBindings acts when either bit is set.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityChannelsBindingImpl extends SyxzActivityChannelsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and both recycler views are found by id in slots 3 to 5; slot 0 is the root
        // and slots 1 and 2 hold the tagged close image and edit text view.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvTop, 4);
        sViewsWithIds.put(R.id.rvBottom, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SyxzActivityChannelsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChannelsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: close image, bottom list, top
        // list, toolbar, edit text view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation has its own bit, 0x4, which the 0x6 mask in executeBindings
                // includes.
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
        // 291 is routed to setVm and 136 to setListener; any other id returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.channels.ChannelViewModel) variable);
        }
        else if (136 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.channels.ChannelViewModel Vm) {
        this.mVm = Vm;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Example: setting a listener turns on 0x2, so executeBindings sees 0x2 & 0x6 as non-zero
        // and attaches the listener to both views. A null listener clears both click handlers.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.channels.ChannelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.channels.ChannelViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a change during this pass schedules another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, which receives the clicked View as its argument.
            this.ivClose.setOnClickListener(listener);
            this.tvEdit.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
