/*
 * Exercises the older article screens against a StubServer started on the port of syxz_base_url,
 * where those screens send their requests. setUp empties the "user" preference, so each test
 * starts as a guest. login posts the password-login form with OkHttp and stores the reply's
 * data.info in that preference. The tests open the article detail page and check its fields and
 * web content, and toggle its favourite first as a guest and then as a user. They also search by
 * keyword and page a classify list. texts and shown flatten the visible text views into one string
 * for contains checks.
 */
package com.selrario.szyapp.ui.activity.detail;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.my.login.LoginActivity;
import com.selrario.szyapp.ui.activity.xinzhi.classifynewslist.ClassifyNewsListActivity;
import com.selrario.szyapp.ui.activity.xinzhi.search.SearchActivity;
import com.selrario.szyapp.util.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The older article screens (detail, search, classify list) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class OlderArticleScreensTest {
    private StubServer server;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // The app's own base-URL resource gives the port, so the stub listens where the screens
        // connect.
        baseUrl = RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url);
        server = new StubServer();
        server.start(Uri.parse(baseUrl).getPort());
        // An empty stored user means each test begins logged out; login writes it again.
        PrefsUtils.getInstance().putString("user", "");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Logs in through the older login path and keeps its user the way the login screen does. */
    private void login() throws Exception {
        Request request = new Request.Builder().url(baseUrl + "index.php?v=xz2.1.0&c=user&a=pwd_login")
                .post(new FormBody.Builder().add("mobile", "13800000001").add("password", "secret123").build()).build();
        // execute is synchronous, so the user is stored before any screen opens after login.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // Stores data.info as JSON text: for a reply of {"data":{"info":{...}}}, the inner
        // object's text is kept.
        PrefsUtils.getInstance().putString("user",
                JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("info").toString());
    }

    private static List<String> texts(View view, List<String> out) {
        // Only shown text views count, so hidden layouts add nothing. The walk is depth-first in
        // child order.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String shown(Activity activity) {
        // Joins the visible texts with "|" so one contains check can look for a label anywhere on
        // the screen.
        return String.join("|", texts(activity.getWindow().getDecorView(), new ArrayList<>()));
    }

    private DetailActivity openArticle() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("aid", "1001").putExtra("cid", "1").putExtra("kid", "1");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        // The article arrives after setup returns, so the page counts as open once the title has
        // text.
        waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    @Test
    public void detailShowsTheArticleItsChannelAndItsContent() throws Exception {
        DetailActivity activity = openArticle();

        assertEquals("制造业数字化转型（第1期）", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("产业资讯", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        TextView tag = activity.findViewById(R.id.tvTag1);
        assertTrue(tag.isShown());
        assertEquals("产业资讯", tag.getText().toString());
        // Reads the HTML from the last loadDataWithBaseURL call recorded by the WebView shadow,
        // since no page renders under Robolectric.
        String html = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>制造业数字化转型：正文内容。</p>"));
    }

    @Test
    public void favouriteTogglesForAUserAndSendsAGuestToLogin() throws Exception {
        DetailActivity guest = openArticle();
        guest.findViewById(R.id.ivArticleFav).performClick();
        // As a guest, the tap starts LoginActivity instead of changing the favourite.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        login();
        // A new page after login reads the favourite state with the stored user; the first page
        // was opened as a guest.
        DetailActivity activity = openArticle();
        assertFalse(activity.isFavorited());
        activity.findViewById(R.id.ivArticleFav).performClick();
        waitFor(activity::isFavorited);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // A third page, opened after the add, must load the favourite state as set, so the state
        // comes from the server and not only from the earlier page.
        DetailActivity again = openArticle();
        assertTrue(again.isFavorited());
        again.findViewById(R.id.ivArticleFav).performClick();
        waitFor(() -> !again.isFavorited());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsTheArticlesOfTheKeyword() throws Exception {
        login();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etInputSearchText);
        input.setText("智慧物流");
        // Sends the search action, as the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shown(activity).contains("智慧物流（第1期）"));

        String shown = shown(activity);
        assertTrue(shown, shown.contains("智慧物流（第1期）"));
        assertFalse(shown, shown.contains("供应链协同"));
        // Once results are shown, the search-history block is hidden.
        assertFalse(activity.findViewById(R.id.layoutSearchHistory).isShown());
    }

    @Test
    public void classifyListShowsTheChannelsArticlesAndPagesOn() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyNewsListActivity.class)
                .putExtra("classifyNews", "科技前沿");
        ClassifyNewsListActivity activity = Robolectric.buildActivity(ClassifyNewsListActivity.class, intent).setup().get();
        waitFor(() -> shown(activity).contains("人工智能芯片（第1期）"));

        assertEquals("科技前沿", ((TextView) activity.findViewById(R.id.toolBarTitle)).getText().toString());
        String shown = shown(activity);
        assertTrue(shown, shown.contains("人工智能芯片（第1期）"));
        assertFalse(shown, shown.contains("制造业数字化转型"));
        int firstPage = activity.getLRecyclerView().getAdapter().getItemCount();

        // onLoadMore is called directly instead of scrolling; the item count must then grow past
        // the first page's count.
        activity.onLoadMore();
        waitFor(() -> activity.getLRecyclerView().getAdapter().getItemCount() > firstPage);
        assertTrue(activity.getLRecyclerView().getAdapter().getItemCount() > firstPage);
    }
}
