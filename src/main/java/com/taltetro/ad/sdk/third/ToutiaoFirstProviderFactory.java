/*
 * Builds a feed loader per provider code and caches nothing. Codes 1, 3, 4, 11 and 12 get the
 * FeedAdLoader imported from the csh package. Code 0 tries a same-named class in a different
 * package, and codes 5 and 10 try another class by name. Each falls back to the csh FeedAdLoader
 * when reflection throws.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.FeedAdLoader;

public class ToutiaoFirstProviderFactory implements ProviderFactory {
    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                return new FeedAdLoader();

            case 0:
                try {
                    // This name differs from the imported FeedAdLoader only by package, so success
                    // returns a different type than the fallback below.
                    return  (AdProvider) Class.forName("com.taltetro.ad.sdk.toutiao.FeedAdLoader").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return new FeedAdLoader();

            case 5:
            case 10:
                try {
                    return  (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtNativeAdapter").newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new FeedAdLoader();
        }

        // Unlisted non-negative codes get the csh loader; negative codes return null.
        return provider < 0 ? null : new FeedAdLoader();
    }
}
