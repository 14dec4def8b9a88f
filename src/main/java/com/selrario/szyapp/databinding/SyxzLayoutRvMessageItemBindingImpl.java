/*
 * Fills a message row from an MpMessageList item: a circular logo, the account name, a VIP badge,
 * the message text and a time. It uses the same locked dirty-bit scheme as the other row bindings,
 * with 0x1 for the item and 0x2 for a full refresh. Two more bits, 0x4 and 0x8, exist only inside
 * a pass. They record whether content is empty, which decides whether the text view shows the
 * content or a fixed fallback label.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutRvMessageItemBindingImpl extends SyxzLayoutRvMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no bound expressions, so they are located by id into slots
        // 6 and 7. The rest are found by binding tags.
        sViewsWithIds.put(R.id.flImg, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public SyxzLayoutRvMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 through 7, including the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class is 6 image frame, 1 icon, 7 company container, 5 message,
        // 4 time.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        // The root layout, the name text and the badge image are not public in the base class, so
        // they are kept privately here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending item bit. The next pass binds everything
                // anyway, because it tests the mask 0x3.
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
        // 130 is the variable id for item. Any other id returns false and changes nothing.
        if (130 == variableId) {
            setItem((com.selrario.szyapp.data.entity.MpMessageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrario.szyapp.data.entity.MpMessageList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 130 hear of the change before the rebind is requested.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setItem during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMp_is_vip = 0;
        java.lang.String itemGetTimestampMsgDtime = null;
        java.lang.String itemLogo = null;
        com.selrario.szyapp.data.entity.MpMessageList item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemMp_name = null;
        boolean itemContentIsEmpty = false;
        java.lang.String javaLangStringMp_is_vip = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // With a null item, mp_is_vip stays 0 and every string stays null, so the badge
                // gets "0" and the text takes the empty branch.
                if (item != null) {
                    // read item.getTimestampMsgDtime()
                    itemGetTimestampMsgDtime = item.getTimestamp_msg_dtime();
                    // read item.mp_is_vip
                    itemMp_is_vip = item.getMp_is_vip();
                    // read item.mp_name
                    itemMp_name = item.getMp_name();
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read (String.valueOf(item.mp_is_vip))
                javaLangStringMp_is_vip = ("") + (String.valueOf(itemMp_is_vip));
                // read item.content.isEmpty(), a missing content counts as empty
                itemContentIsEmpty = (itemContent != null ? itemContent.length() : 0) == 0;
            // The branch is recorded in the local copy only: 0x8 for empty and 0x4 for non-empty.
            // mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        java.lang.String tvMessageSetTextImageItemContent = null;
        // The fallback label is built only when the empty bit was set in this pass.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ("图片")
                tvMessageSetTextImageItemContent = ("图片");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // An empty or null content is replaced by the fallback label. For example, content
                // "" shows the label instead of a blank line.
                if (itemContentIsEmpty) {
                    // read ("图片")
                    itemContent = tvMessageSetTextImageItemContent;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is set on any 0x1 or 0x2 pass, even if only one field changed.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivIcon, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMp_name);
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView3, javaLangStringMp_is_vip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemContent);
            // The time comes from the message timestamp getter, with 0 passed as the helper's last
            // argument.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvTime, itemGetTimestampMsgDtime, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.content is not empty
        flag 3 (0x8L): item.content is empty
    flag mapping end*/
}
