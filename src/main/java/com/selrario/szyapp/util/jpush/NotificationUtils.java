/*
 * Declares a public class with no fields or methods.
 */
package com.selrario.szyapp.util.jpush;

public class NotificationUtils {
}
