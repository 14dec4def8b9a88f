/*
 * Binds a course video screen's views to a CourseVideoVm view model. The public constructor maps
 * the view tree into 15 slots, hands them to the superclass and schedules a first rebind. Changes
 * reach the views through the mDirtyFlags bitmask: setVm sets 0x1, a change in the view model's
 * hasFavour LiveData sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears that
 * mask under the instance lock, picks the favourite icon from hasFavour, and, when the view model
 * itself changed, wires four click listeners that forward to it.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCourseVideoPlayingBindingImpl extends SyxzActivityCourseVideoPlayingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array: slots 6 to 14 are views found by
        // id alone, while slots 0 to 5 are the six views whose tags the private constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.tvCourseTitle, 7);
        sViewsWithIds.put(R.id.ivXinzhihaoIcon, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 10);
        sViewsWithIds.put(R.id.ivXinzhihaoVip, 11);
        sViewsWithIds.put(R.id.tvXinzhihaoBrief, 12);
        sViewsWithIds.put(R.id.wb, 13);
        sViewsWithIds.put(R.id.ivCourseShare, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 has no named field in the superclass, so it is kept here; executeBindings gives it
     * the goFavour listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mVmGoFavourAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields is created on first need and then reused across rebinds;
     * only the view model it points to is swapped through setValue.
     */
    private OnClickListenerImpl1 mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmGoShareAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work before the
     * constructor's invalidateAll runs. The bits are 0x1 for vm, 0x2 for vm.hasFavour and 0x4 for
     * a full invalidate; 0x8 and 0x10 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityCourseVideoPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-element array, indexes 0 to 14, using view tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCourseVideoPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
        // its hasFavour LiveData, matching the cases in onFieldChange. Arguments are positional,
        // so each bindings index lands on the superclass field at that parameter position.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.selrario.szyapp.widget.X5WebView) bindings[13]
            );
        this.ivCourseFav.setTag(null);
        this.llCourseShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlXinzhihao.setTag(null);
        this.tvSub.setTag(null);
        // invalidateAll sets the mask to 0x4 and requests a rebind, so the first pass runs even if
        // setVm is never called. With vm null, every listener is set to null and the icon falls to
        // syxz_ic_unfav.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which is inside both masks
                // executeBindings tests (0x7 and 0x5), so the whole pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is handled, passed to setVm through an unchecked cast, so a value
        // of another type throws ClassCastException. Any other id returns false.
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
        // Registers the new view model as local field 0, so its change notifications arrive in
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo both the listeners (mask 0x5) and the favourite
            // icon (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of this binding that variable 291 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the view model, 1 for hasFavour. A
        // true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.course.video.CourseVideoVm) object, fieldId);
            case 1 :
                return onChangeVmHasFavour((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.course.video.CourseVideoVm Vm, int fieldId) {
        // Only fieldId 0, the notification for all properties at once, dirties the binding;
        // single-property notifications return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFavour(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFavour, int fieldId) {
        // Bit 0x2 feeds the icon step (mask 0x7) but not the listener step (mask 0x5), so toggling
        // the favour swaps the icon without rewiring clicks.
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
        // Copying and clearing the mask under the lock means bits raised during this pass stay set
        // for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.course.video.CourseVideoVm vm = mVm;
        android.graphics.drawable.Drawable ivCourseFavVmHasFavourDrawableAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcFavAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcUnfav = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> vmHasFavour = null;
        java.lang.Boolean vmHasFavourBoolean = null;
        android.view.View.OnClickListener vmGoFavourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;
        boolean vmHasFavourJavaLangBooleanFalse = false;
        android.view.View.OnClickListener vmGoShareAndroidViewViewOnClickListener = null;

        // 0x7 covers vm, hasFavour and a full invalidate, so any of them recomputes the icon.
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only for a new view model or a full invalidate (0x5), and
                // only when vm is non-null. Otherwise the locals stay null, and the views'
                // listeners are cleared below.
                if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                    // read vm::goFavour
                    if (mVmGoFavourAndroidViewViewOnClickListener == null) {
                        mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself, or null for a null view model, so the
                    // local holds a ready listener.
                    vmGoFavourAndroidViewViewOnClickListener = mVmGoFavourAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::goXinzhihaoHome
                    if (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) {
                        mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = mVmGoXinzhihaoHomeAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::doFocus
                    if (mVmDoFocusAndroidViewViewOnClickListener == null) {
                        mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmDoFocusAndroidViewViewOnClickListener = mVmDoFocusAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::goShare
                    if (mVmGoShareAndroidViewViewOnClickListener == null) {
                        mVmGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    vmGoShareAndroidViewViewOnClickListener = mVmGoShareAndroidViewViewOnClickListener.setValue(vm);
                }


            if (vm != null) {
                // read vm.hasFavour
                vmHasFavour = vm.getHasFavour();
            }


            // Re-registers slot 1 on each pass, so observation follows whichever LiveData the
            // current vm returns; a null vm passes null here.
            updateLiveDataRegistration(1, vmHasFavour);


            if (vmHasFavour != null) {
                // read vm.hasFavour.value
                vmHasFavourBoolean = vmHasFavour.getValue();
            }


            // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value all
            // show syxz_ic_unfav. For example, getValue() returning TRUE gives syxz_ic_fav.
            vmHasFavourJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(vmHasFavourBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasFavourJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read android.databinding.ViewDataBinding.safeUnbox(vm.hasFavour.value) ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
            ivCourseFavVmHasFavourDrawableAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcFavAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcUnfav = vmHasFavourJavaLangBooleanFalse ? android.support.v7.content.res.AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_fav) : android.support.v7.content.res.AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_unfav);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCourseFav, ivCourseFavVmHasFavourDrawableAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcFavAndroidContentContextGetDrawableIvCourseFavVmHasFavourIntegerSyxzIcUnfav);
        }
        // Listeners, possibly null, are set only when bit 0x1 or 0x4 is present; a hasFavour-only
        // change (0x2) leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llCourseShare.setOnClickListener(vmGoShareAndroidViewViewOnClickListener);
            // The favour click goes on the unnamed layout in slot 3, not on ivCourseFav, which
            // only shows the icon.
            this.mboundView3.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.rlXinzhihao.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        /**
         * Returns null for a null view model, so executeBindings attaches this listener only while
         * value is set, which onClick relies on.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to goXinzhihaoHome; executeBindings places it on
     * rlXinzhihao.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to doFocus; executeBindings places it on tvSub.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to goShare; executeBindings places it on llCourseShare.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.course.video.CourseVideoVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.course.video.CourseVideoVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShare(arg0); 
        }
    }
}
