/*
 * Opens the article page for id 1001 straight from an intent, then polls for up to ten seconds
 * until its WebView has received HTML through loadDataWithBaseURL. Each pass runs queued
 * main-looper work, looks the WebView up anew and reads the last such call recorded by
 * Robolectric's shadow. It then sleeps 5 ms so that work off the main thread can advance. The HTML
 * must hold the body inside the content block and the 18px font rule.
 */
package com.selrario.szyapp.module.detail;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.selrario.szyapp.AgainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** An article's page: its body goes into the page template's content block, with the reader's font size (the X5 view shows it in the system WebView it holds). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class NewsDetailTemplateTest {
    /**
     * Only the backend server runs here, and tearDown stops it after the test.
     */
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void theArticleBodyFillsTheTemplate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("id", "1001").putExtra("lm", "article");
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        ShadowWebView.LoadDataWithBaseURL page = null;
        long end = System.currentTimeMillis() + 10000;
        while (page == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            WebView web = find(activity.getWindow().getDecorView(), WebView.class);
            // The WebView may not exist yet on early passes, and a null page keeps the loop going.
            page = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
            Thread.sleep(5);
        }

        // A null here means the ten-second deadline passed without any HTML being loaded.
        assertNotNull(page);
        assertTrue(page.data.contains("<div class=\"content\"><p>制造业数字化转型：正文内容。</p></div>"));
        assertTrue(page.data.contains("body .container .content *{font-size:18px !important;}"));
    }
}
