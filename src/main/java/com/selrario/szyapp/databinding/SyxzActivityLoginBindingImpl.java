/*
 * Connects the login layout to a LoginVm in both directions. executeBindings copies the model's
 * mobile, password and showProgress into two EditTexts and the progress bar, and it attaches the
 * model's text-change and click handlers. Two inverse listeners copy user edits back through
 * setMobile and setPassword. Property changes reported by the model reach onFieldChange, which
 * sets bits in mDirtyFlags; the next rebind reads and clears those bits and updates only the views
 * they cover. The login button's click goes through one shared callback into
 * _internalCallbackOnClick, which calls login on whichever model is current at click time.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.login.LoginVm;

public class SyxzActivityLoginBindingImpl extends SyxzActivityLoginBinding implements com.selrario.szyapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with binding expressions are found through their tags and land in slots 0 to 6.
        // The ids listed here place the id-only views in slots 7 to 12 of the 13-slot bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvMobileScope, 9);
        sViewsWithIds.put(R.id.ivWx, 10);
        sViewsWithIds.put(R.id.ivQQ, 11);
        sViewsWithIds.put(R.id.ivWb, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mLoginVmForgetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginVmRegisterAccountAndroidViewViewOnClickListener;
    private OnTextChangedImpl mLoginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mLoginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginVm.mobile
            //         is LoginVm.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // LoginVm != null
            boolean loginVmJavaLangObjectNull = false;
            // LoginVm
            com.selrario.szyapp.module.account.login.LoginVm loginVm = mLoginVm;


            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {




                loginVm.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the mobile listener above, but for the password field and setPassword.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginVm.password
            //         is LoginVm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // LoginVm != null
            boolean loginVmJavaLangObjectNull = false;
            // LoginVm
            com.selrario.szyapp.module.account.login.LoginVm loginVm = mLoginVm;


            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {




                loginVm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit meanings: 0x1 model replaced, 0x2 showProgress, 0x4 mobile, 0x8 password, 0x10 full
     * refresh. Starting at -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 13 slots, one per tagged or id-listed
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SyxzActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, for observing the LoginVm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags used during mapping leaves only the root tag, which is set below.
        this.btLogin.setTag(null);
        this.loginProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrario.szyapp.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask tested in executeBindings,
                // so dropping the other bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 is the same id that setLoginVm passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so callers can tell the variable isn't used
        // here.
        if (151 == variableId) {
            setLoginVm((com.selrario.szyapp.module.account.login.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVm(@Nullable com.selrario.szyapp.module.account.login.LoginVm LoginVm) {
        // Moves observation in slot 0 from the previous model to this one, so its property changes
        // arrive through onFieldChange. Passing null only unregisters.
        updateRegistration(0, LoginVm);
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVm((com.selrario.szyapp.module.account.login.LoginVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit. Returning true asks the base class to schedule a
     * rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeLoginVm(com.selrario.szyapp.module.account.login.LoginVm LoginVm, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showProgress
        if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mobile
        if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password
        if (fieldId == 195) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // LoginVm.mobile
        java.lang.String loginVmMobile = null;
        // LoginVm.showProgress
        boolean loginVmShowProgress = false;
        // LoginVm.password
        java.lang.String loginVmPassword = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged loginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // LoginVm != null
        boolean loginVmJavaLangObjectNull = false;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged loginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener loginVmForgetPasswordAndroidViewViewOnClickListener = null;
        // localize variables for thread safety
        // LoginVm
        com.selrario.szyapp.module.account.login.LoginVm loginVm = mLoginVm;
        android.view.View.OnClickListener loginVmRegisterAccountAndroidViewViewOnClickListener = null;

        // 0x1f covers every bit, so the model is read only when something is dirty. With a null
        // model, all locals keep their defaults of null and false.
        if ((dirtyFlags & 0x1fL) != 0) {
            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {
                // Each getter runs only when its own bit, the model bit or the full-refresh bit is
                // set. For example, a password-only change gives 0x8, which passes 0x19 but not
                // 0x15, 0x13 or 0x11. So only getPassword runs, and only the password field is
                // rewritten.
                if ((dirtyFlags & 0x15L) != 0) {
                    loginVmMobile = loginVm.getMobile();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    loginVmShowProgress = loginVm.isShowProgress();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    loginVmPassword = loginVm.getPassword();
                }
                // The four wrapper objects are created once and reused, each pointed at the
                // current model. setValue returns the wrapper itself here because the model is
                // non-null.
                if ((dirtyFlags & 0x11L) != 0) {
                    loginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mLoginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mLoginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mLoginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(loginVm));
                    loginVmForgetPasswordAndroidViewViewOnClickListener = ((mLoginVmForgetPasswordAndroidViewViewOnClickListener == null) ? (mLoginVmForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVmForgetPasswordAndroidViewViewOnClickListener).setValue(loginVm);
                    loginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mLoginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mLoginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mLoginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(loginVm));
                    loginVmRegisterAccountAndroidViewViewOnClickListener = ((mLoginVmRegisterAccountAndroidViewViewOnClickListener == null) ? (mLoginVmRegisterAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVmRegisterAccountAndroidViewViewOnClickListener).setValue(loginVm);
                }
            }
        }
        // mCallback3 never changes and reads the model at click time, so it is attached only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btLogin.setOnClickListener(mCallback3);
        }
        // When no model is bound, showProgress stays false, and that value is passed to showHide.
        if ((dirtyFlags & 0x13L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.loginProgress, loginVmShowProgress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter skips text that already matches, so writing back a value the inverse
            // listener just stored doesn't reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginVmMobile);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setTextWatcher merges the model's onTextChanged handler and the inverse listener
            // into one watcher on each field. With a null model only the inverse listener remains,
            // and it ignores edits until a model is set.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)loginVmOnMobileChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)loginVmOnPasswordChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // Null listeners from a missing model detach any earlier handlers.
            this.mboundView4.setOnClickListener(loginVmForgetPasswordAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(loginVmRegisterAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginVmPassword);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginVm value;
        /**
         * Returns null for a null model, so no listener is installed in that case. Once installed,
         * onTextChanged forwards every change to the model's onMobileChanged.
         */
        public OnTextChangedImpl setValue(LoginVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onMobileChanged(s, start, before, count);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginVm value;
        /**
         * Same pattern, forwarding clicks to forgetPassword.
         */
        public OnClickListenerImpl setValue(LoginVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.value.forgetPassword(arg0);
        }
    }
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginVm value;
        /**
         * Same pattern, forwarding password edits to onPasswordChanged.
         */
        public OnTextChangedImpl1 setValue(LoginVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onPasswordChanged(s, start, before, count);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginVm value;
        /**
         * Same pattern, forwarding clicks to registerAccount.
         */
        public OnClickListenerImpl1 setValue(LoginVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            this.value.registerAccount(arg0);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only callback. The model is read at click time,
     * so a click with no model bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LoginVm
        com.selrario.szyapp.module.account.login.LoginVm loginVm = mLoginVm;
        boolean loginVmJavaLangObjectNull = false;
        // loginVm != null
        loginVmJavaLangObjectNull = (loginVm) != (null);
        if (loginVmJavaLangObjectNull) {

            loginVm.login(callbackArg_0);
        }
    }
}
