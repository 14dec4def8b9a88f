/*
 * Writes a DetailVm into the audio detail layout: the rounded thumbnail and the web view's
 * content. setVm and property notices from vm set bits in mDirtyFlags, and executeBindings clears
 * them and calls BindingImage for the thumbnail and BindingWebview for the web view, each only
 * when its mask matches. Bit 0x40 forces both, and bit 0x1 means vm itself was replaced.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.binding.BindingWebview;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

import java.util.List;

public class SyxzFragmentAudioDetailBindingImpl extends SyxzFragmentAudioDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 8, while slots 0 to 2 hold the root, the thumbnail and
        // the web view, which are located by tag.
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.ivStartPlay, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvPlayTime, 6);
        sViewsWithIds.put(R.id.tvSlash, 7);
        sViewsWithIds.put(R.id.tvCountTime, 8);
    }
    // views
    private final LinearLayout mboundView0;

    public SyxzFragmentAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the six views found by id plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: vm, watched as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[5]
            , (SurfaceView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (X5WebView) bindings[2]
            );
        // Only the three tagged views have their tags cleared, now that they are held in fields.
        this.ivThumb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, because field initialisers run before
        // this body, and makes the first pass bind both views even while vm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies in both masks, 0x7d and 0x43, so both views are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the same id that setVm announces; any other id returns false.
        if (291 == variableId) {
            setVm((DetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(DetailVm Vm) {
        // Moves listening from the old vm to the new one, so its property notices reach
        // onFieldChange as local field 0.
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
                return onChangeVm((DetailVm) object, fieldId);
        }
        return false;
    }
    /**
     * Each vm property id gets its own bit. For example, 29 sets 0x2, tested only by 0x43, so it
     * reloads the thumbnail alone, while 67, 97, 182 and 15 set bits within 0x7d and rebuild the
     * web view. Id 0 means every property changed.
     */
    private boolean onChangeVm(DetailVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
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
        // Flags are copied and cleared under the lock, so a notice arriving during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFontSize = 0;
        String vmAudioThumb = null;
        String vmContent = null;
        DetailVm vm = mVm;
        List<JsonObject> vmAdWebViewDataJson = null;
        List<ImageModel> vmNewsImages = null;

        // When vm is null all reads are skipped, and the defaults of 0 and null are passed on.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x7dL) != 0) {


                    if (vm != null) {
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                        // read vm.content
                        vmContent = vm.getContent();
                        // read vm.adWebViewDataJson
                        vmAdWebViewDataJson = vm.getAdWebViewDataJson();
                        // read vm.newsImages
                        vmNewsImages = vm.getNewsImages();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {


                    if (vm != null) {
                        // read vm.audioThumb
                        vmAudioThumb = vm.getAudioThumb();
                    }
            }
        }
        // 0x43 means vm was replaced, property 29 changed, or a full rebind was requested.
        if ((dirtyFlags & 0x43L) != 0) {

            // The thumbnail path comes from vm; the remaining numeric arguments are fixed.
            BindingImage.setRoundImageFromPath(this.ivThumb, vmAudioThumb, 4, 0, 0, 1);
        }
        if ((dirtyFlags & 0x7dL) != 0) {

            // Content, images, font size and ad data are sent together, so a change to any one of
            // them re-sends all four.
            BindingWebview.bindWebviewContentAndAd(this.webView, vmContent, vmNewsImages, vmFontSize, vmAdWebViewDataJson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
