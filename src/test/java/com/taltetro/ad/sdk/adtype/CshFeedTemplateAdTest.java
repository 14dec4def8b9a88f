/*
 * Robolectric tests of template feed ads loaded against a local AdServer. Each test starts the
 * server on a free port and points the SDK at it through a system property, and both are undone
 * afterwards. loadAds initialises the SDK and asks for three ads of slot feed-1. It records each
 * listener callback as a short string in events and keeps the delivered views in loaded. The tests
 * then attach the first view to the activity's content, render it, and poll with waitFor until the
 * wanted event appears, since requests and images complete off the test thread.
 */
package com.taltetro.ad.sdk.adtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.CshSDK;
import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshFeedTemplateListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The news list's template feed ads as CshADSDKUtil asks for them: three ads in the template the
 * ad service names, one of them rendered into a list item and reported as exposed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CshFeedTemplateAdTest {

    private final AdServer server = new AdServer();

    /**
     * Callbacks append here while the polling loop reads; a copy-on-write list lets both happen
     * without locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    private final List<ICshNativeAdView> loaded = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start(0);
        // Must be set before loadAds, because the SDK reads its base URL from this property when
        // it sends requests.
        System.setProperty(AdServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Cleared so the next test's SDK URL is the one that test's own server sets.
        System.clearProperty(AdServer.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void templateAdsLoadAndRenderIntoAListItem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout item = new FrameLayout(activity);
        activity.setContentView(item);

        loadAds(activity);

        waitFor("load");
        // Three, because setAdCount(3) asks for three and the server's feed list holds three
        // items.
        assertEquals(3, loaded.size());
        ICshNativeAdView adView = loaded.get(0);
        // The view is attached to the list item before render(), as a real list would hold it.
        item.addView(adView.getOriginalView());
        adView.render();

        waitFor("exposure");
        TextView title = adView.getOriginalView().findViewById(R.id.tv_title);
        // "Feed one" is the title of the first item in the server's feed list, so the first loaded
        // view carries it.
        assertEquals("Feed one", title.getText().toString());
        assertEquals(View.VISIBLE, adView.getOriginalView().findViewById(R.id.ll_main_layout).getVisibility());
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.startsWith("failed") || e.startsWith("renderFail")));
    }

    @Test
    public void tapOnAnAdWhosePageNoAppOpensKeepsTheAppRunning() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout item = new FrameLayout(activity);
        activity.setContentView(item);
        loadAds(activity);
        waitFor("load");
        item.addView(loaded.get(0).getOriginalView());
        loaded.get(0).render();
        waitFor("exposure");

        // No app on this device opens the ad's landing page.
        shadowOf(activity.getApplication()).checkActivities(true);
        loaded.get(0).getOriginalView().findViewById(R.id.ll_main_layout).performClick();
        // performClick runs the click handler at once, so an uncaught exception from the failed
        // launch would fail the test before this assert; the click event must still have been
        // recorded.
        assertTrue(events.contains("click"));
    }

    /** Asks for three feed-1 template ads, recording what the listener hears in events. */
    private void loadAds(Activity activity) {
        CshSDK.init(activity, "app-1");
        AdConfiguration conf = new AdConfiguration.Builder().setCodeId("feed-1").setAdCount(3).build();
        CshFeedTemplateAd templateAd = new CshFeedTemplateAd(activity.getApplicationContext(), conf);
        templateAd.addListener(new CshFeedTemplateListener() {
            @Override
            public void onFeedLoad(List<ICshNativeAdView> list) {
                loaded.addAll(list);
                events.add("load");
            }

            @Override
            public void onFailed(int code, String msg) {
                events.add("failed " + code + " " + msg);
            }

            @Override
            public void onRenderFail(View view, String msg) {
                events.add("renderFail " + msg);
            }

            @Override
            public void onADExposure(View view) {
                events.add("exposure");
            }

            @Override
            public void onADClicked(View view) {
                events.add("click");
            }

            @Override
            public void onADClosed(View view) {
                events.add("closed");
            }
        });
        templateAd.loadAd();
    }

    private void waitFor(String event) throws InterruptedException {
        // Polls for up to ten seconds. Each pass runs whatever has been posted to the main looper,
        // then sleeps so the network threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On timeout the message lists every event and every request the server saw, which tells a
        // failed load apart from a request never sent.
        assertTrue(event + " not seen, events " + events + ", requests " + server.requests(), events.contains(event));
    }
}
