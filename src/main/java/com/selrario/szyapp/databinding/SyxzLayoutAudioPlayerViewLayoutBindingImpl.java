/*
 * Concrete binding for the audio player layout, which has nothing to bind: it holds no variables
 * and observes no fields. The constructor collects the layout's views into ten slots and hands
 * eight of them to the parent's fields. After that, each rebind pass only clears the dirty flag.
 * The layout may have more than one root view, so the constructor takes an array and uses the
 * first as the binding's root.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;

public class SyxzLayoutAudioPlayerViewLayoutBindingImpl extends SyxzLayoutAudioPlayerViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slots 0 and 1 are the two LinearLayouts, which have no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.ivThumb, 3);
        sViewsWithIds.put(R.id.ivStartPlay, 4);
        sViewsWithIds.put(R.id.progressPlay, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tvPlayTime, 7);
        sViewsWithIds.put(R.id.tvSlash, 8);
        sViewsWithIds.put(R.id.tvCountTime, 9);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutAudioPlayerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
     }
 private SyxzLayoutAudioPlayerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks the slot recorded for that
        // id; for example, ivStartPlay is slot 4 and surfaceView is slot 2.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (SeekBar) bindings[6]
            , (SurfaceView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Tags each root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flag, so the pass only resets it, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
