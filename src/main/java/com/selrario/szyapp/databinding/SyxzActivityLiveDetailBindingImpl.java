/*
 * Binds a LiveDetailVm to the live-detail screen's views and to an included toolbar binding. setVm
 * registers the vm as observed field 0 and marks bit 0x1 dirty. Property changes on the vm arrive
 * through onFieldChange, which maps each field id to one bit of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, rereads only the vm
 * getters whose masks match, and pushes the values into views and click listeners, finishing with
 * the toolbar's own bindings. Five small listener classes forward clicks to vm methods; one
 * instance of each is cached and reused across passes.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

import cz.kinst.jakub.view.StatefulLayout;

/**
 * Each bit of mDirtyFlags stands for one source of change: 0x1 the vm reference, 0x2 the toolbar
 * binding, 0x4 through 0x100000 single vm properties, and 0x200000 a full invalidation. Every
 * update of this screen's own views in executeBindings is guarded by a mask that includes both
 * 0x200000 and 0x1.
 */
public class SyxzActivityLiveDetailBindingImpl extends SyxzActivityLiveDetailBinding  {

    /**
     * The root layout, slot 0, includes syxz_layout_toolbar, whose binding is placed in slot 18 of
     * the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get slots 19 to 24, so the base class can still
     * hand them out as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 25 must equal the size passed to mapBindings in the public constructor,
        // because both describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three arrays pair the include's layout name, the slot it fills and its layout
        // resource, entry by entry.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {18},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.llLiveCompany, 20);
        sViewsWithIds.put(R.id.llAboutProductService, 21);
        sViewsWithIds.put(R.id.rvAboutProductService, 22);
        sViewsWithIds.put(R.id.llAboutCourse, 23);
        sViewsWithIds.put(R.id.rvAboutCourse, 24);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that the base class does not expose are kept here so that executeBindings can write to
     * them.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created the first time a vm is bound and then reused, so a rebind
     * only swaps the vm they point at.
     */
    private OnClickListenerImpl1 mVmClickAdAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGoOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root and returns an array that holds every bound, included and
     * id-bearing view at the slot numbers used above.
     */
    public SyxzActivityLiveDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the base class in the order of its fields. The 2 is the number of
     * observed local fields: slot 0 for the vm and slot 1 for includeTb, matching the two cases in
     * onFieldChange.
     */
    private SyxzActivityLiveDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.selrario.szyapp.widget.X5WebView) bindings[14]
            );
        // Clearing each tag removes the marker the layout used to locate bound views, so the
        // lookup markers do not stay on the views.
        this.flFavLive.setTag(null);
        this.ivCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.stateLayout.setTag(null);
        this.tvCompanyDesc.setTag(null);
        this.tvLinkDesc.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvLiveTitle.setTag(null);
        this.tvLiveUser.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty only after all view fields are assigned, so the first pass fills
        // every view. Until then mDirtyFlags holds -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200000 replaces any pending bits instead of adding to them. Because
                // every view mask includes this bit, one pass redraws all views; with a null vm
                // they get null text, null listeners and the defaults that follow from false.
                mDirtyFlags = 0x200000L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock pairs with the writers in setVm, invalidateAll and the change
        // handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not taken.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.livedetail.LiveDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.selrario.szyapp.module.live.livedetail.LiveDetailVm Vm) {
        // Registers the vm as observed field 0, so its change events come back through
        // onFieldChange case 0; registering a new vm also drops the registration on the previous
        // one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new vm refreshes all vm-driven views but leaves
            // the toolbar alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vm variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(291);
        // Schedules executeBindings instead of running it now, so several changes in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this screen.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed field fires. localFieldId is the slot given to
     * updateRegistration, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.livedetail.LiveDetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each vm property id to a single dirty bit; an id not listed returns false, and no
     * rebind follows. Trace: id 302 sets 0x800, which only mask 0x200801 contains, so the next
     * pass rereads just the xinzhihao name and updates mboundView10.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.live.livedetail.LiveDetailVm Vm, int fieldId) {
        // Field id 0 means the whole vm reported a change, so it sets the same bit as setVm and
        // everything refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // 0x4 feeds only the state controller of stateLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 268) {
            // 0x8 feeds the thumb image in mboundView2.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // 0x10 drives whether the ad row mboundView3 is visible.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // 0x20 feeds tvLinkDesc.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // 0x40 feeds tvLiveTitle.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // 0x80 and the next bit, 0x100, both feed tvLiveTime, which is always set from start
            // and end time together.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // 0x200 feeds tvLiveUser.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 298) {
            // 0x400 feeds the circle image in ivCompany.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // 0x800 feeds the text of mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // 0x1000 feeds the vip badge in mboundView11.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 303) {
            // 0x2000 feeds tvCompanyDesc.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // 0x4000 drives the text, background and colour of tvSub all at once.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // 0x8000 and the next two bits all lead to the same single webView call, since
            // content, images and font size are passed together.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            // 0x40000 picks the favourite icon in mboundView16.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // 0x80000 sets mboundView17's background and whether it is clickable; the next bit,
            // 0x100000, sets only its text.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar binding is tracked, and it sets 0x2.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // 0x2 is the one bit left out of the vm-reading block, so a toolbar-only change touches no
        // view of this screen.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being set adds a new bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults. With a null vm they stay null, false or 0 and are
        // written to the views as such.
        int vmFontSize = 0;
        java.lang.String vmBtStatus = null;
        java.lang.String vmXinzhihaoName = null;
        com.selrario.szyapp.module.live.livedetail.LiveDetailVm vm = mVm;
        java.lang.String vmXinzhihaoImg = null;
        java.lang.String vmContent = null;
        java.lang.String vmXinzhihaoAuth = null;
        android.graphics.drawable.Drawable vmIsHasFavourMboundView16DrawableSyxzIcFavMboundView16DrawableSyxzIcUnfav = null;
        android.graphics.drawable.Drawable vmIsBtClickableMboundView17DrawableSyxzDrawableRedD60000MboundView17DrawableSyxzDrawableGrayE5e5e5 = null;
        boolean vmIsHasFocus = false;
        StatefulLayout.StateController vmStateController = null;
        java.lang.String adWords = null;
        java.lang.String vmGetXinzhihaoSlogn = null;
        boolean vmIsShowLink = false;
        java.lang.String vmEndTime = null;
        java.lang.String vmStartTime = null;
        android.graphics.drawable.Drawable vmIsHasFocusTvSubDrawableSyxzDrawableUnsubTvSubDrawableSyxzDrawableSub = null;
        boolean vmIsHasFavour = false;
        java.lang.String vmTitle = null;
        boolean vmBtClickable = false;
        java.lang.String vmPresenter = null;
        android.view.View.OnClickListener vmGoOnClickAndroidViewViewOnClickListener = null;
        java.lang.String tvSubAndroidStringVmIsHasFocusTvSubResourcesGetStringR_stringSyxz_focusedTvSubResourcesGetStringR_stringSyxz_focus = null;
        java.lang.String vmThumb = null;
        int vmVISIBLEVmGONE = 0;
        android.view.View.OnClickListener vmClickAdAndroidViewViewOnClickListener = null;
        int vmIsHasFocusTvSubColorSyxzColorRedD60000TvSubColorSyxzColorWhite = 0;
        java.util.List<com.selrario.szyapp.data.ImageModel> vmImages = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoFavourAndroidViewViewOnClickListener = null;

        // 0x3ffffd is every bit from 0x1 to 0x200000 except 0x2, so when only the toolbar changed
        // no vm getter is read.
        if ((dirtyFlags & 0x3ffffdL) != 0) {


            // The state controller is reread on 0x4, on a new vm or on a full invalidation, the
            // pattern every block below follows with its own bit.
            if (((dirtyFlags & 0x200005L) != 0)) {
                    if (vm != null) {
                        // read vm.stateController
                        vmStateController = vm.getStateController();
                    }
            }
            if (((dirtyFlags & 0x200801L) != 0)) {
                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if (((dirtyFlags & 0x201001L) != 0)) {
                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            if (((dirtyFlags & 0x240001L) != 0)) {
                    // read vm.isHasFavour
                    vmIsHasFavour = ((vm != null) ? vm.isHasFavour() : false);
                if((dirtyFlags & 0x240001L) != 0) {
                    if(vmIsHasFavour) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vm.isHasFavour ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
                    vmIsHasFavourMboundView16DrawableSyxzIcFavMboundView16DrawableSyxzIcUnfav = AppCompatResources.getDrawable(mboundView16.getContext(), ((vmIsHasFavour) ? (R.drawable.syxz_ic_fav) : (R.drawable.syxz_ic_unfav)));
            }
            // The background and click handling of mboundView17 both depend on isBtClickable, so
            // they share mask 0x280001. With a null vm the button gets the gray drawable and a
            // null listener.
            if (((dirtyFlags & 0x280001L) != 0)) {
                    if (vm != null) {
                        // read vm::goOnClick
                        vmGoOnClickAndroidViewViewOnClickListener = (((mVmGoOnClickAndroidViewViewOnClickListener == null) ? (mVmGoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGoOnClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.isBtClickable
                        vmBtClickable = vm.isBtClickable();
                    }
                if((dirtyFlags & 0x280001L) != 0) {
                    if(vmBtClickable) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vm.isBtClickable ? @drawable/syxz_drawable_red_d60000 : @drawable/syxz_drawable_gray_e5e5e5
                    vmIsBtClickableMboundView17DrawableSyxzDrawableRedD60000MboundView17DrawableSyxzDrawableGrayE5e5e5 = ((vmBtClickable) ? (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.syxz_drawable_red_d60000)) : (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.syxz_drawable_gray_e5e5e5)));
            }
            // Content, images and font size are read together because the webView helper takes all
            // three in one call.
            if (((dirtyFlags & 0x238001L) != 0)) {
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                        // read vm.images
                        vmImages = vm.getImages();
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                    }
            }
            // Start and end time share one mask so that tvLiveTime always gets both values in the
            // same call.
            if (((dirtyFlags & 0x200181L) != 0)) {
                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                        // read vm.startTime
                        vmStartTime = vm.getStartTime();
                    }
            }
            if (((dirtyFlags & 0x200041L) != 0)) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x200401L) != 0)) {
                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // isHasFocus decides three things about tvSub: focused gives the syxz_focused label,
            // the syxz_drawable_unsub background and red text; otherwise it gives syxz_focus,
            // syxz_drawable_sub and white.
            if (((dirtyFlags & 0x204001L) != 0)) {
                    if (vm != null) {
                        // read vm.isHasFocus
                        vmIsHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x204001L) != 0) {
                    if(vmIsHasFocus) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x204001L) != 0) {
                    if(vmIsHasFocus) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read vm.isHasFocus ? @string/syxz_focused : @string/syxz_focus
                    tvSubAndroidStringVmIsHasFocusTvSubResourcesGetStringR_stringSyxz_focusedTvSubResourcesGetStringR_stringSyxz_focus = tvSub.getResources().getString(((vmIsHasFocus) ? (R.string.syxz_focused) : (R.string.syxz_focus)));
                    // read vm.isHasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmIsHasFocusTvSubDrawableSyxzDrawableUnsubTvSubDrawableSyxzDrawableSub = ((vmIsHasFocus) ? (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));
                    // read vm.isHasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    vmIsHasFocusTvSubColorSyxzColorRedD60000TvSubColorSyxzColorWhite = ((vmIsHasFocus) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
            }
            if (((dirtyFlags & 0x202001L) != 0)) {
                    if (vm != null) {
                        // read vm.xinzhihaoSlogn
                        vmGetXinzhihaoSlogn = vm.getXinzhihaoSlogn();
                    }
            }
            if (((dirtyFlags & 0x200021L) != 0)) {
                    if (vm != null) {
                        // read vm.adWords
                        adWords = vm.getAdWords();
                    }
            }
            // When isShowLink is false, including for a null vm, the ad row is set to GONE so it
            // takes no space in the layout.
            if (((dirtyFlags & 0x200011L) != 0)) {
                    if (vm != null) {
                        // read vm.isShowLink
                        vmIsShowLink = vm.isShowLink();
                    }
                if((dirtyFlags & 0x200011L) != 0) {
                    if(vmIsShowLink) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read vm.isShowLink ? View.VISIBLE : View.GONE
                    vmVISIBLEVmGONE = ((vmIsShowLink) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x200201L) != 0)) {
                    if (vm != null) {
                        // read vm.presenter
                        vmPresenter = vm.getPresenter();
                    }
            }
            if (((dirtyFlags & 0x300001L) != 0)) {
                    if (vm != null) {
                        // read vm.btStatus
                        vmBtStatus = vm.getBtStatus();
                    }
            }
            if (((dirtyFlags & 0x200009L) != 0)) {
                    if (vm != null) {
                        // read vm.thumb
                        vmThumb = vm.getThumb();
                    }
            }
            // These four listeners depend only on which vm is bound, not on any property, so only
            // 0x1 or a full invalidation rebuilds them.
            if (((dirtyFlags & 0x200001L) != 0)) {
                    if (vm != null) {
                        // read vm::clickAd
                        vmClickAdAndroidViewViewOnClickListener = (((mVmClickAdAndroidViewViewOnClickListener == null) ? (mVmClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmClickAdAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::goFavour
                        vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200001L) != 0) {
            // A null vm leaves these locals null, which removes the click handlers from the four
            // views.
            this.flFavLive.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmClickAdAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x200401L) != 0) {
            // Loading the image from its path is left to the BindingImage helper; the company
            // image uses the circle variant.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivCompany, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView11, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x240001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, vmIsHasFavourMboundView16DrawableSyxzIcFavMboundView16DrawableSyxzIcUnfav);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, vmIsBtClickableMboundView17DrawableSyxzDrawableRedD60000MboundView17DrawableSyxzDrawableGrayE5e5e5);
            // setOnClick attaches the listener and sets clickable from vmBtClickable, so with
            // false the button ignores taps even though a listener is set.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView17, vmGoOnClickAndroidViewViewOnClickListener, vmBtClickable);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // The button text has its own bit, so a status change does not redo the background or
            // the listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmBtStatus);
        }
        if ((dirtyFlags & 0x200009L) != 0) {
            com.selrario.szyapp.binding.BindingImage.setImageFromPath(this.mboundView2, vmThumb);
        }
        if ((dirtyFlags & 0x200011L) != 0) {
            this.mboundView3.setVisibility(vmVISIBLEVmGONE);
        }
        if ((dirtyFlags & 0x200005L) != 0) {
            // stateLayout receives whatever controller the vm holds, or null when no vm is bound.
            this.stateLayout.setStateController(vmStateController);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDesc, vmGetXinzhihaoSlogn);
        }
        if ((dirtyFlags & 0x200021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkDesc, adWords);
        }
        if ((dirtyFlags & 0x200181L) != 0) {
            // Both times go to the BindingTimeText helper in one call.
            com.selrario.szyapp.binding.BindingTimeText.setStartEndTime(this.tvLiveTime, vmStartTime, vmEndTime);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, vmTitle);
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveUser, vmPresenter);
        }
        // All three tvSub updates use values computed together from the same isHasFocus read, so
        // the label, background and colour cannot disagree.
        if ((dirtyFlags & 0x204001L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmIsHasFocusTvSubDrawableSyxzDrawableUnsubTvSubDrawableSyxzDrawableSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, tvSubAndroidStringVmIsHasFocusTvSubResourcesGetStringR_stringSyxz_focusedTvSubResourcesGetStringR_stringSyxz_focus);
            this.tvSub.setTextColor(vmIsHasFocusTvSubColorSyxzColorRedD60000TvSubColorSyxzColorWhite);
        }
        if ((dirtyFlags & 0x238001L) != 0) {
            // The webView gets content, images and font size in one call, and a change to any one
            // of them resends all three.
            com.selrario.szyapp.binding.BindingWebview.bindfinalWebview(this.webView, vmContent, vmImages, vmFontSize);
        }
        // Runs the toolbar's pending bindings after this screen's own, on every pass, whatever the
        // flags are.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm whose goXinzhihaoHome receives each click. The instance is reused, and its
         * vm is replaced whenever the listeners are rebuilt.
         */
        private com.selrario.szyapp.module.live.livedetail.LiveDetailVm value;
        /**
         * Returning null for a null vm lets the caller clear the view's listener instead of
         * attaching one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.livedetail.LiveDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue is only
            // called with a non-null vm here.
            this.value.goXinzhihaoHome(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as above; this one forwards taps on the ad row mboundView3 to clickAd.
         */
        private com.selrario.szyapp.module.live.livedetail.LiveDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.livedetail.LiveDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickAd(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards taps on mboundView17 to goOnClick. It is attached together with the clickable
         * flag taken from isBtClickable.
         */
        private com.selrario.szyapp.module.live.livedetail.LiveDetailVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.live.livedetail.LiveDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goOnClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards taps on flFavLive to goFavour.
         */
        private com.selrario.szyapp.module.live.livedetail.LiveDetailVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.live.livedetail.LiveDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goFavour(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards taps on tvSub to doFocus.
         */
        private com.selrario.szyapp.module.live.livedetail.LiveDetailVm value;
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.live.livedetail.LiveDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doFocus(view); 
        }
    }
}
