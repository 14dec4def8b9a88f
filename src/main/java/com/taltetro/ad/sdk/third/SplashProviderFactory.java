/*
 * Builds a splash loader per request and caches nothing. Codes 1, 3, 4, 11 and 12 get a
 * SplashAdHandler. Codes 0, 5 and 8 each try to create a class by name and fall back to a
 * SplashAdHandler when that throws. Other non-negative codes also get a SplashAdHandler, and
 * negative codes get null.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.inmobi.InMobiSplash;
import com.taltetro.ad.sdk.third.csh.SplashAdHandler;

public class SplashProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                return new SplashAdHandler();

            case 0:
                try {
                    return  (AdProvider) Class.forName("com.taltetro.ad.sdk.toutiao.h").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new SplashAdHandler();

            case 5:
                try {
                    return  (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtSplashAd").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new SplashAdHandler();

            case 8:
                try {
                    // The cast targets the imported splash class rather than AdProvider, so that
                    // class must implement AdProvider for this return to compile; a failed cast is
                    // caught like the other errors.
                    return (InMobiSplash) Class.forName("com.taltetro.ad.sdk.inmobi.InMobiSplash").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new SplashAdHandler();
        }

        // For example, code 2 gives a new SplashAdHandler and code -1 gives null.
        return provider < 0 ? null : new SplashAdHandler();
    }
}
