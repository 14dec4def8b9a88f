/*
 * Concrete binding for the store fragment. It maps three views from the inflated tree and passes
 * the view model's state controller to the state layout. setVm and change events from the view
 * model set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears those bits in one step and applies the controller again when any of them is set.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentStoreBindingImpl extends SyxzFragmentStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the refresh layout and the list are found by id, in
        // slots 1 and 2, while slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public SyxzFragmentStoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the state layout root, the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentStoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model at id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag ties this binding to it.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; setting it discards any earlier bits, but it
                // still lies within the 0x7 mask.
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
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm Vm) {
        // Registers for the view model's changes under local id 0, replacing any earlier
        // registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm Vm, int fieldId) {
        // Field 0 sets 0x1 and field 257 sets 0x2; unlike the shopping-mall binding, these use the
        // lower bits, so the mask here is 0x7.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock means a change arriving after this point is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm vm = mVm;
        cz.kinst.jakub.view.StatefulLayout.StateController vmStateControllerJavaLangObject = null;

        // 0x7 covers all three bits, so any pending change reads the controller again; for
        // example, flags 0x2 give 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the controller null, and that null is then set on the
                // state layout.
                if (vm != null) {
                    // read vm.stateController
                    vmStateControllerJavaLangObject = vm.getStateController();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.stateLayout.setStateController(vmStateControllerJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.stateController
        flag 2 (0x4L): null
    flag mapping end*/
}
