/*
 * Base of each ad type: it builds its load context from the passed arguments and keeps the media's
 * listeners of type L.
 */
package com.taltetro.ad.sdk.base;

import android.content.Context;

import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.third.ProviderFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ad type with its media listeners of type L.
 */
public abstract class CshAd<L> extends AdLoadContext {

    protected final List<L> adListeners = new CopyOnWriteArrayList<>();

    public CshAd(Context context, AdConfiguration adConfiguration, ProviderFactory providerFactory) {
        super(context, adConfiguration, providerFactory);
    }

    public void addListener(L listener) {
        // Null and duplicates, judged by equals, are skipped; the copy-on-write list lets this add
        // run while another thread iterates.
        if (listener != null && !adListeners.contains(listener)) {
            adListeners.add(listener);
        }
    }
}
