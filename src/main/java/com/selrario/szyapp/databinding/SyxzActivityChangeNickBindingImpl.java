/*
 * Connects a change-nickname screen to a NickVm. The nickname EditText has two-way text binding
 * with the cursor placed at the end of the bound text, and a FrameLayout click calls the view
 * model's clearInput. Setting the view model, or a change notice from it or from the toolbar, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock, updates only the affected views, and then runs the included toolbar binding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityChangeNickBindingImpl extends SyxzActivityChangeNickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, EditText 1, FrameLayout 2, the toolbar include 3 and tvUserName 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        // tvUserName has an id but no bound expression, so it only gets slot 4 and is passed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUserName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mNickVmClearInputAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into the view model's nickname on each text change;
        // with no view model set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of mNickVm.nickName
            //         is mNickVm.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mNickVm
            com.selrario.szyapp.module.my.nick.NickVm mNickVm = SyxzActivityChangeNickBindingImpl.this.mNickVm;
            // mNickVm != null
            boolean mNickVmJavaLangObjectNull = false;



            // The check uses a local copy so a concurrent setNickVm cannot change the target
            // between the null test and the call.
            mNickVmJavaLangObjectNull = (mNickVm) != (null);
            if (mNickVmJavaLangObjectNull) {




                mNickVm.setNickName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SyxzActivityChangeNickBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChangeNickBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are id 0 for the view model and id 1 for the toolbar
        // binding, which is the reverse of the mobile screen's order.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every step: 0x8 & 0xd and 0x8 & 0x9 are both non-zero, so the
                // text, cursor, watcher and click listener are all set.
                mDirtyFlags = 0x8L;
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
        // Bindings count as pending if this binding has dirty bits or the toolbar still has work.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 185 is the nickVm variable id that setNickVm notifies; any other id reports false.
        if (185 == variableId) {
            setNickVm((com.selrario.szyapp.module.my.nick.NickVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickVm(@Nullable com.selrario.szyapp.module.my.nick.NickVm NickVm) {
        // Observes the new view model under local field id 0, so its notices go to onChangeNickVm.
        updateRegistration(0, NickVm);
        this.mNickVm = NickVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included toolbar binding.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickVm((com.selrario.szyapp.module.my.nick.NickVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickVm(com.selrario.szyapp.module.my.nick.NickVm NickVm, int fieldId) {
        // Field id 0 marks the whole view model (0x1) and 184 marks the nickname (0x4). Any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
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
        // Snapshot and clear under the lock so changes made during the pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.my.nick.NickVm nickVm = mNickVm;
        java.lang.String nickVmNickName = null;
        int nickVmNickNameLength = 0;
        android.view.View.OnClickListener nickVmClearInputAndroidViewViewOnClickListener = null;

        // 0xd is view model, nickname or full refresh; a toolbar-only change (0x2) touches none of
        // these views.
        if ((dirtyFlags & 0xdL) != 0) {


            // The click listener is refreshed only when the view model itself changed or on a full
            // refresh, not on a nickname edit.
            if ((dirtyFlags & 0x9L) != 0 && nickVm != null) {
                if (mNickVmClearInputAndroidViewViewOnClickListener == null) {
                    mNickVmClearInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                nickVmClearInputAndroidViewViewOnClickListener = mNickVmClearInputAndroidViewViewOnClickListener.setValue(nickVm);
            }

                if (nickVm != null) {
                    // read nickVm.nickName
                    nickVmNickName = nickVm.getNickName();
                }


                // A null nickname leaves the length at 0, so the cursor goes to the start of the
                // empty field.
                if (nickVmNickName != null) {
                    // read nickVm.nickName.length()
                    nickVmNickNameLength = nickVmNickName.length();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickVmNickName);
            // Moves the cursor to the bound name's length, for example position 3 for "abc", which
            // is the end of the text once it matches.
            this.mboundView1.setSelection(nickVmNickNameLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher is attached only on a full refresh (0x8).
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null view model yields a null listener, which removes any earlier click listener
            // from the FrameLayout.
            this.mboundView2.setOnClickListener(nickVmClearInputAndroidViewViewOnClickListener);
        }
        // batch finished
        executeBindingsOn(includeTb);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.nick.NickVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.nick.NickVm value) {
            this.value = value;
            // Returning null for a null view model means no click listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue is only called with a non-null view model.
            value.clearInput(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickVm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): nickVm.nickName
        flag 3 (0x8L): null
    flag mapping end*/
}
