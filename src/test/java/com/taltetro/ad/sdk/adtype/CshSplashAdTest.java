/*
 * Robolectric tests of the splash ad path against a local AdServer, started on a free port and
 * named to the SDK by a system property. The first test builds a root holding a full-size
 * container and a skip TextView, then loads a splash-1 ad and waits until the listener reports it
 * shown. It then checks that the server saw both the strategy and the ad request, that the
 * container holds one FullView, and that a tick of 3 arrived. Finally a skip click must dismiss
 * the ad with no failure reported. The second test checks that the ad request carries the
 * strategy's channel in a header.
 */
package com.taltetro.ad.sdk.adtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.CshSDK;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshSplashListener;
import com.taltetro.ad.sdk.third.csh.view.FullView;
import com.taltetro.adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The splash path as the app's CshADSDKUtil drives it: a CshSplashAd with the launcher's skip
 * text view asks the stand-in ad service for its strategy and ad, shows the ad in the container,
 * counts down and is dismissed by the skip view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CshSplashAdTest {

    private final AdServer server = new AdServer();

    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start(0);
        System.setProperty(AdServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(AdServer.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void splashIsRequestedShownAndDismissedBySkip() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The skip view is added after the container, so it is drawn above the ad.
        root.addView(skip);
        activity.setContentView(root);

        CshSDK.init(activity, "app-1");
        AdConfiguration conf = new AdConfiguration.Builder().setCodeId("splash-1").setAdCount(1).build();
        // With 3000 here the test expects a tick of 3 below, so the countdown reports this value
        // in whole seconds: 3000 ms gives 3.
        CshSplashAd splashAd = new CshSplashAd(container, skip, conf, 3000);
        splashAd.addListener(new CshSplashListener() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdExposure() {
                events.add("exposure");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }

            @Override
            public void onAdTick(int seconds) {
                events.add("tick " + seconds);
            }

            @Override
            public void onDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onFailed(int code, String msg) {
                events.add("failed " + code + " " + msg);
            }
        });
        splashAd.loadAd();

        waitFor("shown");
        // The server logs each request as method, path and codeid header: /v2/ad/data serves the
        // strategy, and /ad/v2/ads serves the ad itself.
        assertTrue(server.requests().contains("POST /v2/ad/data splash-1"));
        assertTrue(server.requests().contains("POST /ad/v2/ads splash-1"));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof FullView);
        assertTrue(events.contains("tick 3"));

        // performClick runs the skip handler synchronously, so dismissed is checked without
        // waiting.
        skip.performClick();
        assertTrue(events.contains("dismissed"));
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.startsWith("failed")));
    }

    @Test
    public void adRequestCarriesTheStrategyChannel() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        CshSDK.init(activity, "app-1");
        AdConfiguration conf = new AdConfiguration.Builder().setCodeId("splash-2").setAdCount(1).build();
        new CshSplashAd(container, new TextView(activity), conf, 3000).loadAd();

        // The expected entry reads path, codeid and channelCodeId, where 1 is the channel in the
        // strategy the server gives every slot; the list must hold only the ad request.
        long end = System.currentTimeMillis() + 10000;
        // The loop itself never fails; if no request carries a channelCodeId header in ten
        // seconds, the assert below fails and prints the requests seen.
        while (server.channelCodeIds().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the strategy's channel goes with the ad request
        assertEquals(server.requests().toString(), Arrays.asList("/ad/v2/ads splash-2 1"), server.channelCodeIds());
    }

    /** Runs the main looper until the event arrives; requests and images load on other threads. */
    private void waitFor(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(event + " not seen, events " + events + ", requests " + server.requests(), events.contains(event));
    }
}
