// Stand-in for the GDT (Tencent) ad SDK, not on Maven Central: what an ad view is bound to.
package com.qq.e.comm.pi;

public interface AdData {

    int getAdPatternType();
}
