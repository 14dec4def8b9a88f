/*
 * Binds a favourite toggle, made of the FrameLayout flFavour and a TextView, to a DetailVm
 * handler. setHandler and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and recomputes only the
 * view values whose mask overlaps them. The handler's hasValue LiveData chooses the background,
 * the left icon and the text colour. The handler's user count plus a string resource becomes the
 * text, and a reused OnClickListenerImpl forwards clicks on flFavour to the handler's doValue.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutFavourBindingImpl extends SyxzLayoutFavourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mHandlerDoValueAndroidViewViewOnClickListener;

    /**
     * Each bit means something different: 0x1 means the handler was replaced or fully changed, 0x2
     * means the hasValue LiveData changed, 0x4 means the handler reported field id 79, and 0x8
     * means a full invalidation. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    public SyxzLayoutFavourBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: flFavour at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutFavourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves two observer slots: slot 0 for the handler
        // (setHandler) and slot 1 for its hasValue LiveData (executeBindings).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flFavour.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get the false/zero defaults even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped. Nothing is
                // lost, because 0x8 lies inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the moment a change sets a bit until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 102 belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not accepted.
        if (102 == variableId) {
            setHandler((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrario.szyapp.module.detail.DetailVm Handler) {
        // Registers the handler as observable slot 0, so its change notifications arrive in
        // onFieldChange as case 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 102 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the handler and 1 for the hasValue
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeHandlerHasValue((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.selrario.szyapp.module.detail.DetailVm Handler, int fieldId) {
        // Field id 0 is reported as bit 0x1, the same as replacing the handler. Because 0x1 lies
        // in every mask, all values are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerHasValue(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> HandlerHasValue, int fieldId) {
        // A new LiveData value sets 0x2, which appears only in mask 0xb. So only the background,
        // icon and colour are redone.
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
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerGetDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue = null;
        boolean handlerHasValueBoolean = false;
        com.selrario.szyapp.module.detail.DetailVm handler = mHandler;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> handlerHasValue = null;
        int handlerDoValueUserCount = 0;
        android.graphics.drawable.Drawable handlerHasValueBooleanTrueMboundView1AndroidDrawableSyxzIcLikeMboundView1AndroidDrawableSyxzIcUnlike = null;
        int handlerHasValueBooleanTrueMboundView1AndroidColorSyxzColorRed_d60000MboundView1AndroidColorSyxzColorWhite = 0;
        android.graphics.drawable.Drawable handlerHasValueBooleanTrueFlFavourAndroidDrawableSyxzDrawableLikeBgFlFavourAndroidDrawableSyxzDrawableUnlikeBg = null;
        OnClickListenerImpl handlerDoValueMboundView1AndroidViewViewOnClickListener = null;
        java.lang.String stringValueOfHandlerDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue = null;

        // 0xf covers all four bits. If none is set, nothing is read and nothing below is applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8: the handler was replaced or fully changed, hasValue changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xbL) != 0) {

                        if (handler != null) {
                            // read handler.hasValue
                            handlerHasValue = handler.hasValue;
                        }
                        // Slot 1 is re-registered on each pass, so the observer follows whichever
                        // LiveData the current handler holds. With a null handler, null is
                        // registered here.
                        updateLiveDataRegistration(1, handlerHasValue);


                        // A null LiveData or a null value stays false through safeUnbox. That
                        // false selects syxz_ic_unlike, syxz_drawable_unlike_bg and white text.
                        if (handlerHasValue != null) {
                            // read handler.hasValue.getValue()
                            handlerHasValueBoolean = ViewDataBinding.safeUnbox(handlerHasValue.getValue());
                        }
                if((dirtyFlags & 0xbL) != 0) {
                    if(handlerHasValueBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read HandlerHasValue ? @drawable/syxz_ic_like : @drawable/syxz_ic_unlike
                        handlerHasValueBooleanTrueMboundView1AndroidDrawableSyxzIcLikeMboundView1AndroidDrawableSyxzIcUnlike = ((handlerHasValueBoolean) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.syxz_ic_like)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.syxz_ic_unlike)));
                        // read HandlerHasValue ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                        handlerHasValueBooleanTrueMboundView1AndroidColorSyxzColorRed_d60000MboundView1AndroidColorSyxzColorWhite = ((handlerHasValueBoolean) ? (getColorFromResource(mboundView1, R.color.syxz_color_red_d60000)) : (getColorFromResource(mboundView1, R.color.syxz_color_white)));
                        // read HandlerHasValue ? @drawable/syxz_drawable_like_bg : @drawable/syxz_drawable_unlike_bg
                        handlerHasValueBooleanTrueFlFavourAndroidDrawableSyxzDrawableLikeBgFlFavourAndroidDrawableSyxzDrawableUnlikeBg = ((handlerHasValueBoolean) ? (AppCompatResources.getDrawable(flFavour.getContext(), R.drawable.syxz_drawable_like_bg)) : (AppCompatResources.getDrawable(flFavour.getContext(), R.drawable.syxz_drawable_unlike_bg)));
            }

            // 0x9 is 0x1|0x8. The listener depends only on which handler is set, so hasValue or
            // count changes skip it.
            if ((dirtyFlags & 0x9L) != 0) {



                        // One OnClickListenerImpl is created lazily and reused, and only its
                        // target handler is swapped. With a null handler the local stays null, so
                        // the listener set below is null.
                        if (handler != null) {
                            // read handler::doValue
                            handlerDoValueMboundView1AndroidViewViewOnClickListener = (((mHandlerDoValueAndroidViewViewOnClickListener == null) ? (mHandlerDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerDoValueAndroidViewViewOnClickListener).setValue(handler));
                        }
            }

            // 0xd is 0x1|0x4|0x8. For example, handler count 12 gives "12" followed by the text of
            // R.string.syxz_dovalue, and a null handler gives "0" followed by it.
            if ((dirtyFlags & 0xdL) != 0) {



                        if (handler != null) {
                            // read handler.doValueUserCount
                            handlerDoValueUserCount = handler.getDoValueUserCount();
                        }
                        // read HandlerDoValueUserCount+@string/syxz_dovalue
                        stringValueOfHandlerDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue = String.valueOf(handlerDoValueUserCount) + mboundView1.getResources().getString(R.string.syxz_dovalue);

                        // read String.valueOf(HandlerDoValueUserCount)+@string/syxz_dovalue
                        handlerGetDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue = stringValueOfHandlerDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Passing null here removes click handling from flFavour.
            this.flFavour.setOnClickListener(handlerDoValueMboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All three looks are applied in one batch from the same hasValue reading, so
            // background, icon and colour always agree.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.flFavour, handlerHasValueBooleanTrueFlFavourAndroidDrawableSyxzDrawableLikeBgFlFavourAndroidDrawableSyxzDrawableUnlikeBg);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, handlerHasValueBooleanTrueMboundView1AndroidDrawableSyxzIcLikeMboundView1AndroidDrawableSyxzIcUnlike);
            this.mboundView1.setTextColor(handlerHasValueBooleanTrueMboundView1AndroidColorSyxzColorRed_d60000MboundView1AndroidColorSyxzColorWhite);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerGetDoValueUserCountJavaLangStringMboundView1AndroidStringDovalue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each bind while the listener
         * object itself is kept.
         */
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null handler, so an installed
            // listener always has a target here.
            this.value.doValue(view); 
        }
    }
}
