/*
 * Binds a single TextView to an ad: the text shows the ad's title, and a click hands the ad to the
 * view model's clickAd. Each setter stores a value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only what
 * they mark. Bit 0x1 is the view model, 0x2 the ad, and 0x4 the full refresh that invalidateAll
 * requests.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.data.NewsDetailAd;
import com.selrario.szyapp.generated.callback.OnClickListener;
import com.selrario.szyapp.module.detail.DetailVm;

public class SyxzLayoutArticleDetailTextAdBindingImpl extends SyxzLayoutArticleDetailTextAdBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutArticleDetailTextAdBindingImpl(DataBindingComponent bindingComponent, View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
     }
 private SyxzLayoutArticleDetailTextAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves the binding unchanged and returns false.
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
    public void setVm(DetailVm Vm) {
        // Registers the view model as observed local field 0, so its change events arrive in
        // onFieldChange under case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setAd(NewsDetailAd Ad) {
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
        // Only field id 0 marks the view model dirty; any other id reports no change.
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
            // Copying and resetting under the lock means a setter running meanwhile sets bits for
            // the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVm vm = mVm;
        NewsDetailAd ad = mAd;
        String adTitle = null;

        // Mask 0x6 covers the ad bit and the full-refresh bit, so both setAd and invalidateAll
        // reach here; with a null ad the title stays null. Example: after setAd alone, dirtyFlags
        // is 0x2, so the text is updated but the listener block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (ad != null) {
                    // read ad.title
                    adTitle = ad.getTitle();
                }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, adTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        DetailVm vm = mVm;
        // ad
        NewsDetailAd ad = mAd;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The view model is read at click time rather than bound, so a click uses whatever view
        // model is current; with none set the click does nothing, while a null ad is still passed
        // on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clickAd(ad);
        }
    }
}
