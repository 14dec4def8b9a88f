/*
 * Builds a StatefulLayout controller with loading, empty and error views that starts in the
 * loading state, and routes taps on the error view to an optional retry callback. Each call
 * inflates new views, so every controller owns its own set.
 */
package com.valvirel.commonlib.util;

import android.view.LayoutInflater;
import android.view.View;

import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.R;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

public class PageStateUtils {

    public static final String ERROR = "ERROR";


    /**
     * With no listener, taps on the error view do nothing.
     */
    public static StatefulLayout.StateController getStateController() {
        return getStateController(null);
    }

    /**
     * Views are inflated from the application context with a null parent, so the layout_
     * attributes on each layout file's root are not applied.
     */
    public static StatefulLayout.StateController getStateController(OnRetryClickListener retryListener) {

        //加载
        View progress = LayoutInflater.from(BaseApp.getInstance())
                .inflate(R.layout.commonlib_layout_page_loading, null);

        //加载失败
        View error = LayoutInflater.from(BaseApp.getInstance())
                .inflate(R.layout.commonlib_page_error, null);
        //空
        View empty = LayoutInflater.from(BaseApp.getInstance())
                .inflate(R.layout.commonlib_layout_page_empty, null);

        StatefulLayout.StateController stateController = StatefulLayout.StateController.create()
                .withState("progress", progress)
                .withState("empty", empty)
                .withState(ERROR, error)
                .build();

        // Callers switch away with setState, using ERROR or the literal names "empty" and
        // "progress".
        stateController.setState("progress");


        stateController.getStates().get(ERROR).setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });

        return stateController;

    }


    public static void handlePageState(SimpleStatefulLayout statefulLayout, String state) {
    }


    public interface OnRetryClickListener {
        void onRetry();
    }


}
