/*
 * Binds a DetailVm to a detail screen layout. It maps the inflated view tree into 45 slots,
 * watches the vm and two included layouts, and pushes vm values into text, visibility, images, tag
 * lists, a web view and click handlers. setVm and onFieldChange each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * reruns only the reads and view writes whose masks hit a set bit. Bit 0x1 stands for the vm, 0x2
 * and 0x4 for the ad and toolbar includes, 0x8 through 0x400000 for single vm properties, and
 * 0x800000 for a full refresh.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

/**
 * Holds the bound views that have no field in the superclass and caches the click listeners. The
 * views that have ids, and the two include bindings, are superclass fields filled by the private
 * constructor.
 */
public class SyxzFragmentAudioDetail2BindingImpl extends SyxzFragmentAudioDetail2Binding  {

    /**
     * Tells mapBindings which layouts are included, where they sit, and which slot receives each
     * include's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The toolbar layout is included inside the view at slot 0, and its binding object goes to
        // slot 22.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {22},
            new int[] {R.layout.syxz_layout_toolbar});
        // The one-image ad layout is included inside the view at slot 1, and its binding object
        // goes to slot 23.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_ad_one_img_big_item"},
            new int[] {23},
            new int[] {R.layout.syxz_layout_ad_one_img_big_item});
        // Maps resource ids to slots 24 through 44 so mapBindings can find these views by id;
        // executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.tvName, 26);
        sViewsWithIds.put(R.id.surfaceView, 27);
        sViewsWithIds.put(R.id.ivStartPlay, 28);
        sViewsWithIds.put(R.id.seekBar, 29);
        sViewsWithIds.put(R.id.tvPlayTime, 30);
        sViewsWithIds.put(R.id.tvSlash, 31);
        sViewsWithIds.put(R.id.tvCountTime, 32);
        sViewsWithIds.put(R.id.tvWechatCodeUrl, 33);
        sViewsWithIds.put(R.id.articleSource, 34);
        sViewsWithIds.put(R.id.llAboutProductService, 35);
        sViewsWithIds.put(R.id.rvAboutProductService, 36);
        sViewsWithIds.put(R.id.llAboutCourse, 37);
        sViewsWithIds.put(R.id.rvAboutCourse, 38);
        sViewsWithIds.put(R.id.ivValue, 39);
        sViewsWithIds.put(R.id.ivDocFav, 40);
        sViewsWithIds.put(R.id.shareDocLayout, 41);
        sViewsWithIds.put(R.id.llShare, 42);
        sViewsWithIds.put(R.id.ivDocShare, 43);
        sViewsWithIds.put(R.id.tvShareMenuName, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field is filled from the slot of the same number. These views receive bound
     * values or listeners, but the superclass has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * These listener objects are created lazily on the first pass that has a vm and are then
     * reused; later passes only repoint them at the current vm.
     */
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDoValueAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmSeeSourceArticleAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and fills a 45-slot array, using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or binding type.
     */
    public SyxzFragmentAudioDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentAudioDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the vm, adView and includeTb, matching cases 0
        // to 2 in onFieldChange. Every argument reads a fixed slot, so the slot numbers must agree
        // with the static tables above.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[38]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.FrameLayout) bindings[41]
            , (android.view.SurfaceView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (com.selrario.szyapp.widget.X5WebView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // tag free for other code.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.ivThumb.setTag(null);
        this.ivVip.setTag(null);
        this.llValue.setTag(null);
        // Slots 0 to 16 that are not passed to the superclass are kept here for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.tvBrief.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Runs last because the first binding pass touches every field assigned above; it
        // schedules a pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 is contained in every apply mask in executeBindings, so the next pass
                // rereads all vm values and rewrites all views. Assigning it, rather than OR-ing,
                // replaces the initial all-ones value and any single bits, which the full refresh
                // covers anyway.
                mDirtyFlags = 0x800000L;
        }
        // Include changes do not flow through this flag, because no view mask contains 0x2 or 0x4,
        // so each include is invalidated directly.
        includeTb.invalidateAll();
        adView.invalidateAll();
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setVm and the change callbacks write mDirtyFlags under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings also runs
        // the includes.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this binding.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.detail.DetailVm Vm) {
        // Registers the new vm as observed local field 0, so its property notifications reach
        // onFieldChange case 0 and then onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new vm causes every property to be reread, including
            // the listener rebinding in the 0x800001 block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 291 changed; it is separate from the
        // rebind request that follows.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the includes on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        adView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the vm, 1 for the ad include and 2 for the
        // toolbar include. A true return asks for a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeAdView((com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the same bit as a new vm, so everything is reread. Each other id sets one bit
     * that drives only its own reads and views. For example, 270 sets 0x10, which only the mask
     * 0x800011 contains, so the pass rereads the title and rewrites mboundView3 and nothing else.
     * Unknown ids return false.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.detail.DetailVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 appears in no view mask, so the resulting pass only reaches the ad include through
     * executeBindingsOn.
     */
    private boolean onChangeAdView(com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding AdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the ad include: 0x4 leads only to executeBindingsOn(includeTb), not to any view
     * write here.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. Each read block uses the same mask as the view
        // write that consumes its value, so a default reaches a view only when the vm is null.
        java.lang.String vmGetOwnerDeclare = null;
        java.lang.String xinzhihaoName = null;
        boolean vmIsShowXinzhihao = false;
        int vmFontSize = 0;
        java.lang.String vmTitle = null;
        android.graphics.drawable.Drawable vmIsHasFocusVmSubAndroidDrawableSyxzDrawableUnsubVmSubAndroidDrawableSyxzDrawableSub = null;
        // The vm is read once, so the whole pass works on one instance even if setVm runs
        // meanwhile.
        com.selrario.szyapp.module.detail.DetailVm vm = mVm;
        java.lang.String pubTime = null;
        int vmIsHasFocusColorRedD60000ColorWhite = 0;
        com.selrario.szyapp.adapter.TagAdapter tagAdapter = null;
        int xinzhihaoVisibility = 0;
        boolean vmIsHasSourceTitle = false;
        int vmIsHasSourceTitleVisibility = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener topTagItemClickListener = null;
        int vmTagsSize = 0;
        boolean tagsSize0 = false;
        boolean vmIsShowFocusLine = false;
        int vmIsShowFocusLineVisibility = 0;
        boolean contactIsEmpty = false;
        java.lang.String vmSourceTitle = null;
        java.lang.String vmIsHasFocusVmSubTextVmSubTextFocusedVmSubTextFocus = null;
        java.lang.String vmSourceUrl = null;
        boolean vmSourceUrlIsEmpty = false;
        int vmSourceUrlIsEmptyVisibility = 0;
        boolean sourceNameIsEmpty = false;
        int vmSourceNameIsEmptyVISIBLEGONE = 0;
        java.lang.String sourceName = null;
        java.lang.String contact = null;
        java.util.List<com.selrario.szyapp.data.ImageModel> newsImages = null;
        java.lang.String xinzhihaoImg = null;
        java.lang.String vmXinzhihaoAuth = null;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmTags = null;
        java.lang.String audioThumb = null;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmBottomTags = null;
        java.lang.String vmContent = null;
        boolean vmIsHasFocus = false;

        // 0xfffff9 covers every bit up to 0x800000 except the include bits 0x2 and 0x4. A change
        // that touches only an included layout therefore skips every vm read.
        if ((dirtyFlags & 0xfffff9L) != 0) {


            // For example, a change to field 192 sets 0x80000; 0x880001 & 0x80000 is nonzero, so
            // ownerDeclare is reread and mboundView15 is updated.
            if (((dirtyFlags & 0x880001L) != 0)) {

                    if (vm != null) {
                        // read vm.ownerDeclare
                        vmGetOwnerDeclare = vm.getOwnerDeclare();
                    }
            }
            if (((dirtyFlags & 0x800081L) != 0)) {

                    if (vm != null) {
                        // read vm.xinzhihaoName
                        xinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if (((dirtyFlags & 0x800021L) != 0)) {

                    if (vm != null) {
                        // read vm.isShowXinzhihao()
                        vmIsShowXinzhihao = vm.isShowXinzhihao();
                    }
                // Bits above 0x800000 are set only in this local copy to record which branch of
                // the condition was taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x800021L) != 0) {
                    if(vmIsShowXinzhihao) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                        // read vm.isShowXinzhihao() ? View.VISIBLE : View.GONE
                        xinzhihaoVisibility = ((vmIsShowXinzhihao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The web view needs content, images and font size together, so a change to any of
            // bits 0x2000, 0x4000 or 0x8000 rereads all three. 0x1000 is outside this mask and
            // drives only the audio thumbnail.
            if (((dirtyFlags & 0x80e001L) != 0)) {

                    if (vm != null) {
                        // read vm.newsImages
                        newsImages = vm.getNewsImages();
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                        // read vm.content
                        vmContent = vm.getContent();
                    }
            }
            if (((dirtyFlags & 0x800101L) != 0)) {

                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            // Adapter, tags and item listener are read together under bit 0x8. tagsSize0 stays
            // false when tags is null or empty, which hides the tag list.
            if (((dirtyFlags & 0x800009L) != 0)) {

                    if (vm != null) {
                        // read vm.tagAdapter
                        tagAdapter = vm.getTagAdapter();
                        // read vm.tags
                        vmTags = vm.getTags();
                        // read vm.topTagItemClickListener
                        topTagItemClickListener = vm.getTopTagItemClickListener();
                    }


                    if(vmTags != null) {
                        // read vm.tags.size()
                        vmTagsSize = vmTags.size();
                    }


                        // read tags.size() > 0
                        tagsSize0 = vmTagsSize > 0;
            }
            if (((dirtyFlags & 0x800011L) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0x800201L) != 0)) {

                    if (vm != null) {
                        // read vm.pubTime
                        pubTime = vm.getPubTime();
                    }
            }
            // With no vm, isHasSourceTitle stays false, so newsOriginalTitle becomes GONE.
            if (((dirtyFlags & 0x840001L) != 0)) {

                    if (vm != null) {
                        // read vm.isHasSourceTitle()
                        vmIsHasSourceTitle = vm.isHasSourceTitle();
                    }
                if((dirtyFlags & 0x840001L) != 0) {
                    if(vmIsHasSourceTitle) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                        // read vm.isHasSourceTitle() ? View.VISIBLE : View.GONE
                        vmIsHasSourceTitleVisibility = ((vmIsHasSourceTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bottomTags has its own bit, 0x10000, separate from the top tags at 0x8.
            if (((dirtyFlags & 0x810001L) != 0)) {

                    if (vm != null) {
                        // read vm.bottomTags
                        vmBottomTags = vm.getBottomTags();
                    }
            }
            if (((dirtyFlags & 0x801001L) != 0)) {

                    if (vm != null) {
                        // read vm.audioThumb
                        audioThumb = vm.getAudioThumb();
                    }
            }
            if (((dirtyFlags & 0x800801L) != 0)) {

                    if (vm != null) {
                        // read vm.isShowFocusLine()
                        vmIsShowFocusLine = vm.isShowFocusLine();
                    }
                if((dirtyFlags & 0x800801L) != 0) {
                    if(vmIsShowFocusLine) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                        // read vm.isShowFocusLine() ? View.VISIBLE : View.GONE
                        vmIsShowFocusLineVisibility = ((vmIsShowFocusLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x820001L) != 0)) {

                    if (vm != null) {
                        // read vm.sourceTitle
                        vmSourceTitle = vm.getSourceTitle();
                    }
            }
            // TextUtils.isEmpty is true for null or "", so a missing contact hides mboundView16
            // while its text is still set.
            if (((dirtyFlags & 0x900001L) != 0)) {

                    if (vm != null) {
                        // read vm.contact
                        contact = vm.getContact();
                    }


                        // read TextUtils.isEmpty(vm.contact)
                        contactIsEmpty = android.text.TextUtils.isEmpty(contact);
            }
            if (((dirtyFlags & 0x800041L) != 0)) {

                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        xinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            if (((dirtyFlags & 0x800401L) != 0)) {

                    if (vm != null) {
                        // read vm.isHasFocus()
                        vmIsHasFocus = vm.isHasFocus();
                    }
                // A single focus flag picks three values at once; its recorded branch sets three
                // high local bits.
                if((dirtyFlags & 0x800401L) != 0) {
                    if(vmIsHasFocus) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                        // read vm.isHasFocus() ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                        vmIsHasFocusVmSubAndroidDrawableSyxzDrawableUnsubVmSubAndroidDrawableSyxzDrawableSub = android.support.v7.content.res.AppCompatResources.getDrawable(this.tvSub.getContext(), ((vmIsHasFocus) ? (R.drawable.syxz_drawable_unsub) : (R.drawable.syxz_drawable_sub)));
                        // read vm.isHasFocus() ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                        vmIsHasFocusColorRedD60000ColorWhite = ((vmIsHasFocus) ? (getColorFromResource(this.tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(this.tvSub, R.color.syxz_color_white)));
                        // read vm.isHasFocus() ? @string/syxz_focused : @string/syxz_focus
                        vmIsHasFocusVmSubTextVmSubTextFocusedVmSubTextFocus = ((vmIsHasFocus) ? (this.tvSub.getResources().getString(R.string.syxz_focused)) : (this.tvSub.getResources().getString(R.string.syxz_focus)));
            }
            // A null or empty sourceUrl makes tvLookOriginalSource GONE; any non-empty URL makes
            // it VISIBLE.
            if (((dirtyFlags & 0xc00001L) != 0)) {

                    if (vm != null) {
                        // read vm.sourceUrl
                        vmSourceUrl = vm.getSourceUrl();
                    }


                    // read TextUtils.isEmpty(vm.sourceUrl)
                    vmSourceUrlIsEmpty = android.text.TextUtils.isEmpty(vmSourceUrl);
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(vmSourceUrlIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                        // read TextUtils.isEmpty(vm.sourceUrl) ? View.GONE : View.VISIBLE
                        vmSourceUrlIsEmptyVisibility = ((vmSourceUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A single emptiness test drives both tvOriginal and tvOriginalSource, so the label
            // and the source name are always shown or hidden together.
            if (((dirtyFlags & 0xa00001L) != 0)) {

                    if (vm != null) {
                        // read vm.sourceName
                        sourceName = vm.getSourceName();
                    }


                        // read TextUtils.isEmpty(vm.sourceName)
                        sourceNameIsEmpty = android.text.TextUtils.isEmpty(sourceName);
                if((dirtyFlags & 0xa00001L) != 0) {
                    if(sourceNameIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                        // read TextUtils.isEmpty(vm.sourceName) ? View.GONE : View.VISIBLE
                        vmSourceNameIsEmptyVISIBLEGONE = ((sourceNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        }
        // Listeners depend only on the vm bit and the full-refresh bit, not on any property.
        // setValue returns null for a null vm, so the views then get no listener at all.
        if ((dirtyFlags & 0x800001L) != 0) {

                this.favDocLayout.setOnClickListener(((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                this.llValue.setOnClickListener(((mVmDoValueAndroidViewViewOnClickListener == null) ? (mVmDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmDoValueAndroidViewViewOnClickListener).setValue(vm));
                this.mboundView4.setOnClickListener(((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                this.tvLookOriginalSource.setOnClickListener(((mVmSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mVmSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmSeeSourceArticleAndroidViewViewOnClickListener).setValue(vm));
                this.tvSub.setOnClickListener(((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
        }
        // Image loading is delegated to the binding helper classes; each call runs only when its
        // own property bit or the vm bit is set.
        if ((dirtyFlags & 0x800041L) != 0) {

                com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, xinzhihaoImg);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

                com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivThumb, audioThumb, 4, 0, 0, 1);
        }
        if ((dirtyFlags & 0x800101L) != 0) {

                com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivVip, vmXinzhihaoAuth);
        }
        // The focus line view follows isShowFocusLine through bit 0x800.
        if ((dirtyFlags & 0x800801L) != 0) {

                this.mboundView10.setVisibility(vmIsShowFocusLineVisibility);
        }
        if ((dirtyFlags & 0x810001L) != 0) {

                // The bottom tags are rendered into the flex container by the BindingTags helper.
                com.selrario.szyapp.binding.BindingTags.bindTags(this.mboundView13, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x880001L) != 0) {

                this.mboundView15.setText(vmGetOwnerDeclare);
        }
        // Text and visibility are written together so a cleared contact both empties the view and
        // hides it.
        if ((dirtyFlags & 0x900001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, contact);
                com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView16, !contactIsEmpty);
        }
        // The visibility is set first, then the adapter, tag list and item listener go to the
        // RecyclerView in one call; the remaining arguments are passed as null, false or fixed
        // numbers.
        if ((dirtyFlags & 0x800009L) != 0) {

                com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView2, tagsSize0);
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.mboundView2, tagAdapter, vmTags, topTagItemClickListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 1, 0, false, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 0, (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x800011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
        if ((dirtyFlags & 0x800021L) != 0) {

                this.mboundView4.setVisibility(xinzhihaoVisibility);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xinzhihaoName);
        }
        // The title text (bit 0x20000) and its visibility (bit 0x40000) come from two properties,
        // so each can change without touching the other.
        if ((dirtyFlags & 0x820001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
        }
        if ((dirtyFlags & 0x840001L) != 0) {

                this.newsOriginalTitle.setVisibility(vmIsHasSourceTitleVisibility);
        }
        // The publish time is formatted by BindingTimeText rather than set as raw text.
        if ((dirtyFlags & 0x800201L) != 0) {

                com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, pubTime, 2);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

                this.tvLookOriginalSource.setVisibility(vmSourceUrlIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {

                this.tvOriginal.setVisibility(vmSourceNameIsEmptyVISIBLEGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSource, sourceName);
                this.tvOriginalSource.setVisibility(vmSourceNameIsEmptyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x800401L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmIsHasFocusVmSubAndroidDrawableSyxzDrawableUnsubVmSubAndroidDrawableSyxzDrawableSub);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmIsHasFocusVmSubTextVmSubTextFocusedVmSubTextFocus);
                this.tvSub.setTextColor(vmIsHasFocusColorRedD60000ColorWhite);
        }
        // Runs when content, images or font size changes, or on a vm change or full refresh; all
        // three values are passed in one call.
        if ((dirtyFlags & 0x80e001L) != 0) {

                com.selrario.szyapp.binding.BindingWebview.bindfinalWebview(this.webView, vmContent, newsImages, vmFontSize);
        }
        // The includes run after this layout's own views and apply only their own pending bits.
        executeBindingsOn(includeTb);
        executeBindingsOn(adView);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm whose goXinzhihaoHome is called; it is replaced on each pass that rebinds
         * listeners.
         */
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returning null for a null vm lets the caller clear the view's listener, so an installed
         * instance always holds a non-null vm.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm; mboundView4 is the only view bound to this
            // listener.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern, forwarding tvSub clicks to doFocus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returns null for a null vm so tvSub is left without a listener.
         */
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed on tvSub, which happens only with a non-null vm.
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Same pattern, forwarding llValue clicks to doValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returns null for a null vm so llValue is left without a listener.
         */
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed on llValue, which happens only with a non-null vm.
            this.value.doValue(arg0); 
        }
    }
    /**
     * Same pattern, forwarding favDocLayout clicks to goFavour.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returns null for a null vm so favDocLayout is left without a listener.
         */
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed on favDocLayout, which happens only with a non-null vm.
            this.value.goFavour(arg0); 
        }
    }
    /**
     * Same pattern, forwarding tvLookOriginalSource clicks to seeSourceArticle; that view is GONE
     * whenever the vm's sourceUrl is empty.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returns null for a null vm so tvLookOriginalSource is left without a listener.
         */
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed on tvLookOriginalSource, which happens only with a
            // non-null vm.
            this.value.seeSourceArticle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
