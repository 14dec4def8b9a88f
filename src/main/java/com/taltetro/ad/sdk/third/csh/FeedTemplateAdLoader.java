/*
 * Loads a native ad list, builds one template view per ad according to the show configuration, and
 * delivers the views as ICshNativeAdView wrappers. On success the callback stores the channel
 * result and builds each AdFeedTemplateView. It wires each view's events to the matching template
 * notify calls on AdLoadContext, sends the channel result map and calls notifyTemplateAdLoad.
 * toNativeViews wraps each view in a NativeFeedAdView. A missing configuration fails with code
 * 2009. Loader errors are stored and reported through notifyFailed, and exceptions while starting
 * the load are reported with code 0.
 */
package com.taltetro.ad.sdk.third.csh;

import android.content.Context;
import android.view.View;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.ErrorInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.csh.callback.LoadListener;
import com.taltetro.ad.sdk.third.csh.template.TemplateBigImgLandscape;
import com.taltetro.ad.sdk.third.csh.template.TemplateBottomSuspensionTopImgBtmTxt;
import com.taltetro.ad.sdk.third.csh.template.TemplateBottomSuspensionTopTxtBtmImg;
import com.taltetro.ad.sdk.third.csh.template.TemplateBottomTxtSuspension;
import com.taltetro.ad.sdk.third.csh.template.TemplateLeftImgRightTxt;
import com.taltetro.ad.sdk.third.csh.template.TemplateLeftTxtRightImg;
import com.taltetro.ad.sdk.third.csh.template.TemplateMultiThreeImg;
import com.taltetro.ad.sdk.third.csh.template.TemplatePaoMaDeng;
import com.taltetro.ad.sdk.third.csh.template.TemplateTopImgBottomTxt;
import com.taltetro.ad.sdk.third.csh.template.TemplateTopTxtBottomImg;
import com.taltetro.ad.sdk.third.csh.template.TemplateTopTxtSuspension;
import com.taltetro.ad.sdk.third.csh.template.TemplateTwoImgTwoTxt;
import com.taltetro.ad.sdk.third.csh.template.TemplateVideo;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no per-load fields. All state for a load lives in the AdLoadContext and in the
 * final locals captured by the callbacks.
 */
public class FeedTemplateAdLoader implements AdProvider {

    private static final String logTag = FeedTemplateAdLoader.class.getSimpleName();

    @Override
    public void load(final AdLoadContext loadContext, final int adType) {
        try {
            // The start time is captured before the loader is created, so both callbacks log
            // against the same start.
            final long adStartTime = System.currentTimeMillis();
            NativeAdListLoader adListLoader = new NativeAdListLoader(loadContext.getContext()
                                                                     , adType
                                                                     , loadContext.getAdConfiguration().getCodeId()
                                                                     , loadContext.getEncryptStrategy());

            // setListener is called before load(), so any callback made from inside load() already
            // reaches this listener.
            adListLoader.setListener(new LoadListener() {
                @Override
                public void onLoadSuccess(List<AdItem> adList, FlowInfo fInfo) {
                    Context mContext = loadContext.getContext();
                    // A positive channel id from the flow replaces adType as the log key. For
                    // example, adType 2 with channel id 15 logs "15", and a null flow keeps "2".
                    int requestType = adType;
                    if (fInfo != null && fInfo.getChannelId() > 0) {
                        requestType = fInfo.getChannelId();
                    }
                    String reqLog = AdRequestApi.buildLogJson(requestType, "1", 1, "0", adStartTime, 0);
                    // The success entry is stored before the configuration check. A later 2009
                    // failure therefore still leaves this entry in the channel map, but the map is
                    // not sent on that path.
                    loadContext.addChannelResult(String.valueOf(requestType), reqLog);

                    AdConfiguration config = loadContext.getAdConfiguration();
                    // The show is recorded before the configuration check, so it is recorded even
                    // when no views are built.
                    AdRequestApi.recordAdShow(mContext, config.getCodeId(), System.currentTimeMillis());
                    AdResponse adResponse = loadContext.getAdShowStrategyInfo();
                    // The configuration must be present. Without it no views are built and the
                    // load fails with code 2009 even though ads arrived.
                    if (null != adResponse && null != adResponse.getShowConfig()) {
                        ErrorInfo template = adResponse.getShowConfig();
                        // The list stays empty when adList is null or empty. notifyTemplateAdLoad
                        // is then still called, with an empty list rather than a failure.
                        List<AdFeedTemplateView> tvList = new ArrayList<>();
                        if (!ListUtils.isEmpty(adList)) {
                            for (AdItem ad : adList) {
                                // The flow's logo and text are copied onto every ad before its
                                // view is built. With no flow info, each ad keeps its own values.
                                if (fInfo != null) {
                                    ad.setAdLogo(fInfo.getAdLogo());
                                    ad.setAdText(fInfo.getAdText());
                                }
                                // The same configuration message is passed unchanged to whichever
                                // template is chosen for each ad.
                                String templateMessage = template.getMessage();
                                AdFeedTemplateView tv;
                                // Only a count of 6 lets the code pick the template. With any
                                // other count, every ad falls back to TemplateTopImgBottomTxt.
                                if (template.getCount() == 6) {
                                    // Codes 1 to 11, 19 and 54 each map to one template class; for
                                    // example, code 7 builds TemplateMultiThreeImg. Any other
                                    // code, such as 0 or 12, gets TemplateTopImgBottomTxt, the
                                    // same as code 1.
                                    int templateType = template.getCode();
                                    if (templateType == 1) {
                                        tv = new TemplateTopImgBottomTxt(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    } else if (templateType == 2) {
                                        tv = new TemplateTopTxtBottomImg(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    } else if (templateType == 3) {
                                        tv = new TemplateLeftImgRightTxt(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    } else if (templateType == 4) {
                                        tv = new TemplateLeftTxtRightImg(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    } else if (templateType == 5) {
                                        tv = new TemplateBottomTxtSuspension(mContext
                                                                             , ad
                                                                             , templateMessage
                                                                             , config
                                                                             , adType
                                                                             , loadContext.getAdShowStrategyInfo()
                                                                             , loadContext.getEncryptStrategy());
                                    } else if (templateType == 6) {
                                        tv = new TemplateBigImgLandscape(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    } else if (templateType == 7) {
                                        tv = new TemplateMultiThreeImg(mContext
                                                                       , ad
                                                                       , templateMessage
                                                                       , config
                                                                       , adType
                                                                       , loadContext.getAdShowStrategyInfo()
                                                                       , loadContext.getEncryptStrategy());
                                    } else if (templateType == 8) {
                                        tv = new TemplateTwoImgTwoTxt(mContext
                                                                      , ad
                                                                      , templateMessage
                                                                      , config
                                                                      , adType
                                                                      , loadContext.getAdShowStrategyInfo()
                                                                      , loadContext.getEncryptStrategy());
                                    } else if (templateType == 9) {
                                        tv = new TemplateBottomSuspensionTopImgBtmTxt(mContext
                                                                                      , ad
                                                                                      , templateMessage
                                                                                      , config
                                                                                      , adType
                                                                                      , loadContext.getAdShowStrategyInfo()
                                                                                      , loadContext.getEncryptStrategy());
                                    } else if (templateType == 10) {
                                        tv = new TemplateBottomSuspensionTopTxtBtmImg(mContext
                                                                                      , ad
                                                                                      , templateMessage
                                                                                      , config
                                                                                      , adType
                                                                                      , loadContext.getAdShowStrategyInfo()
                                                                                      , loadContext.getEncryptStrategy());
                                    } else if (templateType == 11) {
                                        tv = new TemplateTopTxtSuspension(mContext
                                                                          , ad
                                                                          , templateMessage
                                                                          , config
                                                                          , adType
                                                                          , loadContext.getAdShowStrategyInfo()
                                                                          , loadContext.getEncryptStrategy());
                                    } else if (templateType == 19) {
                                        tv = new TemplateVideo(mContext
                                                               , ad
                                                               , templateMessage
                                                               , config
                                                               , adType
                                                               , loadContext.getAdShowStrategyInfo()
                                                               , loadContext.getEncryptStrategy());
                                    } else if (templateType == 54) {
                                        tv = new TemplatePaoMaDeng(mContext
                                                                   , ad
                                                                   , templateMessage
                                                                   , config
                                                                   , adType
                                                                   , loadContext.getAdShowStrategyInfo()
                                                                   , loadContext.getEncryptStrategy());
                                    } else {
                                        // Unknown codes reuse the code-1 template, so each ad
                                        // still gets a view instead of being dropped from the
                                        // list.
                                        tv = new TemplateTopImgBottomTxt(mContext
                                                                         , ad
                                                                         , templateMessage
                                                                         , config
                                                                         , adType
                                                                         , loadContext.getAdShowStrategyInfo()
                                                                         , loadContext.getEncryptStrategy());
                                    }
                                } else {
                                    tv = new TemplateTopImgBottomTxt(mContext
                                                                     , ad
                                                                     , templateMessage
                                                                     , config
                                                                     , adType
                                                                     , loadContext.getAdShowStrategyInfo()
                                                                     , loadContext.getEncryptStrategy());
                                }
                                // Each view gets its own listener that passes that view along with
                                // each event. The receiver can therefore tell which ad in the list
                                // was exposed, clicked, closed or failed to render.
                                tv.setListener(new AdInteractionListener() {
                                    @Override
                                    public void onRenderFail(View v, int code, String msg) {
                                        // Render failures keep the template's own code and message
                                        // and are not turned into a load failure.
                                        loadContext.notifyTemplateRenderFail(v, code, msg);
                                    }

                                    @Override
                                    public void onExposure(View v) {
                                        loadContext.notifyTemplateAdExposure(v, adType, "");
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        loadContext.notifyTemplateAdClicked(v, adType, "");
                                    }

                                    @Override
                                    public void onClose(View v) {
                                        loadContext.notifyTemplateAdClosed(v);
                                    }
                                });
                                // Views are added in adList order, so the delivered list keeps the
                                // order of the ads.
                                tvList.add(tv);
                            }
                        }
                        // The map is sent only on the configured path, after the success entry was
                        // added above. The load-error path stores its entry but never sends the
                        // map.
                        AdRequestApi.requestAdWithStamp(mContext
                                                        , loadContext.getAdConfiguration().getCodeId()
                                                        , -2
                                                        , loadContext.getChannelResultMap()
                                                        , loadContext.getEncryptStrategy());
                        // The views are wrapped before delivery. Render, destroy and video
                        // listener calls on the wrappers then reach these template views.
                        loadContext.notifyTemplateAdLoad(toNativeViews(tvList));
                    } else {
                        // This branch handles a response or configuration that is null, logging
                        // and reporting the same 2009 code as an unmatched carousel template.
                        CshLogger.e(logTag, "ErrorCode:2009--ErrorMsg:模板不匹配");
                        loadContext.notifyFailed(adType, 2009, "模板不匹配");
                    }
                }

                @Override
                public void onLoadError(int code, String msg) {
                    CshLogger.e(logTag, "ErrorCode:" + code + "--ErrorMsg:" + msg);
                    String errCode = "-1";
                    // A positive code gives adType_code, such as "4_500" for adType 4 and code
                    // 500. Zero or negative codes are logged as "-1".
                    if (code > 0) {
                        errCode = adType + "_" + code;
                    }
                    String reqLog = AdRequestApi.buildLogJson(adType, errCode, 0, "0", adStartTime, 0);
                    loadContext.addChannelResult(String.valueOf(adType), reqLog);
                    // notifyFailed receives the raw code, even when the log entry uses "-1".
                    loadContext.notifyFailed(adType, code, msg);
                }

            });
            adListLoader.load();
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while creating or starting the loader are reported with code 0 and
            // the exception message, which can be null.
            loadContext.notifyFailed(adType, 0, e.getMessage());
        }
    }

    @Override
    public void release() {

    }

    /**
     * Wraps each template view in a new NativeFeedAdView, one wrapper per view in the same order.
     * A null or empty input gives an empty list, never null.
     */
    public List<ICshNativeAdView> toNativeViews(List<AdFeedTemplateView> tvList) {
        List<ICshNativeAdView> results = new ArrayList<>();
        if (tvList != null && !tvList.isEmpty()) {
            for (AdFeedTemplateView tv : tvList) {
                NativeFeedAdView adView = new NativeFeedAdView();
                adView.setTemplateView(tv);
                results.add(adView);
            }
        }
        return results;
    }

}
