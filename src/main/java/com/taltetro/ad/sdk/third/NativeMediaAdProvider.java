/*
 * Base for self-rendered video loaders. load accepts only a CshNativeMediaAd context and passes it
 * to loadNativeMediaAd; any other context gets notifyFailed with code 2000 and a fixed message.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.adtype.CshNativeMediaAd;
import com.taltetro.ad.sdk.base.AdLoadContext;

public abstract class NativeMediaAdProvider implements AdProvider {

    @Override
    public final void load(AdLoadContext loadContext, int provider) {
        if (loadContext instanceof CshNativeMediaAd) {
            loadNativeMediaAd((CshNativeMediaAd) loadContext, provider);
        } else {
            loadContext.notifyFailed(provider, 2000, "\u5e7f\u544a\u7c7b\u578b\u65b9\u6cd5\u8c03\u7528\u9519\u8bef");
        }
    }

    @Override
    public void release() {

    }

    /**
     * 自渲染视频广告
     */
    protected abstract void loadNativeMediaAd(CshNativeMediaAd ctx, int provider);
}
