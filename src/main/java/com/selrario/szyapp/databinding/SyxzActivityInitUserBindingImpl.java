/*
 * Concrete binding for the init-user screen: it keeps an avatar image, a nickname EditText and
 * three click targets in step with an InitUserVm, and writes edited nickname text back to it.
 * setInitUserVm registers the model at local slot 0, so its property callbacks reach
 * onFieldChange, which turns field ids into bits of mDirtyFlags. executeBindings later snapshots
 * and clears those bits and refreshes only the views whose mask matches. The bits are 0x1 whole
 * model, 0x2 avatar path, 0x4 nickname and 0x8 full invalidate.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityInitUserBindingImpl extends SyxzActivityInitUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status bar view and the toolbar are looked up by id, into slots 6 and 7; slot 0
        // is the root and slots 1 to 5 get no id entry.
        sViewsWithIds.put(R.id.fake_statusbar_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mInitUserVmShowDialogAndroidViewViewOnClickListener;
    /**
     * These stub fields start null; executeBindings creates each one once and afterwards only
     * re-points it at the current model.
     */
    private OnClickListenerImpl1 mInitUserVmSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mInitUserVmJumpAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, reads the current text and passes it to
        // setNickName; with no model set, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of InitUserVm.nickName
            //         is InitUserVm.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // InitUserVm != null
            boolean InitUserVmJavaLangObjectNull = false;
            // InitUserVm
            com.selrario.szyapp.module.account.init.InitUserVm InitUserVm = mInitUserVm;
            // InitUserVm != null
            InitUserVmJavaLangObjectNull = (InitUserVm) != (null);
            if (InitUserVmJavaLangObjectNull) {
                InitUserVm.setNickName((java.lang.String) callbackArg_0);
            }
        }
    };

    public SyxzActivityInitUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, five views without id entries, and the two id-mapped views in
        // slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzActivityInitUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the save button, passed up as btSave; local field count 1 matches the single
        // registration made in setInitUserVm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (Toolbar) bindings[7]
            );
        // Each captured view, including the public save button, has its tag cleared once it is
        // held in a field.
        this.btSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit alone; 0x8 is part of every mask
                // in executeBindings, so all views are refreshed and the text watcher is
                // installed.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 121 is the variable id that setInitUserVm also reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (121 == variableId) {
            setInitUserVm((com.selrario.szyapp.module.account.init.InitUserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInitUserVm(com.selrario.szyapp.module.account.init.InitUserVm InitUserVm) {
        // Moves the slot-0 observation from the old model to the new one, so later property
        // callbacks arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, InitUserVm);
        this.mInitUserVm = InitUserVm;
        synchronized(this) {
            // Bit 0x1 alone is enough: it is part of the 0x9, 0xb and 0xd masks, so the next
            // executeBindings re-reads the avatar path, the nickname and the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInitUserVm((com.selrario.szyapp.module.account.init.InitUserVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInitUserVm(com.selrario.szyapp.module.account.init.InitUserVm InitUserVm, int fieldId) {
        // Field 0 means the whole model changed and marks the same bit as replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // Field id 116 maps to the iconLocalPath bit; only the 0xb mask contains 0x2, so only
            // the avatar is redrawn.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            // Field id 184 maps to the nickName bit; only the 0xd mask contains 0x4, so only the
            // EditText text is reset.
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
        // The flags are copied and cleared in one locked step, so a bit set by a callback after
        // this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconLocalPathInitUserVm = null;
        java.lang.String nickNameInitUserVm = null;
        com.selrario.szyapp.module.account.init.InitUserVm InitUserVm = mInitUserVm;
        android.view.View.OnClickListener InitUserVmSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener InitUserVmJumpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener InitUserVmShowDialogAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb means model, avatar path or full invalidate; with a null model the path stays
            // null and null is still passed to the image adapter below.
            if ((dirtyFlags & 0xbL) != 0 && InitUserVm != null) {
                // read InitUserVm.iconLocalPath
                iconLocalPathInitUserVm = InitUserVm.getIconLocalPath();
            }

            // The listeners depend only on the model, hence mask 0x9; with a null model all three
            // stay null, and the views below get null click listeners.
            if ((dirtyFlags & 0x9L) != 0 && InitUserVm != null) {
                // read InitUserVm::save
                InitUserVmSaveAndroidViewViewOnClickListener = (((mInitUserVmSaveAndroidViewViewOnClickListener == null) ? (mInitUserVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mInitUserVmSaveAndroidViewViewOnClickListener).setValue(InitUserVm));
                // read InitUserVm::jump
                InitUserVmJumpAndroidViewViewOnClickListener = (((mInitUserVmJumpAndroidViewViewOnClickListener == null) ? (mInitUserVmJumpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mInitUserVmJumpAndroidViewViewOnClickListener).setValue(InitUserVm));
                // read InitUserVm::showDialog
                InitUserVmShowDialogAndroidViewViewOnClickListener = (((mInitUserVmShowDialogAndroidViewViewOnClickListener == null) ? (mInitUserVmShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInitUserVmShowDialogAndroidViewViewOnClickListener).setValue(InitUserVm));
            }

            // 0xd means model, nickname or full invalidate; with a null model the text passed on
            // stays null.
            if ((dirtyFlags & 0xdL) != 0 && InitUserVm != null) {
                // read InitUserVm.nickName
                nickNameInitUserVm = InitUserVm.getNickName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btSave.setOnClickListener(InitUserVmSaveAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(InitUserVmShowDialogAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(InitUserVmJumpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Draws the avatar from the local file path through the app's image adapter; it
            // receives null when no model is bound.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.mboundView2, iconLocalPathInitUserVm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, nickNameInitUserVm);
        }
        // Only a pass with 0x8 installs the watcher, which the constructor's invalidateAll ensures
        // for the first pass; the three null callbacks leave only the inverse listener that feeds
        // setNickName.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; it is only assigned through setValue.
         */
        private com.selrario.szyapp.module.account.init.InitUserVm value;
        /**
         * Returns null for a null model, so no listener would be installed; otherwise returns this
         * same instance with its target replaced.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.account.init.InitUserVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the model from the last rebind that touched the
            // listeners; this stub is set on the FrameLayout in slot 1.
            this.value.showDialog(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but calls save; executeBindings sets it on btSave.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.init.InitUserVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.account.init.InitUserVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.save(view); 
        }
    }
    /**
     * Same pattern but calls jump; executeBindings sets it on the TextView in slot 5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.account.init.InitUserVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.account.init.InitUserVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.jump(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initUserVm
        flag 1 (0x2L): initUserVm.iconLocalPath
        flag 2 (0x4L): initUserVm.nickName
        flag 3 (0x8L): null
    flag mapping end*/
}
