/*
 * Tests the mall and "my" tabs inside a MyActivity that setUp builds after starting the backend
 * and logging in through the view model. setUp waits until the reader name 新知读者 is shown, so each
 * test starts with the profile loaded. The mall test swaps QifuHomeFragment into the activity's
 * container, waits for its list, then builds a product detail directly with id 3003. The
 * business-card test clicks the card row and follows the intents recorded on the application to
 * the card screen. From there it follows 创建名片 to the editor and checks that the reader's number
 * 13800000001 is carried through.
 */
package com.selrario.szyapp.module.main;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.businesscard.BusinessCardEditActivty;
import com.selrario.szyapp.module.businesscard.BusinessCardVm;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.businesscard.MyBusinessCardActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher's last two tabs (the mall, "my") with the backend stand-in and a logged-in reader:
 * the mall's product list and a product's detail, the "my" tab's business-card row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LastTabsScreenTest {
    /**
     * A fresh MyActivity is built for each test in setUp and hosts both tabs.
     */
    private MyActivity host;

    @Before
    public void setUp() throws Exception {
        startBackend();
        // loginByVm logs the account in before MyActivity is built.
        loginByVm();
        host = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> withLabel(host.getWindow().getDecorView(), "新知读者") != null);
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void mallListsProductsAndOpensTheirDetail() throws Exception {
        // commitNow swaps the mall fragment into llContainer at once, so its views exist when the
        // wait below starts.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, QifuHomeFragment.newInstance()).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "推荐服务") != null && withLabel(root, "合同审查套餐") != null);

        // a product row's tap asks the product's type and then starts the detail with its id
        Intent next = new Intent(host, LectotypeDetailActivity.class).putExtra("id", "3003");
        // The detail is built straight from an intent carrying id "3003", not from a row tap.
        Activity detail = Robolectric.buildActivity(LectotypeDetailActivity.class, next).setup().get();
        waitFor(() -> withLabel(detail.getWindow().getDecorView(), "产业观察站") != null);
        assertNotNull(withLabel(detail.getWindow().getDecorView(), "小微企业代理记账"));
    }

    @Test
    public void businessCardRowOpensTheReadersCard() throws Exception {
        host.findViewById(R.id.rlBusinessCard).performClick();
        // The row starts its activity through the application, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyBusinessCardActivity.class.getName(), next.getComponent().getClassName());

        Activity card = Robolectric.buildActivity(MyBusinessCardActivity.class, next).setup().get();
        // The reader has no card yet: the screen offers one, to be made with the reader's number.
        waitFor(() -> "13800000001".equals(ViewModelProviders.of((FragmentActivity) card).get(BusinessCardVm.class).getCardPhone()));
        // The view model must already hold the reader's number before 创建名片 is clicked, so the
        // editor can receive it.
        withLabel(card.getWindow().getDecorView(), "创建名片").performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessCardEditActivty.class.getName(), next.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(BusinessCardEditActivty.class, next).setup().get();
        // The editor must show 13800000001, the number the card screen's view model held.
        waitFor(() -> withLabel(editor.getWindow().getDecorView(), "13800000001") != null);
    }
}
