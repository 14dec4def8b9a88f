/*
 * Binds the ticket-check detail layout to a CheckTicketDetailVm. The title and ticket-number
 * fields show the model's values, three views forward clicks to the model, and edits to the
 * ticket-number field are written back through an inverse listener. An included toolbar binding
 * sits in slot 6; it is invalidated, checked for pending work and executed together with this
 * binding. Each source of change owns one bit of mDirtyFlags: 0x1 model replaced or fully changed,
 * 0x2 toolbar, 0x4 title, 0x8 ticket number, 0x10 full invalidation. executeBindings clears the
 * flags under the lock and updates only the views whose masks match.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SyxzActivityCheckTicketDetailBindingImpl extends SyxzActivityCheckTicketDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven-slot table records one include: the toolbar layout, placed inside the root
        // (slot 0) and stored in bindings slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {6},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // No views are found by id; slots 1 to 5 all come from tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These three listener stubs are created on the first bind with a non-null model and reused
     * after that.
     */
    @Nullable
    private OnClickListenerImpl mDataAddCheckTicketAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDataGetTicketDetailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mDataQrcodeCheckTicketAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener ticketNumChanged = new InverseBindingListener() {
        // Runs when the ticket-number text changes and copies the EditText's current text into the
        // model. It is attached only on full invalidation, and it reads mData at call time, so it
        // always writes to the current model.
        @Override
        public void onChange() {
            // Inverse of data.ticketNum
            //         is data.setTicketNum((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ticketNumInput);
            // localize variables for thread safety
            com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // While no model is set, the typed text stays only in the view.
            if (dataJavaLangObjectNull) {
                data.setTicketNum(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Views come from tagged slots: titleView 1, ticketNumInput 2, qrcodeLayout 3,
     * ticketDetailView 4, addAccountView 5.
     */
    private  TextView addAccountView;
    //            data.getTicketDetail
    private  TextView ticketDetailView;
    //            data.qrcodeCheckTicket
    private  LinearLayout qrcodeLayout;
    private  EditText ticketNumInput;

    private  TextView titleView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzActivityCheckTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SyxzActivityCheckTicketDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the model and 1 is the included toolbar binding.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[6]
            );
        this.ticketNumInput = (android.widget.EditText) bindings[2];
        this.ticketNumInput.setTag(null);
        this.qrcodeLayout = (android.widget.LinearLayout) bindings[3];
        this.qrcodeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketDetailView = (android.widget.TextView) bindings[4];
        this.ticketDetailView.setTag(null);
        this.addAccountView = (android.widget.TextView) bindings[5];
        this.addAccountView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so one full pass sets the
                // listeners, both texts and the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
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
        // Work still pending in the included toolbar counts as pending here as well.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the only accepted id and maps to setData; any other id returns false.
        if (73 == variableId) {
            setData((com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm Data) {
        // Watches the new model as field 0 so its property changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this screen.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm Data, int fieldId) {
        // fieldId 0 means all properties changed, and it sets the same bit as replacing the model,
        // which refreshes the listeners, the title and the ticket number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // Property 270 sets 0x4, which only the title mask 0x15 reads; 269 sets 0x8, which
            // only the ticket-number mask 0x19 reads. Example: flags of 0x4 give a non-zero 0x4 &
            // 0x15, so the title refreshes, while 0x4 & 0x11 and 0x4 & 0x19 are zero, so the
            // listeners and ticket text are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm data = mData;
        java.lang.String dataTicketNum = null;
        OnClickListenerImpl dataAddCheckTicketAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataGetTicketDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dataQrcodeCheckTicketAndroidViewViewOnClickListener = null;
        java.lang.String dataTitle = null;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10, so the model is read only when something that
        // needs it is dirty; a toolbar-only change (0x2) skips these reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                        // A null model leaves all three listener locals null, which clears the
                        // click handlers below.
                        if (data != null) {
                            // read data::addCheckTicketAccount(android.view.View)
                            dataAddCheckTicketAccountAndroidViewViewOnClickListener = (((mDataAddCheckTicketAccountAndroidViewViewOnClickListener == null) ? (mDataAddCheckTicketAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataAddCheckTicketAccountAndroidViewViewOnClickListener).setValue(data));
                            // read data::getTicketDetail(android.view.View)
                            dataGetTicketDetailAndroidViewViewOnClickListener = (((mDataGetTicketDetailAndroidViewViewOnClickListener == null) ? (mDataGetTicketDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataGetTicketDetailAndroidViewViewOnClickListener).setValue(data));
                            // read data::qrcodeCheckTicket(android.view.View)
                            dataQrcodeCheckTicketAndroidViewViewOnClickListener = (((mDataQrcodeCheckTicketAndroidViewViewOnClickListener == null) ? (mDataQrcodeCheckTicketAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataQrcodeCheckTicketAndroidViewViewOnClickListener).setValue(data));
                        }
                }
                // The title is re-read when the model, the title property or full invalidation is
                // flagged; a null model gives null text.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }

                // The ticket number is re-read under the matching 0x19 mask; a null model gives
                // null text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.ticketNum
                            dataTicketNum = data.getTicketNum();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.qrcodeLayout.setOnClickListener(dataQrcodeCheckTicketAndroidViewViewOnClickListener);
            this.ticketDetailView.setOnClickListener(dataGetTicketDetailAndroidViewViewOnClickListener);
            this.addAccountView.setOnClickListener(dataAddCheckTicketAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The library setter returns without changing the field when the new text has the same
            // contents, so a value just written back by ticketNumChanged does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumInput, dataTicketNum);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on full invalidation, because it forwards to
            // ticketNumChanged and needs no rebind when the model changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketNumInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketNumChanged);
        }
        // Runs the included toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because a stub is attached only after setValue returned it
            // for a non-null model.
            this.value.addCheckTicketAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getTicketDetail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.qrcodeCheckTicket(arg0);
        }
    }
}
