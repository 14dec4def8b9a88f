/*
 * Returns RewardVideoAdHandler instances for feed requests. Codes 1, 3, 4, 11 and 12 share one
 * handler created on first use. Other non-negative codes get a new handler on each call, and
 * negative codes get null.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;

public class FeedProviderFactory implements ProviderFactory {
    /**
     * Shared by the listed codes; the fallthrough path never stores into it.
     */
    private com.taltetro.ad.sdk.third.csh.RewardVideoAdHandler cshProvider;

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {
        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                if (cshProvider == null) {
                    cshProvider = new com.taltetro.ad.sdk.third.csh.RewardVideoAdHandler();
                }
                return cshProvider;
        }

        return provider < 0 ? null : new com.taltetro.ad.sdk.third.csh.RewardVideoAdHandler();
    }
}
