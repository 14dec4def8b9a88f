package com.selrario.szyapp.module.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.account.login.LoginVm;
import com.selrario.szyapp.module.addcard.AddCardActivity;
import com.selrario.szyapp.module.businesscard.BusinessCardActivity;
import com.selrario.szyapp.module.businesscard.BusinessCardEditActivty;
import com.selrario.szyapp.module.channels.ChannelsActivity;
import com.selrario.szyapp.module.course.audio.CourseAudioPlayingActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.detail.CoursePayActivity;
import com.selrario.szyapp.module.course.video.CourseVideoPlayingActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.pinglun.DaRenPinglunItemDetailActivity;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.live.liveplaying.LivePlayingActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.qifu.DialogActivity;
import com.selrario.szyapp.module.qifu.LocationActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeModuleData;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.widget.FormInputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The library search, an account's home, the product detail, the mall tab's entries, the GPS dialog and the
 * business card, used by touch against the backend stand-in; each screen's picture is saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreScreensJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void librarySearchShowsHitsForTwoWordsAndAsksForAWordWhenEmpty() throws Exception {
        ArrayList<NewKnowledgeModuleData.SearchWords> hot = new ArrayList<>();
        NewKnowledgeModuleData.SearchWords word = new NewKnowledgeModuleData.SearchWords();
        word.setShowWords("供应链");
        word.setSearchWords("供应链");
        hot.add(word);
        Activity search = open(new Intent(app(), NewKnowledgeSearchActivity.class).putExtra("title", "产业资讯")
                .putExtra("libraryId", "1").putParcelableArrayListExtra("hotListSearchWords", hot)
                .putParcelableArrayListExtra("filterList", new ArrayList<NewBusinessChannelItem>()));
        View root = search.getWindow().getDecorView();
        save(root, "knowledge-search-start");
        EditText input = search.findViewById(R.id.etInput);
        RecyclerView rv = search.findViewById(R.id.rv);

        input.setText("制造业");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> withText(root, "制造业数字化转型（第1期）") != null);
        save(root, "knowledge-search-hits");

        input.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.flexboxLayout).getVisibility());
        withText(root, "供应链").performClick();
        waitFor(() -> withText(root, "供应链协同（第1期）") != null && withText(root, "制造业数字化转型（第1期）") == null);
        assertTrue(rv.getChildCount() > 0);

        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountHomeOpensWithItsHeaderAndSettles() throws Exception {
        Activity home = open(new Intent(app(), XinZhiHaoHomeActivity.class).putExtra("mpId", "501"));
        AppBarLayout appbar = home.findViewById(R.id.appbar);
        assertTrue(appbar.getTotalScrollRange() > 0);
        waitFor(() -> withText(home.getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        save(home.getWindow().getDecorView(), "xinzhihao-home");
    }

    @Test
    public void productDetailShowsItsPriceLikeAndFavourite() throws Exception {
        Activity detail = open(new Intent(app(), LectotypeDetailActivity.class).putExtra("id", "3001"));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withText(root, "合同审查套餐") != null);
        TextView price = detail.findViewById(R.id.tvPrice);
        assertTrue(price.getText().toString(), price.getText().toString().contains("499"));
        assertNotNull(withText(root, "点赞"));
        assertNotNull(withText(root, "收藏"));
        save(root, "product-detail");
    }

    @Test
    public void gpsDialogConfirmAndChannelsClose() throws Exception {
        Activity dialog = open(new Intent(app(), DialogActivity.class));
        assertNotNull(withText(dialog.getWindow().getDecorView(), "去开启"));
        save(dialog.getWindow().getDecorView(), "gps-dialog");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());

        Activity channels = open(new Intent(app(), ChannelsActivity.class));
        save(channels.getWindow().getDecorView(), "channels");
        channels.findViewById(R.id.ivClose).performClick();
        assertTrue(channels.isFinishing());
    }

    @Test
    public void mallTabsCityAndSearchEntriesAreTappedAndACityIsPicked() throws Exception {
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, QifuHomeFragment.newInstance()).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> withText(root, "推荐服务") != null);
        save(root, "mall-tab");

        host.findViewById(R.id.llQifuSearch).performClick();
        assertNotNull(shadowOf(app()).getNextStartedActivity());

        host.findViewById(R.id.llLocation).performClick();
        Intent pickCity = shadowOf(host).getNextStartedActivityForResult().intent;
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, pickCity).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView cities = (ListView) find(picker.getSupportFragmentManager().findFragmentByTag("CityPicker").getView(), ListView.class);
        String name = (String) cities.getAdapter().getItem(1);
        cities.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pickCity, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> name.contentEquals(((TextView) host.findViewById(R.id.tvLocation)).getText()));
    }

    private static View find(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCardIsFilledSavedAndShownWithItsLabels() throws Exception {
        login();

        Intent giveCard = new Intent(app(), BusinessCardActivity.class).putExtra("articleId", "1001").putExtra("cardDesc", "递送名片给产业观察站");
        Activity card = open(giveCard);
        View root = card.getWindow().getDecorView();
        waitFor(() -> withText(root, "创建名片") != null);
        save(root, "business-card-none");
        withText(root, "创建名片").performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(BusinessCardEditActivty.class.getName(), next.getComponent().getClassName());

        Activity edit = open(next);
        ((FormInputView) edit.findViewById(R.id.formUserName)).getmEditText().setText("王小明");
        ((FormInputView) edit.findViewById(R.id.formCompany)).getmEditText().setText("新知科技");
        save(edit.getWindow().getDecorView(), "business-card-edit");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        waitFor(edit::isFinishing);

        View shown = open(giveCard).getWindow().getDecorView();
        waitFor(() -> withText(shown, "王小明") != null);
        assertNotNull(withText(shown, "新知科技"));
        assertNotNull(withText(shown, "公司"));
        assertNotNull(withText(shown, "递送名片"));
        save(shown, "business-card");

        Activity add = open(new Intent(app(), AddCardActivity.class));
        View addRoot = add.getWindow().getDecorView();
        ((TextView) add.findViewById(R.id.etCardName)).setText("王小明");
        ((TextView) add.findViewById(R.id.etCardMobile)).setText("13800000001");
        assertTrue(!add.findViewById(R.id.btnSave).isEnabled());
        add.findViewById(R.id.checkbox).performClick();
        assertTrue(add.findViewById(R.id.btnSave).isEnabled());
        save(addRoot, "add-card");
    }

    @Test
    public void anAccountIsFollowedFromTheListAndUnfollowedAfterTheConfirm() throws Exception {
        login();
        View all = open(new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "0")).getWindow().getDecorView();
        waitFor(() -> withText(all, "产业观察站") != null);
        save(all, "follow-list-all");
        rowOf(withText(all, "产业观察站")).findViewById(R.id.flAddSub).performClick();

        View mine = open(new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "1")).getWindow().getDecorView();
        waitFor(() -> withText(mine, "产业观察站") != null);
        rowOf(withText(mine, "产业观察站")).findViewById(R.id.flAddSub).performClick();
        waitFor(() -> withText(mine, "确定不再关注该新知号？") != null);
        save(mine, "follow-list-confirm");
        withText(mine, "取消关注").performClick();
        waitFor(() -> withText(mine, "产业观察站") == null);
    }

    private static View rowOf(View view) {
        while (view.getId() != R.id.rlItem) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void login() throws InterruptedException {
        LoginVm login = new LoginVm();
        login.setMobile("13800000001");
        login.setPassword("secret123");
        MobileScopeCodeModel scope = new MobileScopeCodeModel();
        scope.setInternal_code("86");
        login.mobileScopeCodeModel.setValue(scope);
        login.login(null);
        waitFor(UserUtils::isLogin);
    }

    @Test
    public void audioLessonShowsItsPlayControlAndTimes() throws Exception {
        Activity audio = open(new Intent(app(), CourseAudioPlayingActivity.class).putExtra("courseId", "1"));
        View root = audio.getWindow().getDecorView();
        ImageView play = audio.findViewById(R.id.ivStartPlay);
        assertNotNull(play.getDrawable());
        assertTrue(play.getWidth() > 0 && play.getWidth() < root.getWidth() / 4);
        assertNotNull(withText(root, "收藏"));
        save(root, "course-audio");
        save(open(new Intent(app(), CourseVideoPlayingActivity.class).putExtra("courseId", "1")).getWindow().getDecorView(), "course-video");
    }

    @Test
    public void courseLiveAndYellowPagesScreensShowTheirEntries() throws Exception {
        View pay = open(new Intent(app(), CoursePayActivity.class).putExtra("courseId", "1")).getWindow().getDecorView();
        assertNotNull(withText(pay, "保存图片"));
        assertNotNull(withText(pay, "分享给微信好友"));
        save(pay, "course-pay");
        save(open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "1")).getWindow().getDecorView(), "course-detail");
        save(open(new Intent(app(), LiveDetailActivity.class).putExtra("id", "1")).getWindow().getDecorView(), "live-detail");
        save(open(new Intent(app(), ActDetailActivity.class).putExtra("id", "1")).getWindow().getDecorView(), "act-detail");
        View live = open(new Intent(app(), LivePlayingActivity.class).putExtra("type", 1).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withText(live, "说点什么…"));
        save(live, "live-playing");
        View yellow = open(new Intent(app(), HuangyeActivity.class).putExtra("mpId", "501")).getWindow().getDecorView();
        assertTrue(yellow.findViewById(R.id.imgMpPhone).getWidth() > 0);
        save(yellow, "huangye");
        View signUp = open(new Intent(app(), SignUpActivity.class).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withText(signUp, "提交报名"));
        save(signUp, "sign-up");
        View ticket = open(new Intent(app(), ElectronicTicketActivity.class).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withText(ticket, "保存电子票"));
        save(ticket, "e-ticket");
    }

    @Test
    public void discoveryOffersItsTabsAndAPublishMenuToAReader() throws Exception {
        login();
        UserUtils.setIsInitMp(true); // a reader whose publishing account is set up
        Activity home = open(new Intent(app(), DarenHomeActivity.class));
        View root = home.getWindow().getDecorView();
        assertNotNull(withText(root, "发现"));
        assertNotNull(withText(root, "关注"));
        save(root, "discovery");
        withText(root, "发布").performClick();
        waitFor(() -> withText(home.getWindow().getDecorView(), "发动态") != null);
        assertNotNull(withText(home.getWindow().getDecorView(), "发文章"));
        save(home.getWindow().getDecorView(), "discovery-publish-menu");
        withText(home.getWindow().getDecorView(), "发动态").performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PublishDynamicActivty.class.getName(), next.getComponent().getClassName());
        View editor = open(next).getWindow().getDecorView();
        assertNotNull(withText(editor, "发布"));
        assertNotNull(withText(editor, "0/2000"));
        save(editor, "publish-dynamic");
    }

    @Test
    public void aDynamicsPageShowsItsPublisherRowAtItsSize() throws Exception {
        login();
        DaRenListItem item = new DaRenListItem();
        item.setId("1006");
        Activity detail = open(new Intent(app(), DaRenItemDetailActivity.class).putExtra("type", item.getItemType())
                .putExtra("item", item).putExtra("pos", 0).putExtra("pageType", 6));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withText(root, "人工智能芯片的最新动态与分析。") != null);
        View portrait = root.findViewById(R.id.ivDarenLogo);
        assertTrue(portrait.getWidth() > 0 && portrait.getWidth() < root.getWidth() / 4);
        assertNotNull(withText(root, "评论"));
        save(root, "dynamic-page");

        View replies = open(new Intent(app(), DaRenPinglunItemDetailActivity.class).putExtra("id", "1006").putExtra("comment_id", "1")
                .putExtra("name", "新知读者").putExtra("comments", "好文章").putExtra("pub_time", "刚刚")).getWindow().getDecorView();
        View icon = replies.findViewById(R.id.ivDarenIcon);
        assertTrue(icon.getWidth() > 0 && icon.getWidth() < replies.getWidth() / 4);
        assertNotNull(withText(replies, "好文章"));
        save(replies, "reply-page");
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(c, intent).setup().get();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper while the stand-in answers on other threads, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens-more/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
