/*
 * Implements the home binding by observing a HomeViewModel and wiring two of its methods as click
 * listeners on the frames in slots 1 and 2. The tab layout and view pager are only exposed, never
 * bound. A vm change sets bit 0x1, invalidation sets 0x2, and executeBindings rebinds both
 * listeners when either bit is set. Each listener object is created once and reused, with setValue
 * pointing it at the current vm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentHomeBindingImpl extends SyxzFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        // Only tabLayout and viewPager are found by id, in slots 3 and 4; slots 0 to 2 are the
        // tagged root and frames.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mManagerChannelListener;
    private OnClickListenerImpl1 mGoSearchListener;

    public SyxzFragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the observed homeVm.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.selrario.szyapp.widget.CustomViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is included in the only mask executeBindings
                // tests.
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
        // 115 is the binding id of the homeVm variable
        if (115 == variableId) {
            setHomeVm((com.selrario.szyapp.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.selrario.szyapp.module.home.HomeViewModel HomeVm) {
        // Moves observation in slot 0 to the new vm so its notifications reach onFieldChange.
        updateRegistration(0, HomeVm);
        this.mHomeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVm((com.selrario.szyapp.module.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVm(com.selrario.szyapp.module.home.HomeViewModel HomeVm, int fieldId) {
        // Only id 0 (all properties) marks dirty. The listeners call the vm's methods at click
        // time, so individual property changes need no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass sets a fresh bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.home.HomeViewModel homeVm = mHomeVm;
        android.view.View.OnClickListener homeVmManagerChannelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeVmGoSearchAndroidViewViewOnClickListener = null;

        // 0x3 covers a new vm (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Each listener is built on first use and then reused; setValue retargets it at the
            // current vm.
            if (homeVm != null) {
                // read homeVm::managerChannel
                homeVmManagerChannelAndroidViewViewOnClickListener = (((mManagerChannelListener == null) ? (mManagerChannelListener = new OnClickListenerImpl()) : mManagerChannelListener).setValue(homeVm));
                // read homeVm::goSearch
                homeVmGoSearchAndroidViewViewOnClickListener = (((mGoSearchListener == null) ? (mGoSearchListener = new OnClickListenerImpl1()) : mGoSearchListener).setValue(homeVm));
            }
            // When homeVm is null both locals stay null, so these calls remove any earlier click
            // handling.
            this.mboundView1.setOnClickListener(homeVmGoSearchAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(homeVmManagerChannelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks, replaced on each rebind with a non-null vm.
         */
        private com.selrario.szyapp.module.home.HomeViewModel value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.home.HomeViewModel value) {
            this.value = value;
            // Returning null for a null vm lets the caller clear the view's listener instead of
            // attaching one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the vm that setValue last stored, so after a vm swap a click reaches the new
            // vm.
            this.value.managerChannel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.home.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.home.HomeViewModel value) {
            this.value = value;
            // Same null rule as the other listener: no vm means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the vm that setValue last stored.
            this.value.goSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
