/*
 * Holds the app's custom push message permission name as a constant.
 */
package com.selrario.szyapp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.selrario.szyapp.permission.JPUSH_MESSAGE"
;
    }
}
