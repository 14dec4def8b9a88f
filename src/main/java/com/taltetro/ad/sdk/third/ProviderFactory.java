/*
 * Maps a load context and numeric provider code to an AdProvider; implementations here may return
 * null.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;

public interface ProviderFactory {

    AdProvider createProvider(AdLoadContext loadContext, int provider);
}
