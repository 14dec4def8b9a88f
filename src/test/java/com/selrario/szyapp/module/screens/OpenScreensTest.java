/*
 * Opens four screens with the Intent extras their callers pass and checks what each shows. One
 * test covers the pay screen's label and the toast that follows a payment-choice tap. Three others
 * cover lists that load from the backend: a set of accounts, a channel's articles, and the
 * city-change prompt for an empty product list. setUp brings the backend up through startBackend
 * before every test, and stopServers in tearDown takes it down again afterwards.
 */
package com.selrario.szyapp.module.screens;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Screens opened the way their callers start them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class OpenScreensTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void payScreenStartsWithWeChatSelectedAndTapsToggleIt() throws Exception {
        Activity pay = open(new Intent(app(), CourseOnlinePayActivity.class).putExtra("courseId", "1")
                .putExtra("courseTitle", "课程").putExtra("courseCurrentPrice", "9.9").putExtra("courseContentType", "1"));
        View root = pay.getWindow().getDecorView();
        assertNotNull(withLabel(root, "线上课程"));
        // The pay screen starts with WeChat chosen, so this first tap turns it off. The start tap
        // then finds no payment method and the toast asks for one.
        root.findViewById(R.id.rlPayWeChat).performClick();
        root.findViewById(R.id.tvPayStart).performClick();
        assertEquals("请选择付费方式.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void xinZhiHaoListShowsTheBackendsAccounts() throws Exception {
        View root = open(new Intent(app(), XinZhiHaoListActivity.class).putExtra("type", "0")).getWindow().getDecorView();
        // Both account names must be on screen at the same time. The list loads after the screen
        // opens, so the check is retried through waitFor instead of asserted once.
        waitFor(() -> withLabel(root, "产业观察站") != null && withLabel(root, "科技日报社") != null);
    }

    @Test
    public void knowledgeChannelListsItsArticles() throws Exception {
        // channelItem and libraryItem both carry the id "1"; only channelItem carries the channel
        // name, which is also passed as the title.
        View root = open(new Intent(app(), NewKnowledgeActivity.class).putExtra("title", "产业资讯")
                .putExtra("channelItem", new NewBusinessChannelItem("1", "", "产业资讯"))
                .putExtra("libraryItem", new NewBusinessChannelItem("1", "", ""))).getWindow().getDecorView();
        waitFor(() -> withLabel(root, "制造业数字化转型（第1期）") != null);
    }

    @Test
    public void emptyProductListOffersACityChange() throws Exception {
        View root = open(new Intent(app(), QifuContentListActivity.class).putExtra("moduleId", "1")
                .putExtra("cateId", "1").putExtra("moduleName", "产品")).getWindow().getDecorView();
        // Module and category ids of "1" yield no products for the current city, so the screen
        // shows its city-change prompt in place of rows.
        waitFor(() -> withLabel(root, "当前城市暂无结果，试试 切换城市") != null);
    }
}
