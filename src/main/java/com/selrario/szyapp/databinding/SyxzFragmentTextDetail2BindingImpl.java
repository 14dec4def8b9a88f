/*
 * Binds a DetailVm article-detail model onto an inflated layout. The constructor maps the view
 * tree into numbered slots, and each later change becomes a bit in mDirtyFlags that
 * executeBindings consumes. The model, set through setVm or setVariable, is observed as local
 * field 0, and the included toolbar and ad layouts are fields 1 and 2. onFieldChange turns each
 * property notification into one bit, and invalidateAll sets a bit that forces every expression.
 * executeBindings re-reads only the getters whose bits are set and writes the results through the
 * project's binding helpers and the TextView/View adapters, while five small listener classes
 * forward clicks to methods of the current model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.TagAdapter;
import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindHtml;
import com.selrario.szyapp.binding.BindingImage;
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
 * Along with the views the superclass exposes, this class holds the bound views it keeps to
 * itself, the cached click listeners and the dirty bit set. The methods below change mDirtyFlags
 * only inside synchronized(this), so a notification that arrives during a rebind pass still leaves
 * its bit for the next pass.
 */
public class SyxzFragmentTextDetail2BindingImpl extends SyxzFragmentTextDetail2Binding  {

    /**
     * For the view in a given slot, this records which layout tag it includes, which slot receives
     * that include's binding and which layout resource it inflates.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 through 37. These views carry an id but no bound expression, and
     * the map lets mapBindings still place them in the array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 slots cover indices 0 through 37, matching the size that the public constructor
        // passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root in slot 0 hosts the toolbar include, whose binding lands in slot 21 and is
        // handed to the superclass as includeTb.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {21},
            new int[] {R.layout.syxz_layout_toolbar});
        // The container in slot 11 hosts the ad include, whose binding lands in slot 22 and
        // becomes adView.
        sIncludes.setIncludes(11, 
            new String[] {"syxz_layout_ad_one_img_big_item"},
            new int[] {22},
            new int[] {R.layout.syxz_layout_ad_one_img_big_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 23);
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
     * Bound views kept only in this class, named by their slot. Slot 1 shows the top tags, 12 the
     * bottom tags, 14 the owner declaration as HTML, 15 the contact, 2 the title, 3 the publish
     * time, 4 the clickable xinzhihao block and 6 its name.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl4 mVmDoFocusAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use and then reused on every rebuild, with setValue
     * pointing it at the current model.
     */
    private OnClickListenerImpl1 mVmDoValueAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSeeSourceArticleAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 38-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public SyxzFragmentTextDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the number of observed local fields, matching the three cases of onFieldChange:
     * the model at 0, includeTb at 1 and adView at 2.
     */
    private SyxzFragmentTextDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v4.widget.NestedScrollView) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.selrario.szyapp.widget.X5WebView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Bound views have their tags cleared, because mapBindings located them by tag. Views
        // reached only by id, in slots 23 to 37, are left as they are.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.ivVip.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.webViewBottomContent.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and queues
        // the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x100000 rather than ORing it in. Every mask in executeBindings includes this bit,
     * so the next pass re-reads every getter. The included bindings are invalidated as well before
     * a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        includeTb.invalidateAll();
        adView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit of this binding is set, or while either include still has
     * pending changes of its own. The lock covers only this class's flags.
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
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 291, the same id setVm notifies with. Any other id changes nothing
     * and returns false, telling the caller the variable is not one of this layout's.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed local field 0, which also ends observation of any
     * earlier model, and then sets bit 0x1. Because every mask in executeBindings includes 0x1, a
     * new or null model refreshes every view and rebuilds the click listeners.
     */
    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.detail.DetailVm Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable with id 291 changed, then schedules a
        // pass.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, so they observe under the same lifecycle as the outer
     * layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        adView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field number fixed at registration: 0 is the model from setVm, and 1
     * and 2 are the includes. True means a dirty bit was set and a rebind is needed; an unknown
     * number yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAdView((com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property notification into one dirty bit. Field id 0 stands for the whole
     * model and sets 0x1, which reruns every block. An id not listed here returns false, and
     * nothing is rebound.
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
                    // Bit 0x8 drives the block that reads the tag adapter, the tags and their item
                    // click listener, and then rebinds the top RecyclerView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    // Bit 0x10 feeds only the title text in slot 2.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    // Bit 0x20 drives the visibility swap between the time view in slot 3 and the
                    // xinzhihao block in slot 4.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    // Bit 0x40 sends the publish time to both time views.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    // Bit 0x80 reloads the circular avatar in imgIcon.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    // Bit 0x100 updates the name text in slot 6.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    // Bit 0x200 rebinds the badge in ivVip.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    // Example: a notification with id 109 leaves only 0x400 set. In
                    // executeBindings, 0x400 passes the 0x1ffff9 test but matches only mask
                    // 0x100401, so only the focus button's text, background and colour are
                    // recomputed.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    // Ids 67, 97 and 182 set 0x800, 0x1000 and 0x2000. Together with 0x1 and
                    // 0x100000 these form mask 0x103801, so any one of them makes the pass re-read
                    // images, content and font size and reload the web view.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Bit 0x4000 rebinds the bottom tags in the flexbox in slot 12.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    // Bit 0x8000 updates both the text and the visibility of the source title.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    // Bit 0x10000 re-renders the owner declaration HTML in slot 14.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    // Bit 0x20000 updates the contact text and whether it is shown.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    // Bit 0x40000 updates the source name together with its label's visibility.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    // Bit 0x80000 updates only the visibility of the look-original button.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the toolbar include sets 0x2. That bit lies outside 0x1ffff9 and every other
     * mask, so it only marks this binding pending; the toolbar updates itself when
     * executeBindingsOn reaches it.
     */
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 works the same way for the ad include: it marks the binding pending, and adView
     * applies its own changes at the end of the pass.
     */
    private boolean onChangeAdView(com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding AdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. The flags are copied and zeroed under the lock first, so a
     * notification that arrives mid-pass sets a fresh bit and triggers another pass instead of
     * being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every getter below sits behind a null check.
        // With no model, each value keeps the default declared here: texts and lists are null,
        // listeners are null, and the visibility rules fall to their empty-input branches.
        DetailVm vm = mVm;
        String vmOwnerDeclare = null;
        String vmXinzhihaoName = null;
        int vmShowXinzhihaoViewGoneViewVisible = 0;
        int vmShowXinzhihaoViewVisibleViewGone = 0;
        List<ImageModel> vmNewsImages = null;
        String vmContent = null;
        int vmFontSize = 0;
        String vmXinzhihaoAuth = null;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoValueAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmGoFavourAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmSeeSourceArticleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmDoFocusAndroidViewViewOnClickListener = null;
        BaseQuickAdapter.OnItemClickListener vmTopTagItemClickListener = null;
        TagAdapter vmTagAdapter = null;
        List<QifuCategoryEntity> vmTags = null;
        boolean vmTagsSizeInt0 = false;
        String vmSourceTitle = null;
        int vmSourceTitleVisibility = 0;
        String vmTitle = null;
        String vmContact = null;
        boolean vmContactNotEmpty = false;
        String vmXinzhihaoImg = null;
        String vmHasFocusText = null;
        Drawable vmHasFocusDrawable = null;
        int vmHasFocusTextColor = 0;
        String vmPubTime = null;
        int vmSourceUrlVisibility = 0;
        List vmBottomTags = null;
        String vmSourceName = null;
        int vmSourceNameVisibility = 0;

        // 0x1ffff9 covers every bit up to 0x100000 except 0x2 and 0x4. When only an include
        // changed, the model is not read at all.
        if ((dirtyFlags & 0x1ffff9L) != 0) {

            // Each block tests its own property bit together with 0x1 (new model) and 0x100000
            // (full invalidation). The same mask is tested again when the value is applied below,
            // so a view is written only in passes where its input may have changed.
            if ((dirtyFlags & 0x110001L) != 0) {
                    if (vm != null) {
                        // read vm.ownerDeclare
                        vmOwnerDeclare = vm.getOwnerDeclare();
                    }
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            // Example: with showXinzhihao true, slot 3 gets GONE and slot 4 gets VISIBLE. When it
            // is false, or there is no model, the time view shows and the block stays hidden.
            if ((dirtyFlags & 0x100021L) != 0) {
                    boolean vmShowXinzhihao = false;
                    if (vm != null) {
                        // read vm.showXinzhihao
                        vmShowXinzhihao = vm.isShowXinzhihao();
                    }
                if((dirtyFlags & 0x100021L) != 0) {
                    if(vmShowXinzhihao) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // the publish time and the xinzhihao block are shown alternately
                    vmShowXinzhihaoViewGoneViewVisible = ((vmShowXinzhihao) ? (View.GONE) : (View.VISIBLE));
                    vmShowXinzhihaoViewVisibleViewGone = ((vmShowXinzhihao) ? (View.VISIBLE) : (View.GONE));
            }
            // Images, content and font size are read together because one helper call consumes all
            // three. A change to any one of them reloads the web view with the current values of
            // the other two.
            if ((dirtyFlags & 0x103801L) != 0) {
                    if (vm != null) {
                        // read vm.newsImages, vm.content, vm.fontSize
                        vmNewsImages = vm.getNewsImages();
                        vmContent = vm.getContent();
                        vmFontSize = vm.getFontSize();
                    }
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            // Listeners are rebuilt only for a new model or a full invalidation, since they hold
            // the model itself and no property of it. When the model is null this block is skipped
            // and the locals stay null, so the click handlers are removed below.
            if ((dirtyFlags & 0x100001L) != 0) {
                    if (vm != null) {
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                        vmDoValueAndroidViewViewOnClickListener = (((mVmDoValueAndroidViewViewOnClickListener == null) ? (mVmDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoValueAndroidViewViewOnClickListener).setValue(vm));
                        vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));
                        vmSeeSourceArticleAndroidViewViewOnClickListener = (((mVmSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mVmSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSeeSourceArticleAndroidViewViewOnClickListener).setValue(vm));
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // The adapter, the tag list and the item click listener are read together, so the
            // RecyclerView always gets a consistent set.
            if ((dirtyFlags & 0x100009L) != 0) {
                    if (vm != null) {
                        // read vm.topTagItemClickListener, vm.tagAdapter, vm.tags
                        vmTopTagItemClickListener = vm.getTopTagItemClickListener();
                        vmTagAdapter = vm.getTagAdapter();
                        vmTags = vm.getTags();
                    }

                    // read vm.tags.size() > 0
                    vmTagsSizeInt0 = ((vmTags != null) ? vmTags.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                    if (vm != null) {
                        // read vm.sourceTitle
                        vmSourceTitle = vm.getSourceTitle();
                    }

                    // isEmpty treats null and zero-length titles alike, so the title view is GONE
                    // both without a model and for a title with no characters.
                    boolean vmSourceTitleEmpty = TextUtils.isEmpty(vmSourceTitle);
                if((dirtyFlags & 0x108001L) != 0) {
                    if(vmSourceTitleEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    vmSourceTitleVisibility = ((vmSourceTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x100011L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                    if (vm != null) {
                        // read vm.contact
                        vmContact = vm.getContact();
                    }

                    // The contact is shown only when it has at least one character; null hides it.
                    vmContactNotEmpty = !TextUtils.isEmpty(vmContact);
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // The follow state chooses three things at once: the followed or follow string, the
            // unsub or sub drawable, and one of two colours. All are resolved through tvSub's
            // resources and context.
            if ((dirtyFlags & 0x100401L) != 0) {
                    boolean vmHasFocus = false;
                    if (vm != null) {
                        // read vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    vmHasFocusText = tvSub.getResources().getString((vmHasFocus) ? (R.string.syxz_focused) : (R.string.syxz_focus));
                    vmHasFocusDrawable = ((vmHasFocus) ? (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));
                    vmHasFocusTextColor = getColorFromResource(tvSub, (vmHasFocus) ? (R.color.syxz_color_red_d60000) : (R.color.syxz_color_white));
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                    if (vm != null) {
                        // read vm.pubTime
                        vmPubTime = vm.getPubTime();
                    }
            }
            // Only whether sourceUrl is empty matters, so the URL itself is never kept. A missing
            // model passes null, which hides the look-original button.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read vm.sourceUrl
                    boolean vmSourceUrlEmpty = TextUtils.isEmpty((vm != null) ? vm.getSourceUrl() : null);
                if((dirtyFlags & 0x180001L) != 0) {
                    if(vmSourceUrlEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    vmSourceUrlVisibility = ((vmSourceUrlEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                    if (vm != null) {
                        // read vm.bottomTags
                        vmBottomTags = vm.getBottomTags();
                    }
            }
            // The source name's emptiness decides one visibility that both the name and its label
            // use.
            if ((dirtyFlags & 0x140001L) != 0) {
                    if (vm != null) {
                        // read vm.sourceName
                        vmSourceName = vm.getSourceName();
                    }

                    boolean vmSourceNameEmpty = TextUtils.isEmpty(vmSourceName);
                if((dirtyFlags & 0x140001L) != 0) {
                    if(vmSourceNameEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    vmSourceNameVisibility = ((vmSourceNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Applied only under 0x100001, because no property bit feeds the listeners. A null local
        // removes the click handler from that view.
        if ((dirtyFlags & 0x100001L) != 0) {
            this.favDocLayout.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.llValue.setOnClickListener(vmDoValueAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvLookOriginalSource.setOnClickListener(vmSeeSourceArticleAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            BindingImageVip.bindVip(this.ivVip, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            // showHide gets the size check computed above. The RecyclerView binding receives the
            // model's adapter, tags and item click listener; its other arguments are fixed.
            BindAdapter.showHide(this.mboundView1, vmTagsSizeInt0);
            BindingRecyclerview.bindAdapter(this.mboundView1, vmTagAdapter, vmTags, vmTopTagItemClickListener, (BaseQuickAdapter.OnItemChildClickListener) null, 0, (List) null, null, (Level) null, false, (String) null, 1, 0, false, (String) null, (List) null, (ChannelBannerData.BannerClickListener) null, 0, (View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            // The bottom tags go into the flexbox through the project's tag helper, with fixed
            // extra arguments.
            BindingTags.bindTags(this.mboundView12, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            // The owner declaration is passed as HTML markup, not plain text, into the view in
            // slot 14.
            BindHtml.bindHtml(this.mboundView14, vmOwnerDeclare);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, vmContact);
            // The contact text is written first, then its visibility is set from the non-empty
            // check.
            BindAdapter.showHide(this.mboundView15, vmContactNotEmpty);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            this.mboundView3.setVisibility(vmShowXinzhihaoViewGoneViewVisible);
            this.mboundView4.setVisibility(vmShowXinzhihaoViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            // The header time view in slot 3 and tvBrief both receive the same publish time
            // through the same helper.
            BindingTimeText.setTimeText(this.mboundView3, vmPubTime, 2);
            BindingTimeText.setTimeText(this.tvBrief, vmPubTime, 2);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
            this.newsOriginalTitle.setVisibility(vmSourceTitleVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.tvLookOriginalSource.setVisibility(vmSourceUrlVisibility);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            // The label tvOriginal takes the same visibility as the value, so it never shows
            // without a source name.
            this.tvOriginal.setVisibility(vmSourceNameVisibility);
            TextViewBindingAdapter.setText(this.tvOriginalSource, vmSourceName);
            this.tvOriginalSource.setVisibility(vmSourceNameVisibility);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // Background, text and colour are applied together, so the button always matches a
            // single follow state.
            ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusDrawable);
            TextViewBindingAdapter.setText(this.tvSub, vmHasFocusText);
            this.tvSub.setTextColor(vmHasFocusTextColor);
        }
        if ((dirtyFlags & 0x103801L) != 0) {
            // One call passes the content, images and font size to the web view helper.
            BindingWebview.bindfinalWebview(this.webView, vmContent, vmNewsImages, vmFontSize);
        }
        // The includes run after this layout's own views in the same pass, so the toolbar and ad
        // layouts apply their pending changes together with the parent.
        executeBindingsOn(includeTb);
        executeBindingsOn(adView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Model whose seeSourceArticle handles clicks on tvLookOriginalSource; setValue overwrites
         * it on each rebuild.
         */
        private DetailVm value;
        /**
         * Stores the model and returns this, or null for a null model, so the result can go
         * straight into a view's listener slot.
         */
        public OnClickListenerImpl3 setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue hands out this instance only after storing a non-null model, which is what
            // the dereference here relies on.
            this.value.seeSourceArticle(arg0); 
        }
    }
    /**
     * Forwards clicks on favDocLayout to the model's goFavour. setValue returns null for a null
     * model, exactly as in the other listener classes.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl2 setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0); 
        }
    }
    /**
     * Forwards clicks on llValue to the model's doValue, using the model stored by the last
     * setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl1 setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doValue(arg0); 
        }
    }
    /**
     * Forwards clicks on tvSub, the follow button, to the model's doFocus.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl4 setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
    /**
     * Forwards clicks on the xinzhihao block in slot 4 to the model's goXinzhihaoHome.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DetailVm value;
        public OnClickListenerImpl setValue(DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goXinzhihaoHome(arg0); 
        }
    }
}
