/*
 * Shows an article-detail ad with image and title. executeBindings loads the ad's image URL with
 * BindingImage.setImageFromPath, sets the title text and wires a click on the root to the view
 * model's clickAd with the current ad. setVm and setAd each set a dirty bit, notify and request a
 * rebind. executeBindings takes and clears the bits under the lock and refreshes only the views
 * they cover. The view model is observed as local field 0, so its change notices set the same bit
 * that setVm sets.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class SyxzLayoutArticleDetailImageTextAdBindingImpl extends SyxzLayoutArticleDetailImageTextAdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ad mark is found by id, into slot 3; the thumbnail and title take slots 1 and
        // 2.
        sViewsWithIds.put(R.id.tvAdMark, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback20;

    public SyxzLayoutArticleDetailImageTextAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutArticleDetailImageTextAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the ad mark comes from slot 3 and
        // the title from slot 2, not in slot order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags of the mapped thumbnail, root and title.
        this.ivAdThumb.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdTitle.setTag(null);
        setRootTag(root);
        // Source id 1; clicks return through _internalCallbackOnClick.
        mCallback20 = new OnClickListener(this, 1);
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
        // Observes the new model as local field 0 so its change notices reach onFieldChange.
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
    /**
     * Only field id 0 sets the view-model bit; any other id returns false and triggers nothing.
     */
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
        java.lang.String adTitle = null;

        // The URL and title are read only when the ad bit or the full-rebind bit is set. After
        // both setVm and setAd the flags are 0x3, and 0x3 & 0x6 = 0x2, so both views refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null ad leaves both values null, and null is passed on to the image call and the
            // text setter.
            if (ad != null) {
                // read ad.imageUrl
                adImageUrl = ad.getImageUrl();
                // read ad.title
                adTitle = ad.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingImage.setImageFromPath(this.ivAdThumb, adImageUrl);
            TextViewBindingAdapter.setText(this.tvAdTitle, adTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind; the click handler reads the current ad and model itself.
            this.rootLayout.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DetailVm vm = mVm;
        NewsDetailAd ad = mAd;
        // Both fields were copied first, so one click sees one ad and one model; with no view
        // model the click does nothing.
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
