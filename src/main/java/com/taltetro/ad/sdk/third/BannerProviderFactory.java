/*
 * Picks the banner loader for a numeric provider code and keeps instances across calls. The first
 * call also creates a CshAdInnerView from the context and stores it on that context. Codes 1, 3,
 * 4, 11 and 12 share one BannerAdLoader. Codes 5 and 10 try a class loaded by name and reuse it
 * once loaded.
 */
package com.taltetro.ad.sdk.third;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.third.csh.BannerAdLoader;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.view.CshAdInnerView;

public class BannerProviderFactory implements ProviderFactory {
    private static final  String TAG = BannerProviderFactory.class.getSimpleName();
    /**
     * Created on first request with code 1, 3, 4, 11 or 12, then returned for each such code.
     */
    private BannerAdLoader cshProvider;
    /**
     * Stays null until the class is loaded by name; once set it is returned for codes 5 and 10.
     */
    private AdProvider gdtProvider;
    private CshAdInnerView innerView;

    @Override
    public AdProvider createProvider(AdLoadContext loadContext, int provider) {

        // Only the first call attaches the view; later calls skip setBannerInnerView, even when
        // they pass a different context.
        if(innerView == null){
            innerView = new CshAdInnerView(loadContext.getContext());
            loadContext.setBannerInnerView(innerView);
        }

        switch (provider) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 12:
                if (cshProvider == null) {
                    cshProvider = new BannerAdLoader();
                }
                return cshProvider;
            case 5:
            case 10:
                if(gdtProvider == null){
                    // If reflection throws, the field stays null, so the next call with code 5 or
                    // 10 tries again.
                    try {
                        gdtProvider = (AdProvider) Class.forName("com.taltetro.ad.sdk.gdt.GdtBannerAdapter").newInstance();
                        return gdtProvider;
                    } catch (Exception e) {
                        e.printStackTrace();
                        CshLogger.e(TAG, "e.getCause()-->"+ e.getCause());
                    }
                }
                if(gdtProvider != null){
                    return gdtProvider;
                }
                // adapter could not be loaded, use the built-in provider
                return new BannerAdLoader();
        }

        // Unlisted non-negative codes, such as 2, get a new loader on each call; negative codes
        // return null.
        return provider < 0 ? null : new BannerAdLoader();
    }
}
