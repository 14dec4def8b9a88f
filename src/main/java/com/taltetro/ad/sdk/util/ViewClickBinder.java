/*
 * Routes clicks on ad views to an AdFeedTemplateView and captures each press as a TouchPosition.
 * The touch listener records times and coordinates on down and up, then hands the filled object to
 * the listener. The click listener set on the same view then handles the click that follows. The
 * template is passed both as the click listener and as the AdInfoListener, so it serves both
 * roles.
 */
package com.taltetro.ad.sdk.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;
import com.taltetro.ad.sdk.http.bean.csh.listener.AdInfoListener;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;

/**
 * Wires ad views to their click handling and records where they were touched.
 */
public class ViewClickBinder {

    /**
     * Clicks and touches on the container go to the template.
     */
    public static void bind(ViewGroup container, AdFeedTemplateView template) {
        if (container == null) return;
        container.setOnClickListener(template);
        bindTouchListener(container, template);
    }

    /**
     * The array must not be null; null entries in it are skipped.
     */
    public static void bind(AdFeedTemplateView template, View[] views) {
        for (View view : views) {
            if (view == null) continue;
            view.setOnClickListener(template);
            bindTouchListener(view, template);
        }
    }

    /**
     * Each press is handed to the listener as a TouchPosition when the finger goes up; the touch
     * itself is not consumed, so the click still follows.
     */
    public static void bindTouchListener(View view, final AdInfoListener listener) {
        if (view == null) return;
        // One TouchPosition per view is reused for every press, so the listener gets the same
        // object each time and the next press overwrites its fields.
        final TouchPosition position = new TouchPosition();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // getX/getY are relative to the view and getRawX/getRawY to the screen, e.g. a
                    // view at screen x 100 pressed 20 px in gives downX 20 and pressX 120.
                    position.setPressTime(System.currentTimeMillis());
                    position.setDownX(event.getX());
                    position.setDownY(event.getY());
                    position.setPressX(event.getRawX());
                    position.setPressY(event.getRawY());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    position.setReleaseTime(System.currentTimeMillis());
                    // Release and click time come from separate clock reads, so they can differ by
                    // a millisecond.
                    position.setClickTime(System.currentTimeMillis());
                    position.setUpX(event.getX());
                    position.setUpY(event.getY());
                    position.setReleaseX(event.getRawX());
                    position.setReleaseY(event.getRawY());
                    position.setViewWidth(v.getWidth());
                    position.setViewHeight(v.getHeight());
                    // Only ACTION_UP reports. A cancelled gesture leaves the down fields set and
                    // sends no callback.
                    if (listener != null) listener.onAdInfo(position);
                }
                return false;
            }
        });
    }

    /**
     * Same as bindTouchListener.
     */
    public static void setTouchListener(View view, AdInfoListener listener) {
        bindTouchListener(view, listener);
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(visibility);
        }
    }
}
