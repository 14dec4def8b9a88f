// Stand-in for CityPicker (com.zaaach:citypicker), not served: how locating ended.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
}
