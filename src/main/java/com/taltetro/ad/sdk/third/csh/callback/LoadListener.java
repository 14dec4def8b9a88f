/*
 * Receives the result of a batch load: the list of AdItems with their FlowInfo, or an error code
 * and message.
 */
package com.taltetro.ad.sdk.third.csh.callback;

import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;

import java.util.List;

public interface LoadListener {

    void onLoadSuccess(List<AdItem> ads, FlowInfo flowInfo);

    void onLoadError(int code, String msg);
}
