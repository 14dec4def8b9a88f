/*
 * Binds a CommentEntity to the comment row: the user logo goes through the circular image adapter,
 * the comment and user name go into text views, and the time goes through BindingTimeText. The
 * constructor fills the views, clears their tags and invalidates everything, so the first pass
 * runs even with no item set. setItem sets flag 0x1 and requests a rebind. executeBindings swaps
 * out the flags under the lock, reads the four strings from the item if it is not null, and
 * applies them.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutCommentBindingImpl extends SyxzLayoutCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llNameTime is looked up by id, because it has no expression of its own; the four
        // bound views are found by their binding tags.
        sViewsWithIds.put(R.id.llNameTime, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SyxzLayoutCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views and 5 is llNameTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is icon 1, name 2, date 3, content 4 and name-time row 5, and it must
        // stay in step with the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that were tagged for binding get their tag cleared; llNameTime was found by
        // id and keeps its tag.
        this.ivShareCommentatorIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentDateTime.setTag(null);
        this.tvShareCommentatorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything and is picked up by the 0x3 mask in
                // executeBindings.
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
            setItem((com.selrario.szyapp.data.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrario.szyapp.data.entity.CommentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock so that executeBindings' snapshot sees either the old flags or
            // the new ones, never a partial update.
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
        // Taking and zeroing the flags together lets an item set during binding schedule a fresh
        // pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String itemUserName = null;
        java.lang.String itemTime = null;
        java.lang.String itemComment = null;
        java.lang.String itemUserLogo = null;
        com.selrario.szyapp.data.entity.CommentEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the adapters receive null for every
                // view.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.userLogo
                    itemUserLogo = item.getUserLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivShareCommentatorIcon, itemUserLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, itemComment);
            // The literal 2 is passed to BindingTimeText unchanged; this code gives it no meaning.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvCommentDateTime, itemTime, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCommentatorName, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
