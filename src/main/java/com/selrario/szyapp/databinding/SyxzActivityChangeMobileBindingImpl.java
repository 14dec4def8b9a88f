/*
 * Connects a change-mobile screen to a MobileVm. The screen has a text showing the mobile value, a
 * password EditText with two-way text binding, and a TextView whose background and clickability
 * follow whether the password is empty. Setting the view model, or a change notice from it or from
 * the included toolbar, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the values whose bits are set, pushes
 * them into the views, and finishes by running the toolbar binding. Text typed into the EditText
 * travels back through mboundView2androidTextAttrChanged into setPassword.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityChangeMobileBindingImpl extends SyxzActivityChangeMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover every view the constructor pulls out of the bindings array: root 0,
        // bound views 1 to 3, the toolbar include 4 and tvMobileScope 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout included under the root (index 0) lands in slot 4, which the private
        // constructor casts to SyxzLayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMobileScope has an id but no bound expression, so it only gets a slot (5) and is
        // handed to the superclass as a plain view.
        sViewsWithIds.put(R.id.tvMobileScope, 5);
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
    // listeners
    private OnClickListenerImpl mMobileVmNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into the view model's
        // password; with no view model set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of mMobileVm.password
            //         is mMobileVm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mMobileVm
            com.selrario.szyapp.module.my.changemobile.MobileVm mMobileVm = SyxzActivityChangeMobileBindingImpl.this.mMobileVm;
            // mMobileVm != null
            boolean mMobileVmJavaLangObjectNull = false;



            // The check uses a local copy of the field, so a setMobileVm on another thread cannot
            // swap the object between the null test and the setter call.
            mMobileVmJavaLangObjectNull = (mMobileVm) != (null);
            if (mMobileVmJavaLangObjectNull) {




                mMobileVm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a six-element array indexed by the slot
     * numbers in sIncludes and sViewsWithIds.
     */
    public SyxzActivityChangeMobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChangeMobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 is
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x10 alone already covers every step: 0x10 & 0x1a
                // and 0x10 & 0x16 are both non-zero, so password, background, click and mobile are
                // all rebound, and the 0x10 test installs the watcher.
                mDirtyFlags = 0x10L;
        }
        // The contained toolbar binding is invalidated too, so a full refresh reaches it as well.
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
        // Bindings count as pending if this binding has dirty bits or the toolbar still has work.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the id for the mobileVm variable, the same one setMobileVm notifies. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (161 == variableId) {
            setMobileVm((com.selrario.szyapp.module.my.changemobile.MobileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileVm(@Nullable com.selrario.szyapp.module.my.changemobile.MobileVm MobileVm) {
        // Observes the new view model under local field id 1, so its change notices are routed to
        // onChangeMobileVm.
        updateRegistration(1, MobileVm);
        this.mMobileVm = MobileVm;
        synchronized(this) {
            // 0x2 means the whole view model changed. It is part of both masks 0x1a and 0x16, so
            // every view-model-driven view refreshes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included toolbar binding so it follows the same
        // owner.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMobileVm((com.selrario.szyapp.module.my.changemobile.MobileVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileVm(com.selrario.szyapp.module.my.changemobile.MobileVm MobileVm, int fieldId) {
        // Field id 0 means the whole object changed (0x2), 160 maps to the mobile bit 0x4 and 195
        // to the password bit 0x8. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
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
        else if (fieldId == 195) {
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
        // Snapshotting the flags and zeroing them under the lock means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileVmPassword = null;
        java.lang.String mobileVmMobile = null;
        boolean mobileVmPasswordNotEmpty = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableSyxzDrawableSaveBlueMboundView3AndroidDrawableSyxzDrawableSaveGrey = null;
        android.view.View.OnClickListener mboundView3AndroidViewViewOnClickListener = null;
        com.selrario.szyapp.module.my.changemobile.MobileVm mobileVm = mMobileVm;

        // 0x1e is view model, mobile, password or full refresh; a toolbar-only change (0x1) skips
        // reading the view model entirely.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a gathers everything that depends on the password: the view model itself, the
            // password bit and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {



                    // With no view model, the listener and password stay null. The password then
                    // counts as empty, giving the grey drawable and an unclickable view.
                    if (mobileVm != null) {
                        if (mMobileVmNextAndroidViewViewOnClickListener == null) {
                            mMobileVmNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // One listener object is reused across passes and just pointed at the
                        // current view model.
                        mboundView3AndroidViewViewOnClickListener = mMobileVmNextAndroidViewViewOnClickListener.setValue(mobileVm);
                        // read mobileVm.password
                        mobileVmPassword = mobileVm.getPassword();
                    }

                // read !TextUtils.isEmpty(mobileVm.password)
                mobileVmPasswordNotEmpty = !android.text.TextUtils.isEmpty(mobileVmPassword);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mobileVmPasswordNotEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // The drawable follows the password: for example, "abc" gives
                // syxz_drawable_save_blue, while null or "" gives syxz_drawable_save_gray.
                mboundView3AndroidDrawableSyxzDrawableSaveBlueMboundView3AndroidDrawableSyxzDrawableSaveGrey = ((mobileVmPasswordNotEmpty) ? (android.support.v7.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.syxz_drawable_save_blue)) : (android.support.v7.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.syxz_drawable_save_gray)));
            }
            // 0x16 is view model, mobile bit or full refresh; a password-only change (0x8) leaves
            // the mobile text alone.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mobileVm != null) {
                        // read mobileVm.mobile
                        mobileVmMobile = mobileVm.getMobile();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mobileVmMobile);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mobileVmPassword);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableSyxzDrawableSaveBlueMboundView3AndroidDrawableSyxzDrawableSaveGrey);
            // The third argument makes the view clickable only when the password is non-empty, so
            // next is reachable only after something is typed.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mboundView3AndroidViewViewOnClickListener, mobileVmPasswordNotEmpty);
        }
        // The text watcher is attached only on a full refresh (0x10), not on every property
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // batch finished
        executeBindingsOn(includeTb);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose next method receives the click.
         */
        private com.selrario.szyapp.module.my.changemobile.MobileVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.changemobile.MobileVm value) {
            this.value = value;
            // Returning null for a null view model leaves the view with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called here with a non-null view model, so value is set whenever
            // this listener is attached.
            value.next(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): mobileVm
        flag 2 (0x4L): mobileVm.mobile
        flag 3 (0x8L): mobileVm.password
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(mobileVm.password) is false
        flag 6 (0x40L): !TextUtils.isEmpty(mobileVm.password) is true
        flag 7 (0x80L): !TextUtils.isEmpty(mobileVm.password) is false
        flag 8 (0x100L): !TextUtils.isEmpty(mobileVm.password) is true
    flag mapping end*/
}
