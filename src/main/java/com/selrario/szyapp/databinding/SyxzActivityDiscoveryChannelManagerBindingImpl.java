/*
 * Connects a layout's close icon and save control to a DiscoveryChannelManagerViewModel. The
 * constructor finds the views once. Setting the view model or invalidating sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * lock and installs click listeners that forward to the view model's closePage and saveChannel.
 * The two listener objects are created on first use and then reused; only their target view model
 * changes.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityDiscoveryChannelManagerBindingImpl extends SyxzActivityDiscoveryChannelManagerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are found
     * through the tags the layout gives them, so they need no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.syxzTextview, 3);
        sViewsWithIds.put(R.id.syxzDivider, 4);
        sViewsWithIds.put(R.id.syxzTextview4, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmClosePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSaveChannelAndroidViewViewOnClickListener;

    public SyxzActivityDiscoveryChannelManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDiscoveryChannelManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setVm.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags only let mapBindings find these views, so they are reset to null.
        this.mboundView0.setTag(null);
        this.syxzIvClose.setTag(null);
        this.syxzTextview2.setTag(null);
        setRootTag(root);
        // Runs a first binding pass, so the listeners are set, or left null, before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh; it replaces any pending bits rather than adding to
                // them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291 is the same id that setVm reports through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel Vm) {
        // Registers the view model in local field slot 0, so its change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel Vm, int fieldId) {
        // Only field id 0 dirties the binding; a change reported under any other property id
        // returns false and causes no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set while the views are updated stay
            // pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel vm = mVm;
        android.view.View.OnClickListener vmClosePageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmSaveChannelAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view model bit and the full-refresh bit. For example, after
        // setVm alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listeners stay null, so the set calls below remove
                // any earlier click handling.
                if (vm != null) {
                    // read vm::closePage
                    vmClosePageAndroidViewViewOnClickListener = (((mVmClosePageAndroidViewViewOnClickListener == null) ? (mVmClosePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmClosePageAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::saveChannel
                    vmSaveChannelAndroidViewViewOnClickListener = (((mVmSaveChannelAndroidViewViewOnClickListener == null) ? (mVmSaveChannelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSaveChannelAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.syxzIvClose.setOnClickListener(vmClosePageAndroidViewViewOnClickListener);
            this.syxzTextview2.setOnClickListener(vmSaveChannelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closePage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveChannel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
