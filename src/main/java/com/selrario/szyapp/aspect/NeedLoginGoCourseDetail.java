/*
 * Marks methods for the login-check aspect; CLASS retention keeps it in bytecode for weaving, but
 * it is not visible to runtime reflection.
 */
package com.selrario.szyapp.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NeedLoginGoCourseDetail {
}
