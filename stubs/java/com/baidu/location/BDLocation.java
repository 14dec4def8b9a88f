// Stand-in for Baidu location (com.baidu.location), not on Maven Central: a location result, here always without a fix.
package com.baidu.location;

public class BDLocation {

    /** Baidu's "no fix" type. */
    public static final int TypeNone = 0;

    public int getLocType() {
        return TypeNone;
    }

    public String getCity() {
        return null;
    }
}
