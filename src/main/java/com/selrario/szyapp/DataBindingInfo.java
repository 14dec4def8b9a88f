/*
 * Empty class with no fields or methods; only its type name exists.
 */
package com.selrario.szyapp;

public class DataBindingInfo {
}
