/*
 * Adapts one TTFeedAd from the openadsdk library to the CshNativeAdvanced interface. The getters
 * read from the wrapped ad and convert its type codes and image list into this SDK's values.
 * registerViewForInteraction hands a caller-built view to the feed ad and relays its click and
 * show events to a CshNativeInteractionAdvancedListener, always passing this converter as the ad.
 * The static wrapAds builds the converters for a response, either in a chosen index order or for
 * every ad.
 */
package com.taltetro.ad.sdk.toutiao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.taltetro.ad.sdk.listener.CshNativeInteractionAdvancedListener;
import com.taltetro.ad.sdk.log.advanced.CshNativeAdvanced;
import com.taltetro.ad.sdk.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 将穿山甲信息流广告包装为 CshNativeAdvanced
 */
public class FeedAdConverter implements CshNativeAdvanced {

    private static final String TAG = FeedAdConverter.class.getSimpleName();
    /**
     * Created lazily by getOriginalView and reused on later calls.
     */
    private FrameLayout container;
    private TTFeedAd feedAd;
    private Context context;
    /**
     * Position of the wrapped ad in the list returned by the ad request; also returned by getId().
     */
    private int index;

    public FeedAdConverter(Context context, TTFeedAd feedAd, int index) {
        this.feedAd = feedAd;
        this.context = context;
        this.index = index;
    }

    @Override
    public String getTitle() {
        return feedAd.getTitle();
    }

    @Override
    public String getDesc() {
        return feedAd.getDescription();
    }

    @Override
    public String getIconUrl() {
        // Any failure, including an Error such as a missing icon, ends in an empty string instead
        // of a thrown exception.
        try {
            return feedAd.getIcon().getImageUrl();
        }catch (Exception e) {
            e.printStackTrace();
        }catch (Error e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public List<String> getImageList() {
        // Returns an empty list when the ad has no images; null is returned only if reading them
        // threw.
        try {
            List<String> list = new ArrayList<>();
            List<TTImage> images = feedAd.getImageList();
            if (images != null && !images.isEmpty()) {
                for (TTImage image : images) {
                    list.add(image.getImageUrl());
                }
            }
            return list;
        }catch (Exception e) {
            e.printStackTrace();
        }catch (Error e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回当前广告在广告返回列表中的index
     */
    @Override
    public int getId() {
        return index;
    }

    @Override
    public int getInteractionType() {
        // Feed interaction codes 2 and 3 both become 2, codes 4 and 5 keep their value, and any
        // other code becomes -1.
        int interationType = -1;
        int type = feedAd.getInteractionType();
        if (type == 2 || type == 3) {
            interationType = 2;
        } else if (type == 4) {
            interationType = 4;
        } else if (type == 5) {
            interationType = 5;
        }
        return interationType;
    }

    @Override
    public int getImageMode() {
        // Codes 2 and 3 both map to 1, 4 maps to 2, 5 maps to 3, and every other code maps to 0.
        if (feedAd.getImageMode() == 2) {
            return 1;
        } else if(feedAd.getImageMode() == 3) {
            return 1;
        } else if(feedAd.getImageMode() == 4) {
            return 2;
        } else if(feedAd.getImageMode() == 5) {
            return 3;
        }
        return 0;
    }

    @Override
    public String getSource() {
        return "穿山甲";
    }

    @Override
    public ViewGroup getOriginalView() {
        // The same FrameLayout is returned each time; nothing is added to it here.
        if (container == null) {
            container = new FrameLayout(context);
        }
        return container;
    }

    @Override
    public View getMediaView(boolean isPreview) {
        // isPreview is ignored; the feed ad's own view is returned as is.
        return feedAd.getAdView();
    }

    /**
     * 传入的 ViewGroup 中必须已添加子View，否则回调 onAdError
     */
    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, View adView, final CshNativeInteractionAdvancedListener listener) {

        // Precondition: viewGroup must already contain at least one child; otherwise the listener
        // gets onAdError with code 0 and nothing is registered.
        if (viewGroup.getChildAt(0) == null) {
            if (listener != null) {
                listener.onAdError(0, "container需要调用addView()");
            }
            return;
        }
        // Only adView is registered as a click view; the creative-view list is passed as null.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        feedAd.registerViewForInteraction(viewGroup, clickViews, null, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (listener != null) {
                    listener.onAdClicked(FeedAdConverter.this);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported the same as plain clicks, so the listener cannot
                // tell them apart.
                if (listener != null) {
                    listener.onAdClicked(FeedAdConverter.this);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (listener != null) {
                    listener.onAdShow(FeedAdConverter.this);
                }
            }
        });

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Returns null for a null or empty ads list. With indexList ["2","0","1"] and count 2, it
     * wraps ads[2] with id 2 and ads[0] with id 0. An empty indexList wraps every ad with its own
     * position as id. A non-numeric or out-of-range index throws inside the try, and the
     * converters built before it are still returned.
     */
    public static List<CshNativeAdvanced> wrapAds(Context context, List<TTFeedAd> ads, List<String> indexList, int count) {
        if (ads != null && !ads.isEmpty()) {
            List<CshNativeAdvanced> list = new ArrayList<>();
            try {
                if (!ListUtils.isEmpty(indexList)) {
                    for (int i = 0; i < indexList.size(); i++) {
                        if (i < count) {
                            int index = Integer.parseInt(indexList.get(i));
                            list.add(new FeedAdConverter(context, ads.get(index), index));
                        } else {
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < ads.size(); i++) {
                        list.add(new FeedAdConverter(context, ads.get(i), i));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return list;
        }
        return null;
    }
}
