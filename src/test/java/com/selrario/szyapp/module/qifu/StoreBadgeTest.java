/*
 * Drives the app by touch from its first screen to a store page and checks the store's kind badge
 * under the name. setUp starts the backend and ad servers before each test and tearDown stops
 * them. The test accepts the agreement, switches to the mall tab, waits for the recommended stores
 * to load, taps a store's card and opens the activity that tap started.
 */
package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The mall tab's store page by touch: the store's kind shows as its badge under the name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreBadgeTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aStoreFromTheRecommendedStoresShowsItsKindBadge() throws Exception {
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        touch(main.findViewById(R.id.navigation_qifu));
        waitFor(() -> main.findViewById(R.id.rvRecommendMp) != null);
        RecyclerView stores = main.findViewById(R.id.rvRecommendMp);
        // The recycler fills after the tab is shown, so the card is looked up only once its text
        // has appeared.
        waitFor(() -> withText(stores, "科技日报社") != null);
        tap(withText(stores, "科技日报社")); // the recommended store's card
        StoreMainActivity store = open(next(main, StoreMainActivity.class), StoreMainActivity.class);
        View top = store.findViewById(R.id.includeStoreTop);
        // Waiting for the name inside the top block means the store's data has been bound before
        // the badge is inspected.
        waitFor(() -> withLabel(top, "科技日报社") != null);
        ImageView badge = top.findViewById(R.id.ivStoreType);
        assertNotNull("no store kind badge", badge.getDrawable());
        // The badge must be a bitmap made from the standard store icon; Robolectric's drawable
        // shadow records the resource id the drawable was created from.
        assertTrue(badge.getDrawable() instanceof BitmapDrawable
                && shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.syxz_store_standard_icon);
        // The decor view is laid out before the picture is saved.
        layout(store.getWindow().getDecorView());
        save(store, "store-badge");
    }
}
