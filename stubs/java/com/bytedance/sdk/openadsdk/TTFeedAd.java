// Stand-in for the Pangle (ByteDance) ad SDK, not on Maven Central: a loaded feed ad (none is ever loaded here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd extends TTNativeAd {

    View getAdView();
}
