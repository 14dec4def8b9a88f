/*
 * Wires the two header TextViews to click handlers on an AuthorArticleViewModel. setVm or
 * setVariable stores the model, registers it as observable local field 0, sets dirty bit 0x1 and
 * requests a rebind. A change notification from the model with field id 0 sets the same bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock, points two
 * reusable listener objects at the model and installs them, or installs null listeners when the
 * model is null.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzLayoutAuthorArticleHeaderBindingImpl extends SyxzLayoutAuthorArticleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener objects cached across rebinds. They are created on the first non-null model and
     * pointed at the current model on each pass.
     */
    private OnClickListenerImpl mVmOnClickPublishedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickUnPublishAndroidViewViewOnClickListener;

    public SyxzLayoutAuthorArticleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root LinearLayout and the two TextViews at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAuthorArticleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublished.setTag(null);
        this.tvUnPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 291 is accepted. Other ids return false and change nothing.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.my.author.AuthorArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.my.author.AuthorArticleViewModel Vm) {
        // Registering the model makes its later notifications reach onFieldChange as local field
        // 0. Passing null drops the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so any other slot returns false.
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.my.author.AuthorArticleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.my.author.AuthorArticleViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Other ids return false and trigger no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setVm from being lost,
            // because it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.my.author.AuthorArticleViewModel vm = mVm;
        OnClickListenerImpl vmOnClickPublishedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 vmOnClickUnPublishAndroidViewViewOnClickListenerValue = null;

        // Both listeners depend only on the model, so either bit 0x1 or 0x2 leads to recomputing
        // them.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.onClickPublished(view)
                    vmOnClickPublishedAndroidViewViewOnClickListenerValue = (mVmOnClickPublishedAndroidViewViewOnClickListener == null) ? (mVmOnClickPublishedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickPublishedAndroidViewViewOnClickListener;
                    // For a non-null model setValue returns the listener object itself, and that
                    // object is what gets installed.
                    vmOnClickPublishedAndroidViewViewOnClickListenerValue = vmOnClickPublishedAndroidViewViewOnClickListenerValue.setValue(vm);
                    // read vm.onClickUnPublish(view)
                    vmOnClickUnPublishAndroidViewViewOnClickListenerValue = (mVmOnClickUnPublishAndroidViewViewOnClickListener == null) ? (mVmOnClickUnPublishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickUnPublishAndroidViewViewOnClickListener;
                    vmOnClickUnPublishAndroidViewViewOnClickListenerValue = vmOnClickUnPublishAndroidViewViewOnClickListenerValue.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both values stay null, which removes any listeners left from an
            // earlier model.
            this.tvPublished.setOnClickListener(vmOnClickPublishedAndroidViewViewOnClickListenerValue);
            this.tvUnPublish.setOnClickListener(vmOnClickUnPublishAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.author.AuthorArticleViewModel value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.author.AuthorArticleViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is installed that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickPublished.
            value.onClickPublished(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.author.AuthorArticleViewModel value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.author.AuthorArticleViewModel value) {
            this.value = value;
            // Same null rule as the other listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickUnPublish.
            value.onClickUnPublish(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
