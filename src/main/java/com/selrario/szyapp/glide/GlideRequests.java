/*
 * Wraps one RequestManager and hands out typed GlideRequests; both load shortcuts go through
 * as(Drawable.class), so they decode to Drawable.
 */
package com.selrario.szyapp.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * Starts {@link GlideRequest}s on the request manager {@link GlideApp} picked for the caller.
 */
public class GlideRequests {

    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Takes its state from requestManager.as(resourceClass) and rewraps it as a GlideRequest of
     * the same resource type.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(resourceClass, requestManager.as(resourceClass));
    }

    public GlideRequest<Drawable> load(String string) {
        return as(Drawable.class).load(string);
    }

    public GlideRequest<Drawable> load(Integer resourceId) {
        return as(Drawable.class).load(resourceId);
    }
}
