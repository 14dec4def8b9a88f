package com.taltetro.ad.sdk.listener;

import android.view.View;

/**
 * Events of one template ad view. Views raise them as onAdShow / onAdClicked / onAdClosed /
 * onAdError; loaders handle them under either of the names the adapters use (onExposure or
 * onExposed, onClick or onClicked, onClose or onClosed, onRenderFail).
 */
public interface AdInteractionListener {

    /**
     * The only abstract method; every error name ends here.
     */
    void onRenderFail(View view, int code, String msg);

    default void onExposure(View view) {
        onExposed(view);
    }

    default void onExposed(View view) {
    }

    default void onClick(View view) {
        onClicked(view);
    }

    default void onClicked(View view) {
    }

    default void onClose(View view) {
        onClosed(view);
    }

    default void onClosed(View view) {
    }

    /**
     * Each view event passes through the short name to the past-tense one, so overriding either
     * catches it; an override of the short name that does not call the other skips the past-tense
     * one.
     */
    default void onAdShow(View view) {
        onExposure(view);
    }

    default void onAdClicked(View view) {
        onClick(view);
    }

    default void onAdClosed(View view) {
        onClose(view);
    }

    default void onAdError(View view, int code, String msg) {
        onRenderFail(view, code, msg);
    }

    /**
     * onError runs through onAdError, so an override of onAdError sees it; onViewError bypasses
     * onAdError.
     */
    default void onError(View view, int code, String msg) {
        onAdError(view, code, msg);
    }

    default void onViewError(View view, int code, String msg) {
        onRenderFail(view, code, msg);
    }
}
