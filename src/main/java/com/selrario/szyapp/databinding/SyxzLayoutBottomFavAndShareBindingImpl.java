/*
 * Keeps the favourite icon and both click listeners in step with a DetailVm. mDirtyFlags is a
 * bitmask: setHandler and the change callbacks OR bits into it, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the mask under the lock, then writes only the
 * views whose mask bits are set. The handler is observed as local field 0 and its hasFavour
 * LiveData as local field 1; the latter is registered inside executeBindings, so a later favour
 * change sets 0x2 and redraws only the icon. Clicks go to handler.goFavour and handler.goShare
 * through two listener objects that are created once and reused.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public class SyxzLayoutBottomFavAndShareBindingImpl extends SyxzLayoutBottomFavAndShareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivDocShare is located by id, into slot 4. Slots 0–3 are found through their binding
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.ivDocShare, 4);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerGoShareAndroidViewViewOnClickListener;

    public SyxzLayoutBottomFavAndShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one slot for each of indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutBottomFavAndShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two cases in onFieldChange. Slot order is [1] favDocLayout, [2]
        // ivDocFav, [4] ivDocShare, [3] shareDocLayout.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.favDocLayout.setTag(null);
        this.ivDocFav.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareDocLayout.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every view, even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks that executeBindings tests, 0x7 and 0x5, so a full
                // invalidation runs every branch.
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
        // 102 is the same id that setHandler passes to notifyPropertyChanged. For any other id the
        // method returns false, meaning the variable is not part of this layout.
        if (102 == variableId) {
            setHandler((DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(DetailVm Handler) {
        // The handler is registered as local field 0, so its change notifications reach
        // onFieldChange case 0. Registering a new handler replaces the old one in that slot.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is inside both 0x7 and 0x5, so a new handler refreshes the icon and both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((DetailVm) object, fieldId);
            case 1 :
                return onChangeHandlerHasFavour((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(DetailVm Handler, int fieldId) {
        // Only fieldId 0 marks the handler dirty and returns true, which asks the base class for a
        // rebind. Any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerHasFavour(MutableLiveData<Boolean> HandlerHasFavour, int fieldId) {
        // A LiveData value change arrives with fieldId 0. It sets 0x2, which only the 0x7 mask
        // covers, so only the icon is redrawn and the listeners stay as they are.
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
        // Taking the flags and zeroing them under the lock means bits OR-ed in by another thread
        // during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailVm handler = mHandler;
        Boolean handlerHasFavourGetValue = null;
        boolean safeUnboxHandlerHasFavourGetValue = false;
        Drawable handlerHasFavourIvDocFavDrawable = null;
        MutableLiveData<Boolean> handlerHasFavour = null;
        OnClickListenerImpl1 handlerGoShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerGoFavourAndroidViewViewOnClickListener = null;

        // Mask 0x7 means the handler, hasFavour or everything changed; all three affect the icon.
        if ((dirtyFlags & 0x7L) != 0) {



                if (handler != null) {
                    // read handler.hasFavour
                    handlerHasFavour = handler.hasFavour;
                }
                // This runs even when handlerHasFavour is null, so replacing or clearing the
                // handler moves or drops the slot-1 observation.
                updateLiveDataRegistration(1, handlerHasFavour);


                if (handlerHasFavour != null) {
                    // read handler.hasFavour.getValue()
                    handlerHasFavourGetValue = handlerHasFavour.getValue();
                }


                // read safeUnbox(handler.hasFavour.getValue())
                safeUnboxHandlerHasFavourGetValue = ViewDataBinding.safeUnbox(handlerHasFavourGetValue);
            // safeUnbox turns a null Boolean into false. So with no handler, no LiveData or no
            // value yet, the unfavourite icon is chosen. For example, a null handler gives false,
            // which selects syxz_ic_unfav.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxHandlerHasFavourGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // pick the favourite icon by handler.hasFavour
                handlerHasFavourIvDocFavDrawable = AppCompatResources.getDrawable(this.ivDocFav.getContext(), safeUnboxHandlerHasFavourGetValue ? R.drawable.syxz_ic_fav : R.drawable.syxz_ic_unfav);
        }
        // Mask 0x5 leaves out 0x2, so a hasFavour change alone never rebuilds the click listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler both listeners stay null, and the setOnClickListener calls
                // below then clear any earlier click handling.
                if (handler != null) {
                    // read handler::goFavour
                    handlerGoFavourAndroidViewViewOnClickListener = (((mHandlerGoFavourAndroidViewViewOnClickListener == null) ? (mHandlerGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGoFavourAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::goShare
                    handlerGoShareAndroidViewViewOnClickListener = (((mHandlerGoShareAndroidViewViewOnClickListener == null) ? (mHandlerGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerGoShareAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.favDocLayout.setOnClickListener(handlerGoFavourAndroidViewViewOnClickListener);
            this.shareDocLayout.setOnClickListener(handlerGoShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is fetched again through AppCompatResources on each pass that reaches
            // here.
            ImageViewBindingAdapter.setImageDrawable(this.ivDocFav, handlerHasFavourIvDocFavDrawable);
        }
    }
    /**
     * Forwards a click on favDocLayout to goFavour on the stored handler, passing the clicked
     * view. setValue returns null for a null handler, so an installed listener always holds a
     * non-null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.goFavour(arg0); 
        }
    }
    /**
     * Forwards a click on shareDocLayout to goShare on the stored handler. It uses the same null
     * rule in setValue as the favourite listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl1 setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.goShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: handler.hasFavour
        0x4L: rebind all
        0x8L: handler.hasFavour is false
        0x10L: handler.hasFavour is true
    */
}
