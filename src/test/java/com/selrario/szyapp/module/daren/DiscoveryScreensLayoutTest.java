/*
 * Exercises discovery screens under Robolectric, logged in against the backend StubServer.
 * discovery loads DarenHomeActivity and switches to the "最新" channel until its hot-topic view
 * shows "智能制造". editor reaches the dynamic editor by tapping publish twice: the first tap opens
 * the account, the second shows the menu. The tests cover a topic page with a link attachment, the
 * editor's topic popup and picture slot, audio and document attachments answered as activity
 * results, and following a recommended account. Files serves the content queries raised by the
 * picked uris, registered under "media" and the external-storage documents authority.
 */
package com.selrario.szyapp.module.daren;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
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

import java.util.Arrays;
import java.util.List;

/** Discovery's topic page, its dynamic editor's attachments and 推荐关注, laid out and worked by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryScreensLayoutTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        // login stores the token in SpUtils so the account calls these screens make succeed.
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    private static Activity discovery() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        // The channel tabs come from the backend, so "最新" exists only after they load.
        waitFor(() -> withText(home.findViewById(R.id.tabLayout), "最新") != null); // the channels arrive
        tap(withText(home.findViewById(R.id.tabLayout), "最新"));
        // dyView and its "智能制造" topic appear only once the chosen channel's content has loaded.
        waitFor(() -> home.findViewById(R.id.dyView) != null && withText(home.findViewById(R.id.dyView), "智能制造") != null);
        return home;
    }

    /** Discovery's 发布 → 发动态. */
    private static PublishDynamicActivty editor() throws Exception {
        Activity home = discovery();
        tap(home.findViewById(R.id.ivPublish)); // the user's account is opened first
        // Waits for the account opening to finish before the second tap, which shows the menu
        // holding tvSendDynamic.
        waitFor(UserUtils::isInitMp);
        tap(home.findViewById(R.id.ivPublish));
        waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic) != null);
        tap(home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic));
        // open asserts that the started intent is PublishDynamicActivty before building the editor
        // from it.
        return open(shadowOf(home).getNextStartedActivity(), PublishDynamicActivty.class);
    }

    @Test
    public void aHotTopicOpensItsPageWithItsDynamicsAndItsEditorAttachesALink() throws Exception {
        Activity home = discovery();
        // Opens the user's account the same way editor does, before the topic page's own publish
        // button is used.
        tap(home.findViewById(R.id.ivPublish)); // the user's account is opened first
        waitFor(UserUtils::isInitMp);
        tap(withText(home.findViewById(R.id.dyView), "智能制造"));
        Activity topic = open(shadowOf(home).getNextStartedActivity(), DaRenThemeActivity.class);
        waitFor(() -> withText(topic, "今天走访了一家做注塑的工厂") != null);
        save(topic, "discovery-topic");
        // touch sends a real down and up at the label's centre, so whatever is drawn there handles
        // it.
        touch(withLabel(topic.getWindow().getDecorView(), "发布"));
        waitFor(() -> topic.getWindow().getDecorView().findViewById(R.id.tvSendDynamic) != null);
        tap(topic.getWindow().getDecorView().findViewById(R.id.tvSendDynamic));
        PublishDynamicActivty publish = open(shadowOf(topic).getNextStartedActivity(), PublishDynamicActivty.class);

        touch(publish.findViewById(R.id.ivLink));
        EditText link = (EditText) withHint(publish.getWindow().getDecorView(), "请输入链接地址");
        link.setText("https://example.com/factory");
        // "添加" is matched by whole text inside flAttachement, so it is the add button of the link
        // field that was just opened.
        touch(withLabel(publish.findViewById(R.id.flAttachement), "添加"));
        // withText matches by containment, so the attachment only needs to show the link's host.
        waitFor(() -> withText(publish.findViewById(R.id.flAttachement), "example.com") != null);
        save(publish, "discovery-publish-link");
    }

    @Test
    public void discoverysEditorPicksATopicFromItsListAndOffersAPictureSlot() throws Exception {
        PublishDynamicActivty publish = editor();
        tap(publish.findViewById(R.id.ivPicture));
        tap(publish.findViewById(R.id.etTheme));
        // The topic popup is a window of its own and is not under the activity's decor view, so
        // window searches every window root by the hint of its input.
        waitFor(() -> window("请输入话题的关键字") != null && withText(window("请输入话题的关键字"), "#数字化转型#") != null);
        View topics = window("请输入话题的关键字"); // the topic popup, a window of its own
        save(topics, "discovery-publish-topics");
        tap(withText(topics, "#数字化转型#"));
        // Picking a topic writes its full text, the # marks included, into etTheme.
        assertEquals("#数字化转型#", ((EditText) publish.findViewById(R.id.etTheme)).getText().toString());
        save(publish, "discovery-publish-topic-picture");
    }

    private static View window(String hint) {
        // Reads WindowManagerGlobal's private mViews by reflection: the root view of each window
        // that has been added.
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(View.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance"), "mViews");
        // Returns the first root holding an EditText with that hint, or null when no window has
        // one.
        for (View root : roots) if (withHint(root, hint) != null) return root;
        return null;
    }

    /** The files the pickers answer with: each row named by the uri's last segment. */
    public static class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Strips everything up to the last slash or colon; for example, the document id
            // "primary:Download/plan.pdf" becomes "plan.pdf", and "meeting.mp3" stays as it is.
            String name = uri.getLastPathSegment().replaceFirst(".*[/:]", "");
            MatrixCursor cursor = new MatrixCursor(projection);
            // Returns one row: "_size" gets 2048L, "_data" gets "/sdcard/" plus the name, and
            // every other column gets the name itself.
            cursor.addRow(Arrays.stream(projection).map(c -> c.equals("_size") ? (Object) 2048L : c.equals("_data") ? "/sdcard/" + name : name).toArray());
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theEditorShowsAPickedAudioAndThenAPickedDocumentWithTheirTitleFields() throws Exception {
        // Registering Files under these authorities lets the editor's queries on the picked uris
        // resolve in the sandbox.
        Robolectric.setupContentProvider(Files.class, "media");
        Robolectric.setupContentProvider(Files.class, "com.android.externalstorage.documents");
        PublishDynamicActivty publish = editor();
        touch(publish.findViewById(R.id.ivAudio));
        // Takes the intent that ivAudio started and answers it with RESULT_OK and an audio uri;
        // the idle that follows lets the editor show the attachment.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/audio/media/meeting.mp3")));
        idle();
        save(publish, "discovery-publish-audio");
        assertNotNull(withHint(publish.findViewById(R.id.flAttachement), "请输入不少于6个字的音频标题"));
        touch(publish.findViewById(R.id.ivAudioDel));
        touch(publish.findViewById(R.id.ivDoc));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/plan.pdf")));
        idle();
        save(publish, "discovery-publish-doc");
        assertNotNull(withText(publish.findViewById(R.id.flAttachement), "plan.pdf"));
    }

    @Test
    public void recommendedAccountsListByTagAndOneIsFollowed() throws Exception {
        Activity home = discovery();
        View root = home.getWindow().getDecorView();
        // Picks the RecyclerView that contains dyView, so the scrolling below moves the discovery
        // feed and not some other list.
        RecyclerView list = find(root, v -> v instanceof RecyclerView && v.findViewById(R.id.dyView) != null);
        // Scrolls by 600 px at most 20 times and stops once the recommendation header rlItemTitle
        // has been bound, since the list creates rows only as they come into view.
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
        // The follow has gone through once the button's label changes to "已关注".
        waitFor(() -> withLabel(accounts.findViewById(R.id.rv), "已关注") != null);
    }
}
