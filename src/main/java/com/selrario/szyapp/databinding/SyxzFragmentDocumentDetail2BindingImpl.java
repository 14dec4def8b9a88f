/*
 * Binds a document detail screen's views to a DetailVm, and also watches two included layouts, a
 * toolbar and an ad. Each change notification sets one bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, reads only the view-model properties whose bits are set, and writes them
 * into the matching views through the app's binding helpers. Bit 0x1 (a new view model or a
 * whole-object change) and bit 0x800000 (invalidateAll) are in every mask, so either one refreshes
 * every view. Five click listeners are cached per binding and pointed at the current model, and
 * the included bindings are run at the end of every pass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindHtml;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.binding.BindingImageLm;
import com.selrario.szyapp.binding.BindingImageVip;
import com.selrario.szyapp.binding.BindingTags;
import com.selrario.szyapp.binding.BindingTimeText;
import com.selrario.szyapp.binding.BindingWebview;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.detail.DetailVm;

import java.util.List;

/**
 * Holds only the views that have a binding expression but no field in the parent binding; every
 * other slot is cast in the constructor and handed to the parent.
 */
public class SyxzFragmentDocumentDetail2BindingImpl extends SyxzFragmentDocumentDetail2Binding  {

    /**
     * Describes which slots are filled by included layouts rather than plain views; mapBindings
     * reads it while walking the inflated tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 39, for views that are looked up by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count, and it has to match the count passed to mapBindings in the
        // public constructor; the highest index used anywhere is 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 0 is the root LinearLayout; the toolbar layout included in it lands in slot 23,
        // which the constructor passes on as includeTb.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {23},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Slot 1 is innerLayout; the ad layout included inside it lands in slot 24, which becomes
        // adView.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_ad_one_img_big_item"},
            new int[] {24},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item});
        // Each put pairs a view id with the slot where mapBindings stores that view, so the
        // constructor can cast bindings[n] to the expected type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.scrollView, 25);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvName, 26);
        sViewsWithIds.put(com.selrario.szyapp.R.id.downloadBt, 27);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvWechatCodeUrl, 28);
        sViewsWithIds.put(com.selrario.szyapp.R.id.articleSource, 29);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llAboutProductService, 30);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvAboutProductService, 31);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llAboutCourse, 32);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvAboutCourse, 33);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivValue, 34);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDocFav, 35);
        sViewsWithIds.put(com.selrario.szyapp.R.id.shareDocLayout, 36);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llShare, 37);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDocShare, 38);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvShareMenuName, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView docContentText;
    /**
     * Slot 12; shows the document size text from the model.
     */
    @NonNull
    private final android.widget.TextView docSizeText;
    @NonNull
    private final android.widget.ImageView docIcon;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    /**
     * Slot 2; it is shown or hidden by whether the model has tags, and it is given the model's tag
     * adapter and item click listener.
     */
    @NonNull
    private final RecyclerView topTagList;
    @NonNull
    private final TextView titleText;
    /**
     * Slot 4; its visibility follows isShowXinzhihao, and clicks go to goXinzhihaoHome.
     */
    @NonNull
    private final RelativeLayout xinzhihaoLayout;
    @NonNull
    private final TextView xinzhihaoNameText;
    /**
     * Slot 14; it is filled from the model's bottom tag list by BindingTags.
     */
    @NonNull
    private final FlexboxLayout bottomTagLayout;
    /**
     * Slot 10; visible only while isShowFocusLine is true.
     */
    @NonNull
    private final android.view.View focusLine;
    /**
     * Slot 17; holds the contact text and is shown only when that text is non-empty.
     */
    @NonNull
    private final android.widget.TextView contactText;
    @NonNull
    private final android.widget.ImageView vipIcon;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * Listener objects start as null, are created on the first bind that has a model, and are
     * reused after that; a rebind only repoints their model.
     */
    private OnClickListenerImpl1 mVmDoValueAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSeeSourceArticleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmDoFocusAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns the 40-slot array that the private
     * constructor casts into fields.
     */
    public SyxzFragmentDocumentDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentDocumentDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is the view model, 1 is includeTb and 2 is
        // adView, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (com.valvirel.commonlib.view.DownloadProgressButton) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (com.selrario.szyapp.widget.X5WebView) bindings[13]
            );
        // Each bound view's tag is cleared after mapping; setRootTag below then stores this
        // binding on the root view.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.llValue.setTag(null);
        // Slot 0 is the root view itself.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.focusLine = (android.view.View) bindings[10];
        this.focusLine.setTag(null);
        this.docIcon = (android.widget.ImageView) bindings[11];
        this.docIcon.setTag(null);
        this.docSizeText = (android.widget.TextView) bindings[12];
        this.docSizeText.setTag(null);
        this.bottomTagLayout = (FlexboxLayout) bindings[14];
        this.bottomTagLayout.setTag(null);
        this.docContentText = (android.widget.TextView) bindings[16];
        this.docContentText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[17];
        this.contactText.setTag(null);
        this.topTagList = (RecyclerView) bindings[2];
        this.topTagList.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.xinzhihaoLayout = (RelativeLayout) bindings[4];
        this.xinzhihaoLayout.setTag(null);
        this.xinzhihaoNameText = (TextView) bindings[6];
        this.xinzhihaoNameText.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[7];
        this.vipIcon.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.tvBrief.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests the first pass; without this call nothing would be
        // bound until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: every apply mask in executeBindings contains
                // 0x800000, so that bit alone covers every narrower bit already pending. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x800000L;
        }
        // The included bindings keep their own dirty state, so each is invalidated directly; their
        // views are written when executeBindingsOn runs at the end of executeBindings.
        includeTb.invalidateAll();
        adView.invalidateAll();
        // Schedules a pass rather than binding now, so several invalidations in a row cost a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some bit was set since the last snapshot and has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while either included binding has work, even when
        // its own bits are clear.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291 is the same id that setVm announces. Any other id returns false, telling the caller
        // that this layout has no such variable. A value of the wrong type fails the cast.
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
        // Registers the model as local field 0, so its change callbacks arrive in onFieldChange
        // case 0 and from there in onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model causes every property to be reread and all
            // five listeners to be repointed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the vm variable changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        adView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the local field id given at registration; the type of each cast follows
        // from that field id.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAdView((com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) object, fieldId);
        }
        // An unknown local field reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Maps each observed property id of the model to one dirty bit and returns true so that a
     * rebind is scheduled; any unlisted id returns false and causes no work. BR._all stands for a
     * change to the whole object and maps to 0x1, which refreshes every view.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.detail.DetailVm Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // 0x8 is tested only by mask 0x800009, which rereads the tag adapter, the tags and the
            // tag click listener for topTagList.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // Worked example: id 270 sets 0x10. The next pass clears the 0xfffff9 guard, and of
            // all the masks only 0x800011 contains 0x10, so the title is the only value read and
            // titleText the only view written.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            // 0x20 drives only the visibility of xinzhihaoLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 298) {
            // 0x40 reloads only the circular image in imgIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // 0x80 updates only xinzhihaoNameText.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // 0x100 rebinds only the vip badge in vipIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // 0x200 rewrites only the publish time in tvBrief.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // 0x400 refreshes the background, text and text colour of the focus button tvSub
            // together.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 233) {
            // 0x800 drives only the visibility of focusLine.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // 0x1000 reloads only docIcon from documentRes.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // 0x2000 updates only docSizeText.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // 0x4000, 0x8000 and 0x10000 all fall inside mask 0x81c001, so any one of them rereads
            // content, images and font size together and rebinds the whole web view.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // 0x20000 rebuilds only bottomTagLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            // 0x40000 rewrites the text and visibility of newsOriginalTitle.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            // 0x80000 re-renders the HTML owner declaration in docContentText.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // 0x100000 updates the contact text and its show/hide state.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            // 0x200000 updates tvOriginalSource and the visibility shared with tvOriginal.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            // 0x400000 changes only the visibility of tvLookOriginalSource.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change here sets 0x2. That bit is outside the 0xfffff9 guard and outside every apply
     * mask, so it reads nothing from the model; the pass it triggers only runs executeBindingsOn
     * for the toolbar.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the toolbar handler, but with bit 0x4 and the ad binding.
     */
    private boolean onChangeAdView(com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding AdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change that lands while views
        // are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every read falls back to null, 0 or
        // false, so texts are cleared, the five computed visibilities become GONE and the
        // listeners are set to null.
        DetailVm vm = mVm;
        java.lang.String vmOwnerDeclare = null;
        String vmXinzhihaoName = null;
        int vmShowXinzhihaoVisibility = 0;
        List<ImageModel> vm$NewsImages = null;
        java.lang.String vm$Content = null;
        int vmFontSize = 0;
        String vmXinzhihaoAuth = null;
        OnClickListenerImpl vmGoXinzhihaoHomeListener = null;
        OnClickListenerImpl1 vmDoValueListener = null;
        OnClickListenerImpl2 vmGoFavourListener = null;
        OnClickListenerImpl3 vmSeeSourceArticleListener = null;
        OnClickListenerImpl4 vmDoFocusListener = null;
        BaseQuickAdapter.OnItemClickListener vmTopTagItemClickListener = null;
        TagAdapter vmTagAdapter = null;
        List<QifuCategoryEntity> vmTags = null;
        boolean vmHasTags = false;
        int vmFocusLineVisibility = 0;
        java.lang.String vmSourceTitle = null;
        int vmSourceTitleVisibility = 0;
        java.lang.String vmTitle = null;
        String vmContact = null;
        boolean vmHasContact = false;
        String vmDocumentRes = null;
        String vmXinzhihaoImg = null;
        Drawable vmFocusDrawable = null;
        String vmFocusText = null;
        int vmFocusTextColor = 0;
        java.lang.String vmPubTime = null;
        java.lang.String vmDocumentSize = null;
        int vmSourceUrlVisibility = 0;
        java.util.List<com.selrario.szyapp.data.QifuCategoryEntity> vmBottomTags = null;
        java.lang.String vmSourceName = null;
        int vmSourceNameVisibility = 0;

        // 0xfffff9 covers every bit from 0x1 to 0x800000 except 0x2 and 0x4, so when only an
        // included binding changed the model is never touched.
        if ((dirtyFlags & 0xfffff9L) != 0) {


            // Each block reads only when its own property bit, 0x1 or 0x800000 is set, and the
            // same mask guards the matching view write below, which keeps each read paired with
            // its write; for example 0x880001 is 0x800000, 0x80000 and 0x1.
            if ((dirtyFlags & 0x880001L) != 0) {
                    // read vm != null ? vm.ownerDeclare : null
                    vmOwnerDeclare = ((vm) != (null)) ? (vm.getOwnerDeclare()) : (null);
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                    // read vm != null ? vm.xinzhihaoName : null
                    vmXinzhihaoName = ((vm) != (null)) ? (vm.getXinzhihaoName()) : (null);
            }
            if ((dirtyFlags & 0x800021L) != 0) {

                    // read vm.isShowXinzhihao
                    boolean vmShowXinzhihao = ((vm) != (null)) ? (vm.isShowXinzhihao()) : (false);
                if((dirtyFlags & 0x800021L) != 0) {
                    if(vmShowXinzhihao) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read vm.isShowXinzhihao ? View.VISIBLE : View.GONE
                    vmShowXinzhihaoVisibility = vmShowXinzhihao ? View.VISIBLE : View.GONE;
            }
            // Any of 0x4000, 0x8000 or 0x10000 rereads all three values, because the web view
            // binder below needs content, images and font size in one call.
            if ((dirtyFlags & 0x81c001L) != 0) {
                    // read vm.newsImages
                    vm$NewsImages = ((vm) != (null)) ? (vm.getNewsImages()) : (null);
                    // read vm.content
                    vm$Content = ((vm) != (null)) ? (vm.getContent()) : (null);
                    // read vm.fontSize
                    vmFontSize = ((vm) != (null)) ? (vm.getFontSize()) : (0);
            }
            if ((dirtyFlags & 0x800101L) != 0) {
                    // read vm.xinzhihaoAuth
                    vmXinzhihaoAuth = ((vm) != (null)) ? (vm.getXinzhihaoAuth()) : (null);
            }
            // Listeners hold the model itself rather than a property, so only a new model or
            // invalidateAll (mask 0x800001) rebuilds them.
            if ((dirtyFlags & 0x800001L) != 0) {
                // Lazily creates the listener on first use; setValue then returns it pointed at
                // the current model.
                if(vm != null) {
                    // read vm::goXinzhihaoHome
                    vmGoXinzhihaoHomeListener = ((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm);
                }
                if(vm != null) {
                    // read vm::doValue
                    vmDoValueListener = ((mVmDoValueAndroidViewViewOnClickListener == null) ? (mVmDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoValueAndroidViewViewOnClickListener).setValue(vm);
                }
                if(vm != null) {
                    // read vm::goFavour
                    vmGoFavourListener = ((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm);
                }
                if(vm != null) {
                    // read vm::seeSourceArticle
                    vmSeeSourceArticleListener = ((mVmSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mVmSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSeeSourceArticleAndroidViewViewOnClickListener).setValue(vm);
                }
                if(vm != null) {
                    // read vm::doFocus
                    vmDoFocusListener = ((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm);
                }
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                // Adapter, click listener and tags are read under a single null check. A null or
                // empty list gives vmHasTags false; a list of 3 gives 3 > 0, which is true.
                if (vm != null) {
                    vmTopTagItemClickListener = vm.getTopTagItemClickListener();
                    vmTagAdapter = vm.getTagAdapter();
                    // read vm != null ? vm.tags : null
                    vmTags = vm.getTags();
                }


                    // read (vm.tags != null ? vm.tags.size() : 0) > 0
                    vmHasTags = ((vmTags != null) ? vmTags.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x800801L) != 0) {

                    // read vm.isShowFocusLine
                    boolean vmShowFocusLine = ((vm) != (null)) ? (vm.isShowFocusLine()) : (false);
                if((dirtyFlags & 0x800801L) != 0) {
                    if(vmShowFocusLine) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read vm.isShowFocusLine ? View.VISIBLE : View.GONE
                    vmFocusLineVisibility = vmShowFocusLine ? View.VISIBLE : View.GONE;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank source title hides
            // newsOriginalTitle.
            if ((dirtyFlags & 0x840001L) != 0) {
                    // read vm != null ? vm.sourceTitle : null
                    vmSourceTitle = ((vm) != (null)) ? (vm.getSourceTitle()) : (null);


                    // read TextUtils.isEmpty(vm != null ? vm.sourceTitle : null)
                    boolean vmSourceTitleEmpty = TextUtils.isEmpty(vmSourceTitle);
                if((dirtyFlags & 0x840001L) != 0) {
                    if(vmSourceTitleEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm != null ? vm.sourceTitle : null) ? View.GONE : View.VISIBLE
                    vmSourceTitleVisibility = vmSourceTitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                    // read vm != null ? vm.title : null
                    vmTitle = ((vm) != (null)) ? (vm.getTitle()) : (null);
            }
            // The contact text is kept and also tested: an empty or null contact sets vmHasContact
            // false.
            if ((dirtyFlags & 0x900001L) != 0) {

                    // read vm != null ? vm.contact : null
                    vmContact = ((vm) != (null)) ? (vm.getContact()) : (null);


                    // read !TextUtils.isEmpty(vm != null ? vm.contact : null)
                    vmHasContact = !TextUtils.isEmpty(vmContact);
            }
            if ((dirtyFlags & 0x801001L) != 0) {
                    // read vm != null ? vm.documentRes : null
                    vmDocumentRes = ((vm) != (null)) ? (vm.getDocumentRes()) : (null);
            }
            if ((dirtyFlags & 0x800041L) != 0) {
                    // read vm != null ? vm.xinzhihaoImg : null
                    vmXinzhihaoImg = ((vm) != (null)) ? (vm.getXinzhihaoImg()) : (null);
            }
            // One flag picks three resources, all taken from tvSub's resources and context: the
            // focused string, the unsub drawable and the red colour when true, or the focus
            // string, the sub drawable and white when false.
            if ((dirtyFlags & 0x800401L) != 0) {

                    // read vm.hasFocus
                    boolean vmHasFocus = ((vm) != (null)) ? (vm.isHasFocus()) : (false);
                if((dirtyFlags & 0x800401L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x2000000L | 0x8000000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x4000000L | 0x10000000L;
                    }
                }


                    // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                    vmFocusText = tvSub.getResources().getString(vmHasFocus ? R.string.syxz_focused : R.string.syxz_focus);
                    // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmFocusDrawable = vmHasFocus ? AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub) : AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub);
                    // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    vmFocusTextColor = getColorFromResource(tvSub, vmHasFocus ? R.color.syxz_color_red_d60000 : R.color.syxz_color_white);
            }
            if ((dirtyFlags & 0x800201L) != 0) {
                    // read vm != null ? vm.pubTime : null
                    vmPubTime = ((vm) != (null)) ? (vm.getPubTime()) : (null);
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                    // read vm != null ? vm.documentSize : null
                    vmDocumentSize = ((vm) != (null)) ? (vm.getDocumentSize()) : (null);
            }
            // The source URL is only checked for emptiness here; an empty or null URL hides
            // tvLookOriginalSource.
            if ((dirtyFlags & 0xc00001L) != 0) {


                    // read TextUtils.isEmpty(vm != null ? vm.sourceUrl : null)
                    boolean vmSourceUrlEmpty = TextUtils.isEmpty((vm != null ? vm.getSourceUrl() : null));
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(vmSourceUrlEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm != null ? vm.sourceUrl : null) ? View.GONE : View.VISIBLE
                    vmSourceUrlVisibility = vmSourceUrlEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x820001L) != 0) {
                    // read vm != null ? vm.bottomTags : null
                    vmBottomTags = ((vm) != (null)) ? (vm.getBottomTags()) : (null);
            }
            // A single visibility value derived from the source name is later applied to both
            // tvOriginal and tvOriginalSource.
            if ((dirtyFlags & 0xa00001L) != 0) {

                    // read vm != null ? vm.sourceName : null
                    vmSourceName = ((vm) != (null)) ? (vm.getSourceName()) : (null);


                    // read TextUtils.isEmpty(vm != null ? vm.sourceName : null)
                    boolean vmSourceNameEmpty = TextUtils.isEmpty(vmSourceName);
                if((dirtyFlags & 0xa00001L) != 0) {
                    if(vmSourceNameEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm != null ? vm.sourceName : null) ? View.GONE : View.VISIBLE
                    vmSourceNameVisibility = vmSourceNameEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800001L) != 0) {
            // With a null model these are all null, so the five views lose their click handlers.
            this.favDocLayout.setOnClickListener(vmGoFavourListener);
            this.llValue.setOnClickListener(vmDoValueListener);
            this.xinzhihaoLayout.setOnClickListener(vmGoXinzhihaoHomeListener);
            this.tvLookOriginalSource.setOnClickListener(vmSeeSourceArticleListener);
            this.tvSub.setOnClickListener(vmDoFocusListener);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            // The image is loaded from the path string through the app's circle-image helper.
            BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            this.focusLine.setVisibility(vmFocusLineVisibility);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            BindingImageLm.bindImageLm2(this.docIcon, vmDocumentRes);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            TextViewBindingAdapter.setText(this.docSizeText, vmDocumentSize);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            // false and 0 are fixed arguments here; only the tag list varies.
            BindingTags.bindTags(this.bottomTagLayout, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            // The owner declaration goes through the HTML binder, not plain setText.
            BindHtml.bindHtml(this.docContentText, vmOwnerDeclare);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            TextViewBindingAdapter.setText(this.contactText, vmContact);
            // The text is set before the show/hide call, so a contact that becomes visible already
            // shows the current value.
            BindAdapter.showHide(this.contactText, vmHasContact);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            BindAdapter.showHide(this.topTagList, vmHasTags);
            // Only the adapter, the tags and the item click listener come from the model; every
            // other argument is a fixed null or constant.
            BindingRecyclerview.bindAdapter(this.topTagList, vmTagAdapter, vmTags, vmTopTagItemClickListener,
                    (BaseQuickAdapter.OnItemChildClickListener) null, 0, (List) null, null, (Level) null, false,
                    (String) null, 1, 0, false, (String) null, (List) null,
                    (ChannelBannerData.BannerClickListener) null, 0, (View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmTitle);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            // Visibility is derived from isShowXinzhihao: VISIBLE when true, GONE when false or
            // when there is no model.
            this.xinzhihaoLayout.setVisibility(vmShowXinzhihaoVisibility);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            TextViewBindingAdapter.setText(this.xinzhihaoNameText, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            BindingImageVip.bindVip(this.vipIcon, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
            this.newsOriginalTitle.setVisibility(vmSourceTitleVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // The publish time is passed to the time formatter together with the fixed argument 2.
            BindingTimeText.setTimeText(this.tvBrief, vmPubTime, 2);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.tvLookOriginalSource.setVisibility(vmSourceUrlVisibility);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // tvOriginal shares its visibility with tvOriginalSource, so the two appear and
            // disappear together whenever the source name is non-empty.
            this.tvOriginal.setVisibility(vmSourceNameVisibility);
            TextViewBindingAdapter.setText(this.tvOriginalSource, vmSourceName);
            this.tvOriginalSource.setVisibility(vmSourceNameVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            // Background, text and colour all come from the single hasFocus read above.
            ViewBindingAdapter.setBackground(this.tvSub, vmFocusDrawable);
            TextViewBindingAdapter.setText(this.tvSub, vmFocusText);
            this.tvSub.setTextColor(vmFocusTextColor);
        }
        if ((dirtyFlags & 0x81c001L) != 0) {
            // All three values are passed together, so a change in any one of them rebinds the
            // whole web view.
            BindingWebview.bindfinalWebview(this.webView, vm$Content, vm$NewsImages, vmFontSize);
        }
        // Runs on every pass, even when only 0x2 or 0x4 was dirty, so pending work in the included
        // bindings is always flushed after this binding's own writes.
        executeBindingsOn(includeTb);
        executeBindingsOn(adView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click; it is replaced on each rebind.
         */
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * remove the handler.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model; this one is attached to xinzhihaoLayout.
            this.value.goXinzhihaoHome(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; attached to llValue and forwarding to doValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doValue(view); 
        }
    }
    /**
     * Same pattern; attached to favDocLayout and forwarding to goFavour.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goFavour(view); 
        }
    }
    /**
     * Same pattern; attached to tvLookOriginalSource and forwarding to seeSourceArticle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.seeSourceArticle(view); 
        }
    }
    /**
     * Same pattern; attached to the focus button tvSub and forwarding to doFocus.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doFocus(view); 
        }
    }
}
