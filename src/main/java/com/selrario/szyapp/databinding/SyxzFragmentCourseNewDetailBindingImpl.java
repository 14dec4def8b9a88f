/*
 * Concrete binding for the new course-detail layout: it resolves 22 view slots, keeps three views
 * that have no public field, and wires the CourseDetailVm into two click listeners and a text
 * colour. setVm observes the vm in slot 1, and executeBindings observes vm.getHasFocus() in slot
 * 0, so a change to either sets a dirty bit and schedules a rebind. executeBindings copies and
 * clears mDirtyFlags under the lock, computes the values, and then applies only the parts whose
 * bits are set. Listener objects are cached in fields and reused on later passes.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzFragmentCourseNewDetailBindingImpl extends SyxzFragmentCourseNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 carry binding expressions and are found through layout tags, not through
        // this id map, so the numbered ids start at slot 4.
        sViewsWithIds.put(R.id.tvCourseTitle, 4);
        sViewsWithIds.put(R.id.tvMasterSpeaker, 5);
        sViewsWithIds.put(R.id.tvCurrentPrice, 6);
        sViewsWithIds.put(R.id.tvUnderlinePrice, 7);
        sViewsWithIds.put(R.id.imgXinzhihaoIcon, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.tvXinzhihaoBrief, 12);
        sViewsWithIds.put(R.id.wb, 13);
        sViewsWithIds.put(R.id.viewLineArticle, 14);
        sViewsWithIds.put(R.id.llHeadArticle, 15);
        sViewsWithIds.put(R.id.llMore, 16);
        sViewsWithIds.put(R.id.rvAboutArticles, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
        sViewsWithIds.put(R.id.llHead, 19);
        sViewsWithIds.put(R.id.tvHeaderName, 20);
        sViewsWithIds.put(R.id.rv, 21);
    }
    /**
     * Root view from slot 0; its mapping tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the goXinzhihaoHome click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Its text is set once, to the syxz_more_article string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on the first bind that has a non-null vm and reused afterwards, with only its target
     * swapped.
     */
    @Nullable
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzFragmentCourseNewDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21, the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentCourseNewDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the hasFocus LiveData and 1 for the vm itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (com.selrario.szyapp.widget.X5WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvSub comes from tagged slot 2, so its mapping tag is cleared like those of the other
        // expression views.
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-dependency bit; it passes the 0x7, 0x6 and 0x4 checks, so the
                // first pass sets the listeners, the colour and the constant text.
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
        // 291 is the only variable id accepted; notifyPropertyChanged in setVm reports the same
        // id.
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
        // Moves the observation in slot 1 to the new vm, dropping the previous one, so later
        // whole-object notices reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 check, which rebuilds the listeners, and the 0x7 check,
            // which recomputes the colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the registration that executeBindings makes in slot 0.
                return onChangeVmHasFocus((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.course.detail.CourseDetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasFocus(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFocus, int fieldId) {
        // Only a whole-object notice (BR._all) sets the hasFocus bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.detail.CourseDetailVm Vm, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm, its LiveData or the value is null: not focused, white text
        // and no listeners.
        java.lang.Boolean vmHasFocusGet = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> vmHasFocus = null;
        int vmHasFocusTvSubAndroidColorWhiteTvSubAndroidColorRedD60000 = 0;
        com.selrario.szyapp.module.course.detail.CourseDetailVm vm = mVm;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoFocusAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hasFocus
                    vmHasFocus = vm.getHasFocus();
                }
                // Runs on every pass, so a new vm's LiveData replaces the old registration, and a
                // null value drops it.
                updateLiveDataRegistration(0, vmHasFocus);


                if (vmHasFocus != null) {
                    // read vm.hasFocus.getValue()
                    vmHasFocusGet = vmHasFocus.getValue();
                }


                // read safeUnbox(vm.hasFocus.getValue())
                vmHasFocusGet = ViewDataBinding.safeUnbox(vmHasFocusGet);
            if((dirtyFlags & 0x7L) != 0) {
                // Per the flag mapping, bit 0x10 records the focused branch and 0x8 the other.
                if(vmHasFocusGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vm.hasFocus.getValue()) ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                vmHasFocusTvSubAndroidColorWhiteTvSubAndroidColorRedD60000 = ((vmHasFocusGet) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
            // Listeners are rebuilt only when bit 0x2 or 0x4 is set; a hasFocus-only change gives
            // 0x1 & 0x6 = 0 and skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When vm is null both listeners are still null here, which removes click handling
            // from the two views.
            this.mboundView1.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (bit 0x4) sets this text, because it is a constant string
            // resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.syxz_more_article));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7, including a change to hasFocus alone.
            this.tvSub.setTextColor(vmHasFocusTvSubAndroidColorWhiteTvSubAndroidColorRedD60000);
        }
    }
    /**
     * Forwards clicks to the stored vm's goXinzhihaoHome; one instance is kept in a field and
     * retargeted through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.detail.CourseDetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.course.detail.CourseDetailVm value) {
            this.value = value;
            // Returning null for a null vm lets the caller attach no listener instead of one that
            // has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue has returned this instance, which it does only for a
            // non-null vm.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to doFocus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.detail.CourseDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.course.detail.CourseDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Every bit is set at start, so hasPendingBindings reports true before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasFocus
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(vm.hasFocus.getValue()) ? @color/syxz_color_red_d60000 : @color/syxz_color_white
        flag 4 (0x10L): safeUnbox(vm.hasFocus.getValue()) ? @color/syxz_color_red_d60000 : @color/syxz_color_white
    flag mapping end*/
}
