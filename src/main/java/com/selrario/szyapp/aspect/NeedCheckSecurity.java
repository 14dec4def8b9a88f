/*
 * Marks a method that runs only after a check in a WebView popup; value names the scene.
 */
package com.selrario.szyapp.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedCheckSecurity {

    String value();

}
