/*
 * Declares two static native string getters; calling either needs a loaded native library that
 * implements it.
 */
package com.selrario.szyapp;

public class AdMarkParamUtil {
    public static native String getBootMark();
    public static native String getUpdateMark();
}
