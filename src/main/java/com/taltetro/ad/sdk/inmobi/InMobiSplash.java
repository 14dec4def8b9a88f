package com.taltetro.ad.sdk.inmobi;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.AdProvider;

/**
 * Channel 8 (InMobi) splash. The InMobi network is not part of this build, so every load fails on
 * this channel and the strategy goes on to the next one.
 */
public class InMobiSplash implements AdProvider {

    @Override
    public void load(AdLoadContext loadContext, int provider) {
        // Reported through notifyFailed, not notifyADError, so later channels still get their
        // turn.
        loadContext.notifyFailed(provider, 2002, "InMobi not available");
    }

    @Override
    public void release() {
    }
}
