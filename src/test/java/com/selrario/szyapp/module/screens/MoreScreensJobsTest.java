/*
 * Opens screens by Intent and extras, touches their controls, and asserts on what appears. Most
 * tests save a picture of each screen they reach. Covered are the library search, an account's
 * home, the product detail, the mall tab's entries with a city pick, the GPS dialog and channels
 * screen, business cards, following accounts, course, live and 黄页 screens, discovery publishing,
 * and a dynamic's pages. Several tests log in with loginByVm first. Started activities are read
 * from Robolectric's shadows, and results are handed back by hand. rowOf climbs from a label to
 * its list row.
 */
package com.selrario.szyapp.module.screens;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The library search, an account's home, the product detail, the mall tab's entries, the GPS dialog and the
 * business card, used by touch against the backend stand-in; each screen's picture is saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreScreensJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void librarySearchShowsHitsForTwoWordsAndAsksForAWordWhenEmpty() throws Exception {
        // One hot word whose shown and searched text are the same, so tapping its chip at 442
        // searches 供应链.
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
        // Sending IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> withLabel(root, "制造业数字化转型（第1期）") != null);
        save(root, "knowledge-search-hits");

        input.setText("");
        // Clearing the input brings the hot-word chips back into view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.flexboxLayout).getVisibility());
        withLabel(root, "供应链").performClick();
        // Both conditions are needed: the new hits must appear and the old ones must be gone, so
        // the list is not still showing the earlier search.
        waitFor(() -> withLabel(root, "供应链协同（第1期）") != null && withLabel(root, "制造业数字化转型（第1期）") == null);
        assertTrue(rv.getChildCount() > 0);

        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search yields this toast.
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountHomeOpensWithItsHeaderAndSettles() throws Exception {
        Activity home = open(new Intent(app(), XinZhiHaoHomeActivity.class).putExtra("mpId", "501"));
        AppBarLayout appbar = home.findViewById(R.id.appbar);
        // A positive scroll range means the header has laid out with collapsible height.
        assertTrue(appbar.getTotalScrollRange() > 0);
        waitFor(() -> withLabel(home.getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        save(home.getWindow().getDecorView(), "xinzhihao-home");
    }

    @Test
    public void productDetailShowsItsPriceLikeAndFavourite() throws Exception {
        Activity detail = open(new Intent(app(), LectotypeDetailActivity.class).putExtra("id", "3001"));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "合同审查套餐") != null);
        TextView price = detail.findViewById(R.id.tvPrice);
        // The price text is the assertion message, so a failure shows what was displayed.
        assertTrue(price.getText().toString(), price.getText().toString().contains("499"));
        assertNotNull(withLabel(root, "点赞"));
        assertNotNull(withLabel(root, "收藏"));
        save(root, "product-detail");
    }

    @Test
    public void gpsDialogConfirmAndChannelsClose() throws Exception {
        Activity dialog = open(new Intent(app(), DialogActivity.class));
        assertNotNull(withLabel(dialog.getWindow().getDecorView(), "去开启"));
        save(dialog.getWindow().getDecorView(), "gps-dialog");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Confirming sets RESULT_OK and finishes the dialog activity.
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
        // MyActivity serves as the host because it has llContainer; commitNow attaches the
        // fragment at once, so its views can be found right after.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, QifuHomeFragment.newInstance()).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "推荐服务") != null);
        save(root, "mall-tab");

        host.findViewById(R.id.llQifuSearch).performClick();
        // The search entry is only checked to start some activity, read from the application's
        // shadow.
        assertNotNull(shadowOf(app()).getNextStartedActivity());

        host.findViewById(R.id.llLocation).performClick();
        // The city entry starts for a result; its Intent is kept to pass the result back at 506.
        Intent pickCity = shadowOf(host).getNextStartedActivityForResult().intent;
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, pickCity).setup().get();
        // Idling the main looper lets the picker add its "CityPicker" fragment before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView cities = (ListView) find(picker.getSupportFragmentManager().findFragmentByTag("CityPicker").getView(), ListView.class);
        // The name at position 1 is read before the click, so the host's label can be compared
        // with it.
        String name = (String) cities.getAdapter().getItem(1);
        cities.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results between activities, so the picker's result Intent
        // is handed to the host here.
        shadowOf(host).receiveResult(pickCity, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // contentEquals compares with the CharSequence that getText returns.
        waitFor(() -> name.contentEquals(((TextView) host.findViewById(R.id.tvLocation)).getText()));
    }

    @Test
    public void aCardIsFilledSavedAndShownWithItsLabels() throws Exception {
        loginByVm();

        // Kept so that the same card screen can be reopened at 530, after the card is saved.
        Intent giveCard = new Intent(app(), BusinessCardActivity.class).putExtra("articleId", "1001").putExtra("cardDesc", "递送名片给产业观察站");
        Activity card = open(giveCard);
        View root = card.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "创建名片") != null);
        save(root, "business-card-none");
        withLabel(root, "创建名片").performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(BusinessCardEditActivty.class.getName(), next.getComponent().getClassName());

        Activity edit = open(next);
        ((FormInputView) edit.findViewById(R.id.formUserName)).getmEditText().setText("王小明");
        ((FormInputView) edit.findViewById(R.id.formCompany)).getmEditText().setText("新知科技");
        save(edit.getWindow().getDecorView(), "business-card-edit");
        withLabel(edit.getWindow().getDecorView(), "保存").performClick();
        // Saving finishes the editor, so the test waits for that before reopening the card.
        waitFor(edit::isFinishing);

        // The reopened screen must now show the saved name and company in place of 创建名片.
        View shown = open(giveCard).getWindow().getDecorView();
        waitFor(() -> withLabel(shown, "王小明") != null);
        assertNotNull(withLabel(shown, "新知科技"));
        assertNotNull(withLabel(shown, "公司"));
        assertNotNull(withLabel(shown, "递送名片"));
        save(shown, "business-card");

        Activity add = open(new Intent(app(), AddCardActivity.class));
        View addRoot = add.getWindow().getDecorView();
        ((TextView) add.findViewById(R.id.etCardName)).setText("王小明");
        ((TextView) add.findViewById(R.id.etCardMobile)).setText("13800000001");
        // Save stays disabled with a name and mobile filled until the checkbox is ticked.
        assertTrue(!add.findViewById(R.id.btnSave).isEnabled());
        add.findViewById(R.id.checkbox).performClick();
        assertTrue(add.findViewById(R.id.btnSave).isEnabled());
        save(addRoot, "add-card");
    }

    @Test
    public void anAccountIsFollowedFromTheListAndUnfollowedAfterTheConfirm() throws Exception {
        loginByVm();
        // Type "0" lists all accounts and type "1" at 555 the followed ones; the follow at 553 is
        // what puts 产业观察站 into the second list.
        View all = open(new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "0")).getWindow().getDecorView();
        waitFor(() -> withLabel(all, "产业观察站") != null);
        save(all, "follow-list-all");
        rowOf(withLabel(all, "产业观察站")).findViewById(R.id.flAddSub).performClick();

        View mine = open(new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "1")).getWindow().getDecorView();
        waitFor(() -> withLabel(mine, "产业观察站") != null);
        rowOf(withLabel(mine, "产业观察站")).findViewById(R.id.flAddSub).performClick();
        // Unfollowing asks for confirmation before anything changes.
        waitFor(() -> withLabel(mine, "确定不再关注该新知号？") != null);
        save(mine, "follow-list-confirm");
        withLabel(mine, "取消关注").performClick();
        // After the confirm, the account's row leaves the followed list.
        waitFor(() -> withLabel(mine, "产业观察站") == null);
    }

    private static View rowOf(View view) {
        // Climbs until the rlItem row; a view with no such ancestor fails with a
        // ClassCastException once the climb passes the decor view.
        while (view.getId() != R.id.rlItem) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void audioLessonShowsItsPlayControlAndTimes() throws Exception {
        Activity audio = open(new Intent(app(), CourseAudioPlayingActivity.class).putExtra("courseId", "1"));
        View root = audio.getWindow().getDecorView();
        ImageView play = audio.findViewById(R.id.ivStartPlay);
        assertNotNull(play.getDrawable());
        // The width must be positive but under a quarter of the root's, so the control is laid out
        // at icon size and not stretched.
        assertTrue(play.getWidth() > 0 && play.getWidth() < root.getWidth() / 4);
        assertNotNull(withLabel(root, "收藏"));
        save(root, "course-audio");
        save(open(new Intent(app(), CourseVideoPlayingActivity.class).putExtra("courseId", "1")).getWindow().getDecorView(), "course-video");
    }

    @Test
    public void courseLiveAndYellowPagesScreensShowTheirEntries() throws Exception {
        View pay = open(new Intent(app(), CoursePayActivity.class).putExtra("courseId", "1")).getWindow().getDecorView();
        assertNotNull(withLabel(pay, "保存图片"));
        assertNotNull(withLabel(pay, "分享给微信好友"));
        save(pay, "course-pay");
        save(open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "1")).getWindow().getDecorView(), "course-detail");
        save(open(new Intent(app(), LiveDetailActivity.class).putExtra("id", "1")).getWindow().getDecorView(), "live-detail");
        save(open(new Intent(app(), ActDetailActivity.class).putExtra("id", "1")).getWindow().getDecorView(), "act-detail");
        // type is passed as an int here, while the other extras are strings.
        View live = open(new Intent(app(), LivePlayingActivity.class).putExtra("type", 1).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withLabel(live, "说点什么…"));
        save(live, "live-playing");
        View yellow = open(new Intent(app(), HuangyeActivity.class).putExtra("mpId", "501")).getWindow().getDecorView();
        // A positive width shows the phone image was laid out.
        assertTrue(yellow.findViewById(R.id.imgMpPhone).getWidth() > 0);
        save(yellow, "huangye");
        View signUp = open(new Intent(app(), SignUpActivity.class).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withLabel(signUp, "提交报名"));
        save(signUp, "sign-up");
        View ticket = open(new Intent(app(), ElectronicTicketActivity.class).putExtra("id", "1")).getWindow().getDecorView();
        assertNotNull(withLabel(ticket, "保存电子票"));
        save(ticket, "e-ticket");
    }

    @Test
    public void discoveryOffersItsTabsAndAPublishMenuToAReader() throws Exception {
        loginByVm();
        UserUtils.setIsInitMp(true); // a reader whose publishing account is set up
        Activity home = open(new Intent(app(), DarenHomeActivity.class));
        View root = home.getWindow().getDecorView();
        assertNotNull(withLabel(root, "发现"));
        assertNotNull(withLabel(root, "关注"));
        save(root, "discovery");
        withLabel(root, "发布").performClick();
        // The publish menu appears after the click, so the test waits for its first entry.
        waitFor(() -> withLabel(home.getWindow().getDecorView(), "发动态") != null);
        assertNotNull(withLabel(home.getWindow().getDecorView(), "发文章"));
        save(home.getWindow().getDecorView(), "discovery-publish-menu");
        withLabel(home.getWindow().getDecorView(), "发动态").performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PublishDynamicActivty.class.getName(), next.getComponent().getClassName());
        View editor = open(next).getWindow().getDecorView();
        assertNotNull(withLabel(editor, "发布"));
        // An empty editor shows the counter at 0 of 2000.
        assertNotNull(withLabel(editor, "0/2000"));
        save(editor, "publish-dynamic");
    }

    @Test
    public void aDynamicsPageShowsItsPublisherRowAtItsSize() throws Exception {
        loginByVm();
        DaRenListItem item = new DaRenListItem();
        item.setId("1006");
        // Only the item's id is set; type comes from the item itself, and pageType is 6.
        Activity detail = open(new Intent(app(), DaRenItemDetailActivity.class).putExtra("type", item.getItemType())
                .putExtra("item", item).putExtra("pos", 0).putExtra("pageType", 6));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "人工智能芯片的最新动态与分析。") != null);
        View portrait = root.findViewById(R.id.ivDarenLogo);
        // The publisher's portrait must be laid out at icon size, under a quarter of the root's
        // width.
        assertTrue(portrait.getWidth() > 0 && portrait.getWidth() < root.getWidth() / 4);
        assertNotNull(withLabel(root, "评论"));
        save(root, "dynamic-page");

        // The comment's author, text and time are passed as extras; 646 then checks that the text
        // 好文章 is shown.
        View replies = open(new Intent(app(), DaRenPinglunItemDetailActivity.class).putExtra("id", "1006").putExtra("comment_id", "1")
                .putExtra("name", "新知读者").putExtra("comments", "好文章").putExtra("pub_time", "刚刚")).getWindow().getDecorView();
        View icon = replies.findViewById(R.id.ivDarenIcon);
        assertTrue(icon.getWidth() > 0 && icon.getWidth() < replies.getWidth() / 4);
        assertNotNull(withLabel(replies, "好文章"));
        save(replies, "reply-page");
    }
}
