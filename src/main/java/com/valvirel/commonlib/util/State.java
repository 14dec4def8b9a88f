/*
 * Six page states as plain constants with no fields or behavior.
 */
package com.valvirel.commonlib.util;

public enum State {


    OFF_NET, ERROR,
    SUCCESS, EMPTY, OFF_LOCATION, LOADING;


}
