/*
 * Three states of a request: loading, success and failure.
 */
package com.selrario.szyapp.api;

public enum HttpStatus {
	LOADING, SUCCESS, FAILUR;
}
