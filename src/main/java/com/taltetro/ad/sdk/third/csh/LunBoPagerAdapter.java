/*
 * Supplies ViewPager pages for a carousel of ad items, one full-size ImageView per page. With two
 * or more ads the count is Integer.MAX_VALUE and positions wrap by modulo, so the pager can keep
 * scrolling. With one or zero ads the count is the real size. Each page reports its clicks through
 * AdClickReporter, fires the item's callback notice URLs once its image loads, and relays click,
 * shown and error events to an optional ViewEventListener.
 */
package com.taltetro.ad.sdk.third.csh;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.csh.callback.ViewEventListener;
import com.taltetro.ad.sdk.util.AdClickReporter;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;

import java.util.List;

/**
 * The carousel's pages, one image per ad, repeated without end when there is more than one ad.
 */
public class LunBoPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<AdItem> adList;
    private final int templateType;
    private final String codeId;
    private final List<PositionInfo> extraList;
    /**
     * Optional. It is read when each event fires, so setting it later still reaches pages already
     * created.
     */
    private ViewEventListener viewEventListener;

    public LunBoPagerAdapter(Context context, List<AdItem> adList, int templateType, String codeId, List<PositionInfo> extraList) {
        this.context = context;
        this.adList = adList;
        this.templateType = templateType;
        this.codeId = codeId;
        this.extraList = extraList;
    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    @Override
    public int getCount() {
        int size = ListUtils.size(adList);
        // For example, 3 ads give Integer.MAX_VALUE, 1 ad gives 1, and a null or empty list gives
        // 0, so instantiateItem never runs on an empty list.
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's ImageView is itself the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps a virtual position to a real ad; for example, position 7 with 3 ads shows ad 1.
        final AdItem item = adList.get(position % adList.size());
        final ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdClickReporter.handleAdClick(context, item, "", templateType, codeId, null,
                        AdConstants.CLICK_FROM_TEMPLATE, v, extraList);
                if (viewEventListener != null) viewEventListener.onViewClicked(v);
            }
        });
        // The load is asynchronous. Trackers and onViewShown fire on each successful load, so a
        // page created again after being destroyed reports again.
        ImageLoader.getInstance().load(context, item.getImgSrc(), new IImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoaded(String url, Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
                AdRequestApi.trackUrls(context, item.getCallbackNoticeUrls(), imageView);
                if (viewEventListener != null) viewEventListener.onViewShown(imageView);
            }

            @Override
            public void onImageFailed() {
                // On failure only the listener hears of it, with the fixed code and message; no
                // tracker fires.
                if (viewEventListener != null) viewEventListener.onViewError(imageView, 2017, "图片加载失败");
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page view; the next instantiateItem for this position builds and loads a fresh
        // one.
        container.removeView((View) object);
    }
}
