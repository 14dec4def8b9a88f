/*
 * Keeps a syxz_fragment_video_detail layout in sync with a DetailVm. setVm and the vm's
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the affected targets:
 * the brief TextView's visibility, and the web view's content, images, font size and ad data. Bit
 * 0x40 stands for a full invalidation and is included in both target masks.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindingWebview;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

import java.util.List;

public class SyxzFragmentVideoDetailBindingImpl extends SyxzFragmentVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public SyxzFragmentVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the brief TextView, and 2 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the vm.
        super(bindingComponent, root, 1
            , (X5WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served only to locate views during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        // setRootTag stores this binding on the root so that a later lookup for that view returns
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds even when no vm has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone triggers both the 0x43 and the 0x7d
                // branches.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false and leaves mVm unchanged.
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
        // Subscribes slot 0 to the new vm's property changes, dropping the old vm's subscription,
        // before the field changes, so onFieldChange always observes the current vm.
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
            case 0 :
                // Slot 0 is the only observed field.
                return onChangeVm((DetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DetailVm Vm, int fieldId) {
        // Field id 0 means the whole vm changed and sets the same bit as setVm. Each other listed
        // id sets one bit from 0x2 to 0x20. Unlisted ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean vmBriefEmpty = false;
        DetailVm vm = mVm;
        boolean vmBriefNotEmpty = false;
        String vmBrief = null;
        String vmContent = null;
        List<JsonObject> vmAdWebViewDataJson = null;
        List<ImageModel> vmNewsImages = null;
        int vmFontSize = 0;

        // 0x7f covers every bit that setVm, onChangeVm and invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: field 39 sets 0x2, which matches 0x43 but not 0x7d, so only the brief
                // visibility is redone. Field 97 sets 0x8, which matches only 0x7d.
                if ((dirtyFlags & 0x43L) != 0) {
                        // A null vm leaves vmBrief null, which TextUtils.isEmpty treats as empty,
                        // so showHide gets false.
                        if (vm != null) {
                            // read vm.brief
                            vmBrief = vm.getBrief();
                        }


                        // read TextUtils.isEmpty(vm.brief)
                        vmBriefEmpty = TextUtils.isEmpty(vmBrief);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(vmBriefEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !TextUtils.isEmpty(vm.brief)
                        vmBriefNotEmpty = !vmBriefEmpty;
                }
                if ((dirtyFlags & 0x7dL) != 0) {

                        // All four web view inputs are re-read when any one of them changes,
                        // because the adapter takes them in a single call. A null vm yields nulls
                        // and a font size of 0.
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
        }
        if ((dirtyFlags & 0x43L) != 0) {

            BindAdapter.showHide(this.mboundView1, vmBriefNotEmpty);
        }
        if ((dirtyFlags & 0x7dL) != 0) {

            // Content, images, font size and ad data reach the web view together, in this argument
            // order.
            BindingWebview.bindWebviewContentAndAd(this.webView, vmContent, vmNewsImages, vmFontSize, vmAdWebViewDataJson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
