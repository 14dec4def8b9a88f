/*
 * Binds a change-password screen to a ChangePwdVm. It shows the view model's mobile, text content,
 * input code and password in the layout's views, writes edits from the two EditTexts back into the
 * view model, and wires the send and save clicks. Property changes from the view model set bits in
 * mDirtyFlags through onFieldChange, and requestRebind schedules executeBindings. That method
 * reads only the properties whose bits are set and updates only the views that depend on them. The
 * included toolbar binding is invalidated, checked and executed together with this one, so both
 * refresh together.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityChangePwdBindingImpl extends SyxzActivityChangePwdBinding  {

    /**
     * Records that the root (index 0) includes the toolbar layout, whose binding is placed in slot
     * 6 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: tvMobileScope goes to slot 7, which is why
     * mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMobileScope, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mPwdVmSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPwdVmClickSendAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an 8-slot array with the views and the included
     * binding, and the private constructor then casts these into fields.
     */
    public SyxzActivityChangePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 the
        // included toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view. Each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and each mask that guards a view update in
                // executeBindings includes it. Assigning it, rather than OR-ing it in, still
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately for the
        // whole screen to redraw.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included toolbar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id mapped to pwdVm (207) is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // pwdVm
        if (207 == variableId) {
            setPwdVm((com.selrario.szyapp.module.my.changepwd.ChangePwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdVm(@Nullable com.selrario.szyapp.module.my.changepwd.ChangePwdVm PwdVm) {
        // Registering under local field 0 sends the view model's change callbacks to
        // onChangePwdVm, replacing the registration of any earlier view model.
        updateRegistration(0, PwdVm);
        this.mPwdVm = PwdVm;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed, and every mask that reads a
            // view-model value includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observed object fired: 0 is the view model and 1 is the
        // toolbar. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePwdVm((com.selrario.szyapp.module.my.changepwd.ChangePwdVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdVm(com.selrario.szyapp.module.my.changepwd.ChangePwdVm PwdVm, int fieldId) {
        // fieldId 0 means every property may have changed, so the whole-view-model bit is set
        // instead of a single property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // inputCode
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // clickable
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // textContent
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // password
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Bit 0x2 records a toolbar change. The value-reading mask 0xfd leaves this bit out, so a
        // toolbar change alone reads nothing from the view model here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits, which stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pwdVmPassword = null;
        boolean pwdVmClickable = false;
        boolean pwdVmInputCodeNotEmpty = false;
        boolean pwdVmPasswordNotEmpty = false;
        boolean saveEnabled = false;
        com.selrario.szyapp.module.my.changepwd.ChangePwdVm pwdVm = mPwdVm;
        java.lang.String pwdVmInputCode = null;
        java.lang.String pwdVmTextContent = null;
        int pwdVmClickableInt0ColorSyxzColorBlue347ffeColorSyxzColorGray777777 = 0;
        android.graphics.drawable.Drawable saveBackground = null;
        OnClickListenerImpl pwdVmSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pwdVmClickSendAndroidViewViewOnClickListener = null;
        java.lang.String pwdVmMobile = null;

        // Bits above 0x80 are set only on the local copy below. They record which branch of each
        // condition was taken, so that later blocks know which values to compute.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 covers a full rebind, a password change or a new view model.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (pwdVm != null) {
                        // read pwdVm.password
                        pwdVmPassword = pwdVm.getPassword();
                    }
            }
            // The save button depends on both the code and the password, so 0xc9 joins their bits
            // with the view-model and full-rebind bits. For example, typing in the code field sets
            // 0x8, which matches here, so the save listener, the code text and its emptiness test
            // are recomputed.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (pwdVm != null) {
                        // read pwdVm::save
                        pwdVmSaveAndroidViewViewOnClickListener = (((mPwdVmSaveAndroidViewViewOnClickListener == null) ? (mPwdVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwdVmSaveAndroidViewViewOnClickListener).setValue(pwdVm));
                        // read pwdVm.inputCode
                        pwdVmInputCode = pwdVm.getInputCode();
                    }


                    // read !TextUtils.isEmpty(pwdVm.inputCode)
                    pwdVmInputCodeNotEmpty = !android.text.TextUtils.isEmpty(pwdVmInputCode);
                // A non-empty code sets 0x2000 and 0x8000, so the password block below runs. An
                // empty code sets 0x1000 and 0x4000 instead, which skips that block and leaves
                // saveEnabled false.
                if((dirtyFlags & 0xc9L) != 0) {
                    if(pwdVmInputCodeNotEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (pwdVm != null) {
                        // read pwdVm.mobile
                        pwdVmMobile = pwdVm.getMobile();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (pwdVm != null) {
                        // read pwdVm.clickable
                        pwdVmClickable = pwdVm.isClickable();
                        // read pwdVm::clickSend
                        pwdVmClickSendAndroidViewViewOnClickListener = (((mPwdVmClickSendAndroidViewViewOnClickListener == null) ? (mPwdVmClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPwdVmClickSendAndroidViewViewOnClickListener).setValue(pwdVm));
                    }
                // The clickable result also picks the color on the next step. With a null view
                // model, clickable stays false, so the send text is gray.
                if((dirtyFlags & 0x91L) != 0) {
                    if(pwdVmClickable) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read pwdVm.clickable ? @color/syxz_color_blue_347ffe : @color/syxz_color_gray_777777
                pwdVmClickableInt0ColorSyxzColorBlue347ffeColorSyxzColorGray777777 = pwdVmClickable ? getColorFromResource(mboundView3, R.color.syxz_color_blue_347ffe) : getColorFromResource(mboundView3, R.color.syxz_color_gray_777777);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (pwdVm != null) {
                        // read pwdVm.textContent
                        pwdVmTextContent = pwdVm.getTextContent();
                    }
            }
        }
        // only reached when the input code is not empty
        if ((dirtyFlags & 0xa000L) != 0) {

                // The password is read again because the 0xc1 block may not have run. For example,
                // a change to inputCode alone (0x8) does not match 0xc1 but does reach this point.
                if (pwdVm != null) {
                    // read pwdVm.password
                    pwdVmPassword = pwdVm.getPassword();
                }


                // read !TextUtils.isEmpty(pwdVm.password)
                pwdVmPasswordNotEmpty = !android.text.TextUtils.isEmpty(pwdVmPassword);
            if((dirtyFlags & 0x2000L) != 0) {
                if(pwdVmPasswordNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(pwdVmPasswordNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // For example, code "1234" with password "abc" gives the blue drawable, while code
            // "1234" with an empty password gives the gray one.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read !TextUtils.isEmpty(pwdVm.password) ? @drawable/syxz_drawable_save_blue : @drawable/syxz_drawable_save_gray
                saveBackground = ((pwdVmPasswordNotEmpty) ? (android.support.v7.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.syxz_drawable_save_blue)) : (android.support.v7.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.syxz_drawable_save_gray)));
            }
        }

        if ((dirtyFlags & 0xc9L) != 0) {

                // read !TextUtils.isEmpty(pwdVm.inputCode) ? !TextUtils.isEmpty(pwdVm.password) : false
                saveEnabled = ((pwdVmInputCodeNotEmpty) ? (pwdVmPasswordNotEmpty) : (false));
                // When the code is empty, the block above was skipped and saveBackground is still
                // null, so the gray drawable is chosen here.
                if (!pwdVmInputCodeNotEmpty) {
                    saveBackground = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.syxz_drawable_save_gray);
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pwdVmMobile);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pwdVmInputCode);
        }
        // The text watchers are attached only on a full rebind (0x80), so they are installed once
        // rather than on every property change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each edit in either field calls its inverse listener, which copies the field's text
            // into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pwdVmTextContent);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setTextColor(pwdVmClickableInt0ColorSyxzColorBlue347ffeColorSyxzColorGray777777);
            // The click listener is null when no view model is bound, because setValue returns
            // null for a null model. pwdVmClickable is passed as the clickable argument.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, pwdVmClickSendAndroidViewViewOnClickListener, pwdVmClickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pwdVmPassword);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Background and click state are set in the same pass from the same two emptiness
            // checks, so they always describe the same save state.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, saveBackground);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, pwdVmSaveAndroidViewViewOnClickListener, saveEnabled);
        }
        // Runs any pending toolbar bindings after this layout's own views are updated.
        executeBindingsOn(includeTb);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.changepwd.ChangePwdVm value;
        /**
         * Returns null for a null view model, so the view is given no listener rather than one
         * that would call save on null.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.changepwd.ChangePwdVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.save(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.changepwd.ChangePwdVm value;
        /**
         * Same contract as the save listener, but clicks go to clickSend.
         */
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.changepwd.ChangePwdVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSend(view); 
        }
    }
    // inverse binding event handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdVm.inputCode
            //         is pwdVm.setInputCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // pwdVm != null
            boolean pwdVmJavaLangObjectNull = false;
            // pwdVm.setInputCode((java.lang.String) callbackArg_0)
            com.selrario.szyapp.module.my.changepwd.ChangePwdVm pwdVm = mPwdVm;



            // Text typed while no view model is bound is not stored anywhere. Otherwise
            // setInputCode receives the field's current text.
            pwdVmJavaLangObjectNull = (pwdVm) != (null);
            if (pwdVmJavaLangObjectNull) {


                pwdVm.setInputCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdVm.password
            //         is pwdVm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // pwdVm != null
            boolean pwdVmJavaLangObjectNull = false;
            // pwdVm.setPassword((java.lang.String) callbackArg_0)
            com.selrario.szyapp.module.my.changepwd.ChangePwdVm pwdVm = mPwdVm;



            // Same as the code field: the password text reaches setPassword only when a view model
            // is bound.
            pwdVmJavaLangObjectNull = (pwdVm) != (null);
            if (pwdVmJavaLangObjectNull) {


                pwdVm.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
