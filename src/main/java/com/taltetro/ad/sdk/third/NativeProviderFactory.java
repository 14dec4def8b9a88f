/*
 * Maps provider codes to interstitial loaders without caching. Codes 5 and 10 try a class loaded
 * by name. A failed load, and every other non-negative code, gets a new InterstitialAdLoader.
 * Negative codes return null.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.InterstitialAdLoader;

public class NativeProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                return new InterstitialAdLoader();

            case 5:
            case 10:
                try {
                    // Runs on every call with code 5 or 10, since the result is not stored; a
                    // failure prints the stack trace and falls through.
                    return (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtInterstitialLoader").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new InterstitialAdLoader();
        }

        return provider < 0 ? null : new InterstitialAdLoader();
    }
}
