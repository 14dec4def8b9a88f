/*
 * Returns a new CarouselAdLoader for every non-negative provider code and null for a negative one;
 * both groups of listed cases give the same result as the fallthrough.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.CarouselAdLoader;

public class DrawProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        switch (provider) {
            case 1:
            case 3:
            case 4:
                return new CarouselAdLoader();

            case 11:
            case 12:
                return new CarouselAdLoader();
        }

        return provider < 0 ? null : new CarouselAdLoader();
    }
}
