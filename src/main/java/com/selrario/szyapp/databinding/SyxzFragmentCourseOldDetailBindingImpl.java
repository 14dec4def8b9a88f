/*
 * Binds a course detail layout to a CourseDetailVm and redraws only the parts whose dirty bits are
 * set. The constructor collects the layout's views into an indexed array and hands most of them to
 * the parent binding. Setting the view model, or a change in its hasFocus LiveData, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and applies
 * them: hasFocus picks tvSub's text color, the view model supplies two click listeners, and a
 * fixed string is set only on full invalidation. mDirtyFlags is shared between the change
 * callbacks and executeBindings, so every access is made under synchronized(this).
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentCourseOldDetailBindingImpl extends SyxzFragmentCourseOldDetailBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 have no
        // id entry here; the constructor reads them by index as mboundView0, mboundView1, tvSub
        // and mboundView3.
        sViewsWithIds.put(R.id.tvCourseTitle, 4);
        sViewsWithIds.put(R.id.imgXinzhihaoIcon, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 7);
        sViewsWithIds.put(R.id.ivVip, 8);
        sViewsWithIds.put(R.id.tvXinzhihaoBrief, 9);
        sViewsWithIds.put(R.id.wb, 10);
        sViewsWithIds.put(R.id.viewLineArticle, 11);
        sViewsWithIds.put(R.id.llHeadArticle, 12);
        sViewsWithIds.put(R.id.llMore, 13);
        sViewsWithIds.put(R.id.rvAboutArticles, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
        sViewsWithIds.put(R.id.llHead, 16);
        sViewsWithIds.put(R.id.tvHeaderName, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first rebind that has a non-null vm, then reused
     * and pointed at the current vm by setValue on later rebinds.
     */
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzFragmentCourseOldDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one more than the highest index (18) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentCourseOldDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the hasFocus LiveData and slot 1
        // the view model, matching the ids used in updateLiveDataRegistration and
        // updateRegistration. Views are passed in the parent constructor's order, and bindings[2]
        // becomes tvSub.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (com.selrario.szyapp.widget.X5WebView) bindings[10]
            );
        // Only the views this class reads by index have their tags cleared; views found through
        // sViewsWithIds keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first executeBindings sets every view,
        // including the one-off string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Each mask in executeBindings (0x7, 0x6, 0x4)
                // contains it, so all branches run, e.g. 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the pending state depends only on this object's
            // flags, which executeBindings resets to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the vm variable id, the same number later passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
        // Registers the new vm as local field 1, so its property changes reach onChangeVm through
        // onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside masks 0x7 and 0x6, so a new vm recomputes the color and both
            // listeners but does not reset the 0x4 string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the hasFocus LiveData, 1 for the
        // vm. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasFocus((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.course.detail.CourseDetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasFocus(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFocus, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is covered only by mask 0x7, so a focus change recolors tvSub without
                    // rebuilding the listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.detail.CourseDetailVm Vm, int fieldId) {
        // Only field id 0 on the vm sets bit 0x2; notifications with other ids are ignored here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmHasFocusGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> vmHasFocus = null;
        com.selrario.szyapp.module.course.detail.CourseDetailVm vm = mVm;
        boolean androidDatabindingsafeUnboxVmHasFocusGetValue = false;
        int androidDatabindingsafeUnboxVmHasFocusGetValueAndroidColorSyxz_color_white = 0;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;

        // This branch runs when hasFocus changed (0x1), the vm changed (0x2) or everything was
        // invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hasFocus
                    vmHasFocus = vm.getHasFocus();
                }
                // This is called even when vmHasFocus is null, so observation slot 0 follows
                // whatever LiveData the current vm gives.
                updateLiveDataRegistration(0, vmHasFocus);


                // When there is no vm, no LiveData, or a null value, vmHasFocusGetValue stays
                // null; safeUnbox turns null into false, so tvSub falls back to the white color.
                if (vmHasFocus != null) {
                    // read vm.hasFocus.getValue()
                    vmHasFocusGetValue = vmHasFocus.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(vm.hasFocus.getValue())
                androidDatabindingsafeUnboxVmHasFocusGetValue = ViewDataBinding.safeUnbox(vmHasFocusGetValue);
            // Bit 0x10 marks the true branch and 0x8 the false branch; they are set only on the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingsafeUnboxVmHasFocusGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(vm.hasFocus.getValue()) ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                androidDatabindingsafeUnboxVmHasFocusGetValueAndroidColorSyxz_color_white = ((androidDatabindingsafeUnboxVmHasFocusGetValue) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
        }
        // The listeners are rebuilt on a vm change or full invalidation. With a null vm both stay
        // null, so the clicks on mboundView1 and tvSub are removed.
        if ((dirtyFlags & 0x6L) != 0) {



                // On the first pass the listener is created; later passes reuse the same object
                // and only repoint it at the current vm.
                if (vm != null) {
                    // read (vm)::goXinzhihaoHome
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                }
                if (vm != null) {
                    // read (vm)::doFocus
                    vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x4, so this text is written on the first bind and after each
        // full invalidation, never on vm or focus changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.syxz_more_article));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the color chosen above, for example red when hasFocus holds true.
            this.tvSub.setTextColor(androidDatabindingsafeUnboxVmHasFocusGetValueAndroidColorSyxz_color_white);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the vm that receives clicks; it is replaced on each rebind where the vm is
         * non-null.
         */
        private com.selrario.szyapp.module.course.detail.CourseDetailVm value;
        /**
         * Returns null for a null vm, so the caller installs no listener instead of one that would
         * call into a null target.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.course.detail.CourseDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the vm; this listener is installed only after setValue
            // returned it, which requires a non-null value.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards tvSub clicks to doFocus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.detail.CourseDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.course.detail.CourseDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to doFocus on the vm stored by the last setValue call.
            this.value.doFocus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasFocus
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): android.databinding.ViewDataBinding.safeUnbox(vm.hasFocus.getValue()) is false
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(vm.hasFocus.getValue()) is true
    flag mapping end*/
}
