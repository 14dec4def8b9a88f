/*
 * Callbacks for one ad's lifecycle: loaded with its AdItem, then shown, clicked or closed, or
 * failed with a code.
 */
package com.taltetro.ad.sdk.third.csh.callback;

import com.taltetro.ad.sdk.http.bean.csh.AdItem;

public interface AdEventListener {

    void onShow();

    void onClick();

    void onError(int code, String message);

    void onLoaded(AdItem adInfo);

    void onClose();
}
