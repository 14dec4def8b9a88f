/*
 * Fills the six views of the focus item layout from an MpEntity: name, slogan, circular logo, auth
 * badge and follow icon. setMp stores the entity and sets dirty bit 0x1, while invalidateAll sets
 * 0x2. executeBindings runs its single batch when either bit is set. Nothing is registered for
 * observation, so edits inside an entity that is already set show only after setMp is called again
 * or the binding is invalidated.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutFocusItemBindingImpl extends SyxzLayoutFocusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // flAddSub is located by its view id and stored at index 6 of the binding array. Indexes 0
        // to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAddSub, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    private long mDirtyFlags = -1L;
    public SyxzLayoutFocusItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the tagged views and 6 for flAddSub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutFocusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAddSub.setTag(null);
        this.ivSubIcon.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlItem.setTag(null);
        this.tvBrief.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before setMp is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still passes the 0x3 mask, so every view
                // is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 165 is accepted; other ids return false.
        if (165 == variableId) {
            setMp((com.selrario.szyapp.data.entity.MpListDataEntity.MpEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMp(@Nullable com.selrario.szyapp.data.entity.MpListDataEntity.MpEntity Mp) {
        // The entity is only stored, not observed. Later changes to its fields need another setMp
        // call to reach the views.
        this.mMp = Mp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String isFollowString = null;
        java.lang.String mpSlogn = null;
        java.lang.String mpMpName = null;
        java.lang.String mpMpLogo = null;
        java.lang.String isFollowStringEqualsOneString = null;
        com.selrario.szyapp.data.entity.MpListDataEntity.MpEntity mp = mMp;
        android.graphics.drawable.Drawable isFollowStringEqualsOneStringTrueIvAddSubAndroidDrawableSyxzIcSubCheckedIvAddSubAndroidDrawableSyxzIcSubUnchecked = null;
        java.lang.String mpIsAuth = null;

        // 0x3 means the entity was replaced or everything was invalidated. Both cases rebind all
        // five views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mp every string stays null, so the texts are cleared and the follow
                // icon falls to unchecked.
                if (mp != null) {
                    // read mp.slogn
                    mpSlogn = mp.getSlogn();
                    // read mp.mp_name
                    mpMpName = mp.getMp_name();
                    // read mp.is_auth
                    mpIsAuth = mp.getIs_auth();
                    // read mp.mp_logo
                    mpMpLogo = mp.getMp_logo();
                    // read mp.is_follow
                    isFollowString = mp.getIs_follow();
                }


                // read String.valueOf(1)
                isFollowStringEqualsOneString = java.lang.String.valueOf(1);


                // read mp.is_follow.equals(String.valueOf(1))
                isFollowStringEqualsOneStringTrueIvAddSubAndroidDrawableSyxzIcSubCheckedIvAddSubAndroidDrawableSyxzIcSubUnchecked = ((isFollowString != null) ? (isFollowString.equals(isFollowStringEqualsOneString)) : (false))? (AppCompatResources.getDrawable(ivAddSub.getContext(), R.drawable.syxz_ic_sub_checked)):(AppCompatResources.getDrawable(ivAddSub.getContext(), R.drawable.syxz_ic_sub_unchecked));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // An is_follow of exactly "1" shows syxz_ic_sub_checked. A null value or any other
            // text, such as "0" or "01", shows syxz_ic_sub_unchecked.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddSub, isFollowStringEqualsOneStringTrueIvAddSubAndroidDrawableSyxzIcSubCheckedIvAddSubAndroidDrawableSyxzIcSubUnchecked);
            // The logo path and is_auth are passed unchanged, possibly null, to the app's
            // BindingImage and BindingImageVip adapters.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivSubIcon, mpMpLogo);
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView3, mpIsAuth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, mpSlogn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mpMpName);
        }
    }
}
