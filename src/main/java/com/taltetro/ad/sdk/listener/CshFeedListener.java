/*
 * Gets the loaded native feed ads, or an error code and message.
 */
package com.taltetro.ad.sdk.listener;

import java.util.List;

public interface CshFeedListener {

    void onFeedLoad(List<CshNative> list);

    void onFailed(int errorCode, String errorMsg);
}
