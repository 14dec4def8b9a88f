/*
 * Concrete binding for the check-ticket list layout. The constructor maps the root LinearLayout
 * and the toolbar and refresh includes into slots, then marks everything dirty and requests a
 * rebind. Dirty state lives in mDirtyFlags, with bits as in the mapping at the end of the class,
 * and is guarded by synchronized(this). invalidateAll and the onChange methods set bits, while
 * executeBindings clears them and rebinds both includes, binding nothing of its own.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCheckTicketListBindingImpl extends SyxzActivityCheckTicketListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar include and 2 the refresh include;
        // setIncludes(0, ...) declares both includes as children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_layout_smart_refresh_rev"},
            new int[] {1, 2},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_layout_smart_refresh_rev});
        // No extra views are looked up by id, so mapBindings fills only tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityCheckTicketListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count and must match IncludedLayouts(3); the resulting array is handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCheckTicketListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the local field count, matching the three onFieldChange cases (vm, includeRev,
        // includeTb); slot 2 is passed before slot 1 because the parent constructor takes the
        // refresh include first.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout left on the view for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which forces a full rebind; the includes keep their own dirty
                // flags, so they are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        includeTb.invalidateAll();
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts, so nested changes are reported too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291: BR id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.my.checkticket.CheckTicketVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it registers no observation and sets no dirty bit, and
     * executeBindings reads nothing from the model.
     */
    public void setVm(com.selrario.szyapp.module.my.checkticket.CheckTicketVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 vm, 1 includeRev, 2 includeTb. Only a
        // whole-object change (BR._all) sets a bit; any other field id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.my.checkticket.CheckTicketVm) object, fieldId);
            case 1 :
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.my.checkticket.CheckTicketVm Vm, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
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
            // Flags are cleared without being read, since every change leads to the same work of
            // rebinding the two includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeRev
        flag 2 (0x4L): includeTb
        flag 3 (0x8L): null
    flag mapping end*/
}
