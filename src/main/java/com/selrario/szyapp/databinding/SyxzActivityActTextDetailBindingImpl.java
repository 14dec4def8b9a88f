/*
 * Binds one ActTextVm to a text-detail screen made of a toolbar include, a title, a clickable
 * header row with icon, name and badge, a time text, a toggle-style button and a web view. Setting
 * the model through setVm or setVariable registers it as observed slot 0 and marks it dirty.
 * Property callbacks from the model reach onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and reads only the
 * getters whose bits are set. It then writes the values into the views and finally runs the
 * included toolbar binding's own pass.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityActTextDetailBindingImpl extends SyxzActivityActTextDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 slots passed to mapBindings; the root, at index 0, holds the
        // toolbar include, whose binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {9},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvName gets slot 10 only so that it can be found by id; no expression in executeBindings
        // writes to it.
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvName, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the model's title.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Header row: its visibility follows showXinzhihao and its click is forwarded to
     * goXinzhihaoHome.
     */
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows xinzhihaoName.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Badge image, filled from xinzhihaoAuth through BindingImageVip.
     */
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzActivityActTextDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 11 slots: views with binding tags, the
        // include in slot 9 and tvName in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzActivityActTextDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is the model and slot 1 the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.selrario.szyapp.widget.X5WebView) bindings[8]
            );
        // Tags are cleared once the views have been mapped into slots.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBrief.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs last, so the first full bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which every mask in executeBindings contains, so each block
                // runs on the next pass even when the model is null. Plain assignment is enough
                // because the flag already covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The include is invalidated too, so its views refresh in the same pass.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the toolbar include has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 291: vm
            if (291 == variableId) {
                // 291 is the id of the vm variable; any other id returns false, which tells the
                // caller this layout has no such variable.
                setVm((com.selrario.szyapp.module.live.actdata.ActTextVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(com.selrario.szyapp.module.live.actdata.ActTextVm Vm) {
        // Removes the listener from the previous model and attaches one to the new model in slot
        // 0, so its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every vm mask, so the next pass rereads every property of the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the vm variable changed.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner for any lifecycle-aware data it binds.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for the toolbar
        // binding. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.actdata.ActTextVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit; id 0 means all properties changed and reuses the
     * whole-model bit. Example: a title change (270) sets 0x4, so on the next pass only masks
     * containing 0x4 match, here 0x805, and only mboundView1 is updated. Unknown ids return false
     * and cause no rebind.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.live.actdata.ActTextVm Vm, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showXinzhihao
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // xinzhihaoImg
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // xinzhihaoName
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // xinzhihaoAuth
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // pubDtime
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasFocus
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // content
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // images
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar binding is tracked. It sets 0x2 and returns true
     * so that a rebind is requested.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // 0: all properties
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPubDtime = null;
        // The model is read once into a local, so the whole pass uses one model even if setVm runs
        // meanwhile.
        com.selrario.szyapp.module.live.actdata.ActTextVm vm = mVm;
        java.lang.String vmContent = null;
        java.lang.String vmXinzhihaoName = null;
        // These defaults are what the views receive when the model is null. false here means the
        // header row is GONE, and false in vmHasFocus gives the sub drawable, the syxz_focus text
        // and white text color.
        boolean vmShowXinzhihao = false;
        java.lang.String vmXinzhihaoImg = null;
        int vmShowXinzhihaoViewVISIBLEViewGONE = 0;
        int vmHasFocusColorSyxzColorRed_d60000ColorSyxzColorWhite = 0;
        java.lang.String vmXinzhihaoAuth = null;
        android.graphics.drawable.Drawable vmHasFocusSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = null;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoFocusAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        boolean vmHasFocus = false;
        java.lang.String tvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus = null;
        java.util.List<com.selrario.szyapp.module.live.actdata.ActTextDataEntity.ImagesBean> vmImages = null;

        // Each block tests its property bit together with 0x1 (whole model) and 0x800 (full
        // invalidation). For example, 0x881 is 0x800, 0x80 for pubDtime and 0x1.
        if ((dirtyFlags & 0x881L) != 0) {



                if (vm != null) {
                    // read vm.pubDtime
                    vmPubDtime = vm.getPubDtime();
                }
        }
        if ((dirtyFlags & 0x801L) != 0) {

                // Both listeners depend only on which model is bound, so they refresh only on the
                // model or full bits. With a null model they stay null and the views lose their
                // click handlers.
                if (vm != null) {
                    // read vm::goXinzhihaoHome
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::doFocus
                    vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                }
        }

        // content and images share one block because the web view binding takes both, so a change
        // to either one (0x200 or 0x400) reloads it with both values.
        if ((dirtyFlags & 0xe01L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.images
                    vmImages = vm.getImages();
                }
        }
        if ((dirtyFlags & 0x821L) != 0) {



                if (vm != null) {
                    // read vm.xinzhihaoName
                    vmXinzhihaoName = vm.getXinzhihaoName();
                }
        }
        if ((dirtyFlags & 0x809L) != 0) {



                if (vm != null) {
                    // read vm.showXinzhihao
                    vmShowXinzhihao = vm.isShowXinzhihao();
                }
            // The branch bits record which side was taken. They are only ORed into the local copy,
            // and no later test in this method reads them.
            if((dirtyFlags & 0x809L) != 0) {
                if(vmShowXinzhihao) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read vm.showXinzhihao ? View.VISIBLE : View.GONE
                vmShowXinzhihaoViewVISIBLEViewGONE = ((vmShowXinzhihao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x811L) != 0) {



                if (vm != null) {
                    // read vm.xinzhihaoImg
                    vmXinzhihaoImg = vm.getXinzhihaoImg();
                }
        }
        if ((dirtyFlags & 0x901L) != 0) {

                if (vm != null) {
                    // read vm.hasFocus
                    vmHasFocus = vm.isHasFocus();
                }
            // Records the hasFocus branch the same way; the three bits cover the text, drawable
            // and color choices.
            if((dirtyFlags & 0x901L) != 0) {
                if(vmHasFocus) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read hasFocus ? R.string.syxz_focused : R.string.syxz_focus
                tvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus = ((vmHasFocus) ? (tvSub.getResources().getString(R.string.syxz_focused)) : (tvSub.getResources().getString(R.string.syxz_focus)));
                // read hasFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub
                vmHasFocusSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = ((vmHasFocus) ? (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));
                // read hasFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white
                vmHasFocusColorSyxzColorRed_d60000ColorSyxzColorWhite = getColorFromResource(tvSub, ((vmHasFocus) ? (R.color.syxz_color_red_d60000) : (R.color.syxz_color_white)));
        }
        // Masks 0x841 here and 0x805 below follow the same pattern for xinzhihaoAuth and title.
        if ((dirtyFlags & 0x841L) != 0) {



                if (vm != null) {
                    // read vm.xinzhihaoAuth
                    vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // Called whenever the image bit is set, so a null path is passed on when the model is
            // null.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // One mask covers both listeners because both are rebuilt together above.
            this.mboundView2.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // GONE takes the header row out of the layout, not just out of view.
            this.mboundView2.setVisibility(vmShowXinzhihaoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView5, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubDtime, 2);
        }
        // Background, text and text color of tvSub all follow hasFocus together. true gives the
        // unsub drawable, syxz_focused and red d60000, and false gives the sub drawable,
        // syxz_focus and white.
        if ((dirtyFlags & 0x901L) != 0) {

            ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub);
            TextViewBindingAdapter.setText(this.tvSub, tvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus);
            this.tvSub.setTextColor(vmHasFocusColorSyxzColorRed_d60000ColorSyxzColorWhite);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // Receives content and images together, as read in the shared block above.
            com.selrario.szyapp.binding.BindingWebview.bindWebview3(this.webView, vmContent, vmImages);
        }
        // Lets the included toolbar binding run its own pass after this layout's views are
        // written.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to.
         */
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        /**
         * Returns null for a null model, so the caller attaches no listener rather than one that
         * would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls goXinzhihaoHome on the model stored by the last setValue, passing the clicked
            // view.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to doFocus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.showXinzhihao
        flag 4 (0x10L): vm.xinzhihaoImg
        flag 5 (0x20L): vm.xinzhihaoName
        flag 6 (0x40L): vm.xinzhihaoAuth
        flag 7 (0x80L): vm.pubDtime
        flag 8 (0x100L): vm.hasFocus
        flag 9 (0x200L): vm.content
        flag 10 (0x400L): vm.images
        flag 11 (0x800L): null
        flags 12-19 (0x1000L-0x80000L): branches of vm.hasFocus and vm.showXinzhihao
    flag mapping end*/
}
