/*
 * Binds the channel-list layout to one ChannelListViewModel and wires the close image's click to
 * its closeSave method. Setting the view model, or a whole-object change notification, sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings runs its single listener update when either
 * bit is set, and it reuses one listener object across passes. The other views are only located by
 * id and exposed through the base-class fields.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.channel.ChannelListViewModel;

public class SyxzActivityChannelListBindingImpl extends SyxzActivityChannelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so only the id-based mapping is needed.
        sIncludes = null;
        // Views found by id fill slots 2 to 4. Slot 0 is the root and slot 1 is the close image
        // found by its binding tag, which gives the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_statusbar_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.channelView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChannelListViewModelCloseSaveAndroidViewViewOnClickListener;

    public SyxzActivityChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzActivityChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.selrario.szyapp.widget.ChannelView) bindings[4]
            , (View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (Toolbar) bindings[3]
            );
        // Clears the tag mapBindings used to find the close image, as is done for the root just
        // below.
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit so the next executeBindings reattaches the close
                // listener.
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
        // channelListViewModel
        if (56 == variableId) {
            setChannelListViewModel((ChannelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelListViewModel(@Nullable ChannelListViewModel ChannelListViewModel) {
        // Registering under local field 0 sends the view model's change callbacks to
        // onChangeChannelListViewModel.
        updateRegistration(0, ChannelListViewModel);
        this.mChannelListViewModel = ChannelListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelListViewModel((ChannelListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelListViewModel(ChannelListViewModel ChannelListViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) is handled. Any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.home.channel.ChannelListViewModel channelListViewModel = mChannelListViewModel;
        android.view.View.OnClickListener channelListViewModelCloseSaveAndroidViewViewOnClickListener = null;

        // 0x3 matches a new or changed view model (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (channelListViewModel != null) {
                    // read channelListViewModel::closeSave
                    channelListViewModelCloseSaveAndroidViewViewOnClickListener = (((mChannelListViewModelCloseSaveAndroidViewViewOnClickListener == null) ? (mChannelListViewModelCloseSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChannelListViewModelCloseSaveAndroidViewViewOnClickListener).setValue(channelListViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener stays null, so this removes any earlier click
            // handler from the close image.
            this.imgClose.setOnClickListener(channelListViewModelCloseSaveAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChannelListViewModel value;
        public OnClickListenerImpl setValue(ChannelListViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the close image is never given a
            // listener that calls closeSave on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.closeSave(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
