/*
 * Binds the channel-manager layout to a ChannelManagerViewModel, so that the close image calls the
 * model's closePage and a text view calls its saveChannel. The constructor maps the inflated views
 * into a seven-slot array, passes them to the base class and then calls invalidateAll, so the
 * first pass binds everything. setVm and change events from the model set bits in mDirtyFlags
 * under the instance lock. executeBindings takes and clears those bits, and it re-attaches the two
 * click listeners only when one of them is set.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityChannelManagerBindingImpl extends SyxzActivityChannelManagerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, slots 1 and 2 are
        // tagged views, and slots 3 to 6 come from these ids, which is why mapBindings is asked
        // for seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.syxzTextview, 3);
        sViewsWithIds.put(R.id.syxzDivider, 4);
        sViewsWithIds.put(R.id.syxzTextview4, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Listener stubs are created once, on the first bind with a non-null model, and then reused;
     * later binds only swap the model they forward to.
     */
    @Nullable
    private OnClickListenerImpl mVmClosePageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmSaveChannelAndroidViewViewOnClickListener;

    public SyxzActivityChannelManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChannelManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setVm.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.syxzIvClose.setTag(null);
        this.syxzTextview2.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit here makes the first executeBindings attach the
        // listeners, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidation bit, means a rebind is still owed.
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
        // 291 is the only variable id accepted, and it is routed to setVm; any other id returns
        // false so the caller can tell it was not handled.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel Vm) {
        // Watches the new model as field 0 so its change events reach onFieldChange; the previous
        // model's registration is replaced.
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
                return onChangeVm((com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel Vm, int fieldId) {
        // A fieldId of 0 means every property changed; this layout reads no single properties, so
        // only that case marks the binding dirty.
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
            // Flags are read and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel Vm = mVm;
        OnClickListenerImpl vmClosePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmSaveChannelAndroidViewViewOnClickListener = null;

        // When the model is null, both listener locals stay null, so the views lose their click
        // handlers instead of keeping ones tied to an old model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Vm != null) {
                    // read vm::closePage(android.view.View)
                    vmClosePageAndroidViewViewOnClickListener = (((mVmClosePageAndroidViewViewOnClickListener == null) ? (mVmClosePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmClosePageAndroidViewViewOnClickListener).setValue(Vm));
                    // read vm::saveChannel(android.view.View)
                    vmSaveChannelAndroidViewViewOnClickListener = (((mVmSaveChannelAndroidViewViewOnClickListener == null) ? (mVmSaveChannelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSaveChannelAndroidViewViewOnClickListener).setValue(Vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.syxzIvClose.setOnClickListener(vmClosePageAndroidViewViewOnClickListener);
            this.syxzTextview2.setOnClickListener(vmSaveChannelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener, which
         * clears the handler.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because setValue returns this only for a non-null model.
            this.value.closePage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel value) {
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
}
