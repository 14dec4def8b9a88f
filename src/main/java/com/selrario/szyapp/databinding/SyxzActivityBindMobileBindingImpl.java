/*
 * Connects the bind-mobile screen to a BindMobileVm in both directions. The model's name and
 * mobile fill a TextView and an EditText, its getSms and onMobileChanged handlers are attached to
 * a Button and the EditText, and text typed into the EditText is written back through setMobile.
 * Model notices reach onChangeBindMobileVm, which turns each known field id into a bit of
 * mDirtyFlags. executeBindings takes those bits and refreshes only the views whose masks they hit.
 * The inverse text listener is installed in the same text-watcher call as the onMobileChanged
 * handler.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityBindMobileBindingImpl extends SyxzActivityBindMobileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-found views take slots 4 to 6, after the tag-found root, TextView, EditText and
        // Button in slots 0 to 3, giving the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvMobileScope, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mBindMobileVmGetSmsAndroidViewViewOnClickListener;
    private OnTextChangedImpl mBindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile
            //         is vm.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.selrario.szyapp.module.account.bindmobile.BindMobileVm vm = mBindMobileVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the model was replaced or reported field 0, 0x2 means field id 174, 0x4 means
     * field id 160, and 0x8 means a full refresh. The value starts as all ones until the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityBindMobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityBindMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model in slot 0, which is the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside every mask in executeBindings (0x9, 0xb and 0xd), so a full
            // refresh re-reads the name and mobile and reattaches all handlers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setBindMobileVm((com.selrario.szyapp.module.account.bindmobile.BindMobileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindMobileVm(@Nullable com.selrario.szyapp.module.account.bindmobile.BindMobileVm BindMobileVm) {
        // Registers the new model in slot 0 so its property notices reach onFieldChange. Setting
        // 0x1 alone is enough because 0x1 also falls inside every mask.
        updateRegistration(0, BindMobileVm);
        this.mBindMobileVm = BindMobileVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindMobileVm((com.selrario.szyapp.module.account.bindmobile.BindMobileVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindMobileVm(com.selrario.szyapp.module.account.bindmobile.BindMobileVm BindMobileVm, int fieldId) {
        // Field id 0 dirties everything through 0x1, and each of the other two known ids dirties
        // one view. For example, id 160 sets 0x4: 0x4 & 0xd is nonzero, so the mobile is re-read
        // and put into the EditText, while 0x4 & 0xb and 0x4 & 0x9 are zero, so the name and
        // listeners stay as they were. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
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
            // Copying and clearing under the lock means a notice arriving mid-bind sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.account.bindmobile.BindMobileVm bindMobileVm = mBindMobileVm;
        android.view.View.OnClickListener bindMobileVmGetSmsAndroidViewViewOnClickListener = null;
        java.lang.String bindMobileVmName = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged bindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String bindMobileVmMobile = null;

        // 0xf is the union of all four bits, so this guard skips every model read when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // Handlers depend only on which model is set, so they are redone for 0x1 or 0x8 but
            // not for single-field changes; each handler object is built once and reused through
            // setValue.
            if ((dirtyFlags & 0x9L) != 0) {
                if (bindMobileVm != null) {
                    // read vm::getSms
                    bindMobileVmGetSmsAndroidViewViewOnClickListener = (((mBindMobileVmGetSmsAndroidViewViewOnClickListener == null) ? (mBindMobileVmGetSmsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindMobileVmGetSmsAndroidViewViewOnClickListener).setValue(bindMobileVm));
                    // read vm::onMobileChanged
                    bindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mBindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mBindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mBindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(bindMobileVm));
                }
            }
            // 0xb is 0x1 | 0x2 | 0x8, so the name is re-read on a model swap, on field 174 or on a
            // full refresh; with a null model it stays null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (bindMobileVm != null) {
                    // read vm.name
                    bindMobileVmName = bindMobileVm.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bindMobileVm != null) {
                    // read vm.mobile
                    bindMobileVmMobile = bindMobileVm.getMobile();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the read, so a swap to a null model passes null text on.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindMobileVmName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindMobileVmMobile);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Installs the onMobileChanged handler and the inverse listener together, with
            // BeforeTextChanged and AfterTextChanged passed as null. With a null model the handler
            // argument is null as well, while the inverse listener stays installed and discards
            // the text because it finds no model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, bindMobileVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(bindMobileVmGetSmsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.bindmobile.BindMobileVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.account.bindmobile.BindMobileVm value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener in
            // one call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because executeBindings
            // attaches it only after setValue received a non-null model.
            this.value.getSms(arg0); 
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.selrario.szyapp.module.account.bindmobile.BindMobileVm value;
        public OnTextChangedImpl setValue(com.selrario.szyapp.module.account.bindmobile.BindMobileVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the start, before and count arguments through unchanged.
            this.value.onMobileChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
