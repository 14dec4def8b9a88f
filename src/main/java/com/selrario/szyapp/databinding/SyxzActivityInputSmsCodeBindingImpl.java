/*
 * Binds an SMS-code input screen to an InputSmsCodeVm. The vm's code fills editCode, and edits to
 * editCode flow back into the vm's code. The vm's textContent, clickable state and click handler
 * drive the TextView mboundView2. Property changes and setSmsCodeVm set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. A full invalidation, which the constructor always
 * triggers, is also what attaches the text watcher that carries edits back.
 */
package com.selrario.szyapp.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityInputSmsCodeBindingImpl extends SyxzActivityInputSmsCodeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots here; slots 0 to 2 hold
        // the root, editCode and mboundView2, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mSmsCodeVmClickSendAndroidViewViewOnClickListener;

    public SyxzActivityInputSmsCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzActivityInputSmsCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the InputSmsCodeVm registered in
        // setSmsCodeVm.
        super(bindingComponent, root, 1
            , (com.jkb.vcedittext.VerificationCodeEditText) bindings[1]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.editCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone already passes every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 248 is the same id passed to notifyPropertyChanged for the vm; any other id is rejected
        // with false.
        if (248 == variableId) {
            setSmsCodeVm((com.selrario.szyapp.module.account.code.InputSmsCodeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsCodeVm(@Nullable com.selrario.szyapp.module.account.code.InputSmsCodeVm SmsCodeVm) {
        // Observes the new vm in local field slot 0 so its property changes reach onFieldChange;
        // passing null drops the observation.
        updateRegistration(0, SmsCodeVm);
        this.mSmsCodeVm = SmsCodeVm;
        synchronized(this) {
            // Bit 0x1 marks the whole vm as replaced; every mask in executeBindings includes it,
            // so all bound views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsCodeVm((com.selrario.szyapp.module.account.code.InputSmsCodeVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit and returns true only for ids this layout reads, so
     * other property changes cause no rebind. Example: fieldId 62 sets 0x2, which later refreshes
     * only editCode.
     */
    private boolean onChangeSmsCodeVm(com.selrario.szyapp.module.account.code.InputSmsCodeVm SmsCodeVm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // code
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // clickable
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // textContent
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeSmsCodeVm = null;
        OnClickListenerImpl smsCodeVmClickSendAndroidViewViewOnClickListener = null;
        com.selrario.szyapp.module.account.code.InputSmsCodeVm smsCodeVm = mSmsCodeVm;
        int textColorSmsCodeVm = 0;
        java.lang.String textContentSmsCodeVm = null;
        boolean smsCodeVmIsClickable = false;

        // 0x15 is vm, clickable or full invalidation; 0x19 is vm, textContent or full; 0x13 is vm,
        // code or full. Example: with only code changed, dirtyFlags is 0x2, so only the 0x13
        // blocks run and only editCode is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no vm, the listener stays null and clickable stays false, so mboundView2
                // ends up gray, unclickable and without a listener; otherwise the one cached
                // listener is pointed at the current vm.
                if (smsCodeVm != null) {
                    // read smsCodeVm::clickSend
                    smsCodeVmClickSendAndroidViewViewOnClickListener = (((mSmsCodeVmClickSendAndroidViewViewOnClickListener == null) ? (mSmsCodeVmClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSmsCodeVmClickSendAndroidViewViewOnClickListener).setValue(smsCodeVm));
                    // read smsCodeVm.clickable
                    smsCodeVmIsClickable = smsCodeVm.isClickable();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(smsCodeVmIsClickable) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // blue while sending is possible, gray otherwise
                textColorSmsCodeVm = smsCodeVmIsClickable ? R.color.syxz_color_blue_347ffe : R.color.syxz_color_gray_777777;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (smsCodeVm != null) {
                    // read smsCodeVm.textContent
                    textContentSmsCodeVm = smsCodeVm.getTextContent();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (smsCodeVm != null) {
                    // read smsCodeVm.code
                    codeSmsCodeVm = smsCodeVm.getCode();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null code from the vm is passed to the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, codeSmsCodeVm);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so the watcher is attached once rather than on every
            // property change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textContentSmsCodeVm);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Color and click handling share mask 0x15 because both derive from clickable; the
            // listener and the clickable flag go to the adapter together.
            com.selrario.szyapp.binding.BindAdapter.setTextColor(this.mboundView2, textColorSmsCodeVm);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, smsCodeVmClickSendAndroidViewViewOnClickListener, smsCodeVmIsClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsCodeVm
        flag 1 (0x2L): smsCodeVm.code
        flag 2 (0x4L): smsCodeVm.clickable
        flag 3 (0x8L): smsCodeVm.textContent
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of smsCodeVm.clickable
    flag mapping end*/
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked through the text watcher when editCode changes: reads the current text and
        // stores it as the vm's code, or drops it when no vm is bound.
        @Override
        public void onChange() {
            // Inverse of smsCodeVm.code
            //         is smsCodeVm.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // smsCodeVm != null
            boolean smsCodeVmJavaLangObjectNull = false;
            // smsCodeVm
            com.selrario.szyapp.module.account.code.InputSmsCodeVm smsCodeVm = mSmsCodeVm;

            smsCodeVmJavaLangObjectNull = (smsCodeVm) != (null);
            if (smsCodeVmJavaLangObjectNull) {
                smsCodeVm.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Forwards clicks on mboundView2 to clickSend of the vm it holds; one instance is kept and
     * retargeted on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.code.InputSmsCodeVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.account.code.InputSmsCodeVm value) {
            this.value = value;
            // Returning null for a null vm means no listener is attached, so onClick never runs
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSend(view);
        }
    }
}
