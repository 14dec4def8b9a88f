/*
 * Binds the new video-playing layout to a CourseVideoVm. Two observable slots feed mDirtyFlags:
 * slot 0 is the vm, registered in setVm, and slot 1 is its hasFavour MutableLiveData,
 * re-registered on each pass that reads it. executeBindings turns the bits into work. A vm or
 * invalidate-all change re-points four reused click listeners at the vm and attaches them. Any of
 * those, or a hasFavour change, re-reads hasFavour and shows the fav or unfav drawable on
 * ivCourseFav.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCourseNewVideoPlayingBindingImpl extends SyxzActivityCourseNewVideoPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout, so mapBindings gets null for includes.
        sIncludes = null;
        // Id-only views take slots 6 to 16; slots 0 to 5 hold the six tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.tvCourseTitle, 7);
        sViewsWithIds.put(R.id.tvCourseDetail, 8);
        sViewsWithIds.put(R.id.tvCourseCount, 9);
        sViewsWithIds.put(R.id.ivXinzhihaoIcon, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 12);
        sViewsWithIds.put(R.id.ivXinzhihaoVip, 13);
        sViewsWithIds.put(R.id.tvXinzhihaoBrief, 14);
        sViewsWithIds.put(R.id.rvCourse, 15);
        sViewsWithIds.put(R.id.ivCourseShare, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mVmGoFavourAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmDoFocusAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmGoShareAndroidViewViewOnClickListener;

    public SyxzActivityCourseNewVideoPlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCourseNewVideoPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two slots handled in onFieldChange. Each cast assumes the view found
        // at that slot has that type, and the order must follow the parent's parameters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.ivCourseFav.setTag(null);
        this.llCourseShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no public field but still receives the goFavour listener in executeBindings.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlXinzhihao.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass shows syxz_ic_unfav and sets the four listeners
        // to null even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so a full pass rebuilds the
                // listeners and the favour icon.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count; there is no included binding to ask.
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
        // 291 is the id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.course.video.CourseVideoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.course.video.CourseVideoVm Vm) {
        // Moves the slot-0 listener to the new vm; slot 1 follows on the next executeBindings,
        // which rereads hasFavour from this vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in both masks, so the next pass rebuilds the listeners and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the hasFavour LiveData attached by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.course.video.CourseVideoVm) object, fieldId);
            case 1 :
                return onChangeVmHasFavour((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.video.CourseVideoVm Vm, int fieldId) {
        switch (fieldId) {
            // Any field id but 0 returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasFavour(MutableLiveData<java.lang.Boolean> VmHasFavour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in mask 0x7 but not in 0x5, so a hasFavour change redraws
                        // only the icon and leaves the four listeners alone.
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
        // The flags are taken and zeroed under the lock; bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.course.video.CourseVideoVm vm = mVm;
        android.graphics.drawable.Drawable vmGetHasFavourIvCourseFavAndroidDrawableSyxzIcFavVmGetHasFavourIvCourseFavAndroidDrawableSyxzIcUnfav = null;
        android.view.View.OnClickListener vmGoFavourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;
        boolean javaLangBooleanVmHasFavour = false;
        java.lang.Boolean vmHasFavourGetValue = null;
        android.view.View.OnClickListener vmGoShareAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.Boolean> vmHasFavour = null;

        // Mask 0x7 is vm, hasFavour and invalidate-all together; any of them means the icon must
        // be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on vm. For example, a hasFavour change leaves dirtyFlags at
            // 0x2, and 0x2 & 0x5 = 0, so this block is skipped and the listeners are not reset
            // below either.
            if ((dirtyFlags & 0x5L) != 0) {



                    // Each listener object is made once and reused across passes; setValue returns
                    // null for a null vm, so that view ends up with no listener.
                    if (vm != null) {
                        // read vm::goFavour
                        vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                    }


                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                    }


                    if (vm != null) {
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }


                    if (vm != null) {
                        // read vm::goShare
                        vmGoShareAndroidViewViewOnClickListener = (((mVmGoShareAndroidViewViewOnClickListener == null) ? (mVmGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmGoShareAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
                // vm is read even when only 0x2 is set, because the LiveData is reached through
                // it.
                if (vm != null) {
                    // read vm.hasFavour
                    vmHasFavour = vm.getHasFavour();
                }
                // Points slot 1 at the current LiveData, or drops it when vmHasFavour is null, so
                // a replaced vm's old hasFavour stops triggering passes.
                updateLiveDataRegistration(1, vmHasFavour);


                // A null LiveData or an unset value leaves vmHasFavourGetValue null, which
                // safeUnbox turns into false, so the unfav drawable is chosen.
                if (vmHasFavour != null) {
                    // read vm.hasFavour.getValue()
                    vmHasFavourGetValue = vmHasFavour.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.hasFavour.getValue())
                javaLangBooleanVmHasFavour = ViewDataBinding.safeUnbox(vmHasFavourGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanVmHasFavour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (ViewDataBinding.safeUnbox(vm.hasFavour.getValue())) ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
                vmGetHasFavourIvCourseFavAndroidDrawableSyxzIcFavVmGetHasFavourIvCourseFavAndroidDrawableSyxzIcUnfav = javaLangBooleanVmHasFavour ? AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_fav) : AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_unfav);
        }
        // Applies the drawable picked above, loaded through AppCompatResources with ivCourseFav's
        // context: true gives syxz_ic_fav, and false or null gives syxz_ic_unfav.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCourseFav, vmGetHasFavourIvCourseFavAndroidDrawableSyxzIcFavVmGetHasFavourIvCourseFavAndroidDrawableSyxzIcUnfav);
        }
        // Favour goes on mboundView3 rather than on ivCourseFav, share on llCourseShare, Xinzhihao
        // home on rlXinzhihao and focus on tvSub; with a null vm each gets null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llCourseShare.setOnClickListener(vmGoShareAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.rlXinzhihao.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        /**
         * Returns null for a null value so executeBindings attaches nothing; otherwise it returns
         * this so it can be used inline.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a later setValue re-points the attached listener
            // without reattaching it.
            this.value.goFavour(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks to goXinzhihaoHome; attached to
     * rlXinzhihao.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same shape, forwarding to doFocus; attached to tvSub.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Same shape, forwarding to goShare; attached to llCourseShare.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hasFavour
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(vm.hasFavour.getValue()) ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
        flag 4 (0x10L): ViewDataBinding.safeUnbox(vm.hasFavour.getValue()) ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
    flag mapping end*/
}
