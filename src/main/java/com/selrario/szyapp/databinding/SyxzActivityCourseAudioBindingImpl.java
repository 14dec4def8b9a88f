/*
 * Concrete binding for the course audio screen: it locates every view of the layout once, then
 * keeps the favourite icon and four click handlers in step with a CourseAudioVm. State flows
 * through the mDirtyFlags bit mask. setVm, observer callbacks and invalidateAll set bits under a
 * lock, requestRebind schedules a pass, and executeBindings takes the bits, reads the model and
 * writes only the views whose inputs changed. The model is observed in slot 0 and its hasFavour
 * LiveData in slot 1, and the toolbar binding is executed at the end of every pass.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.audio.CourseAudioVm;
import com.selrario.szyapp.widget.X5WebView;

public class SyxzActivityCourseAudioBindingImpl extends SyxzActivityCourseAudioBinding  {

    /**
     * Describes the single include: slot 6 of the 22-entry view array receives a
     * SyxzLayoutToolbarBinding built from syxz_layout_toolbar, nested under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.syxz_layout_toolbar});
        // Maps view ids to fixed array slots 7 to 21, so mapBindings can place each view found by
        // id; slots 0 to 5 are the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 7);
        sViewsWithIds.put(R.id.ivThumb, 8);
        sViewsWithIds.put(R.id.ivStartPlay, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.tvPlayTime, 11);
        sViewsWithIds.put(R.id.tvSlash, 12);
        sViewsWithIds.put(R.id.tvCountTime, 13);
        sViewsWithIds.put(R.id.tvCourseTitle, 14);
        sViewsWithIds.put(R.id.ivXinzhihaoIcon, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvXinzhihaoName, 17);
        sViewsWithIds.put(R.id.ivXinzhihaoVip, 18);
        sViewsWithIds.put(R.id.tvXinzhihaoBrief, 19);
        sViewsWithIds.put(R.id.wb, 20);
        sViewsWithIds.put(R.id.ivCourseShare, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root and the inner container at slot 3 have no ids, so they are kept in private fields;
     * mboundView3 receives the favourite click handler.
     */
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmGoShareAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x8, which both masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hasFavour
        flag 2 (0x4L): includeTb
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.hasFavour ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
        flag 5 (0x20L): vm.hasFavour ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
    flag mapping end*/
    public SyxzActivityCourseAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling a 22-slot array by tag, include and id;
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCourseAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for the model, 1 for hasFavour, 2 for the toolbar.
        // The casts rely on positions fixed by the static tables and the layout tags, e.g. slot 4
        // is the favourite ImageView and slot 2 is tvSub.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[10]
            , (android.view.SurfaceView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (X5WebView) bindings[20]
            );
        // Clears the tags the layout used to mark bound views, leaving each view's tag free once
        // mapping is done.
        this.ivCourseFav.setTag(null);
        this.llCourseShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlXinzhihao.setTag(null);
        this.tvSub.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first pass so the icon and listeners are set even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already satisfies both masks in
                // executeBindings and so covers any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately to rebind in full.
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
        // Pending work in the toolbar counts too, so anything waiting on this binding also waits
        // for the included layout.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291, the same id setVm announces, is accepted; any other id leaves
        // state untouched and returns false.
        if (291 == variableId) {
            setVm((CourseAudioVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CourseAudioVm Vm) {
        // Moves slot 0's observer to the new model, or removes it for null, so change
        // notifications only come from the model currently bound.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone is enough to recompute both the icon and the listeners on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner; without an owner, LiveData read by either binding is
        // not observed and value changes do not reach the views.
        this.includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by slot; each handler sets its own bit and returns true to
        // request a rebind, or false to ignore the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CourseAudioVm) object, fieldId);
            case 1 :
                return onChangeVmHasFavour((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CourseAudioVm Vm, int fieldId) {
        // Only a whole-object change (BR._all) dirties the model; notifications naming a single
        // property return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFavour(MutableLiveData<Boolean> VmHasFavour, int fieldId) {
        // LiveData observers report BR._all, so each new hasFavour value sets 0x2 and refreshes
        // the icon on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasFavour_getValue = false;
        com.selrario.szyapp.module.course.audio.CourseAudioVm vm = mVm;
        android.graphics.drawable.Drawable vmHasFavourVmIvCourseFavAndroidDrawableVmHasFavourIViVmIvCourseFavAndroidDrawableVmHasFavourI = null;
        OnClickListenerImpl vmGoFavourAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmGoShareAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.Boolean> vmHasFavour = null;
        OnClickListenerImpl2 vmDoFocusAndroidViewViewOnClickListener = null;

        // 0xb is model (0x1), hasFavour (0x2) or full rebind (0x8); any of these recomputes the
        // favourite icon.
        if ((dirtyFlags & 0xbL) != 0) {



                // Without a model, vmHasFavour stays null.
                if (vm != null) {
                    // read vm.hasFavour
                    vmHasFavour = vm.getHasFavour();
                }
                // Points slot 1 at the current LiveData and drops the observer on any previous
                // one; with null it only unregisters.
                updateLiveDataRegistration(1, vmHasFavour);


                // read ViewDataBinding.safeUnbox(vm.hasFavour.getValue())
                vmHasFavour_getValue = ViewDataBinding.safeUnbox(vmHasFavour != null ? vmHasFavour.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmHasFavour_getValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vmHasFavour ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
                vmHasFavourVmIvCourseFavAndroidDrawableVmHasFavourIViVmIvCourseFavAndroidDrawableVmHasFavourI = ((vmHasFavour_getValue) ? (AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_fav)) : (AppCompatResources.getDrawable(ivCourseFav.getContext(), R.drawable.syxz_ic_unfav)));
        }
        // 0x9 is model or full rebind; a hasFavour change alone leaves the listeners as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // Each listener object is created once and reused, with setValue pointing it at
                // the current model. When vm is null the locals stay null, so the views below lose
                // their click handlers.
                if (vm != null) {
                    // read (vm)::goFavour
                    vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::goXinzhihaoHome
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::goShare
                    vmGoShareAndroidViewViewOnClickListener = (((mVmGoShareAndroidViewViewOnClickListener == null) ? (mVmGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmGoShareAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::doFocus
                    vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // The drawable was loaded with ivCourseFav's own context, so its theme attributes resolve
        // as they would for that view.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCourseFav, vmHasFavourVmIvCourseFavAndroidDrawableVmHasFavourIViVmIvCourseFavAndroidDrawableVmHasFavourI);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Share goes on the llCourseShare row, favourite on the slot-3 container rather than
            // the icon, the home action on rlXinzhihao and doFocus on tvSub.
            this.llCourseShare.setOnClickListener(vmGoShareAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.rlXinzhihao.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's on every pass, whatever bits
        // were set.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; onClick calls it directly, and this listener is only
         * installed after setValue was given a non-null model.
         */
        private CourseAudioVm value;
        public OnClickListenerImpl setValue(CourseAudioVm value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to goXinzhihaoHome.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CourseAudioVm value;
        public OnClickListenerImpl1 setValue(CourseAudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to doFocus.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CourseAudioVm value;
        public OnClickListenerImpl2 setValue(CourseAudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to goShare.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CourseAudioVm value;
        public OnClickListenerImpl3 setValue(CourseAudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShare(arg0);
        }
    }
}
