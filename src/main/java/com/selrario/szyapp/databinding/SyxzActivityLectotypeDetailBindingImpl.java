/*
 * Binds a LectotypeDetailVm view model to the views of the detail screen. The constructor pulls
 * each view out of the inflated hierarchy, and setDetail registers the model and marks it dirty.
 * onFieldChange turns each property-change id from the model into one bit of mDirtyFlags.
 * executeBindings later takes a snapshot of those bits under the object's lock, reads only the
 * model properties whose bits are set, and then writes only the views tied to them, so one
 * property change touches only its own views. The included toolbar binding is driven alongside it
 * for invalidation, pending checks, the lifecycle owner and execution, while five small listener
 * classes hold the model and forward clicks to its methods.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

/**
 * Holds the views and listener stubs the superclass constructor does not take, plus the dirty-bit
 * logic: 0x1 stands for the model reference itself, 0x2 for the toolbar, 0x4 to 0x800000 for
 * single model properties and 0x1000000 for a full rebind.
 */
public class SyxzActivityLectotypeDetailBindingImpl extends SyxzActivityLectotypeDetailBinding  {

    /**
     * Static because it depends only on the layout, so every instance shares one include
     * description.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the same slot count that mapBindings receives in the public constructor. The
        // include record below tells mapping that the root (index 0) includes the toolbar layout
        // and that its binding goes into slot 28.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {28},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views that carry an id but no bound expression go into slots 29 to 41. These slots sit
        // right after the toolbar's slot 28, so the highest index is 41, one below the count of
        // 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llXinzhihao, 29);
        sViewsWithIds.put(R.id.tvPrice, 30);
        sViewsWithIds.put(R.id.tvOrPrice, 31);
        sViewsWithIds.put(R.id.tvBuy, 32);
        sViewsWithIds.put(R.id.llDiscountInfo, 33);
        sViewsWithIds.put(R.id.webViewBottomContent, 34);
        sViewsWithIds.put(R.id.tvName, 35);
        sViewsWithIds.put(R.id.tvUserName, 36);
        sViewsWithIds.put(R.id.ivValue, 37);
        sViewsWithIds.put(R.id.ivDocFav, 38);
        sViewsWithIds.put(R.id.shareDocLayout, 39);
        sViewsWithIds.put(R.id.llShare, 40);
        sViewsWithIds.put(R.id.ivDocShare, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * These final view fields are set only in the private constructor, each from a fixed slot;
     * ivVip, for example, comes from slot 10.
     */
    @NonNull
    private final android.widget.ImageView ivVip;
    @NonNull
    private final android.view.View viewHeadDivider;
    @NonNull
    private final android.view.View viewCustomerDivider;
    @NonNull
    private final android.widget.LinearLayout llCustomer;
    /**
     * Shown only when the model's tag list is non-empty; see the tags block in executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView rvTags;
    @NonNull
    private final android.widget.TextView tvCustomerTitle;
    /**
     * Filled from the customer adapter and list, both read under mask 0x1180001.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView rvCustomers;
    @NonNull
    private final android.view.View viewProductDivider;
    @NonNull
    private final android.widget.LinearLayout llMoreProducts;
    @NonNull
    private final android.widget.TextView tvMoreProductTitle;
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * Its click handler forwards to the model's goXinzhihaoHome method through
     * OnClickListenerImpl1.
     */
    @NonNull
    private final android.widget.RelativeLayout rlXinzhihao;
    @NonNull
    private final android.widget.TextView tvXinzhihaoName;
    // listeners
    private OnClickListenerImpl mDoValueListener;
    /**
     * Each stub is created the first time a non-null model is bound and is reused afterwards;
     * later binds replace only the model it holds.
     */
    private OnClickListenerImpl1 mGoXinzhihaoHomeListener;
    private OnClickListenerImpl2 mGoFavourListener;
    private OnClickListenerImpl3 mDoFocusListener;
    private OnClickListenerImpl4 mMoreArticlesListener;

    /**
     * mapBindings walks the inflated root and fills a 42-slot array, using sIncludes for the
     * toolbar and sViewsWithIds for id-only views, and then hands that array to the private
     * constructor.
     */
    public SyxzActivityLectotypeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so the slot numbers must match the layout; a wrong
     * index gives a ClassCastException or silently binds the wrong view.
     */
    private SyxzActivityLectotypeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the model and 1 for the toolbar
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[39]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (com.selrario.szyapp.widget.X5WebView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clearing each bound view's tag removes the marker the mapping step read, so the views no
        // longer carry it after construction.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.ivThumb.setTag(null);
        this.llHead.setTag(null);
        this.llMore.setTag(null);
        this.llValue.setTag(null);
        // Slot 0 is the root of the layout.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[10];
        this.ivVip.setTag(null);
        this.viewHeadDivider = (android.view.View) bindings[13];
        this.viewHeadDivider.setTag(null);
        this.viewCustomerDivider = (android.view.View) bindings[18];
        this.viewCustomerDivider.setTag(null);
        this.llCustomer = (android.widget.LinearLayout) bindings[19];
        this.llCustomer.setTag(null);
        this.rvTags = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvTags.setTag(null);
        this.tvCustomerTitle = (android.widget.TextView) bindings[20];
        this.tvCustomerTitle.setTag(null);
        this.rvCustomers = (android.support.v7.widget.RecyclerView) bindings[21];
        this.rvCustomers.setTag(null);
        this.viewProductDivider = (android.view.View) bindings[22];
        this.viewProductDivider.setTag(null);
        this.llMoreProducts = (android.widget.LinearLayout) bindings[23];
        this.llMoreProducts.setTag(null);
        this.tvMoreProductTitle = (android.widget.TextView) bindings[24];
        this.tvMoreProductTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.rlXinzhihao = (android.widget.RelativeLayout) bindings[7];
        this.rlXinzhihao.setTag(null);
        this.tvXinzhihaoName = (android.widget.TextView) bindings[9];
        this.tvXinzhihaoName.setTag(null);
        this.rvAboutArticles.setTag(null);
        this.rvMoreProducts.setTag(null);
        this.stateLayout.setTag(null);
        this.tvBrief.setTag(null);
        this.tvHeaderName.setTag(null);
        this.tvMpName.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, which fills the views with defaults until setDetail supplies a model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x1000000, which appears in every test mask in
     * executeBindings, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites rather than ORs, and because the constructor calls
                // this method after field initialisation, it also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1000000L;
        }
        // The toolbar is invalidated too, because its own flags are separate from these.
        includeTb.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of its own is set or if the toolbar binding has pending
     * work. The lock is released before the toolbar is asked.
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
     * Variable id 78 is the only one this layout accepts. Any other id returns false so the caller
     * knows it was not used, and a non-null value of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setDetail((com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm Detail) {
        // updateRegistration at local id 0 moves change observation from the old model to the new
        // one, so later property changes arrive at onFieldChange case 0.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so the next pass rereads all properties. A null
            // model is allowed; every read is then skipped and the views get null, 0 or false.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable itself was replaced.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * The owner is also passed to the toolbar binding, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id used at registration: 0 is the model registered in setDetail and
     * 1 is the toolbar binding. True means a rebind is needed; any other id returns false and is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit, doubling from 0x4 up to 0x800000. Id 0,
     * which the data binding library uses for all properties, sets 0x1 like a new model. For
     * example, id 270 sets 0x20, and only mask 0x1000021 contains 0x20, so only the title is
     * reread and tvTitle reset. An id without a case returns false and schedules nothing.
     */
    private boolean onChangeDetail(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 261: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 268: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 270: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 302: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Ids 67, 97 and 118 all fall in mask 0x1000381, so any one of them rereads content,
            // images and font size together for the web view.
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 298: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 303: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x2000 drives the focus button: its background, text and colour are recomputed
            // together.
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 234: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 239: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Ids 22 and 2 both fall in mask 0x1030001, so either one rereads the article adapter,
            // item listener and list.
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 230: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // Ids 70 and 71 both fall in mask 0x1180001, the customer adapter and list.
            case 70: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 240: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // Ids 203 and 164 both fall in mask 0x1c00001, the product list, adapter and item
            // listener.
            case 203: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 164: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-binding change (id 0) of the toolbar sets 0x2. The read guard 0x1fffffd leaves
     * 0x2 out and no write mask contains it, so the toolbar is refreshed only by executeBindingsOn
     * at the end of the pass.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads into locals only the model properties whose bits are set,
     * then writes only the views tied to those bits. Each local starts at null, 0 or false, so a
     * null model leaves each view cleared, hidden or at its default.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one instance even if setDetail runs
        // meanwhile.
        com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm detail = mDetail;
        java.lang.String detailTitle = null;
        android.view.View.OnClickListener detailDoValueAndroidDatabindingViewViewOnClickListenerjavaLangObject = null;
        android.view.View.OnClickListener detailGoXinzhihaoHomeAndroidDatabindingViewViewOnClickListenerjavaLangObject = null;
        android.view.View.OnClickListener detailGoFavourAndroidDatabindingViewViewOnClickListenerjavaLangObject = null;
        android.view.View.OnClickListener detailDoFocusAndroidDatabindingViewViewOnClickListenerjavaLangObject = null;
        android.view.View.OnClickListener detailMoreArticlesAndroidDatabindingViewViewOnClickListenerjavaLangObject = null;
        com.selrario.szyapp.adapter.TagAdapter detailTagAdapter = null;
        java.util.List<java.lang.String> detailTags = null;
        int tagsSizeInt0 = 0;
        boolean tagsSizeInt00 = false;
        boolean showHeader = false;
        java.lang.String content = null;
        java.util.List<com.selrario.szyapp.data.entity.DetailDataEntity.ImagesBean> detailImages = null;
        int detailFontSize = 0;
        boolean detailShowMoreArcticlers = false;
        com.selrario.szyapp.adapter.ArticleAdapter detailArticleAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener detailArticleItemListener = null;
        java.util.List<com.selrario.szyapp.data.entity.DetailDataEntity.RelevantArticleBean> detailAboutArticles = null;
        com.selrario.szyapp.adapter.CustomerAdapter detailCustomerAdapter = null;
        java.util.List<java.lang.String> detailCustomerList = null;
        java.lang.String thumb = null;
        java.lang.String xinzhihaoSlogn = null;
        java.util.List<com.selrario.szyapp.data.entity.DetailDataEntity.MoreProductBean> detailMoreProduct = null;
        com.selrario.szyapp.adapter.ProductAdapter detailProductAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener detailProductItemListener = null;
        cz.kinst.jakub.view.StatefulLayout.StateController detailStateController = null;
        boolean hasFocus = false;
        android.graphics.drawable.Drawable hasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = null;
        java.lang.String hasFocusTvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus = null;
        int hasFocusTvSubAndroidColorSyxzColorRedD60000TvSubAndroidColorSyxzColorWhite = 0;
        boolean showCustomer = false;
        java.lang.String xinzhihaoImg = null;
        boolean detailShowMoreProducts = false;
        java.lang.String xinzhihaoName = null;
        java.lang.String auth = null;

        // 0x1fffffd covers every bit from 0x1 to 0x1000000 except 0x2, so the read phase is
        // skipped when only the toolbar changed.
        if ((dirtyFlags & 0x1fffffdL) != 0) {

            if ((dirtyFlags & 0x1000021L) != 0) {
                    if (detail != null) {
                        // read detail.title
                        detailTitle = detail.getTitle();
                    }
            }
            // Listeners depend only on the model reference or a full rebind, not on any property
            // bit. Each stub's setValue returns the stub itself, and the write phase attaches it.
            if ((dirtyFlags & 0x1000001L) != 0) {

                    if (detail != null) {
                        // read detail::doValue
                        detailDoValueAndroidDatabindingViewViewOnClickListenerjavaLangObject = (((mDoValueListener == null) ? (mDoValueListener = new OnClickListenerImpl()) : mDoValueListener).setValue(detail));
                        // read detail::goXinzhihaoHome
                        detailGoXinzhihaoHomeAndroidDatabindingViewViewOnClickListenerjavaLangObject = (((mGoXinzhihaoHomeListener == null) ? (mGoXinzhihaoHomeListener = new OnClickListenerImpl1()) : mGoXinzhihaoHomeListener).setValue(detail));
                        // read detail::goFavour
                        detailGoFavourAndroidDatabindingViewViewOnClickListenerjavaLangObject = (((mGoFavourListener == null) ? (mGoFavourListener = new OnClickListenerImpl2()) : mGoFavourListener).setValue(detail));
                        // read detail::doFocus
                        detailDoFocusAndroidDatabindingViewViewOnClickListenerjavaLangObject = (((mDoFocusListener == null) ? (mDoFocusListener = new OnClickListenerImpl3()) : mDoFocusListener).setValue(detail));
                        // read detail::moreArticles
                        detailMoreArticlesAndroidDatabindingViewViewOnClickListenerjavaLangObject = (((mMoreArticlesListener == null) ? (mMoreArticlesListener = new OnClickListenerImpl4()) : mMoreArticlesListener).setValue(detail));
                    }
            }
            // Read when the model changes, on a full rebind, or for id 261 (0x8).
            if ((dirtyFlags & 0x1000009L) != 0) {

                    if (detail != null) {
                        // read detail.tagAdapter
                        detailTagAdapter = detail.getTagAdapter();
                        // read detail.tags
                        detailTags = detail.getTags();
                    }
                    // A null tag list leaves the size at 0, so the comparison yields false and the
                    // list is hidden exactly as for an empty list; three tags give 3 > 0, so the
                    // list is shown.
                    if (detailTags != null) {
                        // read detail.tags.size()
                        tagsSizeInt0 = detailTags.size();
                    }

                    // read detail.tags.size() > 0
                    tagsSizeInt00 = (tagsSizeInt0) > (0);
            }
            if ((dirtyFlags & 0x1004001L) != 0) {

                    if (detail != null) {
                        // read detail.isShowHeader()
                        showHeader = detail.isShowHeader();
                    }
            }
            // Content, images and font size are always read as one group for the single web view
            // call.
            if ((dirtyFlags & 0x1000381L) != 0) {

                    if (detail != null) {
                        // read detail.content
                        content = detail.getContent();
                        // read detail.images
                        detailImages = detail.getImages();
                        // read detail.fontSize
                        detailFontSize = detail.getFontSize();
                    }
            }
            if ((dirtyFlags & 0x1008001L) != 0) {

                    if (detail != null) {
                        // read detail.isShowMoreArcticlers()
                        detailShowMoreArcticlers = detail.isShowMoreArcticlers();
                    }
            }
            // The article adapter, listener and list are read together so the list is rebuilt as
            // one unit.
            if ((dirtyFlags & 0x1030001L) != 0) {

                    if (detail != null) {
                        // read detail.articleAdapter
                        detailArticleAdapter = detail.getArticleAdapter();
                        // read detail.articleItemListener
                        detailArticleItemListener = detail.getArticleItemListener();
                        // read detail.aboutArticles
                        detailAboutArticles = detail.getAboutArticles();
                    }
            }
            if ((dirtyFlags & 0x1180001L) != 0) {

                    if (detail != null) {
                        // read detail.customerAdapter
                        detailCustomerAdapter = detail.getCustomerAdapter();
                        // read detail.customerList
                        detailCustomerList = detail.getCustomerList();
                    }
            }
            if ((dirtyFlags & 0x1000011L) != 0) {

                    if (detail != null) {
                        // read detail.thumb
                        thumb = detail.getThumb();
                    }
            }
            if ((dirtyFlags & 0x1001001L) != 0) {

                    if (detail != null) {
                        // read detail.xinzhihaoSlogn
                        xinzhihaoSlogn = detail.getXinzhihaoSlogn();
                    }
            }
            // The product list, adapter and item listener are read together; a change to id 203 or
            // 164 rebinds rvMoreProducts as a whole.
            if ((dirtyFlags & 0x1c00001L) != 0) {
                    if (detail != null) {
                        // read detail.moreProduct
                        detailMoreProduct = detail.getMoreProduct();
                        // read detail.productAdapter
                        detailProductAdapter = detail.getProductAdapter();
                        // read detail.productItemListener
                        detailProductItemListener = detail.getProductItemListener();
                    }
            }
            // Only id 257 (0x4) besides the model and a full rebind refreshes the state
            // controller.
            if ((dirtyFlags & 0x1000005L) != 0) {

                    if (detail != null) {
                        // read detail.stateController
                        detailStateController = detail.getStateController();
                    }
            }
            // The three resource lookups below run outside the null check. With a null model,
            // hasFocus stays false and picks the sub drawable, the syxz_focus string and white.
            // When hasFocus is true, they pick syxz_drawable_unsub, syxz_focused and
            // syxz_color_red_d60000.
            if ((dirtyFlags & 0x1002001L) != 0) {

                    if (detail != null) {
                        // read detail.hasFocus
                        hasFocus = detail.isHasFocus();
                    }
                if((dirtyFlags & 0x1002001L) != 0) {
                    if(hasFocus) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                    // read hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    hasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = android.support.v7.content.res.AppCompatResources.getDrawable(tvSub.getContext(), ((hasFocus) ? (R.drawable.syxz_drawable_unsub) : (R.drawable.syxz_drawable_sub)));
                    // read hasFocus ? @string/syxz_focused : @string/syxz_focus
                    hasFocusTvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus = tvSub.getResources().getString(((hasFocus) ? (R.string.syxz_focused) : (R.string.syxz_focus)));
                    // read hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    hasFocusTvSubAndroidColorSyxzColorRedD60000TvSubAndroidColorSyxzColorWhite = getColorFromResource(tvSub, ((hasFocus) ? (R.color.syxz_color_red_d60000) : (R.color.syxz_color_white)));
            }
            // One flag controls both the customer section and its divider.
            if ((dirtyFlags & 0x1040001L) != 0) {

                    if (detail != null) {
                        // read detail.isShowCustomer()
                        showCustomer = detail.isShowCustomer();
                    }
            }
            if ((dirtyFlags & 0x1000401L) != 0) {

                    if (detail != null) {
                        // read detail.xinzhihaoImg
                        xinzhihaoImg = detail.getXinzhihaoImg();
                    }
            }
            if ((dirtyFlags & 0x1200001L) != 0) {

                    if (detail != null) {
                        // read detail.isShowMoreProducts()
                        detailShowMoreProducts = detail.isShowMoreProducts();
                    }
            }
            if ((dirtyFlags & 0x1000041L) != 0) {

                    if (detail != null) {
                        // read detail.xinzhihaoName
                        xinzhihaoName = detail.getXinzhihaoName();
                    }
            }
            if ((dirtyFlags & 0x1000801L) != 0) {

                    if (detail != null) {
                        // read detail.auth
                        auth = detail.getAuth();
                    }
            }
        }
        // Write phase. Every write block uses the same mask as the read block for its value, so no
        // view is set from a local that was skipped and still holds its default.
        if ((dirtyFlags & 0x1000001L) != 0) {

            // When the model is null, all five locals are null, so these calls remove the click
            // handlers.
            this.favDocLayout.setOnClickListener(detailGoFavourAndroidDatabindingViewViewOnClickListenerjavaLangObject);
            this.llMore.setOnClickListener(detailMoreArticlesAndroidDatabindingViewViewOnClickListenerjavaLangObject);
            this.llValue.setOnClickListener(detailDoValueAndroidDatabindingViewViewOnClickListenerjavaLangObject);
            this.rlXinzhihao.setOnClickListener(detailGoXinzhihaoHomeAndroidDatabindingViewViewOnClickListenerjavaLangObject);
            this.tvSub.setOnClickListener(detailDoFocusAndroidDatabindingViewViewOnClickListenerjavaLangObject);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {

            // The header icon is loaded as a circular image from the model's image path.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, xinzhihaoImg);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setImageFromPathCenter(this.ivThumb, thumb);
        }
        // The header and its divider are shown or hidden together.
        if ((dirtyFlags & 0x1004001L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.llHead, showHeader);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.viewHeadDivider, showHeader);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.llMore, detailShowMoreArcticlers);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {

            // The auth value decides the vip badge on ivVip.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivVip, auth);
        }
        if ((dirtyFlags & 0x1040001L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.viewCustomerDivider, showCustomer);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.llCustomer, showCustomer);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {

            // Visibility and contents are set separately: an empty tag list hides the view, but
            // the adapter still receives the list.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.rvTags, tagsSizeInt00);
            // Passes the tag adapter and list with no item listener; the remaining arguments are
            // fixed null, 0 or false values.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rvTags, detailTagAdapter, detailTags, ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null), ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null), 0, ((java.util.List)null), null, ((com.selrario.szyapp.module.atlas.Level)null), false, ((java.lang.String)null), 1, 0, false, ((java.lang.String)null), ((java.util.List)null), ((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null), 0, ((android.view.View.OnClickListener)null));
        }
        // These three titles come from string resources, not from the model, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x1000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerTitle, tvCustomerTitle.getResources().getString(R.string.syxz_success_customer));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreProductTitle, tvMoreProductTitle.getResources().getString(R.string.syxz_more_product));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderName, tvHeaderName.getResources().getString(R.string.syxz_more_article));
        }
        if ((dirtyFlags & 0x1180001L) != 0) {

            // Same shape as the tag call, but with the customer adapter and list and 1 instead of
            // 0 as the next-to-last argument.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rvCustomers, detailCustomerAdapter, detailCustomerList, ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null), ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null), 0, ((java.util.List)null), null, ((com.selrario.szyapp.module.atlas.Level)null), false, ((java.lang.String)null), 1, 0, false, ((java.lang.String)null), ((java.util.List)null), ((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null), 1, ((android.view.View.OnClickListener)null));
        }
        if ((dirtyFlags & 0x1200001L) != 0) {

            // One flag controls both the product section and its divider.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.viewProductDivider, detailShowMoreProducts);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.llMoreProducts, detailShowMoreProducts);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailTitle);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvXinzhihaoName, xinzhihaoName);
            // The same name fills both tvXinzhihaoName and tvMpName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMpName, xinzhihaoName);
        }
        if ((dirtyFlags & 0x1030001L) != 0) {

            // Unlike the tag and customer lists, this call passes the model's item click listener.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rvAboutArticles, detailArticleAdapter, detailAboutArticles, detailArticleItemListener, ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null), 0, ((java.util.List)null), null, ((com.selrario.szyapp.module.atlas.Level)null), false, ((java.lang.String)null), 0, 0, false, ((java.lang.String)null), ((java.util.List)null), ((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null), 1, ((android.view.View.OnClickListener)null));
        }
        if ((dirtyFlags & 0x1c00001L) != 0) {

            // Same form as the article call, with the product adapter, list and item listener.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rvMoreProducts, detailProductAdapter, detailMoreProduct, detailProductItemListener, ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null), 0, ((java.util.List)null), null, ((com.selrario.szyapp.module.atlas.Level)null), false, ((java.lang.String)null), 0, 0, false, ((java.lang.String)null), ((java.util.List)null), ((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null), 1, ((android.view.View.OnClickListener)null));
        }
        if ((dirtyFlags & 0x1000005L) != 0) {

            // The state layout takes its controller straight from the model, or null when there is
            // no model.
            this.stateLayout.setStateController(detailStateController);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, xinzhihaoSlogn);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {

            // Background, text and text colour all come from the values chosen from hasFocus in
            // the read phase.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, hasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, hasFocusTvSubAndroidStringSyxzFocusedTvSubAndroidStringSyxzFocus);
            this.tvSub.setTextColor(hasFocusTvSubAndroidColorSyxzColorRedD60000TvSubAndroidColorSyxzColorWhite);
        }
        if ((dirtyFlags & 0x1000381L) != 0) {

            // Content, images and font size go to the web view in one call, so a change to any one
            // of them resends all three.
            com.selrario.szyapp.binding.BindingWebview.bindWebview(this.webView, content, detailImages, detailFontSize);
        }
        // The toolbar's own bindings run at the end of every pass, independent of the dirty bits
        // here.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards llMore clicks to the model's moreArticles method; the model is held here and
         * replaced on each bind.
         */
        private com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value;
        /**
         * Returns null for a null model, so the caller attaches no listener instead of one that
         * would fail on click. For a non-null model it returns this same instance.
         */
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a non-null model having been stored, which holds for every stub
            // executeBindings attaches.
            this.value.moreArticles(arg0); 
        }
    }
    /**
     * Forwards tvSub clicks to the model's doFocus method and follows the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Forwards favDocLayout clicks to the model's goFavour method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0); 
        }
    }
    /**
     * Forwards rlXinzhihao clicks to the model's goXinzhihaoHome method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Forwards llValue clicks to the model's doValue method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doValue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
