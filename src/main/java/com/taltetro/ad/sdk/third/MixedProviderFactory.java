package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.FeedTemplateAdLoader;

/**
 * Returns a new loader on every call; ids 5 and 10 use different adapter classes.
 */
public class MixedProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                return new FeedTemplateAdLoader();

            case 0:
                // Each adapter is loaded by name so the build works without it; any failure falls
                // back to the built-in template loader.
                try {
                    return (com.taltetro.ad.sdk.toutiao.c) Class.forName("com.taltetro.ad.sdk.toutiao.c").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();

            case 5:
                try {
                    return (com.taltetro.ad.sdk.gdt.g)Class.forName("com.taltetro.ad.sdk.gdt.g").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();
            case 10:
                try {
                    return (com.taltetro.ad.sdk.gdt.f)Class.forName("com.taltetro.ad.sdk.gdt.f").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();
        }

        // Negative ids yield null; any other unknown id gets the built-in template loader.
        return provider < 0 ? null : new FeedTemplateAdLoader();
    }
}
