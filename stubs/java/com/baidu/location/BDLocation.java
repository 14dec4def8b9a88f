// Stand-in for Baidu location (com.baidu.location), not on Maven Central: a location result, here always without a fix.
package com.baidu.location;

public class BDLocation {

    public String getCity() {
        return null;
    }
}
