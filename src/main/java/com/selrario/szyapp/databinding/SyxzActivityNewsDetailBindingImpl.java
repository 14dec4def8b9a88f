/*
 * Connects the views of a news detail layout to a DetailVm and keeps them in step with it. The
 * static tables tell the mapping step which slots hold included sub-layouts and which hold plain
 * views with ids. The constructor hands those slots to the superclass. setVm and the property
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * consumes those bits, calls only the getters whose bits are set, and writes texts, images,
 * visibility and click listeners. Invalidation, the lifecycle owner and each binding pass are
 * forwarded to the three included bindings.
 */
package com.selrario.szyapp.databinding;

import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityNewsDetailBindingImpl extends SyxzActivityNewsDetailBinding  {

    /**
     * Slot plan for included layouts: 45 slots in total, the same count passed to mapBindings.
     * Each setIncludes call names the parent view's slot and the slots its includes are stored in.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(45);
        // Inside the view in slot 9, two layouts are included and stored in slots 21 and 22. These
        // reach the superclass as adView and sublibView.
        sIncludes.setIncludes(9, 
            new String[] {"syxz_layout_ad_one_img_big_item", "syxz_layout_sublib_news_detail"},
            new int[] {21, 22},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item, com.selrario.szyapp.R.layout.syxz_layout_sublib_news_detail});
        // The root view in slot 0 includes the toolbar layout, stored in slot 20 and passed on as
        // includeTb.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {20},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Views that are only located by id are given slots 23 to 44 so the superclass constructor
        // can receive them. None of them has an expression in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.playerView, 23);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llMain, 24);
        sViewsWithIds.put(com.selrario.szyapp.R.id.scrollView, 25);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvName, 26);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flFragmentContainer, 27);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvWechatCodeUrl, 28);
        sViewsWithIds.put(com.selrario.szyapp.R.id.articleSource, 29);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llAboutProductService, 30);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvAboutProductService, 31);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llAboutCourse, 32);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvAboutCourse, 33);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llAboutArticle, 34);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvAboutArticle, 35);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llComments, 36);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCommentHead, 37);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCommentEmpty, 38);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvComments, 39);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flChat, 40);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivValue, 41);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDocFav, 42);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDocShare, 43);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvShareMenuName, 44);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id, kept here because the superclass has no field for them. For example,
     * mboundView1 shows the title, and mboundView2 gets both the showXinzhihao visibility and the
     * goXinzhihaoHome listener.
     */
    private final android.widget.TextView mboundView1;
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.view.View mboundView8;
    // variables
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * One cached listener per vm method. Each is created on the first bind with a non-null vm and
     * then re-pointed at the current vm by setValue, so a view keeps the same listener object
     * across rebinds.
     */
    private OnClickListenerImpl1 mVmDoValueAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGoFavourAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSeeSourceArticleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmDoFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmGoShareAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 45-slot array using the two static tables;
     * the private constructor then unpacks that array.
     */
    public SyxzActivityNewsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private SyxzActivityNewsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the vm as id 0, and the toolbar, ad and
        // sublib bindings as ids 1 to 3. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[35]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.selrario.szyapp.databinding.SyxzLayoutSublibNewsDetailBinding) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tag on each bound view removes the marker the layout used to locate it
        // during mapping.
        this.favDocLayout.setTag(null);
        this.imgIcon.setTag(null);
        this.ivVip.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.shareDocLayout.setTag(null);
        this.tvBrief.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        this.tvSub.setTag(null);
        this.webViewBottomContent.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind. Views are therefore written even before setVm is called, using defaults,
        // since mVm is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x80000 is part of every mask tested in
        // executeBindings, so this single bit reruns every expression, and any finer pending bits
        // would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before this
        // binding requests its rebind.
        includeTb.invalidateAll();
        adView.invalidateAll();
        sublibView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the includes are asked
            // only when nothing is pending here. Bits 0x2 to 0x8, set when an include reports a
            // change, also count as pending.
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
        if (sublibView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 291 is accepted, the same id setVm notifies. Any other id returns
        // false, telling the caller this layout has no such variable. A wrongly typed value for
        // 291 fails at the cast.
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.selrario.szyapp.module.detail.DetailVm Vm) {
        // Registers the vm as observed local field 0, so its property-change callbacks arrive at
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every vm mask in executeBindings, so a new vm, including null,
            // rereads all its getters and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to all three included bindings so they observe with
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        adView.setLifecycleOwner(lifecycleOwner);
        sublibView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the vm and 1 to 3 are the
        // included bindings. Returning true marks this binding for a rebind; false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAdView((com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding) object, fieldId);
            case 3 :
                return onChangeSublibView((com.selrario.szyapp.databinding.SyxzLayoutSublibNewsDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit, and fieldId 0 (all properties changed) to
     * bit 0x1, which reruns everything. Bits: 0x10 title, 0x20 showXinzhihao, 0x40 xinzhihaoImg,
     * 0x80 xinzhihaoName, 0x100 xinzhihaoAuth, 0x200 pubTime, 0x400 hasFocus, 0x800 showFocusLine,
     * 0x1000 bottomTags, 0x2000 sourceTitle, 0x4000 hasSourceTitle, 0x8000 ownerDeclare, 0x10000
     * contact, 0x20000 sourceName, 0x40000 sourceUrl. For example, id 270 sets 0x10, which only
     * the 0x80011 title checks match.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.detail.DetailVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Any other property id sets nothing and returns false, so unrelated notifications from
        // the vm cause no rebind.
        return false;
    }
    /**
     * Each included binding reports only a whole-object change (fieldId 0), setting its own bit:
     * 0x2, 0x4 or 0x8. That bit marks this binding pending but lies outside the 0xffff1 mask, so
     * no vm getter is reread because of it.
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
    private boolean onChangeAdView(com.selrario.szyapp.databinding.SyxzLayoutAdOneImgBigItemBinding AdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSublibView(com.selrario.szyapp.databinding.SyxzLayoutSublibNewsDetailBinding SublibView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits and is picked up by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless its mask matches, and the writes
        // below use the same masks. When vm is null but dirty, these defaults are written: texts
        // become null and each visibility computed here becomes GONE.
        java.lang.String vmXinzhihaoImg = null;
        java.util.List vmBottomTags = null;
        java.lang.String vmXinzhihaoName = null;
        java.lang.String vmContact = null;
        // The vm is read once from mVm, so the whole pass works on one object.
        com.selrario.szyapp.module.detail.DetailVm vm = mVm;
        java.lang.String vmOwnerDeclare = null;
        boolean vmShowXinzhihao = false;
        int vmShowXinzhihaoViewVISIBLEViewGONE = 0;
        boolean vmShowFocusLine = false;
        int vmShowFocusLineViewVISIBLEViewGONE = 0;
        boolean vmContactJavaLangObjectNull = false;
        java.lang.String vmSubTextFocusedToString = null;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoValueAndroidViewViewOnClickListener = null;
        java.lang.String vmXinzhihaoAuth = null;
        OnClickListenerImpl2 vmGoFavourAndroidViewViewOnClickListener = null;
        java.lang.String vmSourceName = null;
        boolean vmSourceNameJavaLangObjectNull = false;
        int vmSourceNameJavaLangObjectNullVmSourceNameViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 vmSeeSourceArticleAndroidViewViewOnClickListener = null;
        boolean vmHasSourceTitle = false;
        int vmHasSourceTitleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmSubGetContextGetDrawableBooleanTrueRIdSyxzDrawableUnsubRIdSyxzDrawableSub = null;
        OnClickListenerImpl4 vmDoFocusAndroidViewViewOnClickListener = null;
        int vmSubTextColor = 0;
        OnClickListenerImpl5 vmGoShareAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        java.lang.String vmPubTime = null;
        java.lang.String vmSourceTitle = null;
        boolean vmSourceUrlJavaLangObjectNull = false;
        int vmSourceUrlJavaLangObjectNullVmSourceUrlViewVISIBLEViewGONE = 0;
        boolean vmHasFocus = false;

        // 0xffff1 covers bit 0x1 and bits 0x10 to 0x80000, which is every bit except the three
        // include bits. If only an included binding changed, this whole read step is skipped.
        if ((dirtyFlags & 0xffff1L) != 0) {

            // Every check ORs the property's own bit with 0x1 (new vm) and 0x80000
            // (invalidateAll). Here 0x8000 is ownerDeclare, so 0x88001 fires for any of those
            // three.
            if ((dirtyFlags & 0x88001L) != 0) {
                if (vm != null) {
                    // read vm::getOwnerDeclare
                    vmOwnerDeclare = vm.getOwnerDeclare();
                }
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                if (vm != null) {
                    // read vm::getXinzhihaoName
                    vmXinzhihaoName = vm.getXinzhihaoName();
                }
            }
            // showXinzhihao decides whether mboundView2 is shown. True gives VISIBLE; false, or a
            // null vm, gives GONE.
            if ((dirtyFlags & 0x80021L) != 0) {
                if (vm != null) {
                    // read vm::isShowXinzhihao()
                    vmShowXinzhihao = vm.isShowXinzhihao();
                }
                // These higher bits go only into the local copy, above every bit that mDirtyFlags
                // holds.
                if (vmShowXinzhihao) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }

                // read vm.isShowXinzhihao() ? View.VISIBLE : View.GONE
                vmShowXinzhihaoViewVISIBLEViewGONE = ((vmShowXinzhihao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                if (vm != null) {
                    // read vm::getXinzhihaoAuth
                    vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                }
            }
            // The six listeners depend only on the vm object itself, so only bits 0x1 and 0x80000
            // refresh them, never a property change.
            if ((dirtyFlags & 0x80001L) != 0) {
                // With a null vm this block is skipped and every listener local stays null.
                // Otherwise each cached listener is created on first use and then given
                // setValue(vm), which returns the listener itself because vm is non-null here.
                if (vm != null) {
                    // read (vm)::goXinzhihaoHome
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));

                    // read (vm)::doValue
                    vmDoValueAndroidViewViewOnClickListener = (((mVmDoValueAndroidViewViewOnClickListener == null) ? (mVmDoValueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoValueAndroidViewViewOnClickListener).setValue(vm));

                    // read (vm)::goFavour
                    vmGoFavourAndroidViewViewOnClickListener = (((mVmGoFavourAndroidViewViewOnClickListener == null) ? (mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGoFavourAndroidViewViewOnClickListener).setValue(vm));

                    // read (vm)::seeSourceArticle
                    vmSeeSourceArticleAndroidViewViewOnClickListener = (((mVmSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mVmSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSeeSourceArticleAndroidViewViewOnClickListener).setValue(vm));

                    // read (vm)::doFocus
                    vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));

                    // read (vm)::goShare
                    vmGoShareAndroidViewViewOnClickListener = (((mVmGoShareAndroidViewViewOnClickListener == null) ? (mVmGoShareAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmGoShareAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // showFocusLine drives the visibility of mboundView8: true gives VISIBLE; false, or a
            // null vm, gives GONE.
            if ((dirtyFlags & 0x80801L) != 0) {
                if (vm != null) {
                    // read vm::isShowFocusLine()
                    vmShowFocusLine = vm.isShowFocusLine();
                }
                if (vmShowFocusLine) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                // read vm.isShowFocusLine() ? View.VISIBLE : View.GONE
                vmShowFocusLineViewVISIBLEViewGONE = ((vmShowFocusLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sourceTitle supplies only the text of newsOriginalTitle; its visibility comes from
            // hasSourceTitle under a separate bit.
            if ((dirtyFlags & 0x82001L) != 0) {
                if (vm != null) {
                    // read vm::getSourceTitle
                    vmSourceTitle = vm.getSourceTitle();
                }
            }
            // The title feeds mboundView1 through the text adapter.
            if ((dirtyFlags & 0x80011L) != 0) {
                if (vm != null) {
                    // read vm::getTitle
                    vmTitle = vm.getTitle();
                }
            }
            // The contact text and its non-empty flag are derived together. For example, "abc"
            // gives true, while null or a zero-length string gives false.
            if ((dirtyFlags & 0x90001L) != 0) {
                if (vm != null) {
                    // read vm::getContact
                    vmContact = vm.getContact();
                }

                // read !TextUtils.isEmpty(vm.getContact())
                vmContactJavaLangObjectNull = !android.text.TextUtils.isEmpty(vmContact);
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (vm != null) {
                    // read vm::getXinzhihaoImg
                    vmXinzhihaoImg = vm.getXinzhihaoImg();
                }
            }
            // One property drives three outputs for tvSub. True selects the syxz_focused string,
            // the syxz_drawable_unsub background and the red colour; false selects syxz_focus,
            // syxz_drawable_sub and white. All three resources are looked up through tvSub's own
            // context.
            if ((dirtyFlags & 0x80401L) != 0) {
                if (vm != null) {
                    // read vm::isHasFocus()
                    vmHasFocus = vm.isHasFocus();
                }
                if (vmHasFocus) {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000L;
                }

                // read vm.isHasFocus() ? @string/syxz_focused : @string/syxz_focus
                vmSubTextFocusedToString = ((vmHasFocus) ? (this.tvSub.getResources().getString(R.string.syxz_focused)) : (this.tvSub.getResources().getString(R.string.syxz_focus)));
                // read vm.isHasFocus() ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                vmSubGetContextGetDrawableBooleanTrueRIdSyxzDrawableUnsubRIdSyxzDrawableSub = ((vmHasFocus) ? (AppCompatResources.getDrawable(this.tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(this.tvSub.getContext(), R.drawable.syxz_drawable_sub)));
                // read vm.isHasFocus() ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                vmSubTextColor = ((vmHasFocus) ? (getColorFromResource(this.tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(this.tvSub, R.color.syxz_color_white)));
            }
            // pubTime is read as a string and formatted later by the time helper.
            if ((dirtyFlags & 0x80201L) != 0) {
                if (vm != null) {
                    // read vm::getPubTime
                    vmPubTime = vm.getPubTime();
                }
            }
            // hasSourceTitle controls only the visibility of newsOriginalTitle. Its text comes
            // from sourceTitle under bit 0x2000, so the two can change independently.
            if ((dirtyFlags & 0x84001L) != 0) {
                if (vm != null) {
                    // read vm::isHasSourceTitle()
                    vmHasSourceTitle = vm.isHasSourceTitle();
                }
                if (vmHasSourceTitle) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read vm.isHasSourceTitle() ? View.VISIBLE : View.GONE
                vmHasSourceTitleViewVISIBLEViewGONE = ((vmHasSourceTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sourceUrl is read inline with a null guard rather than kept in a local, because only
            // its emptiness is used. A non-empty URL shows tvLookOriginalSource; a null or empty
            // one hides it.
            if ((dirtyFlags & 0xc0001L) != 0) {
                // read !TextUtils.isEmpty(vm.getSourceUrl())
                vmSourceUrlJavaLangObjectNull = !android.text.TextUtils.isEmpty(vm != null ? vm.getSourceUrl() : null);
                if (vmSourceUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }

                // read !TextUtils.isEmpty(vm.getSourceUrl()) ? View.VISIBLE : View.GONE
                vmSourceUrlJavaLangObjectNullVmSourceUrlViewVISIBLEViewGONE = ((vmSourceUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tag list is passed on as read, and is null when vm is null.
            if ((dirtyFlags & 0x81001L) != 0) {
                if (vm != null) {
                    // read vm::getBottomTags
                    vmBottomTags = vm.getBottomTags();
                }
            }
            // sourceName sets the text of tvOriginalSource and one visibility shared by tvOriginal
            // and tvOriginalSource, so both appear or hide together.
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (vm != null) {
                    // read vm::getSourceName
                    vmSourceName = vm.getSourceName();
                }

                // read !TextUtils.isEmpty(vm.getSourceName())
                vmSourceNameJavaLangObjectNull = !android.text.TextUtils.isEmpty(vmSourceName);
                if (vmSourceNameJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }

                // read !TextUtils.isEmpty(vm.getSourceName()) ? View.VISIBLE : View.GONE
                vmSourceNameJavaLangObjectNullVmSourceNameViewVISIBLEViewGONE = ((vmSourceNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write block repeats the mask of its read above, so a view is touched only when one
        // of its inputs, a new vm or invalidateAll is flagged. Here all six click targets are
        // rebound together.
        if ((dirtyFlags & 0x80001L) != 0) {
            this.favDocLayout.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
            this.llValue.setOnClickListener(vmDoValueAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.shareDocLayout.setOnClickListener(vmGoShareAndroidViewViewOnClickListener);
            this.tvLookOriginalSource.setOnClickListener(vmSeeSourceArticleAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        // The image path goes to the app's circle-image helper as read, and is null when vm is
        // null.
        if ((dirtyFlags & 0x80041L) != 0) {
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        // The auth value goes to the VIP helper unchanged.
        if ((dirtyFlags & 0x80101L) != 0) {
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivVip, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        // bindTags receives the tag list with the fixed arguments false and 0.
        if ((dirtyFlags & 0x81001L) != 0) {
            com.selrario.szyapp.binding.BindingTags.bindTags(this.mboundView10, vmBottomTags, false, 0);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            this.mboundView12.setText(vmOwnerDeclare);
        }
        // Within this block the contact text is set first, and showHide then gets the non-empty
        // flag computed above.
        if ((dirtyFlags & 0x90001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmContact);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView13, vmContactJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            this.mboundView2.setVisibility(vmShowXinzhihaoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            this.mboundView8.setVisibility(vmShowFocusLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsOriginalTitle, vmSourceTitle);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            this.newsOriginalTitle.setVisibility(vmHasSourceTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // The publication time is handed to setTimeText with a fixed third argument of 2.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubTime, 2);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.tvLookOriginalSource.setVisibility(vmSourceUrlJavaLangObjectNullVmSourceUrlViewVISIBLEViewGONE);
        }
        // tvOriginal gets only its visibility here; this class never binds its text.
        if ((dirtyFlags & 0xa0001L) != 0) {
            this.tvOriginal.setVisibility(vmSourceNameJavaLangObjectNullVmSourceNameViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSource, vmSourceName);
            this.tvOriginalSource.setVisibility(vmSourceNameJavaLangObjectNullVmSourceNameViewVISIBLEViewGONE);
        }
        // The background, text and text colour of tvSub are set together from the hasFocus values
        // computed above.
        if ((dirtyFlags & 0x80401L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmSubGetContextGetDrawableBooleanTrueRIdSyxzDrawableUnsubRIdSyxzDrawableSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmSubTextFocusedToString);
            this.tvSub.setTextColor(vmSubTextColor);
        }
        // Included bindings run their own binding pass after this layout's views are written.
        executeBindingsOn(includeTb);
        executeBindingsOn(adView);
        executeBindingsOn(sublibView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm that clicks are forwarded to; setValue replaces it on each rebind that has
         * a non-null vm.
         */
        private com.selrario.szyapp.module.detail.DetailVm value;
        /**
         * Returning null for a null vm lets the caller set no listener, instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm's goXinzhihaoHome method.
            this.value.goXinzhihaoHome(arg0) ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to doValue; llValue uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doValue(arg0) ;
        }
    }
    /**
     * Same pattern, forwarding clicks to goFavour; favDocLayout uses it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goFavour(arg0) ;
        }
    }
    /**
     * Same pattern, forwarding clicks to seeSourceArticle; tvLookOriginalSource uses it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl3 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seeSourceArticle(arg0) ;
        }
    }
    /**
     * Same pattern, forwarding clicks to doFocus; tvSub uses it, so the focus toggle and its
     * hasFocus styling live on one view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl4 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0) ;
        }
    }
    /**
     * Same pattern, forwarding clicks to goShare; shareDocLayout uses it.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl5 setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShare(arg0) ;
        }
    }
}
