// Stand-in for Baidu location (com.baidu.location), not on Maven Central: location request options.
package com.baidu.location;

public class LocationClientOption {

    public void setIsNeedAddress(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }
}
