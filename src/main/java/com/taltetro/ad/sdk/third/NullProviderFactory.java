/*
 * Factory that ignores both arguments and returns null for every code.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;

public class NullProviderFactory implements ProviderFactory {

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {
        return null;
    }

}
