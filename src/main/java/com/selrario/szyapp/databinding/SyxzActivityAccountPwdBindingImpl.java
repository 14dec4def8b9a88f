/*
 * Binds the account and password screen to an AccountPwdVm. The constructor maps the inflated
 * views into slots. setApVm stores the model and marks it dirty. Property changes from the model
 * come back through onFieldChange, which turns each one into a bit in mDirtyFlags. executeBindings
 * then reads and clears those bits under the object lock, calls only the model getters whose bits
 * are set, and pushes the values into the mobile text, the three switches and the click and check
 * listeners. The included toolbar binding is invalidated, checked for pending work and executed
 * along with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.accountpwd.AccountPwdVm;

public class SyxzActivityAccountPwdBindingImpl extends SyxzActivityAccountPwdBinding {

    /**
     * Ten slots match the array size passed to mapBindings; the toolbar layout included under the
     * root view (slot 0) is placed in slot 8 of that array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views that have only an id and no expressions are listed here so mapBindings still finds
        // them; tvUserName lands in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mobile TextView in slot 3 has no id, so it is kept here rather than as a superclass
     * field; its text comes from apVm.getMobile().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnCheckedChangeListenerImpl mApVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Both listener wrappers are created on first use and then reused, with setValue swapping in
     * the current model.
     */
    private OnClickListenerImpl mApVmGoOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view into a ten-element array using the include and id tables
     * above, and the private constructor unpacks that array.
     */
    public SyxzActivityAccountPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAccountPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the model and id 1 is the included
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that carries a binding expression has its tag reset to null after mapping, and
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlLogout.setTag(null);
        this.rlMobile.setTag(null);
        this.rlPwd.setTag(null);
        this.switchQQ.setTag(null);
        this.switchWeibo.setTag(null);
        this.switchWeixin.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because the model has not yet reported any changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all values are re-read on the next pass. Assigning instead of OR-ing also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40l;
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
        // Pending work in the included toolbar also counts, because executeBindings runs the
        // toolbar binding too.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the apVm variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.apVm == variableId) {
            setApVm((com.selrario.szyapp.module.my.accountpwd.AccountPwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApVm(@Nullable com.selrario.szyapp.module.my.accountpwd.AccountPwdVm ApVm) {
        // Registers the new model under local field id 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, ApVm);
        this.mApVm = ApVm;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, and it selects every model-derived block in
            // executeBindings.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.apVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar observes with the same lifecycle.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeApVm((com.selrario.szyapp.module.my.accountpwd.AccountPwdVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApVm(com.selrario.szyapp.module.my.accountpwd.AccountPwdVm ApVm, int fieldId) {
        // Each model property has its own bit: _all is 0x1, mobile 0x4, hasBindWeixin 0x8,
        // hasBindQQ 0x10 and hasBindWeibo 0x20. A property with no bit returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == BR.hasBindWeixin) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == BR.hasBindQQ) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == BR.hasBindWeibo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Only a whole-object change of the toolbar is recorded, as bit 0x2. No mask in
        // executeBindings tests 0x2, and the toolbar is run at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null and false) are what the views receive when apVm is null, so removing
        // the model clears the text and unchecks the switches.
        AccountPwdVm apVm = mApVm;
        java.lang.String apVmMobile = null;
        boolean apVmHasBindWeibo = false;
        boolean apVmHasBindQQ = false;
        boolean apVmHasBindWeixin = false;
        OnCheckedChangeListenerImpl apVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl apVmGoOnClickAndroidViewViewOnClickListener = null;

        // 0x7d is the OR of 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40, so it covers every model-related
        // bit. It leaves out only the toolbar bit 0x2, so a change to the toolbar alone skips all
        // model reads.
        if ((dirtyFlags & 0x7dl) != 0) {

            // Example: a hasBindWeixin change sets 0x8, and 0x8 & 0x49 is nonzero, so the Weixin
            // getter is read and switchWeixin is updated below. A mobile change (0x4) does not
            // match this mask.
            if ((dirtyFlags & 0x49l) != 0) {
                if (apVm != null) {
                    // read apVm.hasBindWeixin
                    apVmHasBindWeixin = apVm.isHasBindWeixin();
                }
                if(apVmHasBindWeixin) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }
            // The listeners depend only on the model instance (0x1) or a full refresh (0x40), so a
            // change to a single property does not rebuild them.
            if (((dirtyFlags & 0x41l) != 0) && (apVm != null)) {
                // read apVm::goOnClick
                apVmGoOnClickAndroidViewViewOnClickListener = (((mApVmGoOnClickAndroidViewViewOnClickListener == null) ? (mApVmGoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mApVmGoOnClickAndroidViewViewOnClickListener).setValue(apVm));
                // read apVm::onCheckedChange
                apVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mApVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mApVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mApVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(apVm));
            }
            if ((dirtyFlags & 0x51l) != 0) {
                if (apVm != null) {
                    // read apVm.hasBindQQ
                    apVmHasBindQQ = apVm.isHasBindQQ();
                }
                if(apVmHasBindQQ) {
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x200l;
                }
            }
            if (((dirtyFlags & 0x45l) != 0) && (apVm != null)) {
                // read apVm.mobile
                apVmMobile = apVm.getMobile();
            }
            if ((dirtyFlags & 0x61l) != 0) {
                if (apVm != null) {
                    // read apVm.hasBindWeibo
                    apVmHasBindWeibo = apVm.isHasBindWeibo();
                }
                if(apVmHasBindWeibo) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is touched only when its value was re-read.
        if ((dirtyFlags & 0x45l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, apVmMobile);
        }
        if ((dirtyFlags & 0x41l) != 0) {
            // One click listener serves all three rows, and the model's goOnClick receives the
            // clicked view.
            this.rlLogout.setOnClickListener(apVmGoOnClickAndroidViewViewOnClickListener);
            this.rlMobile.setOnClickListener(apVmGoOnClickAndroidViewViewOnClickListener);
            this.rlPwd.setOnClickListener(apVmGoOnClickAndroidViewViewOnClickListener);
            // The null third argument attaches no inverse-binding listener, so the checked state
            // flows only from the model to each switch.
            CompoundButtonBindingAdapter.setListeners(this.switchQQ, apVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(this.switchWeibo, apVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(this.switchWeixin, apVmOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x51l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchQQ, apVmHasBindQQ);
        }
        if ((dirtyFlags & 0x61l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchWeibo, apVmHasBindWeibo);
        }
        if ((dirtyFlags & 0x49l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchWeixin, apVmHasBindWeixin);
        }
        // The included toolbar binding is run at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private com.selrario.szyapp.module.my.accountpwd.AccountPwdVm value;
        /**
         * Returns null for a null model, so the view gets no listener; otherwise it returns this
         * wrapper, which now forwards to the given model.
         */
        public OnCheckedChangeListenerImpl setValue(com.selrario.szyapp.module.my.accountpwd.AccountPwdVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) { 
            // Forwards the switch and its new checked state to the model. value is non-null here
            // as long as the listener came from a setValue call with a non-null model.
            this.value.onCheckedChange(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.selrario.szyapp.module.my.accountpwd.AccountPwdVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.accountpwd.AccountPwdVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Forwards the clicked view to the model, under the same non-null condition as the
            // check listener above.
            this.value.goOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
