/*
 * Binds a SignSuccessVm to the sign-success screen: the account logo, name, verified badge and
 * slogan, the follow button, the ticket-check label and four share icons. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads just the view-model properties whose bits are set, and pushes the results into
 * the views. Click handlers are small cached listener objects that forward to the view model's
 * goXinzhihaoHome, doFocus and goShare. The included toolbar binding gets invalidated,
 * lifecycle-owned and executed together with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.sign.success.SignSuccessVm;

public class SyxzActivitySignSuccessBindingImpl extends SyxzActivitySignSuccessBinding {

    /**
     * Both tables are built once per class and describe how mapBindings fills the 16-slot bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Inside the root view at slot 0, the syxz_layout_toolbar include is placed in slot 12 and
        // bound as its own binding object.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views found by resource id go to slots 13 to 15. The other slots are filled from the
        // tags the views carry in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSignStatus, 13);
        sViewsWithIds.put(R.id.tvSignWaitCheck, 14);
        sViewsWithIds.put(R.id.tvName, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGoShareAndroidViewViewOnClickListener;

    public SyxzActivitySignSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 16-entry array, then hands it to the private constructor,
        // which picks views by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SyxzActivitySignSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the view model and 1 for the included toolbar. These are
        // the ids onFieldChange dispatches on. Each array index must match the slot assigned when
        // the tree was mapped.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tag used to find the view during mapping, so it no longer looks like an
        // unbound binding target.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.qqShare.setTag(null);
        this.tvBrief.setTag(null);
        this.tvCheckTicket.setTag(null);
        this.tvSub.setTag(null);
        this.weiboShare.setTag(null);
        this.wxCircleShare.setTag(null);
        this.wxShare.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same root
        // finds this instance.
        setRootTag(root);
        // Forces a first full pass, so every view is filled once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x100. Every group mask in executeBindings
                // includes 0x100, so every value is recomputed.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated as well, so a full refresh also covers its views.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 291 is accepted. Any other id returns false so callers can tell the variable was
        // not taken.
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((SignSuccessVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SignSuccessVm Vm) {
        // Moves the change listener in slot 0 to the new view model, so its property notifications
        // reach onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new view model, or null, recomputes all of
            // its derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        // Only schedules the pass. The views change when executeBindings runs.
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the toolbar, matching the registrations. Unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SignSuccessVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks a rebind as needed. Each known property sets only its own bit, so only
     * the views that depend on it are touched. For example, a hasFocus change sets 0x80, which
     * matches the 0x181 mask alone.
     */
    private boolean onChangeVm(SignSuccessVm Vm, int fieldId) {
        // field ids: 0 all, 11 actState, 301 xinzhihaoLogo, 302 xinzhihaoName,
        // 299 xinzhihaoIsAuth, 303 xinzhihaoSlogn, 109 hasFocus
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x2. The toolbar's own views are
        // refreshed by executeBindingsOn at the end of executeBindings.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xinzhihaoName = null;
        java.lang.String xinzhihaoLogo = null;
        boolean xinzhihaoIsAuth = false;
        java.lang.String xinzhihaoSlogn = null;
        OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        boolean hasFocus = false;
        java.lang.String vipFlag = null;
        android.graphics.drawable.Drawable tvCheckTicketBackground = null;
        android.graphics.drawable.Drawable tvSubBackground = null;
        OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener = null;
        java.lang.String actState = null;
        java.lang.String tvSubString = null;
        OnClickListenerImpl2 mVmGoShareAndroidViewViewOnClickListener = null;
        int tvCheckTicketTextColor = 0;
        com.selrario.szyapp.module.live.sign.success.SignSuccessVm Vm = mVm;
        int tvSubTextColor = 0;
        boolean actStateChecked = false;

        // 0x1fd covers every bit except 0x2, the toolbar. Any view-model change or full
        // invalidation enters this block.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Listeners are rebuilt only when the view model itself changes or everything is
            // invalidated. With a null view model they stay null, and the click handlers are
            // cleared below.
            if ((dirtyFlags & 0x101L) != 0) {
                if(Vm != null) {
                    // read (vm == null) ? null : VmGoXinzhihaoHome
                    mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = ((this.mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (this.mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(Vm);
                }
                if(Vm != null) {
                    // read (vm == null) ? null : VmDoFocus
                    mVmDoFocusAndroidViewViewOnClickListener = ((this.mVmDoFocusAndroidViewViewOnClickListener == null) ? (this.mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mVmDoFocusAndroidViewViewOnClickListener).setValue(Vm);
                }
                if(Vm != null) {
                    // read (vm == null) ? null : VmGoShare
                    mVmGoShareAndroidViewViewOnClickListener = ((this.mVmGoShareAndroidViewViewOnClickListener == null) ? (this.mVmGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mVmGoShareAndroidViewViewOnClickListener).setValue(Vm);
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                if (Vm != null) {
                    // read vm.xinzhihaoSlogn
                    xinzhihaoSlogn = Vm.getXinzhihaoSlogn();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {


                if (Vm != null) {
                    // read vm.xinzhihaoName
                    xinzhihaoName = Vm.getXinzhihaoName();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                if (Vm != null) {
                    // read vm.xinzhihaoLogo
                    xinzhihaoLogo = Vm.getXinzhihaoLogo();
                }
            }
            // A null view model leaves hasFocus false, so the button shows syxz_focus with the sub
            // drawable and white text. When hasFocus is true it shows syxz_focused with the unsub
            // drawable and red text.
            if ((dirtyFlags & 0x181L) != 0) {


                if (Vm != null) {
                    // read vm.hasFocus
                    hasFocus = Vm.isHasFocus();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(hasFocus) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                tvSubString = tvSub.getResources().getString(hasFocus ? R.string.syxz_focused : R.string.syxz_focus);
                if((dirtyFlags & 0x181L) != 0) {
                    // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    tvSubBackground = android.support.v7.content.res.AppCompatResources.getDrawable(tvSub.getContext(), hasFocus ? R.drawable.syxz_drawable_unsub : R.drawable.syxz_drawable_sub);
                }
                if((dirtyFlags & 0x181L) != 0) {
                    // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    tvSubTextColor = getColorFromResource(tvSub, hasFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white);
                }
            }
            // vipFlag becomes "1" when the account is authenticated and "-1" otherwise, including
            // when there is no view model.
            if ((dirtyFlags & 0x121L) != 0) {


                if (Vm != null) {
                    // read vm.xinzhihaoIsAuth()
                    xinzhihaoIsAuth = Vm.isXinzhihaoIsAuth();
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(xinzhihaoIsAuth) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read vm.xinzhihaoIsAuth() ? "1" : "-1"
                vipFlag = xinzhihaoIsAuth ? "1" : "-1";
            }
            // TextUtils.equals tolerates a null actState and yields false. So only the exact
            // string "3" selects the blue text and the check-ticket drawable; anything else gets
            // gray with the wait-check drawable.
            if ((dirtyFlags & 0x105L) != 0) {


                if (Vm != null) {
                    // read vm.actState
                    actState = Vm.getActState();
                }

                // read TextUtils.equals("3", vm.actState)
                actStateChecked = android.text.TextUtils.equals("3", actState);
                if((dirtyFlags & 0x105L) != 0) {
                    if(actStateChecked) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    // read actState == "3" ? @color/syxz_color_blue_347ffe : @color/syxz_color_gray_999999
                    tvCheckTicketTextColor = getColorFromResource(tvCheckTicket, actStateChecked ? R.color.syxz_color_blue_347ffe : R.color.syxz_color_gray_999999);
                }
                if((dirtyFlags & 0x105L) != 0) {
                    // read actState == "3" ? @drawable/syxz_drawable_check_ticket : @drawable/syxz_drawable_wait_check_ticket
                    tvCheckTicketBackground = android.support.v7.content.res.AppCompatResources.getDrawable(tvCheckTicket.getContext(), actStateChecked ? R.drawable.syxz_drawable_check_ticket : R.drawable.syxz_drawable_wait_check_ticket);
                }
            }
        }

        // Each apply block uses the same mask as the read that produced its value, so a view is
        // written only when its source bits changed.
        if ((dirtyFlags & 0x109L) != 0) {

                com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, xinzhihaoLogo);
        }
        // All four share icons get the same goShare listener. The icon header area opens the
        // account home, and tvSub toggles follow.
        if ((dirtyFlags & 0x101L) != 0) {

                this.mboundView2.setOnClickListener(mVmGoXinzhihaoHomeAndroidViewViewOnClickListener);
                this.qqShare.setOnClickListener(mVmGoShareAndroidViewViewOnClickListener);
                this.tvSub.setOnClickListener(mVmDoFocusAndroidViewViewOnClickListener);
                this.weiboShare.setOnClickListener(mVmGoShareAndroidViewViewOnClickListener);
                this.wxCircleShare.setOnClickListener(mVmGoShareAndroidViewViewOnClickListener);
                this.wxShare.setOnClickListener(mVmGoShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xinzhihaoName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // bindVip receives the string flag computed above, not the boolean.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView5, vipFlag);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, xinzhihaoSlogn);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCheckTicket, tvCheckTicketBackground);
            this.tvCheckTicket.setTextColor(tvCheckTicketTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, tvSubBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, tvSubString);
            this.tvSub.setTextColor(tvSubTextColor);
        }
        // Runs any pending bindings of the included toolbar in the same pass.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignSuccessVm value;
        public OnClickListenerImpl setValue(SignSuccessVm value) {
            this.value = value;
            // Returns null when given null, so a cleared view model produces a null listener and
            // the view's click handler is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because a listener is only attached after setValue
            // returned it with a non-null view model.
            value.goXinzhihaoHome(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignSuccessVm value;
        public OnClickListenerImpl1 setValue(SignSuccessVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.doFocus(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SignSuccessVm value;
        public OnClickListenerImpl2 setValue(SignSuccessVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goShare(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): vm.actState
        flag 3 (0x8L): vm.xinzhihaoLogo
        flag 4 (0x10L): vm.xinzhihaoName
        flag 5 (0x20L): vm.xinzhihaoIsAuth()
        flag 6 (0x40L): vm.xinzhihaoSlogn
        flag 7 (0x80L): vm.hasFocus
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
