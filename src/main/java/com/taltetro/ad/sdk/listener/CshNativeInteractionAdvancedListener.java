/*
 * Show and click events of a CshNativeAdvanced ad, or an error code and message.
 */
package com.taltetro.ad.sdk.listener;

import com.taltetro.ad.sdk.log.advanced.CshNativeAdvanced;

public interface CshNativeInteractionAdvancedListener {

    void onAdShow(CshNativeAdvanced ad);

    void onAdClicked(CshNativeAdvanced ad);

    void onAdError(int code, String msg);
}
