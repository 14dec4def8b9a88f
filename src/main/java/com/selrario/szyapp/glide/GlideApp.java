package com.selrario.szyapp.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide, in the form Glide's annotation processor gives it: requests started here
 * are {@link GlideRequest}s, bound to the lifecycle of the context or view they are started from.
 */
public final class GlideApp {

    /**
     * Only static entry points; never instantiated.
     */
    private GlideApp() {
    }

    /**
     * Each call wraps Glide's request manager for the context or view, so loads follow that
     * lifecycle.
     */
    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(Glide.with(view));
    }
}
