/*
 * Gives typed access to the two TextViews, tvCancle and tvConfirm, of the
 * syxz_activity_dialog_for_gps layout, with static factories that inflate that layout or bind an
 * already inflated view. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the full overload, which asks
 * ViewDataBinding for a binding of this layout id and casts the result.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzActivityDialogForGpsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The subclass passes in the views it found in the inflated hierarchy; the references are
     * final and never change afterwards.
     */
    protected SyxzActivityDialogForGpsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancle
        , TextView tvConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancle = tvCancle;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static SyxzActivityDialogForGpsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDialogForGpsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (SyxzActivityDialogForGpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_dialog_for_gps, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDialogForGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDialogForGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root comes back detached and without parent layout
        // parameters.
        return (SyxzActivityDialogForGpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_dialog_for_gps, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDialogForGpsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDialogForGpsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the cast relies on the library returning the
        // binding class registered for this layout id.
        return (SyxzActivityDialogForGpsBinding)bind(bindingComponent, view, R.layout.syxz_activity_dialog_for_gps);
    }
}
