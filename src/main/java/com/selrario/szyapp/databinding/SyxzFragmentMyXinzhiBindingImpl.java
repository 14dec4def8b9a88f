/*
 * Binds a MyXinZhiViewModel to a fragment layout. The view model's name LiveData is shown two-way
 * in tvName, and its publishCount LiveData is formatted into tvPublishCount through a string
 * resource. setVm and the LiveData observers (routed through onFieldChange) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set, while edits typed into tvName flow back into
 * vm.name through tvNameandroidTextAttrChanged. Bit 0x1 marks publishCount, 0x2 the view model,
 * 0x4 name and 0x8 a full invalidation.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel;

public class SyxzFragmentMyXinzhiBindingImpl extends SyxzFragmentMyXinzhiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Reads tvName's current text and writes it into vm.name, doing nothing when either vm or
     * vm.name is null. It is attached to tvName only in a binding pass where bit 0x8 is set.
     */
    private  InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // current text of tvName
            String tvNameGetText = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // vm
            com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel vm = mVm;
            // vm.name
            MutableLiveData<java.lang.String> vmName = null;
            if (vm != null) {
                vmName = vm.name;
                if (vmName != null) {
                    // vm.name.setValue(_)
                    vmName.setValue(tvNameGetText);
                }
            }
        }
    };

    static {
        sIncludes = null;

        // Maps each layout view id to its slot in the bindings array handed to the private
        // constructor. Slots 0, 1 and 2 are not listed; the constructor casts them to the root
        // FrameLayout, tvName and tvPublishCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlXinzhiHead, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.flPublish, 5);
        sViewsWithIds.put(R.id.tvPublish, 6);
        sViewsWithIds.put(R.id.smartLayout, 7);
        sViewsWithIds.put(R.id.rlGoMpHome, 8);
        sViewsWithIds.put(R.id.tvSubTagManager, 9);
        sViewsWithIds.put(R.id.tvMySub, 10);
        sViewsWithIds.put(R.id.tvMyService, 11);
        sViewsWithIds.put(R.id.tvMyCourse, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.flNoLogin, 14);
        sViewsWithIds.put(R.id.ivTipView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SyxzFragmentMyXinzhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, covering indexes 0 through 15 used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentMyXinzhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (publishCount 0, vm 1, name 2), matching
        // the ids switched on in onFieldChange; the cast order must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishCount.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first binding pass fills every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask tested in executeBindings (0xf,
                // 0xb, 0xe, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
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
        // Only variable id 291 is accepted; any other id yields false so the caller learns the
        // variable is not part of this layout.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel Vm) {
        // Registers the new view model as local field 1 so its own change notifications reach
        // onChangeVm; bit 0x2 then forces both LiveData fields to be re-read from it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object changed; only fieldId 0 marks it dirty, and any
        // other field id or unknown slot returns false without scheduling a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPublishCount((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel) object, fieldId);
            case 2 :
                return onChangeVmName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPublishCount(MutableLiveData<java.lang.String> VmPublishCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<java.lang.String> VmName, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel vm = mVm;
        MutableLiveData<java.lang.String> vmPublishCount = null;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmPublishCountGetValue = null;
        android.content.res.Resources vmPublishCountResources = null;
        MutableLiveData<java.lang.String> vmName = null;
        java.lang.String publishCountText = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8 | 0x2 | 0x1, so the count text is rebuilt on full invalidation, a new
                // view model, or a publishCount change. If only name changed, dirtyFlags is 0x4,
                // this test fails and tvPublishCount is left alone.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.publishCount
                        vmPublishCount = vm.publishCount;
                    }
                    // Moves observer slot 0 onto the current publishCount LiveData, or to none
                    // when it is null, so a replaced view model stops feeding this view.
                    updateLiveDataRegistration(0, vmPublishCount);


                    // When vm or publishCount is null, the value stays null and is still passed to
                    // getString as the format argument.
                    if (vmPublishCount != null) {
                        // read vm.publishCount.getValue()
                        vmPublishCountGetValue = vmPublishCount.getValue();
                    }


                        // read @string/syxz_my_xinzhi_publish_count
                        vmPublishCountResources = tvPublishCount.getResources();
                        // read @string/syxz_my_xinzhi_publish_count
                        publishCountText = vmPublishCountResources.getString(R.string.syxz_my_xinzhi_publish_count, vmPublishCountGetValue);
                }
                // 0xe is 0x8 | 0x4 | 0x2: the name is re-read on full invalidation, a new view
                // model, or a name change.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateLiveDataRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when vm or vm.name is null.
            TextViewBindingAdapter.setText(this.tvName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8, so the watcher is installed once per full invalidation
            // rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvPublishCount, publishCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
