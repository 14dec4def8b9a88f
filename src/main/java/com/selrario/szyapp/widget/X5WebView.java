package com.selrario.szyapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view: JavaScript and DOM storage on, since the pages talk to the app through their
 * JavaScript bridges.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        // Both constructors apply the same settings, so views made in code and from XML behave
        // alike.
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Writes the cookies the app holds through to the web view's store before a page loads.
     */
    public void syncCookie(Context context) {
        CookieSyncManager.createInstance(context).sync();
    }

    public void clearAllCache() {
        // true also clears the cache files on disk; clearHistory empties the back and forward
        // list.
        clearCache(true);
        clearHistory();
    }
}
