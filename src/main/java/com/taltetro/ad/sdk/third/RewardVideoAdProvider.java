/*
 * Base for reward-video loaders. load accepts only a CshRewardVideoAd context and hands it to
 * loadRewardVideoAd; any other context gets notifyFailed with code 2000 and a fixed message.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.adtype.CshRewardVideoAd;
import com.taltetro.ad.sdk.base.AdLoadContext;

public abstract class RewardVideoAdProvider implements AdProvider {

    @Override
    public final void load(AdLoadContext loadContext, int provider) {
        if (loadContext instanceof CshRewardVideoAd) {
            loadRewardVideoAd((CshRewardVideoAd) loadContext, provider);
        } else {
            loadContext.notifyFailed(provider, 2000, "\u5e7f\u544a\u7c7b\u578b\u65b9\u6cd5\u8c03\u7528\u9519\u8bef");
        }
    }

    @Override
    public void release() {

    }

    /**
     * 激励视频广告
     */
    protected abstract void loadRewardVideoAd(CshRewardVideoAd ctx, int provider);
}
