/*
 * Keeps the XinZhiHaoHomeVm model's logo, name, slogan, auth value, star flag, fan count and
 * article count shown in the home layout's views. The model is observed in slot 0, and its
 * fansCount and articleCount ObservableFields in slots 1 and 2. Each reported change sets its own
 * bit in mDirtyFlags, and executeBindings takes those bits, rereads only the values whose bits are
 * set and pushes them to their views. Bit 0x1 (replaced model or field 0) and bit 0x100 (full
 * invalidation) are part of every view's mask, so either one refreshes all seven views.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityXinzhihaoHomeBindingImpl extends SyxzActivityXinzhihaoHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only looks inside this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only ids take slots 8 to 14; slots 0 to 7 hold the root and the seven
        // views that receive bound values.
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing, 9);
        sViewsWithIds.put(R.id.llFocus, 10);
        sViewsWithIds.put(R.id.llNumber, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SyxzActivityXinzhihaoHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 15 covers indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzActivityXinzhihaoHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed fields: the model in slot 0 and its two ObservableFields in
        // slots 1 and 2.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.design.widget.TabLayout) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[14]
            );
        // Views passed to super are cleared here as well, once the fields exist, so every bound
        // view drops the tag it carried in the inflated layout.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvArticleCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first pass writes all seven views even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 is in every mask that executeBindings
                // tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested rebind has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 292 is the only variable id this layout accepts; any other id returns false.
        if (292 == variableId) {
            setXinZhiHaoHomeVm((com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXinZhiHaoHomeVm(@Nullable com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm XinZhiHaoHomeVm) {
        // Moves the slot-0 listener from the old model to the new one, or just drops it when the
        // new model is null.
        updateRegistration(0, XinZhiHaoHomeVm);
        this.mXinZhiHaoHomeVm = XinZhiHaoHomeVm;
        synchronized(this) {
            // Because 0x1 is in every mask, a new model rereads every value and moves the
            // listeners on both ObservableFields inside executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 292 changed.
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: slot 0 in the setter, slots 1 and 2
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeXinZhiHaoHomeVm((com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm) object, fieldId);
            case 1 :
                return onChangeXinZhiHaoHomeVmFansCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXinZhiHaoHomeVmArticleCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXinZhiHaoHomeVm(com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm XinZhiHaoHomeVm, int fieldId) {
        // Field 0 signals that all properties may have changed, and it is handled the same way as
        // replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // Each property id gets its own bit that only one view mask contains; for example, 172
            // sets 0x8, and 0x109 is the only view mask with 0x8, so only the logo is reread.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // 173 sets 0x10, which only the name mask 0x111 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // 128 sets 0x20, which only the auth mask 0x121 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 293) {
            // 293 sets 0x40, which only the star-visibility mask 0x141 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 247) {
            // 247 sets 0x80, which only the slogan mask 0x181 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for any other id means no rebind is requested.
        return false;
    }
    private boolean onChangeXinZhiHaoHomeVmFansCount(android.databinding.ObservableField<java.lang.String> XinZhiHaoHomeVmFansCount, int fieldId) {
        // An ObservableField reports a value change as field 0; here that sets 0x2, so only the
        // fan count text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXinZhiHaoHomeVmArticleCount(android.databinding.ObservableField<java.lang.String> XinZhiHaoHomeVmArticleCount, int fieldId) {
        // Sets 0x4, which only the article-count mask 0x105 contains.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm xinZhiHaoHomeVm = mXinZhiHaoHomeVm;
        // int
        int xinZhiHaoHomeVmIsXingYaoStarViewGONEViewVISIBLE = 0;
        // string
        java.lang.String xinZhiHaoHomeVmMpLogo = null;
        // Locals left null or false because their bits are not set are never written to views,
        // since the same mask guards both the read and the view update.
        java.lang.String xinZhiHaoHomeVmSlogn = null;
        java.lang.String xinZhiHaoHomeVmIs_auth = null;
        java.lang.String xinZhiHaoHomeVmMpName = null;
        java.lang.String xinZhiHaoHomeVmFansCountGetJavaLangObjectNullString20 = null;
        java.lang.String xinZhiHaoHomeVmFansCountGetJavaLangObjectNullTvFansCountAndroidStringTvFansCountString = null;
        java.lang.String xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullString20 = null;
        java.lang.String xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullTvArticleCountAndroidStringTvArticleCountString = null;
        java.lang.String xinZhiHaoHomeVmFansCountGet = null;
        java.lang.String xinZhiHaoHomeVmArticleCountGet = null;
        // boolean
        boolean xinZhiHaoHomeVmIsXingYaoStar = false;

        // 0x1ff is the union of all nine bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // xin.zhi.hao.home.vm.mp_logo
            xinZhiHaoHomeVmMpLogo = (dirtyFlags & 0x109L) != 0 && xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.getMp_logo() : null;
            // xin.zhi.hao.home.vm.slogn
            xinZhiHaoHomeVmSlogn = (dirtyFlags & 0x181L) != 0 && xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.getSlogn() : null;
            // xin.zhi.hao.home.vm.is_auth
            xinZhiHaoHomeVmIs_auth = (dirtyFlags & 0x121L) != 0 && xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.getIs_auth() : null;
            // xin.zhi.hao.home.vm.mp_name
            xinZhiHaoHomeVmMpName = (dirtyFlags & 0x111L) != 0 && xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.getMp_name() : null;
            // xin.zhi.hao.home.vm.isXingYaoStar
            xinZhiHaoHomeVmIsXingYaoStar = (dirtyFlags & 0x141L) != 0 && xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.isXingYaoStar() : false;
            // Example: if only fansCount changed, dirtyFlags is 0x2, so this block and the
            // fan-count update run, while every other mask fails and those views keep their
            // content.
            if((dirtyFlags & 0x103L) != 0) {
                // xin.zhi.hao.home.vm.fansCount
                android.databinding.ObservableField<java.lang.String> xinZhiHaoHomeVmFansCount = xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.fansCount : null;
                // Re-registering here moves the listener to the model's current fansCount field,
                // or drops it when the model or the field is null.
                updateRegistration(1, xinZhiHaoHomeVmFansCount);
                // If the field is null the value stays null. Both branches of the prefix choice
                // below give the same prefix, so the text is that prefix plus the value, and Java
                // concatenation turns a null value into the word null.
                if (xinZhiHaoHomeVmFansCount != null) {
                    // read xin.zhi.hao.home.vm.fansCount.get()
                    xinZhiHaoHomeVmFansCountGet = xinZhiHaoHomeVmFansCount.get();
                }


                // read (xin.zhi.hao.home.vm.fansCount.get()) != (null) ? ("粉丝·") : ("粉丝·")
                xinZhiHaoHomeVmFansCountGetJavaLangObjectNullString20 = ((xinZhiHaoHomeVmFansCountGet) != (null)) ? ("粉丝·") : ("粉丝·");
                // read ((xin.zhi.hao.home.vm.fansCount.get()) != (null) ? ("粉丝·") : ("粉丝·")) + (xin.zhi.hao.home.vm.fansCount.get())
                xinZhiHaoHomeVmFansCountGetJavaLangObjectNullTvFansCountAndroidStringTvFansCountString = xinZhiHaoHomeVmFansCountGetJavaLangObjectNullString20 + xinZhiHaoHomeVmFansCountGet;
            }
            // Follows the same steps as the fan count, keyed to bit 0x4 and slot 2.
            if((dirtyFlags & 0x105L) != 0) {
                // xin.zhi.hao.home.vm.articleCount
                android.databinding.ObservableField<java.lang.String> xinZhiHaoHomeVmArticleCount = xinZhiHaoHomeVm != null ? xinZhiHaoHomeVm.articleCount : null;
                // Keeps the slot-2 listener on the model's current articleCount field.
                updateRegistration(2, xinZhiHaoHomeVmArticleCount);
                // A null field leaves the count null, and the concatenation below renders it as
                // null after the prefix.
                if (xinZhiHaoHomeVmArticleCount != null) {
                    // read xin.zhi.hao.home.vm.articleCount.get()
                    xinZhiHaoHomeVmArticleCountGet = xinZhiHaoHomeVmArticleCount.get();
                }


                // read (xin.zhi.hao.home.vm.articleCount.get()) != (null) ? ("内容·") : ("内容·")
                xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullString20 = ((xinZhiHaoHomeVmArticleCountGet) != (null)) ? ("内容·") : ("内容·");
                // read ((xin.zhi.hao.home.vm.articleCount.get()) != (null) ? ("内容·") : ("内容·")) + (xin.zhi.hao.home.vm.articleCount.get())
                xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullTvArticleCountAndroidStringTvArticleCountString = xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullString20 + xinZhiHaoHomeVmArticleCountGet;
            }
            // xin.zhi.hao.home.vm.isXingYaoStar ? View.VISIBLE : View.GONE
            xinZhiHaoHomeVmIsXingYaoStarViewGONEViewVISIBLE = ((xinZhiHaoHomeVmIsXingYaoStar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // The logo path goes to the project's image adapter, which also receives null when
            // there is no model.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivIcon, xinZhiHaoHomeVmMpLogo);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The auth value is handed to the project's VIP adapter for mboundView3.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView3, xinZhiHaoHomeVmIs_auth);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The icon is VISIBLE when the star flag is true and otherwise GONE, so it takes no
            // layout space; a missing model counts as false.
            this.mboundView4.setVisibility(xinZhiHaoHomeVmIsXingYaoStarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The slogn value is shown unchanged in mboundView5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xinZhiHaoHomeVmSlogn);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Receives the prefixed article count built above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleCount, xinZhiHaoHomeVmArticleCountGetJavaLangObjectNullTvArticleCountAndroidStringTvArticleCountString);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Receives the prefixed fan count built above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, xinZhiHaoHomeVmFansCountGetJavaLangObjectNullTvFansCountAndroidStringTvFansCountString);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Shows mp_name, or null when there is no model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xinZhiHaoHomeVmMpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
