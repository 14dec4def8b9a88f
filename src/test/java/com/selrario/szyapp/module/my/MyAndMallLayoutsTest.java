/*
 * Runs 我的收藏, the mall home and an activity sign-up form against a StubServer that is started and
 * logged in to before each test. Favourites are checked both ways: a product favoured on its
 * screen must show as a laid-out row, and with nothing favoured the list's forced load-more must
 * stop showing its loading text, online and then offline. The mall test taps a category row and
 * checks the started intent's class and cateId. The form test picks a sex and a date through the
 * picker dialog and reads the values back.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.find;
import static com.selrario.szyapp.module.ScreenJobs.layout;
import static com.selrario.szyapp.module.ScreenJobs.login;
import static com.selrario.szyapp.module.ScreenJobs.open;
import static com.selrario.szyapp.module.ScreenJobs.save;
import static com.selrario.szyapp.module.ScreenJobs.startBackend;
import static com.selrario.szyapp.module.ScreenJobs.stopServers;
import static com.selrario.szyapp.module.ScreenJobs.tap;
import static com.selrario.szyapp.module.ScreenJobs.waitFor;
import static com.selrario.szyapp.module.ScreenJobs.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.my.fav.MyFavActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.widget.FormSexView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 我的收藏's rows and load-more, the mall's category block list and an activity sign-up's sex and date fields, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAndMallLayoutsTest {
    /**
     * Kept so a test can stop the backend mid-test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aFavouredProductShowsInMyFavourites() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens product 3001's screen from a plain Activity.
        PageJumpUtil.productClick(from, "3001");
        LectotypeDetailActivity product = open(shadowOf(from).getNextStartedActivity(), LectotypeDetailActivity.class);
        waitFor(() -> "合同审查套餐".equals(product.vm.getTitle()));
        tap(product.findViewById(R.id.favDocLayout));
        // The toast confirms the favourite was stored before 我的 is built.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> my.findViewById(R.id.llFav) != null);
        // The llFav entry must start the favourites screen.
        tap(my.findViewById(R.id.llFav));
        MyFavActivity favs = open(shadowOf(my).getNextStartedActivity(), MyFavActivity.class);
        waitFor(() -> withText(favs, "合同审查套餐") != null);
        layout(favs.getWindow().getDecorView());
        // The row must have a real height after layout, not just exist in the tree.
        assertTrue(withText(favs, "合同审查套餐").getHeight() > 0);
        save(favs, "my-favourites");
    }

    @Test
    public void myFavouritesLoadMoreEndsAfterAnEmptyFirstPageAndWhenItFailsOffline() throws Exception {
        Activity favs = Robolectric.buildActivity(MyFavActivity.class).setup().get(); // nothing favoured: the first page is empty
        SmartRefreshLayout more = find(favs.getWindow().getDecorView(), SmartRefreshLayout.class);
        // autoLoadmore must start a load, and the 正在加载... text must then go away.
        assertTrue(more.autoLoadmore());
        waitFor(() -> withText(favs, "正在加载...") == null);
        // The second forced load-more runs offline and must end the same way.
        server.stop();
        assertTrue(more.autoLoadmore());
        waitFor(() -> withText(favs, "正在加载...") == null);
    }

    @Test
    public void mallCategoryListRowOpensItsCategory() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        waitFor(() -> withText(host, "企业合规") != null); // 法律服务's fourth category: a row of the block's list
        View row = withText(host, "企业合规");
        // The row's grandparent is taken as the block's list, the view the page is asked to scroll
        // to.
        View list = (View) row.getParent().getParent();
        list.getParent().requestChildFocus(list, list); // the mall's page scrolls down to the block's list
        layout(host.getWindow().getDecorView());
        save(host, "mall-category-block");
        tap(row);
        // The row must start QifuContentListActivity with its category id, 114, in the cateId
        // extra.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(QifuContentListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("114", started.getStringExtra("cateId"));
    }

    @Test
    public void signUpFormPicksSexAndBirthDate() throws Exception {
        Activity detail = Robolectric.buildActivity(ActDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActDetailActivity.class).putExtra("id", "401")).setup().get();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "立即报名") != null);
        tap(withText(detail.getWindow().getDecorView(), "立即报名"));
        Activity form = open(shadowOf(detail).getNextStartedActivity(), SignUpActivity.class);
        waitFor(() -> form.findViewById(R.id.llDate) != null);
        // Woman is chosen before the date, so both values are read back after the picker closes.
        tap(form.findViewById(R.id.tvWoman));
        tap(form.findViewById(R.id.llDate));
        // The birth picker is the latest dialog, and it must be showing before it is laid out and
        // saved.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        layout(picker.getWindow().getDecorView());
        save(picker.getWindow().getDecorView(), "sign-up-birth-picker");
        // Confirming must write a date into tvFormValue, checked below to end with 日.
        tap(picker.findViewById(R.id.tvConfirm));
        TextView date = form.findViewById(R.id.tvFormValue);
        assertTrue(date.getText().toString().endsWith("日"));
        // The FormSexView three parents above tvWoman must report "2" after the woman choice.
        assertEquals("2", ((FormSexView) form.findViewById(R.id.tvWoman).getParent().getParent().getParent()).getFormValue());
        layout(form.getWindow().getDecorView());
        save(form, "sign-up-sex-and-birth");
    }
}
