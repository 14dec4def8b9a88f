/*
 * Concrete binding for the course-list layout: it maps the list's id to a view slot, builds the
 * parent's view fields from the mapped slots, and tracks pending work in mDirtyFlags. The layout
 * has no expression that reads the view model, so executeBindings only clears the flags. setVm
 * stores the reference and does not mark anything dirty. The flags start with every bit set, and
 * the constructor's invalidateAll then sets them to 0x2 and requests a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzFragmentCourseListBindingImpl extends SyxzFragmentCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.rv to slot 1; slot 0 is the root refresh layout, found without an id, so
        // mapBindings fills a two-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    public SyxzFragmentCourseListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the slot array, matching indexes 0 and 1 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentCourseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model and is the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the marker tag the layout placed on the root for mapping; setRootTag then stores
        // this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for expressions with no dependency, per the flag mapping below.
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
        // 291 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.xinzhihao.fragment.CourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.fragment.CourseVm Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.xinzhihao.fragment.CourseVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.xinzhihao.fragment.CourseVm Vm, int fieldId) {
        // Only a whole-object notice (BR._all) sets the vm bit; a change to a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at start so that hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
