/*
 * Picks a template feed loader by provider code and caches nothing. Codes 1, 3, 4, 11 and 12 get a
 * FeedTemplateAdLoader directly. Codes 0, 5 and 10 each try to create a different class by name
 * and return a FeedTemplateAdLoader if that throws.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.FeedTemplateAdLoader;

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
                // Reflection needs a public no-argument constructor; a missing class, a failed
                // constructor or a failed cast all end in the catch.
                try {
                    return (AdProvider) Class.forName("com.taltetro.ad.sdk.toutiao.TTExpressAdLoader").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();

            case 5:
                try {
                    return (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtNativeExpressLoader").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();
            // Same pattern as code 5, but with a different class name.
            case 10:
                try {
                    return (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtNativeFeedLoader").newInstance();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedTemplateAdLoader();
        }

        // Unlisted non-negative codes, such as 2, still get a FeedTemplateAdLoader; negative codes
        // return null.
        return provider < 0 ? null : new FeedTemplateAdLoader();
    }
}
