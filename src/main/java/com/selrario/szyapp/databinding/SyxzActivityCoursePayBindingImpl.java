/*
 * Binds the course pay layout: mapBindings fills a 15-slot array from the inflated root using the
 * include table and the id-to-slot map, and the private constructor passes those slots to the
 * parent's view fields. Two local fields are watched: the toolbar binding as id 0 and the view
 * model as id 1. Each change sets its bit in mDirtyFlags under this object's lock. setVariable
 * routes one variable id to setVm. No expressions read the model here, so executeBindings only
 * clears the flags and runs the toolbar's pending bindings.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCoursePayBindingImpl extends SyxzActivityCoursePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and the toolbar include inside it gets slot 1, leaving
        // slots 2 to 14 for the views mapped below.
        sIncludes =
            new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"syxz_layout_toolbar"},
            new int[] {1}, new int[] {R.layout.syxz_layout_toolbar});
        // Each entry maps a view id to its slot, so R.id.llContent lands in bindings[2] and
        // R.id.llCourseSaveImg in bindings[14], the last of the 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.ivCourseThumb, 5);
        sViewsWithIds.put(R.id.tvCourseTitle, 6);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 7);
        sViewsWithIds.put(R.id.ivXinzhihaoVip, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvCourseBrief, 10);
        sViewsWithIds.put(R.id.flScanCode, 11);
        sViewsWithIds.put(R.id.ivScancode, 12);
        sViewsWithIds.put(R.id.llCourseShare, 13);
        sViewsWithIds.put(R.id.llCourseSaveImg, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityCoursePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCoursePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched local fields, matching the two cases in onFieldChange.
        // Arguments follow the parent constructor's parameter order, not slot order, so flScanCode
        // comes first from slot 11.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root view's tag; setRootTag then records this binding on root so the view can
        // be mapped back to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with every bit set from its initializer; this call replaces that with
        // flag 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 alone, dropping any toolbar or vm bits already set; the include is
                // also invalidated so its bindings rerun.
                mDirtyFlags = 0x4L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work while this binding's own flags are 0.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted. For example, setVariable(291, vm) calls setVm and
        // returns true, while any other id leaves mVm unchanged and returns false. A value of
        // another type under id 291 fails the cast with ClassCastException.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.course.detail.CoursePayVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.course.detail.CoursePayVm Vm) {
        // Only stores the reference for getVm; no dirty bit is set and no rebind is requested
        // here.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar uses the same lifecycle as this binding.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 is the view model; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.course.detail.CoursePayVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.detail.CoursePayVm Vm, int fieldId) {
        // Field id 0 signals that the whole view model changed, so flag 1 is set; any other field
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first lets a change that arrives during the run set a flag again rather than
        // being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
