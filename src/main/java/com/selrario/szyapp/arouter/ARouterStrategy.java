/*
 * Declares a single interface constant, STRATEGY1, with the value 1.
 */
package com.selrario.szyapp.arouter;

public interface ARouterStrategy {
    int STRATEGY1 = 1;

}
