/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.selrario.szyapp.arouter;

public class RouterPath {

}
