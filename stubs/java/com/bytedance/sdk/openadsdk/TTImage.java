// Stand-in for the Pangle (ByteDance) ad SDK, not on Maven Central: an ad image.
package com.bytedance.sdk.openadsdk;

public interface TTImage {

    String getImageUrl();
}
