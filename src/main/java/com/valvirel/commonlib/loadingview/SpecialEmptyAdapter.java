package com.valvirel.commonlib.loadingview;

import android.view.LayoutInflater;
import android.view.View;

import com.billy.android.loading.Gloading;
import com.valvirel.commonlib.R;

/**
 * Loading-state views whose empty state offers one action (the caller's listener) instead of a
 * plain notice; a failed load retries on tap.
 */
public class SpecialEmptyAdapter implements Gloading.Adapter {
    /**
     * Kept for every empty view this adapter builds; the same listener serves each page using this
     * adapter.
     */
    private final View.OnClickListener mEmptyActionListener;

    public SpecialEmptyAdapter(View.OnClickListener emptyActionListener) {
        mEmptyActionListener = emptyActionListener;
    }

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        // convertView is never reused: every call inflates a fresh view, with no parent, for the
        // requested status.
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        View view;
        switch (status) {
            case Gloading.STATUS_LOADING:
                view = inflater.inflate(R.layout.commonlib_layout_page_loading, null);
                break;
            case Gloading.STATUS_LOAD_FAILED:
                view = inflater.inflate(R.layout.commonlib_page_error, null);
                // The whole error page is the tap target, and the holder supplies the reload task.
                view.setOnClickListener(v -> holder.getRetryTask().run());
                break;
            case Gloading.STATUS_EMPTY_DATA:
                view = inflater.inflate(R.layout.commonlib_layout_special_empty, null);
                // Only the action view gets the caller's listener, so taps elsewhere on the empty
                // page do nothing.
                view.findViewById(R.id.tvEmptyAction).setOnClickListener(mEmptyActionListener);
                break;
            default:
                // loaded: the wrapped content shows, this view stays out of sight
                view = new View(holder.getContext());
                view.setVisibility(View.GONE);
                break;
        }
        return view;
    }
}
