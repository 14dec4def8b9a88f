/*
 * Adapts one NativeUnifiedADData from the com.qq.e ads library to CshNativeAdvanced. It exposes
 * text, images, a mapped interaction type and image mode. It lazily creates a container view and a
 * media view, then binds the ad to the host's views and relays exposure, click and error events to
 * a listener. createList wraps a list of ads, optionally choosing them by index strings. Call
 * order matters: getOriginalView's container must be the first child of the container passed to
 * registerViewForInteraction. For a video ad, getMediaView must be called before registering so
 * the media gets bound.
 */
package com.taltetro.ad.sdk.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.listener.CshNativeInteractionAdvancedListener;
import com.taltetro.ad.sdk.log.advanced.CshNativeAdvanced;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.ListUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewFactory implements CshNativeAdvanced {

    private static final String TAG = NativeAdViewFactory.class.getSimpleName();

    private NativeUnifiedADData adData;
    private NativeAdContainer adContainer;
    /**
     * Position in the list passed to createList, returned by getId.
     */
    private int adIndex;
    /**
     * mediaView and videoOption are created together in getMediaView and used in
     * registerViewForInteraction.
     */
    private MediaView mediaView;
    private VideoOption videoOption;
    private Context context;
    private boolean initialized = false;

    public NativeAdViewFactory(Context context, NativeUnifiedADData adData, int index) {
        this.adData = adData;
        this.adIndex = index;
        this.context = context;
    }

    @Override
    public String getSource() {
        return "GDT";
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getDesc() {
        return adData.getDesc();
    }

    @Override
    public String getIconUrl() {
        // If the library getter throws, this returns an empty string instead of propagating.
        try {
            return adData.getIconUrl();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Never returns null. An empty or null image list falls back to the single image URL. For
     * example, a null list with image URL "u" returns ["u"].
     */
    @Override
    public List<String> getImageList() {
        List<String> imgList = null;
        try {
            imgList = adData.getImgList();
            if (imgList == null) {
                imgList = new ArrayList<>();
            }
            if (imgList.isEmpty() && !TextUtils.isEmpty(adData.getImgUrl())) {
                imgList.add(adData.getImgUrl());
            }
        }catch (Exception e){
            e.printStackTrace();
            if (imgList == null) {
                imgList = new ArrayList<>();
            }
            if (imgList.isEmpty() && !TextUtils.isEmpty(adData.getImgUrl())) {
                imgList.add(adData.getImgUrl());
            }
        }catch (Error e){
            e.printStackTrace();
            if (imgList == null) {
                imgList = new ArrayList<>();
            }
            if (imgList.isEmpty() && !TextUtils.isEmpty(adData.getImgUrl())) {
                imgList.add(adData.getImgUrl());
            }
        }
        return imgList;
    }

    @Override
    public int getId() {
        return adIndex;
    }

    @Override
    public int getInteractionType() {
        // App ads map to 4 and all other ads to 2.
        if (adData.isAppAd()) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public int getImageMode() {
        // Pattern 1 and pattern 4 both map to 1, pattern 3 maps to 2, pattern 2 maps to 3, and
        // anything else maps to 0. Mode 3 is the value that enables media binding.
        if (adData.getAdPatternType() == 1) {
            return 1;
        } else if (adData.getAdPatternType() == 3) {
            return 2;
        } else if (adData.getAdPatternType() == 4) {
            return 1;
        } else if (adData.getAdPatternType() == 2) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public void resume() {
        adData.resume();
    }

    @Override
    public void destroy() {
        adData.destroy();
    }

    @Override
    public ViewGroup getOriginalView() {
        // Created once and reused, so every call returns the same container.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
        }
        return adContainer;
    }

    @Override
    public View getMediaView(boolean muted) {
        // The muted flag applies only on the first call. Later calls return the existing view and
        // keep the options built then.
        if (mediaView == null) {
            VideoOption.Builder videobuilder = new VideoOption.Builder();
            videobuilder.setAutoPlayPolicy(0) //设置wifi下自动播放
                    .setAutoPlayMuted(muted)     //设置自动播放时是否静音
                    .setDetailPageMuted(muted);  //设置详情页播放时是否静音
            videoOption = videobuilder.build();
            mediaView = new MediaView(context);
        }
        return mediaView;
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container, final View clickableView,
                                           final CshNativeInteractionAdvancedListener interactionListener) {
        // The container's first child must be a NativeAdContainer, normally the view from
        // getOriginalView. Otherwise the listener gets error 0 and nothing is bound.
        final View originView = container.getChildAt(0);
        if (originView == null) {
            if (interactionListener != null) {
                interactionListener.onAdError(0, "container需要调用addView()");
            }
            return;
        }
        if (!(originView instanceof NativeAdContainer)) {
            if (interactionListener != null) {
                interactionListener.onAdError(0, "OriginalView实例化错误");
            }
            return;
        }
        // Only the single clickableView passed in is registered for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(clickableView);
        adData.bindAdToView(container.getContext(), (NativeAdContainer) originView, null, clickableViews);
        // Library events are forwarded with this wrapper as the ad. The status-change event is
        // ignored.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (interactionListener != null) {
                    interactionListener.onAdShow(NativeAdViewFactory.this);
                }
            }

            @Override
            public void onADClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(NativeAdViewFactory.this);
                }
            }

            @Override
            public void onADError(AdError adError) {
                CshLogger.e(TAG, "onADError error code :"
                        + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
                if (interactionListener != null) {
                    interactionListener.onAdError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // Media is bound only if getMediaView has already run and the image mode is 3. All the
        // media callbacks below are empty.
        if (null != mediaView) {
            if (getImageMode() == 3) {
                adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {

                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoCompleted() {
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    @Override
                    public void onVideoClicked() {
                    }
                });
            }
        }
    }

    /**
     * Returns null for a null or empty adList. When relationList has entries, each is parsed as an
     * index into adList, up to limit wrappers. For example, ["2","0","1"] with limit 2 wraps
     * adList[2] as id 2 and adList[0] as id 0. Without relationList, limit is ignored and every ad
     * is wrapped.
     */
    public static List<CshNativeAdvanced> createList(Context context, List<NativeUnifiedADData> adList,
                                                     List<String> relationList, int limit) {
        if (adList == null || adList.isEmpty()) {
            return null;
        }
        List<CshNativeAdvanced> list = new ArrayList<>();
        try {
            if (!ListUtils.isEmpty(relationList)) {
                for (int i = 0; i < relationList.size(); i++) {
                    if (i >= limit) {
                        break;
                    }
                    int index = Integer.parseInt(relationList.get(i));
                    list.add(new NativeAdViewFactory(context, adList.get(index), index));
                }
            } else {
                for (int i = 0; i < adList.size(); i++) {
                    list.add(new NativeAdViewFactory(context, adList.get(i), i));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

}
