/*
 * Binds the atlas-tag contribution form to a ContributeVm. The submit button and the channel row
 * forward clicks to the model, and the channel text view shows the model's channel name. setVm
 * registers the model for observation, marks it dirty and requests a rebind, and onFieldChange
 * sets a bit when the whole model or its channelName property changes. executeBindings snapshots
 * and clears mDirtyFlags under the lock, uses masks to redo only the affected work, then rebinds
 * the toolbar include. Two listener classes are created once, reused, and pointed at the current
 * model on each rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityContributeAtalasTagBindingImpl extends SyxzActivityContributeAtalasTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the LinearLayouts, 2 the channel text, 3 the submit button, 4
        // the toolbar include, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.syxz_layout_toolbar});
        // These views are found by id and given fixed slots 5 to 8; they carry no bound
        // expressions, so the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFormRequire, 5);
        sViewsWithIds.put(R.id.formAtalasTagName, 6);
        sViewsWithIds.put(R.id.formAtalasTagBrief, 7);
        sViewsWithIds.put(R.id.formAtalasContact, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmSubmitContributeAndroidViewViewOnClickListener;
    /**
     * Both cached listeners stay null until the first rebind with a non-null model and are reused
     * after that.
     */
    private OnClickListenerImpl1 mVmShowSelectAndroidViewViewOnClickListener;

    public SyxzActivityContributeAtalasTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzActivityContributeAtalasTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: field 0 is the toolbar include and field 1 the model, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selrario.szyapp.widget.FormInputView) bindings[8]
            , (com.selrario.szyapp.widget.FormInputView) bindings[7]
            , (com.selrario.szyapp.widget.FormInputView) bindings[6]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views with bound expressions: the button, the channel text and
        // the two LinearLayouts.
        this.btSubmitAtalasTag.setTag(null);
        this.etAtalasChannel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 alone; the masks 0xa and 0xe both contain 0x8, so a full
                // invalidation rebuilds both the listeners and the channel text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291: BR id of the "vm" variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.atlas.contribute.ContributeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.selrario.szyapp.module.atlas.contribute.ContributeVm Vm) {
        // Moves observation in local field 1 to the new model and drops any listener on the
        // previous one; a null model simply unregisters.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks observing this binding that the vm property changed.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.atlas.contribute.ContributeVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.atlas.contribute.ContributeVm Vm, int fieldId) {
        // BR._all means the whole model changed and is treated like a new model (flag 1), which
        // also rebuilds the listeners.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 57: BR id of the "channelName" property
        else if (fieldId == 57) {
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
        // Copying and then zeroing under the lock means changes that arrive while the method runs
        // set new bits and get a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChannelName = null;
        com.selrario.szyapp.module.atlas.contribute.ContributeVm vm = mVm;
        android.view.View.OnClickListener vmSubmitContributeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmShowSelectAndroidViewViewOnClickListener = null;

        // 0xe covers vm, vm.channelName and full invalidation, and the channel name is read for
        // any of them. 0xa leaves out channelName, so a channelName-only change (dirtyFlags 0x4)
        // refreshes the text but leaves the listeners as they are.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                    // With a null model both listener locals stay null, so the setOnClickListener
                    // calls below remove the click handlers.
                    if (vm != null) {
                        // read vm::submitContribute
                        vmSubmitContributeAndroidViewViewOnClickListener = (((mVmSubmitContributeAndroidViewViewOnClickListener == null) ? (mVmSubmitContributeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSubmitContributeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::showSelect
                        vmShowSelectAndroidViewViewOnClickListener = (((mVmShowSelectAndroidViewViewOnClickListener == null) ? (mVmShowSelectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShowSelectAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
                // With no model, vmChannelName stays null and null is passed to setText.
                if (vm != null) {
                    // read vm.channelName
                    vmChannelName = vm.getChannelName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btSubmitAtalasTag.setOnClickListener(vmSubmitContributeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmShowSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAtalasChannel, vmChannelName);
        }
        // Runs after this layout's own views and regardless of flags, so the toolbar include
        // always processes its own pending changes.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.atlas.contribute.ContributeVm value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise it returns
         * this, so the cached instance is reused.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.atlas.contribute.ContributeVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to the model from the last setValue call and passes the clicked view
            // through.
            this.value.submitContribute(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.atlas.contribute.ContributeVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.atlas.contribute.ContributeVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSelect(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.channelName
        flag 3 (0x8L): null
    flag mapping end*/
}
