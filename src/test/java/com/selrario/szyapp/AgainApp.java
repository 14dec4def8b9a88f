package com.selrario.szyapp;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's Application in every test (robolectric.properties): Robolectric makes a new Application for
 * every test but keeps static state, and Glide takes App's view tag id only once per process.
 */
public class AgainApp extends App {
    @Override
    public void onCreate() {
        // This must run before super.onCreate, so App's setup can hand Glide its tag id again in a
        // new Application.
        forgetGlideTagId();
        super.onCreate();
    }

    /** Also for a test's end, when the manifest's App may start next in the same sandbox. */
    public static void forgetGlideTagId() {
        try {
            for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                // Puts Glide's tag state back to its unset form: no tag id, and not yet used.
                field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once rather than leaving the previous
            // Application's tag in place.
            throw new AssertionError(e);
        }
    }
}
