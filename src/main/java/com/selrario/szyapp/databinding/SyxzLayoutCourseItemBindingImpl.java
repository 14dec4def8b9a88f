/*
 * Binds a CourseEntity to a course row, guarding every nested read so that a null item, null
 * mp_info, or a null or empty thumb list still binds without errors. The constructor fills six
 * views, clears their tags and invalidates everything. setItem sets flag 0x1 and requests a
 * rebind. executeBindings snapshots the flags, then sets extra bits on its local copy only, to
 * decide which nested values to read: mp_info's name and isAuth only when mp_info exists, the
 * thumb list's size only when the list exists, and get(0) only when the size is above 0. Finally
 * it feeds the chosen values or "" fallbacks to the image, vip, text, price and title adapters.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzLayoutCourseItemBindingImpl extends SyxzLayoutCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view used is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public SyxzLayoutCourseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 ivLeft, 2 tvTitle, 3 tvMp, 4 the vip image and
        // 5 tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutCourseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        // mboundView4 has no public field; it is reached only inside this class for the vip badge.
        this.mboundView4.setTag(null);
        this.tvMp.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit that the 0x3 mask below matches alongside
                // the item bit.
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
        // 130 is the id of the "item" variable
        if (130 == variableId) {
            setItem((com.selrario.szyapp.data.entity.CourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrario.szyapp.data.entity.CourseEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 means the item changed; executeBindings treats it like a full invalidation
            // because every view depends on the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is a local copy, so the branch bits added below never leak into
        // mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.selrario.szyapp.data.entity.FinalMp itemMpInfo = null;
        java.lang.String mpInfoIsAuth = null;
        java.lang.String itemTitle = null;
        boolean mpInfoNotNull = false;
        java.lang.String itemMpInfoName = null;
        java.lang.String itemCourseType = null;
        java.util.List<java.lang.String> itemThumb = null;
        com.selrario.szyapp.data.entity.CourseEntity item = mItem;
        boolean itemThumbListSizeGt0 = false;
        int itemThumbListSize = 0;
        boolean itemThumbNotNull = false;
        java.lang.String itemThumbJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays at its default, so mp_info and thumb both
                // count as null and every view gets its fallback.
                if (item != null) {
                    // read item.mp_info
                    itemMpInfo = item.getMp_info();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.course_type
                    itemCourseType = item.getCourse_type();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read (item.mp_info) != (null)
                mpInfoNotNull = (itemMpInfo) != (null);
                // read (itemThumb) != (null)
                itemThumbNotNull = (itemThumb) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x200 allow the name and isAuth reads when mp_info exists; 0x4 and 0x100
                // mark the "" branch and are never tested afterwards.
                if(mpInfoNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 permits the size() call only when the thumb list is non-null; 0x40 marks
                // the null case and is not tested later.
                if(itemThumbNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // For a list of one path, size is 1 and the flag becomes true; for an empty list it stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemThumb != null) {
                // read item.thumb.size()
                itemThumbListSize = itemThumb.size();
            }
            // read item.thumb.size() > 0
            itemThumbListSizeGt0 = itemThumbListSize > 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (itemMpInfo != null) {
                // read item.mp_info.name
                itemMpInfoName = itemMpInfo.getName();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemMpInfo != null) {
                // read item.mp_info.isAuth
                mpInfoIsAuth = itemMpInfo.getIsAuth();
            }
        }
        // Folds the null check in: a null list yields false even though no size was read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (item.thumb) != (null) ? item.thumb.size() > 0 : false
            itemThumbListSizeGt0 = ((itemThumbNotNull) ? (itemThumbListSizeGt0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 is set only for a non-empty list, so get(0) below never runs on an empty
                // list and cannot go out of range.
                if(itemThumbListSizeGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if(itemThumb!= null) {
                // read item.thumb.get(0)
                itemThumbJavaLangObjectNull = itemThumb.get(0);
            }
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no first thumbnail the image adapter receives "". The numbers 2, 0, 0, 0 are
            // passed through unchanged.
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivLeft, ((itemThumbListSizeGt0) ? (itemThumbJavaLangObjectNull) : ("")), 2, 0, 0, 0);
            // When mp_info is null the vip adapter receives "" instead of isAuth; the mp name
            // below falls back the same way.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView4, ((mpInfoNotNull) ? (mpInfoIsAuth) : ("")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMp, ((mpInfoNotNull) ? (itemMpInfoName) : ("")));
            // The price adapter receives the whole item, which may be null.
            com.selrario.szyapp.binding.BindingTextView.bindPrice(this.tvPrice, item);
            // The title and course type are passed separately, and each may be null when the item
            // or its fields are missing.
            com.selrario.szyapp.binding.BindingTextView.bindCourseType(this.tvTitle, itemTitle, itemCourseType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
