/*
 * Shows an article-detail image ad. executeBindings loads the ad's image URL into the thumbnail
 * with BindingImage.setImageViewAd and wires a click on the root view to the view model's clickAd
 * with the current ad. setVm and setAd store their value, set a dirty bit, notify and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * they cover. The view model is also observed as local field 0, so its change notices set the same
 * bit as setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.data.NewsDetailAd;
import com.selrario.szyapp.generated.callback.OnClickListener;
import com.selrario.szyapp.module.detail.DetailVm;

public class SyxzLayoutArticleDetailImageAdBindingImpl extends SyxzLayoutArticleDetailImageAdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdMark, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;

    public SyxzLayoutArticleDetailImageAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the thumbnail and 2 the ad mark, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutArticleDetailImageAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags of the mapped views, here and for the root below.
        this.ivAdThumb.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once with source id 1; clicks come back to this binding through
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (292 == variableId) {
            setVm((DetailVm) variable);
        }
        else if (14 == variableId) {
            setAd((NewsDetailAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailVm Vm) {
        // Observes the new model as local field 0 so its changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setAd(@Nullable NewsDetailAd Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
    private boolean onChangeVm(DetailVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        DetailVm vm = mVm;
        java.lang.String adImageUrl = null;
        NewsDetailAd ad = mAd;

        // Mask 0x6 is the ad bit plus the full-rebind bit. After setAd alone the flags are 0x2:
        // 0x2 & 0x6 is nonzero, so the image reloads, but 0x2 & 0x4 is 0, so the listener is left
        // alone. After setVm alone the flags are 0x1, which matches neither mask.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null ad the URL stays null, and null is what reaches the image call.
            if (ad != null) {
                // read ad.imageUrl
                adImageUrl = ad.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingImage.setImageViewAd(this.ivAdThumb, adImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on a full rebind; the ad and model are
            // read at click time.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DetailVm vm = mVm;
        NewsDetailAd ad = mAd;
        // Clicks do nothing until a view model is set; the ad is passed as it is, null included.
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clickAd(ad);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): ad
        flag 2 (0x4L): null
    flag mapping end*/
}
