package com.selrario.szyapp.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row holder that also keeps the row's data binding (null for a layout without one).
 */
public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private B binding;

    public BaseBindingViewHolder(View view) {
        super(view);
    }

    public B getBinding() {
        return binding;
    }

    /**
     * The adapter calls this once, right after it creates the holder and before any row is bound.
     */
    public void setBinding(B binding) {
        this.binding = binding;
    }
}
