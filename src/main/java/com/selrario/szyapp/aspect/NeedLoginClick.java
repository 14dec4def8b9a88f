/*
 * Marks methods that run only for a logged-in user; kept in bytecode but not visible to
 * reflection.
 */
package com.selrario.szyapp.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedLoginClick {
}
