/*
 * Binds an ActivityDetailVm to the activity-detail layout: a backdrop image, a favourite toggle,
 * an action button, a stateful container and an included toolbar binding. setVm and
 * observable-property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes the flags, resets them to zero under the lock, reads only the vm getters whose bits
 * are set, and pushes the results to the views. The included toolbar binding is invalidated,
 * checked for pending work and executed alongside this one, and receives the same lifecycle owner.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.module.live.actdetail.ActivityDetailVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

public class SyxzActivityActDetailBindingImpl extends SyxzActivityActDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes the toolbar layout, whose binding lands at index 6 of the
        // 11-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views that have ids but no binding expressions get indices 7 to 10, so mapBindings can
        // place them in the array handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.flContainer, 10);
    }

    /**
     * The root and the two unnamed views at indices 0, 4 and 5 are kept here because the base
     * class exposes no field for them.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView4;
    private final Button mboundView5;

    /**
     * Each listener instance is created once and reused; every executeBindings pass only repoints
     * it at the current vm.
     */
    private OnClickListenerImpl mVmGoFavourAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 vm, 0x2 includeTb, 0x4 stateController, 0x8 thumb, 0x10 hasFavour, 0x20
     * btClickable, 0x40 btStatus, 0x80 full invalidation. The field starts at -1 and is set to
     * 0x80 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl1 mVmGoOnClickAndroidViewViewOnClickListener;

    public SyxzActivityActDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array according to the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzActivityActDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes the vm and slot 1 the toolbar binding.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (SyxzLayoutToolbarBinding) bindings[6]
            , (SimpleStatefulLayout) bindings[1]
            , (CommonTabLayout) bindings[9]
            );
        // These tags served only to locate views during mapBindings, so they are cleared once the
        // views are captured.
        this.backdrop.setTag(null);
        this.flFavLive.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so all views are refreshed
                // on the next pass. The assignment replaces any finer-grained bits already set.
                mDirtyFlags = 0x80L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the answer covers both bindings.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291: binding id of the "vm" variable
        if (291 == variableId) {
            // A value that is not an ActivityDetailVm fails this cast. Any other variable id is
            // reported as not set.
            setVm((ActivityDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ActivityDetailVm vm) {
        // Registering in slot 0 replaces the observer on any previous vm, so property changes from
        // the old object stop reaching onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those used in updateRegistration and the constructor; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ActivityDetailVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ActivityDetailVm vm, int fieldId) {
        // Field id 0 sets the same bit as setVm, so every vm-derived value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // stateController
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 268) {
            // thumb
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            // hasFavour
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // btClickable
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // btStatus
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding includeTb, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x2. No mask in
        // executeBindings tests that bit; the toolbar is rebound through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmThumb = null;
        ActivityDetailVm vm = mVm;
        String vmBtStatus = null;
        OnClickListenerImpl vmGoFavourAndroidViewViewOnClickListener = null;
        StatefulLayout.StateController vmStateController = null;
        boolean vmHasFavour = false;
        Drawable vmHasFavourDrawable = null;
        OnClickListenerImpl1 vmGoOnClickAndroidViewViewOnClickListener = null;
        boolean vmBtClickable = false;
        Drawable vmBtClickableDrawable = null;

        // 0xfd is every bit except the toolbar's 0x2. Each inner mask pairs 0x1 and 0x80 with one
        // property bit. For example, a hasFavour change sets 0x10, so 0x91 matches and the icon is
        // recomputed, while 0x85 (stateController) does not match.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                if (vm != null) {
                    vmStateController = vm.getStateController();
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (vm != null) {
                    if (mVmGoFavourAndroidViewViewOnClickListener == null) {
                        mVmGoFavourAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmGoFavourAndroidViewViewOnClickListener = mVmGoFavourAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    vmHasFavour = vm.isHasFavour();
                }
                if (vmHasFavour) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // With a null vm, vmHasFavour stays false and the unfavourite icon is chosen.
                vmHasFavourDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        vmHasFavour ? R.drawable.syxz_ic_fav : R.drawable.syxz_ic_unfav);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    if (mVmGoOnClickAndroidViewViewOnClickListener == null) {
                        mVmGoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmGoOnClickAndroidViewViewOnClickListener = mVmGoOnClickAndroidViewViewOnClickListener.setValue(vm);
                    // With a null vm, vmBtClickable stays false, so the gray background is used
                    // and the listener stays null.
                    vmBtClickable = vm.isBtClickable();
                }
                if (vmBtClickable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                vmBtClickableDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        vmBtClickable ? R.drawable.syxz_drawable_red_d60000 : R.drawable.syxz_drawable_gray_e5e5e5);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (vm != null) {
                    vmThumb = vm.getThumb();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    vmBtStatus = vm.getBtStatus();
                }
            }
        }
        // Values left null because vm is null are still applied, which clears the corresponding
        // views.
        if ((dirtyFlags & 0x89L) != 0) {
            BindingImage.setImageFromPath(this.backdrop, vmThumb);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.flFavLive.setOnClickListener(vmGoFavourAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmHasFavourDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, vmBtClickableDrawable);
            // The clickable flag also goes into setOnClick, so the listener is attached but the
            // button is marked not clickable whenever btClickable is false.
            ViewBindingAdapter.setOnClick(this.mboundView5, vmGoOnClickAndroidViewViewOnClickListener, vmBtClickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmBtStatus);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.stateLayout.setStateController(vmStateController);
        }
        // The included toolbar binding runs its own pending bindings at the end of every pass.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ActivityDetailVm value;
        public OnClickListenerImpl setValue(ActivityDetailVm value) {
            this.value = value;
            // Returning null for a null vm makes executeBindings pass null to the view, which
            // detaches the listener instead of leaving one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the vm currently held by this reused instance.
            this.value.goFavour(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ActivityDetailVm value;
        public OnClickListenerImpl1 setValue(ActivityDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.goOnClick(view);
        }
    }
}
