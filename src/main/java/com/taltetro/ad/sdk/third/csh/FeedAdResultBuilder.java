/*
 * Wraps each feed item from the ad service in a FeedNative that media code reads for its title,
 * source label and images, then binds to a container of its own. buildAdList sets the shared ad
 * logo on every item before wrapping it. Binding a container posts a single exposure report to
 * that container and makes a click on it report the ad click. Both events are also passed to the
 * optional listener.
 */
package com.taltetro.ad.sdk.third.csh;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.listener.CshImage;
import com.taltetro.ad.sdk.listener.CshNative;
import com.taltetro.ad.sdk.listener.CshNativeInteractionListener;
import com.taltetro.ad.sdk.util.AdClickReporter;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the ad service's feed items into the CshNative ads the media lays out.
 */
public class FeedAdResultBuilder {

    /**
     * A null items list gives an empty list, never null; each element must be non-null. Every
     * FeedNative built here shares the same adType, codeId and positions.
     */
    public static List<CshNative> buildAdList(Context context, List<AdItem> items, int adType, String adLogo,
                                              String codeId, List<PositionInfo> positions) {
        List<CshNative> ads = new ArrayList<>();
        if (items != null) {
            for (AdItem item : items) {
                // Sets the logo on the caller's own item, so the item keeps the change after this
                // call.
                item.setAdLogo(adLogo);
                ads.add(new FeedNative(context, item, adType, codeId, positions));
            }
        }
        return ads;
    }

    /**
     * An immutable image entry: a URL plus the pixel size passed in.
     */
    static class FeedImage implements CshImage {

        private final String url;
        private final int width;
        private final int height;

        FeedImage(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        @Override
        public String getImageUrl() {
            return url;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    /**
     * Shown once its container is laid out: exposure (event 201) and the impression trackers are
     * reported then; a click on the container is the ad's click.
     */
    static class FeedNative implements CshNative {

        private final Context context;
        private final AdItem item;
        private final int adType;
        private final String codeId;
        private final List<PositionInfo> positions;
        /**
         * Set on the first posted run, so exposure is reported once per FeedNative even if
         * registerViewForInteraction is called again with the same or another container.
         */
        private boolean exposed;

        FeedNative(Context context, AdItem item, int adType, String codeId, List<PositionInfo> positions) {
            this.context = context;
            this.item = item;
            this.adType = adType;
            this.codeId = codeId;
            this.positions = positions;
        }

        @Override
        public String getTitle() {
            return item.getTitle();
        }

        @Override
        public String getSource() {
            // The source label is always the SDK's fixed string resource, not item data.
            return context.getString(R.string.csh_ad_txt);
        }

        @Override
        public List<CshImage> getImageList() {
            // The cover image (imgSrc, when non-empty) comes first, then every imgs entry, all
            // with the item's single ad size. For example, imgSrc set plus two imgs gives three
            // images; an item with neither gives an empty list. Duplicate URLs are kept.
            List<CshImage> images = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getImgSrc())) {
                images.add(new FeedImage(item.getImgSrc(), item.getAdWidth(), item.getAdHeight()));
            }
            if (!ListUtils.isEmpty(item.getImgs())) {
                for (String url : item.getImgs()) {
                    images.add(new FeedImage(url, item.getAdWidth(), item.getAdHeight()));
                }
            }
            return images;
        }

        @Override
        public void registerViewForInteraction(final ViewGroup container, final CshNativeInteractionListener listener) {
            // Posting runs the exposure after the container's queued work rather than inside the
            // bind call.
            container.post(new Runnable() {
                @Override
                public void run() {
                    // This check-then-set runs on the posted runnable, so a second registration
                    // does not report a second time.
                    if (exposed) return;
                    exposed = true;
                    // The event 201 report carries the code id, ad type, cover image URL and
                    // position list.
                    AdRequestApi.requestAdByCode(context, codeId, "", 201, adType, item.getImgSrc(), -1, positions);
                    // Fires the item's impression tracker URLs, with the container passed as the
                    // view.
                    AdRequestApi.trackUrls(context, item.getExposureNoticeUrls(), container);
                    if (listener != null) listener.onAdShow(FeedNative.this);
                }
            });
            // Replaces any click listener the container already had.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item with no click URL ignores clicks entirely: there is no report and no
                    // listener callback.
                    if (TextUtils.isEmpty(item.getClickUrl())) return;
                    AdClickReporter.handleAdClick(context, item, "", adType, codeId, null,
                            AdConstants.CLICK_FROM_TEMPLATE, container, positions);
                    if (listener != null) listener.onAdClicked(v, FeedNative.this);
                }
            });
        }
    }
}
