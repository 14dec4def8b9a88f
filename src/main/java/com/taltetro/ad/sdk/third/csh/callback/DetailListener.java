/*
 * Receives the result of a detail request: either the loaded AdInfo, or an error code and message.
 */
package com.taltetro.ad.sdk.third.csh.callback;

import com.taltetro.ad.sdk.http.bean.csh.AdInfo;

public interface DetailListener {

    void onDetailLoaded(AdInfo adInfo);

    void onDetailError(int code, String msg);
}
