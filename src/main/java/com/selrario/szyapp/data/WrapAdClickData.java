/*
 * Pairs an ad with a click count, both set once through the constructor; nothing here changes
 * either value afterwards.
 */
package com.selrario.szyapp.data;

public class WrapAdClickData {
    private int clickCount;
    private NewsDetailAd newsDetailAd;

    public int getClickCount() {
        return clickCount;
    }

    public NewsDetailAd getNewsDetailAd() {
        return newsDetailAd;
    }

    public WrapAdClickData(int clickCount, NewsDetailAd newsDetailAd) {
        this.clickCount = clickCount;
        this.newsDetailAd = newsDetailAd;
    }
}
