/*
 * Binds the reset-password layout to a ResetPwdVm: a title text, an image, a block shown or hidden
 * by a LiveData flag, an input EditText with hint, colour, text and watchers, and a button with
 * text and a click listener. Each bindable property has its own dirty bit, so a change to one
 * property re-reads and re-applies only the views that depend on it. Replacing the model (bit 0x2)
 * or invalidating all (bit 0x100) refreshes every view. Two objects are observed: slot 0 is the
 * model's showMobileScopeCode LiveData and slot 1 is the model itself. Typed text flows back into
 * the model through an inverse-binding listener.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityResetPasswordBindingImpl extends SyxzActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views with ids but no binding expression; slots 0 to 5 are the root
        // and the views that executeBindings updates.
        sViewsWithIds.put(R.id.fake_statusbar_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvMobileScope, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private OnClickListenerImpl mResetPwdVmClickBtnAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are made on the first pass that has a model and are afterwards
     * pointed at the current model instead of rebuilt.
     */
    private OnTextChangedImpl mResetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Each edit of the input field copies its text into the model through setInputContent;
        // with no model set the text is dropped.
        @Override
        public void onChange() {
            // Inverse of resetPwdVm.inputContent
            //         is resetPwdVm.setInputContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // resetPwdVm
            com.selrario.szyapp.module.account.resetpwd.ResetPwdVm resetPwdVm = mResetPwdVm;
            // resetPwdVm != null
            boolean resetPwdVmJavaLangObjectNull = false;



            resetPwdVmJavaLangObjectNull = (resetPwdVm) != (null);
            if (resetPwdVmJavaLangObjectNull) {


                resetPwdVm.setInputContent(((java.lang.String) callbackArg_0));
            }
        }
    };

    public SyxzActivityResetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a nine-slot array, indices 0 to 8, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzActivityResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the showMobileScopeCode LiveData, 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the six views this binding writes to: the button and bound views 0
        // to 4.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass writes every view, using null,
        // false and 0 defaults while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the flag mapping's full-refresh bit, and every view mask in
                // executeBindings includes it, so each view is written on the next pass.
                mDirtyFlags = 0x100L;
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
        // Only variable id 220 is accepted; any other id returns false.
        if (220 == variableId) {
            setResetPwdVm((com.selrario.szyapp.module.account.resetpwd.ResetPwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPwdVm(@Nullable com.selrario.szyapp.module.account.resetpwd.ResetPwdVm ResetPwdVm) {
        // Swaps observation in slot 1 to the new model; slot 0's LiveData is re-registered during
        // executeBindings, not here.
        updateRegistration(1, ResetPwdVm);
        this.mResetPwdVm = ResetPwdVm;
        synchronized(this) {
            // 0x2 is part of every view mask, so a new model refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by observed slot to the handler that sets its dirty bit; a true
        // result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPwdVmShowMobileScopeCode((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResetPwdVm((com.selrario.szyapp.module.account.resetpwd.ResetPwdVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPwdVmShowMobileScopeCode(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ResetPwdVmShowMobileScopeCode, int fieldId) {
        // A change reported with fieldId 0 sets 0x1, which only mask 0x103 tests, so just the
        // show-hide block is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdVm(com.selrario.szyapp.module.account.resetpwd.ResetPwdVm ResetPwdVm, int fieldId) {
        // fieldId 0 marks the whole model dirty through 0x2; each other listed id sets one
        // property bit named in the flag mapping, e.g. 270 sets 0x4 (title), and unlisted ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes arriving mid-pass wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resetPwdVmButtonText = null;
        boolean resetPwdVmShowMobileScopeCodeGetValue = false;
        boolean androidDatabindingTernaryInverseBinding = false;
        OnClickListenerImpl resetPwdVmClickBtnAndroidViewViewOnClickListener = null;
        OnTextChangedImpl resetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int resetPwdVmResId = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> resetPwdVmShowMobileScopeCode = null;
        java.lang.String resetPwdVmTitle = null;
        java.lang.Boolean resetPwdVmShowMobileScopeCodeGet = null;
        java.lang.String resetPwdVmInputHintText = null;
        com.selrario.szyapp.module.account.resetpwd.ResetPwdVm resetPwdVm = mResetPwdVm;
        java.lang.String resetPwdVmInputContent = null;

        // 0x1ff spans all nine bits. Each inner mask is 0x100 | 0x2 plus one property bit, e.g.
        // 0x182 = full refresh, model and buttonText (0x80).
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {
                    // With a null model the defaults stay: null strings, false, resource id 0 and
                    // no listeners.
                    if (resetPwdVm != null) {
                        // read resetPwdVm.buttonText
                        resetPwdVmButtonText = resetPwdVm.getButtonText();
                    }
            }
            // The showText value feeds setTextColor on the input, not its visibility.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (resetPwdVm != null) {
                        // read resetPwdVm.showText
                        androidDatabindingTernaryInverseBinding = resetPwdVm.isShowText();
                    }
            }
            // 0x102 has no property bit: the listeners depend only on which model is set, so they
            // are refreshed only when it is replaced or on a full refresh.
            if ((dirtyFlags & 0x102L) != 0) {



                    if (resetPwdVm != null) {
                        resetPwdVmClickBtnAndroidViewViewOnClickListener = ((mResetPwdVmClickBtnAndroidViewViewOnClickListener == null) ? (mResetPwdVmClickBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mResetPwdVmClickBtnAndroidViewViewOnClickListener).setValue(resetPwdVm);
                        resetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mResetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mResetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mResetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(resetPwdVm);
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (resetPwdVm != null) {
                        // read resetPwdVm.resId
                        resetPwdVmResId = resetPwdVm.getResId();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (resetPwdVm != null) {
                        // read resetPwdVm.inputContent
                        resetPwdVmInputContent = resetPwdVm.getInputContent();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (resetPwdVm != null) {
                        // read resetPwdVm.inputHintText
                        resetPwdVmInputHintText = resetPwdVm.getInputHintText();
                    }
            }
            // Example: a title change sets 0x4. 0x4 & 0x106 is nonzero, but 0x4 shares no bit with
            // any other mask, so only getTitle is called and only mboundView1 is rewritten.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (resetPwdVm != null) {
                        // read resetPwdVm.title
                        resetPwdVmTitle = resetPwdVm.getTitle();
                    }
            }
            // 0x103 adds the LiveData bit 0x1, so this runs on a LiveData value change as well as
            // on a model swap.
            if ((dirtyFlags & 0x103L) != 0) {



                    if (resetPwdVm != null) {
                        // read resetPwdVm.showMobileScopeCode
                        resetPwdVmShowMobileScopeCode = resetPwdVm.showMobileScopeCode;
                    }
                    // Re-registered on each such pass so slot 0 follows the model's current
                    // LiveData field; with a null model or null field, slot 0 observes nothing.
                    updateLiveDataRegistration(0, resetPwdVmShowMobileScopeCode);


                    if (resetPwdVmShowMobileScopeCode != null) {
                        // read resetPwdVm.showMobileScopeCode.getValue()
                        resetPwdVmShowMobileScopeCodeGet = resetPwdVmShowMobileScopeCode.getValue();
                    }


                    // A missing model, a null LiveData or a null value all leave the flag false,
                    // so showHide receives false.
                    if (resetPwdVmShowMobileScopeCodeGet != null) {
                        // read resetPwdVm.showMobileScopeCode.getValue().booleanValue()
                        resetPwdVmShowMobileScopeCodeGetValue = resetPwdVmShowMobileScopeCodeGet.booleanValue();
                    }
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.btn.setOnClickListener(resetPwdVmClickBtnAndroidViewViewOnClickListener);
            // The inverse listener is installed even when the model is null, so its own null check
            // is what keeps edits harmless then.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, resetPwdVmOnInputContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, resetPwdVmButtonText);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPwdVmTitle);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Passes the model's resource id, or 0 with no model, to the app's setImageResourceID
            // adapter.
            com.selrario.szyapp.binding.BindAdapter.setImageResourceID(this.mboundView2, resetPwdVmResId);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView3, resetPwdVmShowMobileScopeCodeGetValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The hint is set directly on the EditText rather than through an adapter.
            this.mboundView4.setHint(resetPwdVmInputHintText);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Passes the model's showText value, or false with no model, to the app's setTextColor
            // adapter.
            com.selrario.szyapp.binding.BindAdapter.setTextColor(this.mboundView4, androidDatabindingTernaryInverseBinding);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resetPwdVmInputContent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.resetpwd.ResetPwdVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.account.resetpwd.ResetPwdVm value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would dereference a
            // null model in onClick.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model's clickBtn.
            this.value.clickBtn(arg0); 
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.selrario.szyapp.module.account.resetpwd.ResetPwdVm value;
        public OnTextChangedImpl setValue(com.selrario.szyapp.module.account.resetpwd.ResetPwdVm value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text-changed arguments unchanged to onInputContentChanged.
            this.value.onInputContentChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPwdVm.showMobileScopeCode
        flag 1 (0x2L): resetPwdVm
        flag 2 (0x4L): resetPwdVm.title
        flag 3 (0x8L): resetPwdVm.resId
        flag 4 (0x10L): resetPwdVm.inputHintText
        flag 5 (0x20L): resetPwdVm.showText
        flag 6 (0x40L): resetPwdVm.inputContent
        flag 7 (0x80L): resetPwdVm.buttonText
        flag 8 (0x100L): null
    flag mapping end*/
}
