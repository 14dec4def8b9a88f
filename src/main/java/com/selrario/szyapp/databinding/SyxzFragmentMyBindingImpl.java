/*
 * Binds a MyViewModel to the views of the syxz_fragment_my layout: the avatar, the name label, the
 * version text, two visibilities and about twenty click handlers. setModel and property changes on
 * the model only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits, calls only the model getters whose bits are set, and writes only the views they affect.
 * Every mask also includes the model bit (0x1) and the invalidate-all bit (0x20), so a new model
 * or a full invalidation refreshes everything. The bits are read and written under the instance
 * lock, so a bit set while a pass runs is not lost.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentMyBindingImpl extends SyxzFragmentMyBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 25 to 48 hold views
        // found by id, while slots 0 to 24 are views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.ivNight, 27);
        sViewsWithIds.put(R.id.tvNight, 28);
        sViewsWithIds.put(R.id.ivVip, 29);
        sViewsWithIds.put(R.id.ivAuthor, 30);
        sViewsWithIds.put(R.id.rlAuthorCenterLine, 31);
        sViewsWithIds.put(R.id.rlMyXinzhi, 32);
        sViewsWithIds.put(R.id.ivMyXinzhi, 33);
        sViewsWithIds.put(R.id.ivMyCourse, 34);
        sViewsWithIds.put(R.id.ivMyQifu, 35);
        sViewsWithIds.put(R.id.ivBuyCourse, 36);
        sViewsWithIds.put(R.id.ivGift, 37);
        sViewsWithIds.put(R.id.ivGiftArrow, 38);
        sViewsWithIds.put(R.id.ivMyLive, 39);
        sViewsWithIds.put(R.id.ivMyAct, 40);
        sViewsWithIds.put(R.id.ivMyDownload, 41);
        sViewsWithIds.put(R.id.ivCheckTicket, 42);
        sViewsWithIds.put(R.id.ivBusinessCard, 43);
        sViewsWithIds.put(R.id.ivDiscounts, 44);
        sViewsWithIds.put(R.id.layoutCheckVersion, 45);
        sViewsWithIds.put(R.id.ivMySetting, 46);
        sViewsWithIds.put(R.id.ivHelperCenter, 47);
        sViewsWithIds.put(R.id.ivMySuggestion, 48);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Slot 18 of the bindings array has no field in the base class, so it is kept here because its
     * visibility follows model.mp.
     */
    @NonNull
    private final android.view.View mboundView18;
    // listeners
    private OnClickListenerImpl mModelGoOnClickAndroidViewViewOnClickListener;
    /**
     * It follows the same scheme as the goOnClick listener, but it calls goXinzhiDiscountscomand
     * and only rlDiscountsCommand uses it.
     */
    private OnClickListenerImpl1 mModelGoXinzhiDiscountscomandAndroidViewViewOnClickListener;

    public SyxzFragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 49 slots (0 to 48) with the help of the id
        // map above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the model registered as field 0
        // in setModel. The casts follow the parameter order of the base constructor, so the slot
        // numbers do not come in sequence.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            );
        // The binding tags that mapBindings used to locate these views are cleared now that the
        // views are held in fields.
        this.ivUser.setTag(null);
        this.llFav.setTag(null);
        this.llFocus.setTag(null);
        this.llHistory.setTag(null);
        this.llMessage.setTag(null);
        this.llMode.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.rlAct.setTag(null);
        this.rlAuthorCenter.setTag(null);
        this.rlBusinessCard.setTag(null);
        this.rlBuyCourse.setTag(null);
        this.rlCheckTicket.setTag(null);
        this.rlDiscountsCommand.setTag(null);
        this.rlDownload.setTag(null);
        this.rlHelperCenter.setTag(null);
        this.rlLive.setTag(null);
        this.rlMyCourse.setTag(null);
        this.rlMyQifu.setTag(null);
        this.rlSetting.setTag(null);
        this.rlSmallGift.setTag(null);
        this.rlSuggestion.setTag(null);
        this.rlUser.setTag(null);
        this.tvLoginOrUserName.setTag(null);
        this.tvVersionName.setTag(null);
        // Tags the root with this binding so the library can find it from the root view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x20 alone already matches every mask in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162 is the id that setVariable pairs with setModel, and setModel announces the same id.
        // Any other id is refused by returning false.
        if (162 == variableId) {
            setModel((com.selrario.szyapp.module.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selrario.szyapp.module.my.MyViewModel Model) {
        // Moves the change listener from the old model to the new one before the new one is
        // stored, so onFieldChange field 0 reports on this model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new model refreshes all views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        // Only schedules executeBindings and does not run it here, so several setter calls in a
        // row can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel. Changes on any other field are
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selrario.szyapp.module.my.MyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selrario.szyapp.module.my.MyViewModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.userImg
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.name
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.mp
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.versionName
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The shared bits are copied and cleared in one locked step. A change that arrives
            // during this pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model reference.
        com.selrario.szyapp.module.my.MyViewModel Model = mModel;
        java.lang.String modelVersionName = null;
        java.lang.String modelUserImg = null;
        java.lang.String androidStringSyxzLoginRegisterModelName = null;
        java.lang.String modelName = null;
        boolean modelName2 = false;
        int androidVisibilityModelMpVISIBLEViewGONE = 0;
        boolean modelMp = false;
        android.view.View.OnClickListener modelGoOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelGoXinzhiDiscountscomandAndroidViewViewOnClickListener = null;

        // 0x3f is bits 0 to 5, and each getter is read only if its own bit, 0x1 or 0x20 is set.
        // Example: a name-only change sets 0x4, which passes 0x25 but not 0x23, 0x29 or 0x31, so
        // only getName is called.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model.versionName
                modelVersionName = ((dirtyFlags & 0x31L) != 0 && Model != null) ? Model.getVersionName() : null;
                // read model.userImg
                modelUserImg = ((dirtyFlags & 0x23L) != 0 && Model != null) ? Model.getUserImg() : null;
                // read model.name
                modelName = ((dirtyFlags & 0x25L) != 0 && Model != null) ? Model.getName() : null;
                // read model.mp
                modelMp = ((dirtyFlags & 0x29L) != 0 && Model != null) ? Model.isMp() : false;
                // The listeners are built only for a model change or a full pass. With a null
                // model both stay null, so the views below lose their click handlers.
                if ((dirtyFlags & 0x21L) != 0 && Model != null) {
                    // read model.goOnClick(android.view.View)
                    modelGoOnClickAndroidViewViewOnClickListener = (((mModelGoOnClickAndroidViewViewOnClickListener == null) ? (mModelGoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelGoOnClickAndroidViewViewOnClickListener).setValue(Model));
                    // read model::goXinzhiDiscountscomand(android.view.View)
                    modelGoXinzhiDiscountscomandAndroidViewViewOnClickListener = (((mModelGoXinzhiDiscountscomandAndroidViewViewOnClickListener == null) ? (mModelGoXinzhiDiscountscomandAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelGoXinzhiDiscountscomandAndroidViewViewOnClickListener).setValue(Model));
                }


                // read (model.name) ? (model.name.isEmpty()) : false
                modelName2 = ((dirtyFlags & 0x25L) != 0) ? ((modelName) != (null)) ? (modelName.isEmpty()) : false : false;
            // mp true gives VISIBLE. mp false, or a null model, gives GONE. Bits 0x80 and 0x40
            // record the branch taken, in the local copy only.
            if((dirtyFlags & 0x29L) != 0) {
                if(modelMp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (model.mp) ? (View.VISIBLE) : (View.GONE)
                androidVisibilityModelMpVISIBLEViewGONE = ((dirtyFlags & 0x29L) != 0) ? ((modelMp) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : 0;
            // The label text depends on the name. For example, "" gives the login/register string,
            // "abc" gives "abc", and null gives null text, because modelName2 is false for a null
            // name. Bits 0x200 and 0x100 record this branch in the local copy.
            if((dirtyFlags & 0x25L) != 0) {
                if(modelName2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (model.name.isEmpty()) ? (@string/syxz_login_register) : (model.name)
                androidStringSyxzLoginRegisterModelName = ((dirtyFlags & 0x25L) != 0) ? ((modelName2) ? (tvLoginOrUserName.getResources().getString(R.string.syxz_login_register)) : (modelName)) : null;
        }
        // Mask 0x23 reloads the avatar only for a model change, a userImg change or a full pass. A
        // name-only change (0x4) leaves the image as it is.
        if ((dirtyFlags & 0x23L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivUser, modelUserImg);
        }
        // Mask 0x21 reassigns the listeners only when the model itself changes or on a full pass,
        // and property changes leave them alone. Each clickable view shares the goOnClick listener
        // except rlDiscountsCommand. That listener passes on the view that was clicked.
        if ((dirtyFlags & 0x21L) != 0) {

            this.llFav.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.llFocus.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.llHistory.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.llMessage.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.llMode.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlAct.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlAuthorCenter.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlBusinessCard.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlBuyCourse.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlCheckTicket.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlDiscountsCommand.setOnClickListener(modelGoXinzhiDiscountscomandAndroidViewViewOnClickListener);
            this.rlDownload.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlHelperCenter.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlLive.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlMyCourse.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlMyQifu.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlSetting.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlSmallGift.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlSuggestion.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
            this.rlUser.setOnClickListener(modelGoOnClickAndroidViewViewOnClickListener);
        }
        // The view in slot 18 and rlCheckTicket are shown or hidden together, following model.mp.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView18.setVisibility(androidVisibilityModelMpVISIBLEViewGONE);
            this.rlCheckTicket.setVisibility(androidVisibilityModelMpVISIBLEViewGONE);
        }
        // Uses the text chosen above, so a null model leaves the label with null text.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginOrUserName, androidStringSyxzLoginRegisterModelName);
        }
        // The version label is refreshed for a versionName change, a model change or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, modelVersionName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.MyViewModel value;
        /**
         * Points this reused listener at a model and returns the listener itself. For a null model
         * it returns null, so the caller sets no handler.
         */
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model stored by the last setValue.
            this.value.goXinzhiDiscountscomand(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl1, but passes the click to goOnClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.MyViewModel value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.userImg
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.mp
        flag 4 (0x10L): model.versionName
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): (model.mp) ? (View.VISIBLE) : (View.GONE), false branch
        flag 7 (0x80L): (model.mp) ? (View.VISIBLE) : (View.GONE), true branch
        flag 8 (0x100L): (model.name.isEmpty()) ? (@string/syxz_login_register) : (model.name), false branch
        flag 9 (0x200L): (model.name.isEmpty()) ? (@string/syxz_login_register) : (model.name), true branch
    flag mapping end*/
}
