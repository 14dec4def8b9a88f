/*
 * Binds an AudioVm view model to the audio detail screen and its included toolbar. The public
 * constructor collects the views with mapBindings, stores them and calls invalidateAll, and
 * executeBindings later pushes view-model texts, images, visibilities, drawables and click
 * listeners into them. Changes reach the views through one long of dirty bits: setVm and
 * onFieldChange set bits under a lock, and executeBindings snapshots and clears them before
 * choosing which reads and view updates to run. Bit 0x1 marks a replaced view model, 0x2 a changed
 * toolbar binding, 0x4 through 0x8000000 each stand for one observed view-model field id, and
 * 0x10000000 forces a full pass. The toolbar binding is invalidated, queried, given the lifecycle
 * owner and executed together with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.detail.audio.AudioVm;

import java.util.List;

/**
 * Extends the layout's base binding, which declares the public view fields, includeTb and mVm;
 * this class adds the private views, the reusable click listeners and all dirty-bit handling.
 */
public class SyxzActivityAudioDetailBindingImpl extends SyxzActivityAudioDetailBinding  {

    /**
     * Describes the one included layout: the root at slot 0 holds syxz_layout_toolbar, whose
     * binding is placed in slot 30 of the 42-slot array and handed to the base class as includeTb.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but are looked up by id rather than by slot tag; mapBindings stores
     * each at the given slot, so R.id.articleSource lands in slot 40 and becomes the first view
     * passed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 42 must equal the count given to mapBindings in the public constructor: slots 0
        // to 29 hold the tagged views cleared in the constructor, slot 30 the include and slots 31
        // to 41 the id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {30},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.fake_statusbar_view, 31);
        sViewsWithIds.put(com.selrario.szyapp.R.id.scrollViewContainer, 32);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvName, 33);
        sViewsWithIds.put(com.selrario.szyapp.R.id.surfaceView, 34);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivStartPlay, 35);
        sViewsWithIds.put(com.selrario.szyapp.R.id.seekBar, 36);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvPlayTime, 37);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvSlash, 38);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCountTime, 39);
        sViewsWithIds.put(com.selrario.szyapp.R.id.articleSource, 40);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDocShare, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * These private views are written only inside executeBindings; every other bound view is a
     * field of the base binding and is filled through the super call.
     */
    @NonNull
    private final android.widget.TextView tvBriefHeader;
    @NonNull
    private final android.widget.TextView tvXinzhihaoName;
    @NonNull
    private final android.view.View viewFocusLine;
    @NonNull
    private final android.support.v7.widget.RecyclerView tagsRecyclerView;
    @NonNull
    private final android.widget.TextView tvBriefContent;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout flexTags;
    @NonNull
    private final android.widget.RelativeLayout layoutProductResolve;
    @NonNull
    private final android.widget.TextView tvAboutTitle;
    @NonNull
    private final android.widget.TextView tvAboutBrief;
    @NonNull
    private final android.widget.RelativeLayout layoutXinzhihao;
    @NonNull
    private final android.widget.TextView tvOwnerDeclare;
    @NonNull
    private final android.widget.TextView tvContact;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDoValue;
    // listeners
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl6 mShareListener;
    /**
     * Each listener is created on the first pass that has a non-null view model and then reused;
     * setValue only swaps the view model it forwards to.
     */
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl5 mSeeSourceListener;
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl4 mFavourListener;
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl3 mDoValueListener;
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl2 mFocusListener;
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl1 mXinzhihaoHomeListener;
    private com.selrario.szyapp.databinding.SyxzActivityAudioDetailBindingImpl.OnClickListenerImpl mProductResolveListener;

    /**
     * mapBindings walks the inflated root and fills a 42-element array by slot, using sIncludes
     * for the toolbar and sViewsWithIds for the id-only views; the private constructor then casts
     * each slot to its view type.
     */
    public SyxzActivityAudioDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base constructor reserves two observed-object slots, matching local
     * field id 0 for the view model and 1 for the toolbar that onFieldChange switches on.
     */
    private SyxzActivityAudioDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[32]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.SurfaceView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that located slots 0 to 29 during mapping are cleared here for every one of
        // them, whether the view is held by the base class or by this one.
        this.favDocLayout.setTag(null);
        this.flFavour.setTag(null);
        this.imgIcon.setTag(null);
        this.iv.setTag(null);
        this.ivDocFav.setTag(null);
        this.ivThumb.setTag(null);
        this.ivVip.setTag(null);
        this.llProductResolveIdea.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tagsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.tagsRecyclerView.setTag(null);
        this.tvBriefHeader = (android.widget.TextView) bindings[11];
        this.tvBriefHeader.setTag(null);
        this.tvBriefContent = (android.widget.TextView) bindings[12];
        this.tvBriefContent.setTag(null);
        this.flexTags = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.flexTags.setTag(null);
        this.tvOwnerDeclare = (android.widget.TextView) bindings[15];
        this.tvOwnerDeclare.setTag(null);
        this.tvContact = (android.widget.TextView) bindings[16];
        this.tvContact.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDoValue = (android.widget.TextView) bindings[21];
        this.tvDoValue.setTag(null);
        this.layoutProductResolve = (android.widget.RelativeLayout) bindings[23];
        this.layoutProductResolve.setTag(null);
        this.tvAboutTitle = (android.widget.TextView) bindings[24];
        this.tvAboutTitle.setTag(null);
        this.tvAboutBrief = (android.widget.TextView) bindings[25];
        this.tvAboutBrief.setTag(null);
        this.layoutXinzhihao = (android.widget.RelativeLayout) bindings[3];
        this.layoutXinzhihao.setTag(null);
        this.tvXinzhihaoName = (android.widget.TextView) bindings[5];
        this.tvXinzhihaoName.setTag(null);
        this.viewFocusLine = (android.view.View) bindings[9];
        this.viewFocusLine.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.shareDocLayout.setTag(null);
        this.tvBrief.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        this.tvSub.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass so every view starts from the view model's values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000000, which every mask in executeBindings contains, so
     * the next pass rereads every view-model value and rewrites every view; the toolbar is
     * invalidated separately because its bindings live in its own object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included toolbar still has bindings of
     * its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 105, the one setVm handles, is accepted; any other id changes nothing and
     * returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setVm((com.selrario.szyapp.module.detail.audio.AudioVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observed slot 0 from the previous view model to this one, so
     * property changes on the old object no longer reach onFieldChange. Bit 0x1 is in every
     * view-model mask, so the next pass rereads everything and rebinds the listeners; passing null
     * is allowed and leads to default values and null listeners.
     */
    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.detail.audio.AudioVm Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar binding observes with the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object reports a change; local id 0 is the view
     * model registered in setVm and 1 is the toolbar. A true result means a bit was set and the
     * base class requests a rebind, while false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.audio.AudioVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    // each observed property of the view model marks its own dirty bit
    private boolean onChangeVm(com.selrario.szyapp.module.detail.audio.AudioVm Vm, int fieldId) {
        // Field id 0 signals that the whole object changed, so it sets the same bit as replacing
        // the view model, and the next pass rereads every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // A field id not listed above is not tracked, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change of the toolbar binding is tracked, as bit 0x2; that bit is left
     * out of the view-model mask 0x1ffffffd, and the toolbar's own bindings run through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads only the view-model values whose bits are set and
     * derives visibilities, colors and drawables into locals, then it writes each view whose mask
     * matches. A mask such as 0x10000009 combines the full-pass bit, the replaced-model bit and
     * the title bit, so a change to the title alone rewrites tvTitle and nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so that a change arriving while views are
        // being written sets a bit in the now-empty field and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null; every read is guarded, so locals stay at null, false or 0, which clears
        // texts and hides the views whose visibility comes from a flag.
        AudioVm vm = this.mVm;
        String vmOwnerDeclare = null;
        String vmPubDtime = null;
        String vmXinzhihaoAuth = null;
        TagAdapter vmTagAdapter = null;
        List<String> vmTags = null;
        BaseQuickAdapter.OnItemClickListener vmTopTagItemClickListener = null;
        boolean vmTagsIntSizeGreaterThan0 = false;
        String vmTitle = null;
        String vmAudioThumb = null;
        int vmHasValueTextColor = 0;
        Drawable vmHasValueBackground = null;
        Drawable vmHasValueDrawableLeft = null;
        int vmShowMoreProductsVisibility = 0;
        String vmXinzhihaoImg = null;
        String vmFocusText = null;
        int vmSourceUrlVisibility = 0;
        String vmSourceName = null;
        int vmSourceNameVisibility = 0;
        String vmXinzhihaoName = null;
        int vmShowXinzhihaoVisibility = 0;
        Drawable vmHasFavourDrawable = null;
        String vmAboutThumb = null;
        String vmBrief = null;
        boolean vmHasBrief = false;
        int vmHasSourceTitleVisibility = 0;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmBottomTags = null;
        int vmShowFocusLineVisibility = 0;
        String vmAboutBrief = null;
        String vmSourceTitle = null;
        String vmContact = null;
        String vmDoValueText = null;
        Drawable vmHasFocusBackground = null;
        String vmAboutTitle = null;
        OnClickListenerImpl productResolveListener = null;
        OnClickListenerImpl1 xinzhihaoHomeListener = null;
        OnClickListenerImpl2 focusListener = null;
        OnClickListenerImpl3 doValueListener = null;
        OnClickListenerImpl4 favourListener = null;
        OnClickListenerImpl5 seeSourceListener = null;
        OnClickListenerImpl6 shareListener = null;

        // 0x1ffffffd covers every bit up to 0x10000000 except 0x2, so a pass caused only by the
        // toolbar skips all view-model reads.
        if ((dirtyFlags & 0x1ffffffdL) != 0) {
            // Each read pairs its own property bit with 0x1 and 0x10000000; here 0x20000 comes
            // from field id 199.
            if ((dirtyFlags & 0x10020001L) != 0 && vm != null) {
                // read Vm.ownerDeclare
                vmOwnerDeclare = vm.getOwnerDeclare();
            }
            if ((dirtyFlags & 0x10000101L) != 0 && vm != null) {
                // read Vm.pubDtime
                vmPubDtime = vm.getPubDtime();
            }
            if ((dirtyFlags & 0x10000081L) != 0 && vm != null) {
                // read Vm.xinzhihaoAuth
                vmXinzhihaoAuth = vm.getXinzhihaoAuth();
            }
            // Tags, adapter and click listener share bit 0x4. A null or empty list counts as size
            // 0 and leaves the flag false, while a list of three tags makes it true.
            if ((dirtyFlags & 0x10000005L) != 0) {
                if (vm != null) {
                    // read Vm.tagAdapter, Vm.tags and Vm.topTagItemClickListener
                    vmTagAdapter = vm.getTagAdapter();
                    vmTags = vm.getTags();
                    vmTopTagItemClickListener = vm.getTopTagItemClickListener();
                }
                // read Vm.tags.size() > 0
                vmTagsIntSizeGreaterThan0 = (vmTags != null ? vmTags.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x10000009L) != 0 && vm != null) {
                // read Vm.title
                vmTitle = vm.getTitle();
            }
            if ((dirtyFlags & 0x10001001L) != 0 && vm != null) {
                // read Vm.audioThumb
                vmAudioThumb = vm.getAudioThumb();
            }
            // hasValue chooses three outputs at once: the text color and left drawable of
            // tvDoValue and the background of flFavour, each resolved through the target view's
            // resources; a null view model counts as false.
            if ((dirtyFlags & 0x10200001L) != 0) {
                boolean vmHasValue = false;
                if (vm != null) {
                    // read Vm.hasValue
                    vmHasValue = vm.isHasValue();
                }
                if (vmHasValue) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                }

                // read Vm.hasValue ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                vmHasValueTextColor = ((vmHasValue) ? (getColorFromResource(tvDoValue, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvDoValue, R.color.syxz_color_white)));
                // read Vm.hasValue ? @drawable/syxz_drawable_like_bg : @drawable/syxz_drawable_unlike_bg
                vmHasValueBackground = ((vmHasValue) ? (getDrawableFromResource(flFavour, R.drawable.syxz_drawable_like_bg)) : (getDrawableFromResource(flFavour, R.drawable.syxz_drawable_unlike_bg)));
                // read Vm.hasValue ? @drawable/syxz_ic_like : @drawable/syxz_ic_unlike
                vmHasValueDrawableLeft = ((vmHasValue) ? (getDrawableFromResource(tvDoValue, R.drawable.syxz_ic_like)) : (getDrawableFromResource(tvDoValue, R.drawable.syxz_ic_unlike)));
            }
            // A false or missing showMoreProducts gives GONE, so llProductResolveIdea takes no
            // layout space at all.
            if ((dirtyFlags & 0x10800001L) != 0) {
                boolean vmShowMoreProducts = false;
                if (vm != null) {
                    // read Vm.showMoreProducts
                    vmShowMoreProducts = vm.isShowMoreProducts();
                }
                if (vmShowMoreProducts) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }

                vmShowMoreProductsVisibility = ((vmShowMoreProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10000021L) != 0 && vm != null) {
                // read Vm.xinzhihaoImg
                vmXinzhihaoImg = vm.getXinzhihaoImg();
            }
            if ((dirtyFlags & 0x10000401L) != 0 && vm != null) {
                // read Vm.focusText
                vmFocusText = vm.getFocusText();
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so a null view model or a
            // missing URL hides tvLookOriginalSource.
            if ((dirtyFlags & 0x10100001L) != 0) {
                // read TextUtils.isEmpty(Vm.sourceUrl)
                boolean vmSourceUrlIsEmpty = TextUtils.isEmpty(vm != null ? vm.getSourceUrl() : null);
                if (vmSourceUrlIsEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                vmSourceUrlVisibility = ((vmSourceUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // One sourceName value drives both the text of tvOriginalSource and the visibility of
            // tvOriginal and tvOriginalSource, so an empty name hides the label together with the
            // text.
            if ((dirtyFlags & 0x10080001L) != 0) {
                if (vm != null) {
                    // read Vm.sourceName
                    vmSourceName = vm.getSourceName();
                }
                boolean vmSourceNameIsEmpty = TextUtils.isEmpty(vmSourceName);
                if (vmSourceNameIsEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }

                vmSourceNameVisibility = ((vmSourceNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10000041L) != 0 && vm != null) {
                // read Vm.xinzhihaoName
                vmXinzhihaoName = vm.getXinzhihaoName();
            }
            // Listeners depend only on which view model is bound, so they are rebound only when it
            // is replaced or everything is invalidated. With a null vm the locals stay null and
            // the views below receive null listeners.
            if ((dirtyFlags & 0x10000001L) != 0 && vm != null) {
                // reuse the listener instances, rebinding them to the current view model
                if (mProductResolveListener == null) {
                    mProductResolveListener = new OnClickListenerImpl();
                }
                productResolveListener = mProductResolveListener.setValue(vm);
                if (mXinzhihaoHomeListener == null) {
                    mXinzhihaoHomeListener = new OnClickListenerImpl1();
                }
                xinzhihaoHomeListener = mXinzhihaoHomeListener.setValue(vm);
                if (mFocusListener == null) {
                    mFocusListener = new OnClickListenerImpl2();
                }
                focusListener = mFocusListener.setValue(vm);
                if (mDoValueListener == null) {
                    mDoValueListener = new OnClickListenerImpl3();
                }
                doValueListener = mDoValueListener.setValue(vm);
                if (mFavourListener == null) {
                    mFavourListener = new OnClickListenerImpl4();
                }
                favourListener = mFavourListener.setValue(vm);
                if (mSeeSourceListener == null) {
                    mSeeSourceListener = new OnClickListenerImpl5();
                }
                seeSourceListener = mSeeSourceListener.setValue(vm);
                if (mShareListener == null) {
                    mShareListener = new OnClickListenerImpl6();
                }
                shareListener = mShareListener.setValue(vm);
            }
            // A false or missing showXinzhihao gives GONE for the whole layoutXinzhihao block.
            if ((dirtyFlags & 0x10000011L) != 0) {
                boolean vmShowXinzhihao = false;
                if (vm != null) {
                    // read Vm.showXinzhihao
                    vmShowXinzhihao = vm.isShowXinzhihao();
                }
                if (vmShowXinzhihao) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }

                vmShowXinzhihaoVisibility = ((vmShowXinzhihao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // True shows syxz_ic_fav on ivDocFav; false or a null view model shows syxz_ic_unfav.
            if ((dirtyFlags & 0x18000001L) != 0) {
                boolean vmHasFavour = false;
                if (vm != null) {
                    // read Vm.hasFavour
                    vmHasFavour = vm.isHasFavour();
                }
                if (vmHasFavour) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }

                // read Vm.hasFavour ? @drawable/syxz_ic_fav : @drawable/syxz_ic_unfav
                vmHasFavourDrawable = ((vmHasFavour) ? (getDrawableFromResource(ivDocFav, R.drawable.syxz_ic_fav)) : (getDrawableFromResource(ivDocFav, R.drawable.syxz_ic_unfav)));
            }
            if ((dirtyFlags & 0x14000001L) != 0 && vm != null) {
                // read Vm.aboutThumb
                vmAboutThumb = vm.getAboutThumb();
            }
            // An empty or null brief makes vmHasBrief false, which hides both the brief header and
            // the brief content; the content text is set either way.
            if ((dirtyFlags & 0x10002001L) != 0) {
                if (vm != null) {
                    // read Vm.brief
                    vmBrief = vm.getBrief();
                }
                boolean vmBriefIsEmpty = TextUtils.isEmpty(vmBrief);
                if (vmBriefIsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }

                vmHasBrief = !vmBriefIsEmpty;
            }
            // The visibility of newsOriginalTitle comes from hasSourceTitle and not from whether
            // sourceTitle is empty; the two have separate bits and update independently.
            if ((dirtyFlags & 0x10010001L) != 0) {
                boolean vmHasSourceTitle = false;
                if (vm != null) {
                    // read Vm.hasSourceTitle
                    vmHasSourceTitle = vm.isHasSourceTitle();
                }
                if (vmHasSourceTitle) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }

                vmHasSourceTitleVisibility = ((vmHasSourceTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10004001L) != 0 && vm != null) {
                // read Vm.bottomTags
                vmBottomTags = vm.getBottomTags();
            }
            // A false or missing showFocusLine gives GONE for viewFocusLine.
            if ((dirtyFlags & 0x10000801L) != 0) {
                boolean vmShowFocusLine = false;
                if (vm != null) {
                    // read Vm.showFocusLine
                    vmShowFocusLine = vm.isShowFocusLine();
                }
                if (vmShowFocusLine) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }

                vmShowFocusLineVisibility = ((vmShowFocusLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12000001L) != 0 && vm != null) {
                // read Vm.aboutBrief
                vmAboutBrief = vm.getAboutBrief();
            }
            if ((dirtyFlags & 0x10008001L) != 0 && vm != null) {
                // read Vm.sourceTitle
                vmSourceTitle = vm.getSourceTitle();
            }
            if ((dirtyFlags & 0x10040001L) != 0 && vm != null) {
                // read Vm.contact
                vmContact = vm.getContact();
            }
            // With 12 users the text is 12 followed by the syxz_dovalue string; a null view model
            // gives a leading 0.
            if ((dirtyFlags & 0x10400001L) != 0) {
                int vmDoValueUserCount = 0;
                if (vm != null) {
                    // read Vm.doValueUserCount
                    vmDoValueUserCount = vm.getDoValueUserCount();
                }
                // read Vm.doValueUserCount + @string/syxz_dovalue
                vmDoValueText = vmDoValueUserCount + tvDoValue.getResources().getString(R.string.syxz_dovalue);
            }
            // True selects syxz_drawable_unsub as the background of tvSub and false selects
            // syxz_drawable_sub; the text of tvSub comes separately from focusText.
            if ((dirtyFlags & 0x10000201L) != 0) {
                boolean vmHasFocus = false;
                if (vm != null) {
                    // read Vm.hasFocus
                    vmHasFocus = vm.isHasFocus();
                }
                if (vmHasFocus) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }

                // read Vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                vmHasFocusBackground = ((vmHasFocus) ? (getDrawableFromResource(tvSub, R.drawable.syxz_drawable_unsub)) : (getDrawableFromResource(tvSub, R.drawable.syxz_drawable_sub)));
            }
            if ((dirtyFlags & 0x11000001L) != 0 && vm != null) {
                // read Vm.aboutTitle
                vmAboutTitle = vm.getAboutTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000001L) != 0) {
            // favDocLayout receives the favour listener while flFavour receives the doValue
            // listener; each click passes the clicked view to the view-model method named in its
            // listener class.
            this.favDocLayout.setOnClickListener(favourListener);
            this.flFavour.setOnClickListener(doValueListener);
            this.layoutProductResolve.setOnClickListener(productResolveListener);
            this.layoutXinzhihao.setOnClickListener(xinzhihaoHomeListener);
            this.shareDocLayout.setOnClickListener(shareListener);
            this.tvLookOriginalSource.setOnClickListener(seeSourceListener);
            this.tvSub.setOnClickListener(focusListener);
        }
        // Background, left drawable and text color are written together because all three come
        // from the same hasValue read.
        if ((dirtyFlags & 0x10200001L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.flFavour, vmHasValueBackground);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDoValue, vmHasValueDrawableLeft);
            this.tvDoValue.setTextColor(vmHasValueTextColor);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            // Both image calls receive the path as read, including null when the view model is
            // null or has no path.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.iv, vmAboutThumb, 0, 0, 0, 4);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDocFav, vmHasFavourDrawable);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivThumb, vmAudioThumb, 0, 0, 0, 4);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivVip, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            this.llProductResolveIdea.setVisibility(vmShowMoreProductsVisibility);
        }
        // showHide receives the non-empty flag for tagsRecyclerView, then bindAdapter receives the
        // view model's adapter, tags and item click listener; every other argument is fixed and
        // does not change with the view model.
        if ((dirtyFlags & 0x10000005L) != 0) {
            com.selrario.szyapp.binding.BindAdapter.showHide(this.tagsRecyclerView, vmTagsIntSizeGreaterThan0);
            BindingRecyclerview.bindAdapter(this.tagsRecyclerView, vmTagAdapter, vmTags, vmTopTagItemClickListener,
                    (BaseQuickAdapter.OnItemChildClickListener) null, 0, (List) null, null, (Level) null, false,
                    (String) null, 1, 0, false, (String) null, (List) null,
                    (ChannelBannerData.BannerClickListener) null, 0);
        }
        // The brief header and content share vmHasBrief, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x10002001L) != 0) {
            com.selrario.szyapp.binding.BindAdapter.showHide(this.tvBriefHeader, vmHasBrief);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBriefContent, vmBrief);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.tvBriefContent, vmHasBrief);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            com.selrario.szyapp.binding.BindingTags.bindTags(this.flexTags, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerDeclare, vmOwnerDeclare);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, vmContact);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
        // The count text and the color of tvDoValue update under different bits, so a count change
        // keeps the color from the last hasValue pass.
        if ((dirtyFlags & 0x10400001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoValue, vmDoValueText);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutTitle, vmAboutTitle);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutBrief, vmAboutBrief);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            this.layoutXinzhihao.setVisibility(vmShowXinzhihaoVisibility);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvXinzhihaoName, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            this.viewFocusLine.setVisibility(vmShowFocusLineVisibility);
        }
        // Text and visibility of newsOriginalTitle are written under separate masks, matching
        // their separate bits.
        if ((dirtyFlags & 0x10008001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            this.newsOriginalTitle.setVisibility(vmHasSourceTitleVisibility);
        }
        // setTimeText receives the raw pubDtime for tvBrief together with a fixed argument of 2.
        if ((dirtyFlags & 0x10000101L) != 0) {
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubDtime, 2);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            this.tvLookOriginalSource.setVisibility(vmSourceUrlVisibility);
        }
        // tvOriginal and tvOriginalSource get the same visibility value, so they always appear or
        // disappear as a pair.
        if ((dirtyFlags & 0x10080001L) != 0) {
            this.tvOriginal.setVisibility(vmSourceNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSource, vmSourceName);
            this.tvOriginalSource.setVisibility(vmSourceNameVisibility);
        }
        // Background and text of tvSub are written under separate masks, so a hasFocus change
        // leaves the text as it was.
        if ((dirtyFlags & 0x10000201L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusBackground);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmFocusText);
        }
        // The toolbar's own pending bindings run after this layout's views are written, on every
        // pass, including passes caused only by bit 0x2.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        /**
         * onClick dereferences value, so returning null for a null view model means
         * executeBindings attaches no listener in that case.
         */
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to favDocLayout; forwards the clicked view to goFavour on the view model last
         * stored by setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl5 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to tvLookOriginalSource; forwards the clicked view to seeSourceArticle.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seeSourceArticle(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to tvSub; forwards the clicked view to doFocus.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to flFavour; forwards the clicked view to doValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doValue(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl6 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to shareDocLayout; forwards the clicked view to goShare.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShare(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to layoutXinzhihao; forwards the clicked view to goXinzhihaoHome.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.audio.AudioVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.audio.AudioVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to layoutProductResolve; forwards the clicked view to goProductResolve.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goProductResolve(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
