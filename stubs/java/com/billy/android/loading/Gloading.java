// Stand-in for Gloading (com.billy.android:gloading), not served.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a view (or an activity's content) in a frame that shows a loading, failed or empty view
 * over it; the Adapter makes those views, a tap on the failed view runs the retry task.
 */
public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /** Makes (or updates convertView as) the view for a status; null shows the wrapped view alone. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static Gloading sDefault;
    private final Adapter mAdapter;

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    /** As the library's: with no initDefault(adapter) call, the default has no adapter and shows nothing. */
    public static Gloading getDefault() {
        if (sDefault == null) {
            sDefault = new Gloading(null);
        }
        return sDefault;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return wrap(content.getChildAt(0));
    }

    /** The view takes the wrapper's place in its parent; without a parent, add getWrapper() instead. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(wrapper, index, lp);
        } else if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view, wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final View mContent;
        private final FrameLayout mWrapper;
        private final SparseArray<View> mStatusViews = new SparseArray<>();
        private Runnable mRetryTask;

        Holder(Adapter adapter, View content, FrameLayout wrapper) {
            mAdapter = adapter;
            mContent = content;
            mWrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public Context getContext() {
            return mWrapper.getContext();
        }

        public ViewGroup getWrapper() {
            return mWrapper;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadingStatus(int status) {
            if (mAdapter == null) {
                return;
            }
            View old = mStatusViews.get(status);
            View view = mAdapter.getView(this, old, status);
            for (int i = 0; i < mStatusViews.size(); i++) {
                mStatusViews.valueAt(i).setVisibility(View.GONE);
            }
            if (view != null && view != old) {
                if (old != null) {
                    mWrapper.removeView(old);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mStatusViews.put(status, view);
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            mContent.setVisibility(view == null || status == STATUS_LOAD_SUCCESS ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
