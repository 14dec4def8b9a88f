/*
 * Returns a new InterstitialAdHandler for any non-negative provider code and null for a negative
 * one; nothing is cached, so each call gives a distinct handler.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.InterstitialAdHandler;

public class InterstitialProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                return new InterstitialAdHandler();
        }

        return provider < 0 ? null : new InterstitialAdHandler();
    }
}
