/*
 * Implements the chat screen binding. The constructor locates the root RelativeLayout, the
 * keyboard bar and the two included layouts by slot index, then marks everything dirty so the
 * first pass binds all of it. A long bitmask, mDirtyFlags, records what changed: change callbacks
 * set single bits, invalidateAll sets the full-refresh bit, and executeBindings clears the mask
 * and runs the included bindings. Every read or write of the mask holds the lock on this binding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityMessageChatBindingImpl extends SyxzActivityMessageChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the keyboard bar, 2 the toolbar include and 3 the
        // refresh include. The toolbar include sits inside slot 0 and the refresh include inside
        // slot 1, which is why the parent indices passed to setIncludes differ.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_smart_refresh_rev"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_smart_refresh_rev});
        // No view is looked up by id alone, so mapBindings relies only on tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SyxzActivityMessageChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the object array once, and the private constructor casts its entries
        // using the slot indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMessageChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observable local fields are vm, include_rev and include_tb, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (com.valvirel.commonlib.chat.ChatKeyboardLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.kvBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: the full-refresh bit replaces any
                // partial bits, because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so their own pending work is not skipped.
        includeTb.invalidateAll();
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs both.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the id this layout uses for vm. Any other id returns false, telling the caller
        // the variable is not declared here.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.my.message.chat.ChatVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.my.message.chat.ChatVm Vm) {
        // Only stores the reference; no observer is registered and no dirty bit is set here.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@NonNull android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each case turns it into its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.my.message.chat.ChatVm) object, fieldId);
            case 1 :
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.my.message.chat.ChatVm Vm, int fieldId) {
        // fieldId 0 means the whole object changed. Other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Toolbar first, then the refresh list; the vm itself drives no view in this pass.
        executeBindingsOn(includeTb);
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): include_rev
        flag 2 (0x4L): include_tb
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
