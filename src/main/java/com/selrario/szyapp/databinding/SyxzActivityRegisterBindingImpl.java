/*
 * Binds the register screen's layout to a RegisterVm: the phone-number EditText shows and edits
 * the model's mobile value, and the tvGoLogin text view forwards clicks to the model. Setting the
 * model records a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits, reads the model's value and listeners, and pushes them to the views. Edits flow back
 * through an inverse-binding listener that writes the text into the model, while a text-changed
 * listener reports each change to the model. Dirty bits are read and written only under the
 * binding's own lock.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityRegisterBindingImpl extends SyxzActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 3 through 8 of the bindings
        // array; slots 0 to 2 hold the root and the two views this binding updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvMobileScope, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.tvUserAgreentment, 7);
        sViewsWithIds.put(R.id.btGetCode, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private OnClickListenerImpl mRegisterVmGoLoginAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created on the first pass that has a model, then reused and
     * pointed at whichever model is current, rather than rebuilt on every pass.
     */
    private OnTextChangedImpl mRegisterVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of the phone field and copies the EditText's current text into the
        // model; while no model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of registerVm.mobile
            //         is registerVm.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // registerVm != null
            boolean registerVmJavaLangObjectNull = false;
            // registerVm
            com.selrario.szyapp.module.account.register.RegisterVm registerVm = mRegisterVm;



            registerVmJavaLangObjectNull = (registerVm) != (null);
            if (registerVmJavaLangObjectNull) {




                registerVm.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };

    public SyxzActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a nine-slot array, indices 0 to 8, from the inflated tree using the layout's
        // binding tags and the sViewsWithIds table; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots: slot 0 holds the RegisterVm, so its change
        // reports reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGoLogin.setTag(null);
        // Links the root view to this binding so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs even before a model is
        // set, leaving the field empty and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit in the flag mapping, and
                // the only mask tested in executeBindings, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, including bits set by a change
            // that arrived after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is handled; any other id returns false so the caller knows this
        // layout has no such variable, and a wrong object type fails the cast.
        if (217 == variableId) {
            setRegisterVm((com.selrario.szyapp.module.account.register.RegisterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterVm(@Nullable com.selrario.szyapp.module.account.register.RegisterVm RegisterVm) {
        // Moves observation in slot 0 from the old model to the new one, or to nothing when null,
        // before storing it, so the new model's change reports reach onFieldChange.
        updateRegistration(0, RegisterVm);
        this.mRegisterVm = RegisterVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass; bit
        // 0x1 makes that pass re-read the mobile value and listeners.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVm((com.selrario.szyapp.module.account.register.RegisterVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterVm(com.selrario.szyapp.module.account.register.RegisterVm RegisterVm, int fieldId) {
        // Only fieldId 0 is acted on, marking the model dirty; any other id returns false and
        // leaves the views unchanged.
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
            // Snapshots and clears the bits in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerVmMobile = null;
        com.selrario.szyapp.module.account.register.RegisterVm registerVm = mRegisterVm;
        OnClickListenerImpl registerVmGoLoginAndroidViewViewOnClickListener = null;
        OnTextChangedImpl registerVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Example: after setRegisterVm the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the mobile
        // value and both listeners are read; with 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the field gets null text and both
                // the text-changed and click listeners are removed.
                if (registerVm != null) {
                    // read registerVm.mobile
                    registerVmMobile = registerVm.getMobile();
                    registerVmGoLoginAndroidViewViewOnClickListener = ((mRegisterVmGoLoginAndroidViewViewOnClickListener == null) ? (mRegisterVmGoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterVmGoLoginAndroidViewViewOnClickListener).setValue(registerVm);
                    registerVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mRegisterVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mRegisterVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mRegisterVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(registerVm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the on-changed hook and the inverse listener are installed; the before- and
            // after-change hooks stay null. The inverse listener is passed even with no model, and
            // its own null check keeps it harmless then.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, registerVmMobile);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, registerVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.tvGoLogin.setOnClickListener(registerVmGoLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.register.RegisterVm value;
        /**
         * Returns itself only for a non-null model; a null model yields null, so no listener is
         * installed whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.account.register.RegisterVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goLogin(arg0); 
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.selrario.szyapp.module.account.register.RegisterVm value;
        public OnTextChangedImpl setValue(com.selrario.szyapp.module.account.register.RegisterVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the changed text and the start, before and count arguments of the
            // text-changed callback straight to onMobileChanged.
            this.value.onMobileChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerVm
        flag 1 (0x2L): null
    flag mapping end*/
}
