package com.selrario.szyapp;

/**
 * Build settings, as the Android build generates them. isGoogle marks the Google Play build, which
 * shows the whole country instead of locating the user.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.selrario.szyapp";
    public static final boolean isGoogle = false;
}
