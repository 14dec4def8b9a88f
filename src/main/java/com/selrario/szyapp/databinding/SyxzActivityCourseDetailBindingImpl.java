/*
 * Binds the course-detail layout to a CourseDetailVm. setVm, onFieldChange and invalidateAll only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits. When the vm bit or the invalidate-all bit is set, it points one reused
 * click listener at the current vm and attaches it to llCourseFav. The included toolbar binding is
 * invalidated and executed along with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCourseDetailBindingImpl extends SyxzActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes syxz_layout_toolbar, whose binding goes to slot 2 and
        // becomes includeTb.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_toolbar});
        // Id-only views take slots 3 to 8; slots 0 and 1 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseThumb, 3);
        sViewsWithIds.put(R.id.flMenu, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.courseContainer, 6);
        sViewsWithIds.put(R.id.ivCourseFav, 7);
        sViewsWithIds.put(R.id.btCourse, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmGoFavourAndroidViewViewOnClickListener;

    public SyxzActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches vm and slot 1 the toolbar, as the cases
        // in onFieldChange show.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[5]
            );
        // The tags only serve to find bound views during mapping, so they are cleared afterward.
        this.llCourseFav.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so llCourseFav's listener is set, as null, even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because the 0x5 mask in
                // executeBindings covers it.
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
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.course.detail.CourseDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.course.detail.CourseDetailVm Vm) {
        // Moves the slot-0 property listener to this vm, so its changes reach onFieldChange case
        // 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.course.detail.CourseDetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.detail.CourseDetailVm Vm, int fieldId) {
        // Only field id 0 marks vm dirty; any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is outside the 0x5 mask, so a toolbar-only change skips the
                        // listener step and only reaches executeBindingsOn(includeTb).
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.course.detail.CourseDetailVm vm = mVm;
        android.view.View.OnClickListener vmGoFavourAndroidViewViewOnClickListener = null;

        // Mask 0x5 is vm plus invalidate-all. After invalidateAll, 0x4 & 0x5 = 0x4, so this block
        // runs; a toolbar-only change gives 0x2 & 0x5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // The listener object is made once and re-pointed at each new vm; a null vm leaves
                // the local null, which clears the click listener below.
                if (vm != null) {
                    // read vm::goFavour
                    vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llCourseFav.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
        }
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.detail.CourseDetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.course.detail.CourseDetailVm value) {
            this.value = value;
            // Null for a null value, so executeBindings attaches no listener rather than one that
            // would call into a null vm.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so setValue re-points an already attached listener.
            this.value.goFavour(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): null
    flag mapping end*/
}
