package com.selrario.szyapp.module.daren;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.module.daren.recommend.SyxzRecommendSubActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Discovery's topic page, its dynamic editor's attachments and 推荐关注, laid out and worked by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryScreensLayoutTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    private static Activity discovery() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        tap(withText(home.findViewById(R.id.tabLayout), "最新"));
        waitFor(() -> home.findViewById(R.id.dyView) != null && withText(home.findViewById(R.id.dyView), "智能制造") != null);
        return home;
    }

    @Test
    public void aHotTopicOpensItsPageWithItsDynamicsAndItsEditorAttachesALink() throws Exception {
        Activity home = discovery();
        tap(home.findViewById(R.id.ivPublish)); // the user's account is opened first
        waitFor(UserUtils::isInitMp);
        tap(withText(home.findViewById(R.id.dyView), "智能制造"));
        Activity topic = open(shadowOf(home).getNextStartedActivity(), DaRenThemeActivity.class);
        waitFor(() -> withText(topic, "今天走访了一家做注塑的工厂") != null);
        save(topic, "discovery-topic");
        touch(withLabel(topic.getWindow().getDecorView(), "发布"));
        waitFor(() -> topic.getWindow().getDecorView().findViewById(R.id.tvSendDynamic) != null);
        tap(topic.getWindow().getDecorView().findViewById(R.id.tvSendDynamic));
        PublishDynamicActivty publish = open(shadowOf(topic).getNextStartedActivity(), PublishDynamicActivty.class);

        touch(publish.findViewById(R.id.ivLink));
        EditText link = (EditText) withHint(publish.getWindow().getDecorView(), "请输入链接地址");
        link.setText("https://example.com/factory");
        touch(withLabel(publish.findViewById(R.id.flAttachement), "添加"));
        waitFor(() -> withText(publish.findViewById(R.id.flAttachement), "example.com") != null);
        save(publish, "discovery-publish-link");
    }

    @Test
    public void discoverysEditorPicksATopicFromItsListAndOffersAPictureSlot() throws Exception {
        Activity home = discovery();
        tap(home.findViewById(R.id.ivPublish)); // the user's account is opened first
        waitFor(UserUtils::isInitMp);
        tap(home.findViewById(R.id.ivPublish));
        waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic) != null);
        tap(home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic));
        PublishDynamicActivty publish = open(shadowOf(home).getNextStartedActivity(), PublishDynamicActivty.class);
        tap(publish.findViewById(R.id.ivPicture));
        tap(publish.findViewById(R.id.etTheme));
        waitFor(() -> window("请输入话题的关键字") != null && withText(window("请输入话题的关键字"), "#数字化转型#") != null);
        View topics = window("请输入话题的关键字"); // the topic popup, a window of its own
        save(topics, "discovery-publish-topics");
        tap(withText(topics, "#数字化转型#"));
        assertEquals("#数字化转型#", ((EditText) publish.findViewById(R.id.etTheme)).getText().toString());
        save(publish, "discovery-publish-topic-picture");
    }

    private static View window(String hint) {
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(View.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance"), "mViews");
        for (View root : roots) if (withHint(root, hint) != null) return root;
        return null;
    }

    @Test
    public void recommendedAccountsListByTagAndOneIsFollowed() throws Exception {
        Activity home = discovery();
        View root = home.getWindow().getDecorView();
        RecyclerView list = find(root, v -> v instanceof RecyclerView && v.findViewById(R.id.dyView) != null);
        for (int i = 0; i < 20 && root.findViewById(R.id.rlItemTitle) == null; i++) {
            list.scrollBy(0, 600);
            idle();
        }
        tap(withText(root.findViewById(R.id.rlItemTitle), "更多")); // 推荐关注's 更多
        Activity accounts = open(shadowOf(home).getNextStartedActivity(), SyxzRecommendSubActivity.class);
        waitFor(() -> withLabel(accounts.findViewById(R.id.rvLeft), "产业资讯") != null);
        touch(withLabel(accounts.findViewById(R.id.rvLeft), "产业资讯")); // the first tag has no accounts
        waitFor(() -> withLabel(accounts.findViewById(R.id.rv), "关注") != null);
        save(accounts, "discovery-recommend-sub");
        touch(withLabel(accounts.findViewById(R.id.rv), "关注"));
        waitFor(() -> withLabel(accounts.findViewById(R.id.rv), "已关注") != null);
    }
}
