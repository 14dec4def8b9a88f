/*
 * Common type that every provider factory returns; load receives the ad context plus the numeric
 * provider code.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;

public interface AdProvider {

    void release();

    void load(AdLoadContext loadContext, int provider);
}
