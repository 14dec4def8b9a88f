/*
 * Concrete binding for the huangye screen that finds its ten views once and then only keeps
 * dirty-flag bookkeeping, because executeBindings pushes nothing into the views. The constructor
 * maps the views, invalidates and requests a rebind. setVariable routes variable id 291 to setVm,
 * which just stores the model, and onFieldChange marks flag 0x1 for field 0 of a registered model.
 * Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityHuangyeBindingImpl extends SyxzActivityHuangyeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array the private constructor reads, e.g.
     * R.id.toolbar to slot 1 and R.id.rvServiceContent to slot 9; slot 0 is the root and has no
     * entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvLvshiName, 2);
        sViewsWithIds.put(R.id.ivVip, 3);
        sViewsWithIds.put(R.id.tvLvshiCompany, 4);
        sViewsWithIds.put(R.id.tvAddress1, 5);
        sViewsWithIds.put(R.id.tvAddress2, 6);
        sViewsWithIds.put(R.id.imgMpPhone, 7);
        sViewsWithIds.put(R.id.tvBrief, 8);
        sViewsWithIds.put(R.id.rvServiceContent, 9);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public SyxzActivityHuangyeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine id-mapped views; sIncludes is null because no
        // included binding layouts need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzActivityHuangyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the flag-1 bit alone; any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and makes the method return false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.huangye.HuangyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it does not register it for change callbacks, set a dirty bit or
     * request a rebind.
     */
    public void setVm(com.selrario.szyapp.module.huangye.HuangyeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.huangye.HuangyeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.huangye.HuangyeViewModel Vm, int fieldId) {
        // Field 0 stands for the whole model changing; any other field id is ignored and returns
        // false.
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
        synchronized(this) {
            // Clearing the flags is the whole rebind here, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
