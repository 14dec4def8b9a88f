/*
 * Binds the add-check-ticket-user layout to an AddVm. The EditText in slot 1 shows the model's
 * phone value and writes typed text back to it, the TextView in slot 2 sends clicks to the model's
 * submit, and slot 3 holds the included toolbar binding. setData registers the model for change
 * notices, sets bit 0x1 and requests a rebind; onChangeData turns property notices into bits, and
 * executeBindings takes the mask once and updates only the views whose bits are set. Typed text
 * flows back through mboundView1androidTextAttrChanged, which copies it into the model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.checkticket.add.AddVm;

public class SyxzActivityAddCheckTicketUserBindingImpl extends SyxzActivityAddCheckTicketUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots in all: the root in slot 0, the EditText in 1, the TextView in 2, and in slot 3
        // the toolbar that the root includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        // No view here is found by id alone, so there is no id table; every slot is either a bound
        // view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mDataSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. It reads the current text and passes it to
        // setPhone if a model is set; with no model the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.selrario.szyapp.module.my.checkticket.add.AddVm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the full-refresh
     * bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityAddCheckTicketUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAddCheckTicketUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: index 0 is the AddVm and index 1 the toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and executeBindings tests it alone before attaching
                // the text watcher, so the watcher is installed only after a full invalidation.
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
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setData((AddVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AddVm Data) {
        // Moves the change registration at index 0 from the previous model to this one, so later
        // property notices reach onChangeData; with null the old registration is just dropped.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of both masks 0xd and 0x9, so a new model refreshes both the phone
            // text and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the property with id 73 has changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AddVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AddVm Data, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 0x1; 197 sets 0x4, which is only
        // in mask 0xd, so that notice refreshes the EditText text and leaves the click listener
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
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
        // The mask is copied and cleared under the lock, so changes that arrive while the views
        // update are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        com.selrario.szyapp.module.my.checkticket.add.AddVm data = mData;
        android.view.View.OnClickListener dataSubmitAndroidViewViewOnClickListener = null;
        // 0xd = 0x1 | 0x4 | 0x8: the phone is reread for a new model, a 197 notice or a full
        // refresh; with a null model dataPhone stays null and setText still runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        // 0x9 = 0x1 | 0x8, so a 197 notice skips this block; with a null model the local stays
        // null and setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data::submit
                    dataSubmitAndroidViewViewOnClickListener = (((mDataSubmitAndroidViewViewOnClickListener == null) ? (mDataSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataSubmitAndroidViewViewOnClickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back what the user just typed does not reset the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installs only the inverse listener; the three per-event callbacks are passed as
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(dataSubmitAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending work after this layout's own views are updated.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; the same instance is retargeted through setValue on each
         * rebind.
         */
        private com.selrario.szyapp.module.my.checkticket.add.AddVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.checkticket.add.AddVm value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
}
