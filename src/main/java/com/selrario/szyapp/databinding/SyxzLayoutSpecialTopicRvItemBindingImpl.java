/*
 * Shows one special-topic item in a row: its title and its mpName in two text views, and an image
 * from its img path. setItem, or setVariable with the item id, stores the item, sets bit 0x1 under
 * the lock and asks for a rebind. executeBindings takes and clears the mask atomically, then reads
 * the three values and applies them in two blocks guarded by the same mask check. The mask and the
 * inherited item field are the state shared between these steps.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutSpecialTopicRvItemBindingImpl extends SyxzLayoutSpecialTopicRvItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 is the image view, which gets the img path.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutSpecialTopicRvItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three child views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutSpecialTopicRvItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is cast to LinearLayout, so the layout's root element must stay a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the locating tag once the field holds that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces an initial pass that sets all three views, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since either bit leads to the same update.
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
        // Only the item id is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((com.selrario.szyapp.data.entity.SpecialTopicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selrario.szyapp.data.entity.SpecialTopicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the setters' lock keeps any later set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to null, so a null item clears all three values in the same way.
        java.lang.String itemTitle = null;
        java.lang.String itemMpName = null;
        java.lang.String itemImg = null;
        com.selrario.szyapp.data.entity.SpecialTopicItem item = mItem;

        // The first 0x3 check only gathers values. For example, after setItem the flags are 0x1,
        // so title, mpName and img are all read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.mpName
                    itemMpName = item.getMpName();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The second check uses the same mask, so the views are written exactly when the
            // values were just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMpName);
            // The img string goes to the app's BindingImage helper, after both texts have been
            // set.
            com.selrario.szyapp.binding.BindingImage.setImageFromPath(this.mboundView3, itemImg);
        }
    }
}
