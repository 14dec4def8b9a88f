/*
 * Click, creative click and show events of a CshNative; clicks also pass the view.
 */
package com.taltetro.ad.sdk.listener;

import android.view.View;

public interface CshNativeInteractionListener {

    void onAdClicked(View view, CshNative ad);

    void onAdCreativeClick(View view, CshNative ad);

    void onAdShow(CshNative ad);
}
