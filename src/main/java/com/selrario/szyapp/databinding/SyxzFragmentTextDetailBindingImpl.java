/*
 * Concrete binding that pushes a DetailVm's content into the fragment's web view. setVm registers
 * the model as an observed field and marks it dirty. Property-change callbacks from the model set
 * one dirty bit per recognised property id. executeBindings takes a snapshot of the flags and, if
 * any bit is set, reads four values from the model and hands them all to
 * BindingWebview.bindWebviewContentAndAd in one call. Every state change goes through mDirtyFlags
 * under the object lock, and a pass only runs after requestRebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.google.gson.JsonObject;
import com.selrario.szyapp.binding.BindingWebview;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

import java.util.List;

public class SyxzFragmentTextDetailBindingImpl extends SyxzFragmentTextDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot map is needed: the only bound view is the root, which always lands in slot
        // 0.
        sViewsWithIds = null;
    }

    /**
     * All bits set at first, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SyxzFragmentTextDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the web view is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentTextDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed through registration slot 0.
        super(bindingComponent, root, 1
            , (X5WebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five model bits (0x1 to 0x10); it is inside the 0x3f
                // mask, so a full invalidation rereads everything.
                mDirtyFlags = 0x20L;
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

    // 291 is the generated binding id of the "vm" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((DetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailVm Vm) {
        // Watches the new model in slot 0, replacing any earlier registration so the old model's
        // changes no longer reach this binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, which forces every value to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        // Schedules a pass; without it the new model would not reach the web view until some other
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setVm; no other slot exists, so any other id
                // is ignored.
                return onChangeVm((DetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DetailVm Vm, int fieldId) {
        // Id 0 is the library's all-properties change; each other recognised id gets its own bit,
        // e.g. 67 sets 0x2 and 15 sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change arriving mid-pass sets fresh bits and is handled
        // in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFontSize = 0;
        String vmContent = null;
        List<ImageModel> vmNewsImages = null;
        List<JsonObject> vmAdWebViewDataJson = null;
        DetailVm vm = mVm;

        // 0x3f covers all six bits, so any single change, e.g. id 97 setting 0x4, rereads all four
        // values, since they feed one adapter call.
        if ((dirtyFlags & 0x3fL) != 0) {

                    // With a null model the defaults stay: font size 0 and null content, images
                    // and ad data are passed on.
                    if (vm != null) {
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                        // read vm.content
                        vmContent = vm.getContent();
                        // read vm.newsImages
                        vmNewsImages = vm.getNewsImages();
                        // read vm.adWebViewDataJson
                        vmAdWebViewDataJson = vm.getAdWebViewDataJson();
                    }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // One adapter call receives all four values together, so they are always applied as a
            // set, never one at a time.
            BindingWebview.bindWebviewContentAndAd(this.webView, vmContent, vmNewsImages, vmFontSize, vmAdWebViewDataJson);
        }
    }
}
