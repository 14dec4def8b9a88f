/*
 * Implements the document-detail binding by observing a DetailVm and recording each announced
 * change as a bit in mDirtyFlags. Later, executeBindings reads only the getters behind the set
 * bits and pushes their values into an image view, a text view and the web view. setVm and the
 * change callbacks only mark bits and request a rebind; the view updates run in executeBindings.
 * That method snapshots and clears the flags under the lock. Bit 0x1 means the vm itself changed
 * and 0x80 means full invalidation; every mask below includes both, so either one refreshes all
 * three targets.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentDocumentDetailBindingImpl extends SyxzFragmentDocumentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only downloadBt is found by id, landing in slot 4; slots 0 to 3, including the web view
        // at 3, are found through layout tags.
        sViewsWithIds.put(R.id.downloadBt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SyxzFragmentDocumentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching slots 0 through 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentDocumentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the observed vm.
        super(bindingComponent, root, 1
            , (com.valvirel.commonlib.view.DownloadProgressButton) bindings[4]
            , (com.selrario.szyapp.widget.X5WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view; the same is done for each tagged
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing, because 0x80 alone is tested by every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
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
        // 291 is the binding id of the vm variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.detail.DetailVm Vm) {
        // Moves observation in slot 0 from the old vm to this one, so its property notifications
        // reach onFieldChange.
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
        // Only slot 0 exists; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit: 0x2 is tested only by mask 0x83, 0x4 only by 0x85, and
     * 0x8 through 0x40 only by 0xf9. A single property change therefore refreshes only the view
     * that reads it.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.detail.DetailVm Vm, int fieldId) {
        // Id 0 signals that all properties changed, so it sets the same bit as a new vm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognized ids return false, so nothing is marked and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDocumentSize = null;
        java.lang.String vmContent = null;
        java.util.List<com.selrario.szyapp.data.ImageModel> vmNewsImages = null;
        com.selrario.szyapp.module.detail.DetailVm vm = mVm;
        java.lang.String vmDocumentRes = null;
        int vmFontSize = 0;
        java.util.List<com.google.gson.JsonObject> vmAdWebViewDataJson = null;

        // 0xff covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 = 0x80 | 0x4 | 0x1; for example, a lone 0x4 change rereads only documentSize.
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (vm != null) {
                        // read vm.documentSize
                        vmDocumentSize = vm.getDocumentSize();
                    }
            }
            // 0xf9 = 0x80 | 0x40 | 0x20 | 0x10 | 0x08 | 0x01; all four web view inputs are reread
            // together because one adapter call takes them all.
            if (((dirtyFlags & 0xf9L) != 0)) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                        // read vm.adWebViewDataJson
                        vmAdWebViewDataJson = vm.getAdWebViewDataJson();
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                        // read vm.newsImages
                        vmNewsImages = vm.getNewsImages();
                    }
            }
            // 0x83 = 0x80 | 0x2 | 0x1.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (vm != null) {
                        // read vm.documentRes
                        vmDocumentRes = vm.getDocumentRes();
                    }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // With a null vm the adapters still run, receiving null or 0 instead of being skipped.
            com.selrario.szyapp.binding.BindingImageLm.bindImageLm2(this.mboundView1, vmDocumentRes);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDocumentSize);
        }
        if ((dirtyFlags & 0xf9L) != 0) {

            // Receives content, images, font size and ad data in one call, so a change to any one
            // of them resends all four.
            com.selrario.szyapp.binding.BindingWebview.bindWebviewContentAndAd(this.webView, vmContent, vmNewsImages, vmFontSize, vmAdWebViewDataJson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
