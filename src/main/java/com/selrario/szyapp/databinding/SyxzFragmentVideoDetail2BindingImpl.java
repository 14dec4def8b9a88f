/*
 * Binds a detail-screen view model (DetailVm) to a video detail layout and keeps the views in sync
 * as the model changes. Construction maps the inflated views into 38 slots, including one nested
 * ad layout (adView), and then forces a full first bind. setVm and onFieldChange turn a new model,
 * or a changed model property, into bits of mDirtyFlags and request a rebind. executeBindings
 * takes those bits, reads only the model properties whose bits are set, and pushes them into the
 * matching views through setters and static binding helpers. mDirtyFlags is shared between these
 * paths and guarded by synchronized(this). Click handling goes through five small listener classes
 * that forward to DetailVm methods.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentVideoDetail2BindingImpl extends SyxzFragmentVideoDetail2Binding {

    /**
     * Describes the one nested layout: which container slot holds it, which slot its binding
     * occupies, and which layout resource it comes from.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes so that mapBindings can place views found by id into
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count, the same number the public constructor passes to
        // mapBindings. Slots 0 to 22 hold the bound views and the include, and slots 23 to 37 hold
        // the views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        // The view in slot 1 (mboundView1) contains the ad layout, whose binding is stored at slot
        // 22 and later cast to SyxzLayoutAdOneImgBigItemBinding for adView.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_ad_one_img_big_item"},
            new int[] {22},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item});
        // Each put pairs an id with the slot the constructor reads. For example, playerView lands
        // in slot 23 and is cast to NiceVideoPlayer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.tvName, 25);
        sViewsWithIds.put(R.id.tvWechatCodeUrl, 26);
        sViewsWithIds.put(R.id.articleSource, 27);
        sViewsWithIds.put(R.id.llAboutProductService, 28);
        sViewsWithIds.put(R.id.rvAboutProductService, 29);
        sViewsWithIds.put(R.id.llAboutCourse, 30);
        sViewsWithIds.put(R.id.rvAboutCourse, 31);
        sViewsWithIds.put(R.id.ivValue, 32);
        sViewsWithIds.put(R.id.ivDocFav, 33);
        sViewsWithIds.put(R.id.shareDocLayout, 34);
        sViewsWithIds.put(R.id.llShare, 35);
        sViewsWithIds.put(R.id.ivDocShare, 36);
        sViewsWithIds.put(R.id.tvShareMenuName, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that take bound values but are not exposed by the parent binding class are kept here.
     * The number suffix is the slot index they were read from.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance that is created on first need and re-pointed at the
     * current model on every rebind, rather than being allocated again.
     */
    @Nullable
    private OnClickListenerImpl1 mVmDoValueAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmGoFavourAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmSeeSourceArticleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmDoFocusAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Fills the 38-slot array from the root view using the include and id tables, then hands it to
     * the private constructor.
     */
    public SyxzFragmentVideoDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Reads every slot of the bindings array by fixed index and casts it to its view type. A
     * mismatch between these indexes and the static tables would cause a ClassCastException or a
     * null view.
     */
    private SyxzFragmentVideoDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the model and
        // slot 1 for adView, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v4.widget.NestedScrollView) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.selrario.szyapp.widget.X5WebView) bindings[12]
            );
        // After mapBindings has found each bound view, its tag is reset to null. The same is done
        // below for every private and inherited bound view.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.tvBrief.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        // Marks the root view as belonging to this binding so that it can be looked up from the
        // view later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass fills every view even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000 is contained in every read and apply mask in executeBindings, so this
                // single bit makes every block run. Assigning it, rather than OR-ing it in, drops
                // any finer bits, which this bit already covers.
                mDirtyFlags = 0x200000L;
        }
        // The nested ad binding is invalidated as well, so it also does a full pass on the next
        // rebind.
        adView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding has dirty bits or the nested ad binding
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only variable id accepted; it routes to setVm. Any other id returns false and
        // changes nothing.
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
        // Registers the model as the observable in slot 0, so its property-change events arrive at
        // onFieldChange with localFieldId 0. Passing null drops the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read and apply mask, so replacing the model re-reads and
            // re-applies every model-driven value.
            mDirtyFlags |= 0x1L;
        }
        // Announces that the variable with id 291 changed, then schedules the rebind that will
        // consume the 0x1 bit.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the nested ad binding as well, so that both bindings share the
        // same lifecycle.
        adView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observable slot: 0 is the model registered in setVm, 1 is the ad
        // binding. Events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeAdView((com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) object, fieldId);
        }
        return false;
    }
    // Maps the id of a changed vm property to its dirty-flag bit.
    private boolean onChangeVm(com.selrario.szyapp.module.detail.DetailVm Vm, int fieldId) {
        // Field id 0 means the whole model reported a change. This is treated like a new model:
        // bit 0x1 refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // Each branch maps one model property id to its own bit. Here 261 sets 0x4, which the
            // 0x200005 block uses to re-read tagAdapter, tags and topTagItemClickListener.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // 39 sets 0x800, which drives the brief read and mboundView11's show/hide under mask
            // 0x200801.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // Ids 67, 97 and 182 set 0x1000, 0x2000 and 0x4000. All three fall inside the 0x207001
            // mask, so any one of them re-reads newsImages, content and fontSize and rebinds the
            // web view.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            // 251 sets 0x10000, which refreshes newsOriginalTitle's text and visibility through
            // mask 0x210001.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            // 252 sets the highest per-property bit, 0x100000. Mask 0x300001 is that bit plus full
            // invalidate plus model replaced, and it controls tvLookOriginalSource's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // An id not listed is not handled here. Returning false leaves the flags untouched and
        // schedules no rebind.
        return false;
    }
    private boolean onChangeAdView(com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding AdView, int fieldId) {
        // Any change reported by the ad binding sets 0x2. This bit is outside the 0x3ffffd mask,
        // so it never causes model reads here. The ad layout itself is refreshed by
        // executeBindingsOn at the end of executeBindings.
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
        // Copies the bits and clears them in one locked step. A change that arrives while binding
        // is running then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOwnerDeclare = null;
        java.lang.String vmXinzhihaoName = null;
        int vmIsShowXinzhihaoViewVISIBLEViewGONE = 0;
        java.util.List<com.selrario.szyapp.data.ImageModel> vmNewsImages = null;
        java.lang.String vmContent = null;
        int vmFontSize = 0;
        java.lang.String vmXinzhihaoAuth = null;
        // The model is read once into a local, so a setVm call during this pass cannot switch
        // models partway through.
        com.selrario.szyapp.module.detail.DetailVm vm = mVm;
        boolean vmTagsSizeJavaLangInteger0IsEmpty = false;
        int titleText = 0;
        com.selrario.szyapp.adapter.TagAdapter vmTagAdapter = null;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmTags = null;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmBottomTags = null;
        boolean vmContentIsEmpty = false;
        int tvOriginalAndroidVisibilityVISIBLEViewGONE = 0;
        boolean tvBriefVisibility = false;
        java.lang.String vmXinzhihaoImg = null;
        java.lang.String vmContact = null;
        boolean tvOriginalSourceVisibility = false;
        java.lang.String vmSourceName = null;
        boolean vmSourceNameNotEmpty = false;
        int tvOriginalVisibility = 0;
        java.lang.String vmPubTime = null;
        java.lang.String vmSourceTitle = null;
        android.graphics.drawable.Drawable tvSubBgviewSyxzDrawableUnsubViewSyxzDrawableSub = null;
        int tvSubTextColor = 0;
        int vmShowFocusLine = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmTopTagItemClickListener = null;
        java.lang.String vmTitle = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoValueAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGoFavourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmSeeSourceArticleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;
        java.lang.String vmSourceUrl = null;
        boolean vmHasFocus = false;
        java.lang.String vmBrief = null;
        java.lang.String tvLookOriginalSourceAndroidStringSyxzLookOriginalTextTvSubAndroidStringSyxzCancelFocus = null;

        // 0x3ffffd covers bits 0 and 2 through 21, which is every model bit plus full invalidate,
        // but not the ad bit 0x2. An ad-only change therefore skips all model reads.
        if ((dirtyFlags & 0x3ffffdL) != 0) {
            // Each block below tests full invalidate, model replaced and one property bit. The
            // apply section later tests the same mask, so a block's local defaults (null, 0,
            // false) never reach a view unless that block has run.
            if ((dirtyFlags & 0x220001L) != 0) {
                    if (vm != null) {
                        // read vm.ownerDeclare
                        vmOwnerDeclare = vm.getOwnerDeclare();
                    }
            }
            if ((dirtyFlags & 0x200041L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            // With no model, the value falls back to 8 (View.GONE). For example, a null model
            // hides mboundView4.
            if ((dirtyFlags & 0x200011L) != 0) {

                        // read vm.isShowXinzhihao ? VISIBLE : GONE
                        vmIsShowXinzhihaoViewVISIBLEViewGONE = ((vm != null) ? ((vm.isShowXinzhihao()) ? 0 : 8) : 8);
            }
            // The three web view inputs are read together under one mask, because the web view
            // helper later takes all three at once.
            if ((dirtyFlags & 0x207001L) != 0) {
                    if (vm != null) {
                        // read vm.newsImages
                        vmNewsImages = vm.getNewsImages();
                        // read vm.content
                        vmContent = vm.getContent();
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                    }
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            // Listeners are refreshed only on a new model or full invalidate, since a single
            // property change does not alter which model the clicks go to.
            if ((dirtyFlags & 0x200001L) != 0) {
                    // When the model is null, this block is skipped, the listener locals stay
                    // null, and the apply step clears the click listeners on all five views.
                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = ((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::doValue
                        vmDoValueAndroidViewViewOnClickListener = ((mVmDoValueAndroidViewViewOnClickListener == null) ? (mVmDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoValueAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::goFavour
                        vmGoFavourAndroidViewViewOnClickListener = ((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm);

                        // read vm::seeSourceArticle
                        vmSeeSourceArticleAndroidViewViewOnClickListener = ((mVmSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mVmSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSeeSourceArticleAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = ((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x200005L) != 0) {
                    if (vm != null) {
                        // read vm.tagAdapter
                        vmTagAdapter = vm.getTagAdapter();
                        // read vm.tags
                        vmTags = vm.getTags();
                        // read vm.topTagItemClickListener
                        vmTopTagItemClickListener = vm.getTopTagItemClickListener();
                    }


                    // read vm.tags.size() > 0
                    vmTagsSizeJavaLangInteger0IsEmpty = ((vmTags != null ? vmTags.size() : 0)) > 0;
            }
            // A null model, or showFocusLine false, gives 8 (GONE) for mboundView10. Otherwise the
            // value is 0 (VISIBLE).
            if ((dirtyFlags & 0x200401L) != 0) {

                        // read vm.showFocusLine ? VISIBLE : GONE
                        vmShowFocusLine = ((vm != null) ? ((vm.isShowFocusLine()) ? 0 : 8) : 8);
            }
            if ((dirtyFlags & 0x210001L) != 0) {
                    if (vm != null) {
                        // read vm.sourceTitle
                        vmSourceTitle = vm.getSourceTitle();
                    }

                    // read TextUtils.isEmpty(vm.sourceTitle) ? GONE : VISIBLE
                    titleText = (android.text.TextUtils.isEmpty(vmSourceTitle)) ? 8 : 0;
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            // The contact text and its visibility flag are computed together: the flag is true
            // only when contact has characters, and mboundView16 is shown only then.
            if ((dirtyFlags & 0x240001L) != 0) {
                    if (vm != null) {
                        // read vm.contact
                        vmContact = vm.getContact();
                    }

                    // read !TextUtils.isEmpty(vm.contact)
                    vmContentIsEmpty = !(android.text.TextUtils.isEmpty(vmContact));
            }
            if ((dirtyFlags & 0x200021L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // hasFocus chooses three things for tvSub in one place: its text string, its
            // background drawable and its text color. All three are resolved through tvSub's own
            // resources and context. A null model leaves hasFocus false, which selects the focus
            // string, the sub drawable and white text.
            if ((dirtyFlags & 0x200201L) != 0) {
                    if (vm != null) {
                        // read vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x200201L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                        tvLookOriginalSourceAndroidStringSyxzLookOriginalTextTvSubAndroidStringSyxzCancelFocus = ((vmHasFocus) ? (this.tvSub.getResources().getString(R.string.syxz_focused)) : (this.tvSub.getResources().getString(R.string.syxz_focus)));
                        // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                        tvSubBgviewSyxzDrawableUnsubViewSyxzDrawableSub = ((vmHasFocus) ? (android.support.v7.content.res.AppCompatResources.getDrawable(this.tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (android.support.v7.content.res.AppCompatResources.getDrawable(this.tvSub.getContext(), R.drawable.syxz_drawable_sub)));
                        // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                        tvSubTextColor = ((vmHasFocus) ? (getColorFromResource(this.tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(this.tvSub, R.color.syxz_color_white)));
            }
            if ((dirtyFlags & 0x200101L) != 0) {
                    if (vm != null) {
                        // read vm.pubTime
                        vmPubTime = vm.getPubTime();
                    }
            }
            // The brief is read only to decide visibility. tvBriefVisibility is true when brief is
            // empty, and mboundView11 later receives its negation.
            if ((dirtyFlags & 0x200801L) != 0) {
                    if (vm != null) {
                        // read vm.brief
                        vmBrief = vm.getBrief();
                    }

                    // read TextUtils.isEmpty(vm.brief)
                    tvBriefVisibility = (android.text.TextUtils.isEmpty(vmBrief));
                if((dirtyFlags & 0x200801L) != 0) {
                    if(tvBriefVisibility) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // For example, a sourceUrl of null or "" gives 8, which hides tvLookOriginalSource.
            // Any non-empty URL gives 0.
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (vm != null) {
                        // read vm.sourceUrl
                        vmSourceUrl = vm.getSourceUrl();
                    }

                    // read TextUtils.isEmpty(vm.sourceUrl)
                    tvOriginalSourceVisibility = (android.text.TextUtils.isEmpty(vmSourceUrl));
                if((dirtyFlags & 0x300001L) != 0) {
                    if(tvOriginalSourceVisibility) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.sourceUrl) ? GONE : VISIBLE
                    tvOriginalAndroidVisibilityVISIBLEViewGONE = ((tvOriginalSourceVisibility) ? 8 : 0);
            }
            if ((dirtyFlags & 0x208001L) != 0) {
                    if (vm != null) {
                        // read vm.bottomTags
                        vmBottomTags = vm.getBottomTags();
                    }
            }
            // A non-empty sourceName gives 0 for both tvOriginal and tvOriginalSource, so the
            // label and the name are shown or hidden together.
            if ((dirtyFlags & 0x280001L) != 0) {
                    if (vm != null) {
                        // read vm.sourceName
                        vmSourceName = vm.getSourceName();
                    }

                    // read !TextUtils.isEmpty(vm.sourceName)
                    vmSourceNameNotEmpty = !(android.text.TextUtils.isEmpty(vmSourceName));
                if((dirtyFlags & 0x280001L) != 0) {
                    if(vmSourceNameNotEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.sourceName) ? GONE : VISIBLE
                    tvOriginalVisibility = ((vmSourceNameNotEmpty) ? 0 : 8);
            }
        }
        // Apply section: each block uses the same mask as its read block above. The listeners are
        // set, or cleared to null, together.
        if ((dirtyFlags & 0x200001L) != 0) {

            this.favDocLayout.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.llValue.setOnClickListener(vmDoValueAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvLookOriginalSource.setOnClickListener(vmSeeSourceArticleAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            // Loads the model's image path into imgIcon as a circular image.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

            this.mboundView10.setVisibility(vmShowFocusLine);
        }
        if ((dirtyFlags & 0x200801L) != 0) {

            // Passes true only when brief has text, so mboundView11 is shown for a non-empty
            // brief.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView11, !tvBriefVisibility);
        }
        if ((dirtyFlags & 0x208001L) != 0) {

            // Fills the flexbox with the bottom tags. The false and 0 arguments are fixed for this
            // view.
            com.selrario.szyapp.binding.BindingTags.bindTags(this.mboundView13, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            com.selrario.szyapp.binding.BindHtml.bindHtml(this.mboundView15, vmOwnerDeclare);
        }
        if ((dirtyFlags & 0x240001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmContact);
            // Text and visibility are both updated under mask 0x240001, so the contact view never
            // shows text that is out of date with its visibility.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView16, vmContentIsEmpty);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView2, vmTagsSizeJavaLangInteger0IsEmpty);
            // Binds the top tags list to mboundView2 with the model's adapter, data and item-click
            // listener. Every other option is fixed to null, false or a constant.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.mboundView2, vmTagAdapter, vmTags, vmTopTagItemClickListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0x1, 0, false, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null, 0, (android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            // The xinzhihao header container is shown or hidden here. Its click listener is set
            // separately under mask 0x200001.
            this.mboundView4.setVisibility(vmIsShowXinzhihaoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView7, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x210001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
            this.newsOriginalTitle.setVisibility(titleText);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            // tvBrief receives the publish time, formatted by the time helper with the fixed mode
            // argument 0x2.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubTime, 0x2);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.tvLookOriginalSource.setVisibility(tvOriginalAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280001L) != 0) {

            // The same visibility value drives both views, keeping the label paired with the
            // source name.
            this.tvOriginal.setVisibility(tvOriginalVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSource, vmSourceName);
            this.tvOriginalSource.setVisibility(tvOriginalVisibility);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

            // The background, text and color chosen from hasFocus are applied together, so tvSub
            // never shows a mix of focused and unfocused styling.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, tvSubBgviewSyxzDrawableUnsubViewSyxzDrawableSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, tvLookOriginalSourceAndroidStringSyxzLookOriginalTextTvSubAndroidStringSyxzCancelFocus);
            this.tvSub.setTextColor(tvSubTextColor);
        }
        if ((dirtyFlags & 0x207001L) != 0) {

            // Content, images and font size are pushed to the web view in a single call whenever
            // any one of them, or the model, changes.
            com.selrario.szyapp.binding.BindingWebview.bindfinalWebview(this.webView, vmContent, vmNewsImages, vmFontSize);
        }
        // Runs the nested ad binding's own pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(adView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue replaces it on each rebind that
         * refreshes listeners.
         */
        private com.selrario.szyapp.module.detail.DetailVm value;
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached to a view after setValue has returned this instance, which happens
            // only when value is non-null.
            this.value.goXinzhihaoHome(arg0); 
        }

        /**
         * Stores the model and returns this listener, or null when the model is null, so the
         * caller can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        } 
    }
    /**
     * Forwards clicks to DetailVm.doValue. It is attached to llValue and follows the same setValue
     * rule, returning null for a null model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doValue(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        } 
    }
    /**
     * Forwards clicks to DetailVm.goFavour and is attached to favDocLayout. Like the other
     * listener classes, it is cached in a field and re-pointed at each new model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        } 
    }
    /**
     * Forwards clicks to DetailVm.seeSourceArticle and is attached to tvLookOriginalSource, whose
     * visibility depends on whether sourceUrl is empty.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seeSourceArticle(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        } 
    }
    /**
     * Forwards clicks to DetailVm.doFocus and is attached to tvSub, whose text, background and
     * color reflect hasFocus.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        } 
    }
}
