package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.module.xinzhihao.fragment.ProductResolveIdeaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The newer screens turned: the rebuilt screen shows what it showed, and its controls work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewerScreensTurnedTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Besides stopping the backend, this closes the web socket and clears the RxBus default
        // instance and the socket callback, so screens left in the sandbox can't reach the next
        // test.
        stopServers();
    }

    /** The main screen turned on 我的 shows 我的 again (it showed 新知库 under a selected 我的). */
    @Test
    public void theMainScreenKeepsItsTab() throws Exception {
        // A launcher start shows the guide and then the agreement, so both have to be dismissed
        // before the bottom navigation takes a touch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        View root = main.get().getWindow().getDecorView();
        waitFor(() -> withLabel(root, "跳过") != null);
        touch(withLabel(root, "跳过"));
        waitFor(() -> withLabel(root, "同意") != null);
        touch(withLabel(root, "同意"));
        // touch sends a down and an up at the view's centre through its window, and it fails if
        // the view has no size or lies off screen.
        touch(main.get().findViewById(R.id.navigation_my));
        waitFor(() -> withLabel(root, "设置") != null);
        // The "+land" qualifier is added to the current configuration, and recreate then rebuilds
        // the activity from its saved state, as a rotation would.
        RuntimeEnvironment.setQualifiers("+land");
        main.recreate();
        // idle runs the main looper five times, 100 ms each.
        idle();
        View turned = main.get().getWindow().getDecorView();
        save(turned, "turned-main-my");
        // If 搜索新知 shows up, the 新知库 tab is drawn under the selected 我的.
        assertNull(withLabel(turned, "搜索新知"));
        touch(withLabel(turned, "登录/注册"));
        // next waits until the started intents include LoginActivity and skips any other screens
        // started first.
        next(main.get(), LoginActivity.class);
    }

    /** An account's home turned lists its articles again (its 文章 tab stayed 加载中…). */
    @Test
    public void anAccountsArticlesComeBackAfterATurn() throws Exception {
        Activity article = open(new Intent(app(), NewsDetailActivity.class).putExtra("id", "1001").putExtra("lm", "article"));
        waitFor(() -> withLabel(article.getWindow().getDecorView(), "产业观察站") != null);
        touch(withLabel(article.getWindow().getDecorView(), "产业观察站"));
        // The home is built from the intent the article started, so it gets the same extras the
        // article passed.
        ActivityController<XinZhiHaoHomeActivity> home = Robolectric.buildActivity(XinZhiHaoHomeActivity.class, next(article, XinZhiHaoHomeActivity.class)).setup();
        waitFor(() -> withLabel(home.get().getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        RuntimeEnvironment.setQualifiers("+land");
        home.recreate();
        // The rebuilt screen loads its list again. waitFor polls for up to 60 seconds and then
        // fails through assertTrue.
        waitFor(() -> withLabel(home.get().getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        save(home.get(), "turned-account-home");
        touch(withLabel(home.get().getWindow().getDecorView(), "制造业数字化转型（第1期）"));
        next(home.get(), NewsDetailActivity.class);
    }

    /** An account's products turned come back (the rebuilt tab stayed 加载中… on the paging keys its kept model held). */
    @Test
    public void anAccountsProductsComeBackAfterATurn() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment before the wait starts. After recreate, the fragment
        // manager restores it from the saved state and the test adds nothing.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ProductResolveIdeaFragment.newInstance("501")).commitNow();
        waitFor(() -> withLabel(host.get().getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        RuntimeEnvironment.setQualifiers("+land");
        host.recreate();
        waitFor(() -> withLabel(host.get().getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        save(host.get(), "turned-account-products");
    }

    /** The accounts list turned shows one list (a new list was laid over the restored one). */
    @Test
    public void theAccountsListTurnedShowsOneList() throws Exception {
        ActivityController<XinZhiHaoListActivity> list = Robolectric.buildActivity(XinZhiHaoListActivity.class,
                new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "0")).setup();
        waitFor(() -> withLabel(list.get().getWindow().getDecorView(), "产业观察站") != null);
        RuntimeEnvironment.setQualifiers("+land");
        list.recreate();
        waitFor(() -> withLabel(list.get().getWindow().getDecorView(), "产业观察站") != null);
        save(list.get(), "turned-accounts-list");
        // A count of two would mean a new list was added on top of the restored one.
        assertEquals(1, ((ViewGroup) list.get().findViewById(R.id.flContainer)).getChildCount());
    }

    /** An article turned shows its text once (the rebuilt page laid a second detail over the restored one). */
    @Test
    public void anArticleTurnedShowsOneDetail() throws Exception {
        ActivityController<NewsDetailActivity> article = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("id", "1001").putExtra("lm", "article")).setup();
        waitFor(() -> withLabel(article.get().getWindow().getDecorView(), "产业观察站") != null);
        RuntimeEnvironment.setQualifiers("+land");
        article.recreate();
        waitFor(() -> withLabel(article.get().getWindow().getDecorView(), "产业观察站") != null);
        // The extra idle lets a late fragment transaction run before the children are counted.
        idle();
        save(article.get(), "turned-article");
        assertEquals(1, ((ViewGroup) article.get().findViewById(R.id.flFragmentContainer)).getChildCount());
    }
}
