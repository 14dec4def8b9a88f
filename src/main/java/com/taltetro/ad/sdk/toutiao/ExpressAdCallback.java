package com.taltetro.ad.sdk.toutiao;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 模板渲染回调
 */
public interface ExpressAdCallback {
    /**
     * 模板广告渲染前调用，用于设置广告监听
     */
    void onExpressAdLoaded(TTNativeExpressAd expressAd);
}
