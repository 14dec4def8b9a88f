/*
 * Callback interface with one method that receives a TouchPosition.
 */
package com.taltetro.ad.sdk.http.bean.csh.listener;

import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;

/**
 * 广告信息接口回调
 */
public interface AdInfoListener {

    void onAdInfo(TouchPosition touchPosition);

}
