// Stand-in for the GDT (Tencent) ad SDK, not on Maven Central: an ad error (code and message).
package com.qq.e.comm.util;

public class AdError {

    /** What every request gets here: the ad network can't be reached, so there is no fill. */
    public static final AdError NO_FILL = new AdError(5004, "no ad: GDT is not available here");

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
