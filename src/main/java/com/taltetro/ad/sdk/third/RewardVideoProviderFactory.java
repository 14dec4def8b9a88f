/*
 * Picks reward-video loaders by provider code. Codes 0 and 5 each load a class by name and keep it
 * in their own field. If loading fails, that call gets a new RewardVideoAdLoader and the next call
 * retries. Other non-negative codes get a new RewardVideoAdLoader; negative codes get null.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.toutiao.RewardVideoAdLoader;

public class RewardVideoProviderFactory implements ProviderFactory {

    /**
     * Cached instance for code 0; stays null until reflection succeeds.
     */
    private AdProvider toutiaoProvider;
    /**
     * Cached instance for code 5; it follows the same rule as the code 0 field.
     */
    private AdProvider gdtProvider;

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {

            case 0:
                if (toutiaoProvider == null) {
                    try {
                        toutiaoProvider = (AdProvider) Class.forName("com.taltetro.ad.sdk.toutiao.RewardVideoAdLoader").newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return toutiaoProvider == null ? new RewardVideoAdLoader() : toutiaoProvider;

            case 5:
                if (gdtProvider == null) {
                    try {
                        gdtProvider = (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtRewardVideoLoader").newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return gdtProvider == null ? new RewardVideoAdLoader() : gdtProvider;
        }

        return provider < 0 ? null : new RewardVideoAdLoader();
    }
}
