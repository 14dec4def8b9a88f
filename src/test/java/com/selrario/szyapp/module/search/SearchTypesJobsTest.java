/*
 * Opens the search screen from the college page, the mall home fragment and a store page, and
 * checks that it starts on the matching type with that type's hot words, and that a searched word
 * leaves only that type's matching rows. setUp calls login after startBackend, so every search
 * runs as a signed-in user. searchFor is shared by all three tests: it types the word, fires the
 * keyboard's search action, waits until the type's fragment has a list with data, and returns
 * every text in that fragment's view for the row checks.
 */
package com.selrario.szyapp.module.search;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.course.college.XinzhiCollegeFragment;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListFragment;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListragment;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The search screen opened from the college, the mall and a store: it opens on their type and a word finds that type's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTypesJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void collegesSearchFindsTheCourseOfTheWord() throws Exception {
        // setup() takes the activity through resume, so its views exist straight away.
        Activity college = Robolectric.buildActivity(XinzhiCollegeActivity.class).setup().get();
        waitFor(() -> withText(college, "搜索课程") != null);
        layout(college.getWindow().getDecorView());
        touch(withText(college, "搜索课程"));
        Activity search = open(next(college, SearchActivity.class), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "视频课") != null); // the course type's hot words
        layout(root);
        save(root, "search_course_types");

        List<String> rows = searchFor(search, "供应链", XinzhiCollegeFragment.class, R.id.rv);
        // The page index is read after searchFor returns, so it is the page the search ended on.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.viewPager)).getCurrentItem()); // the 课程 page
        save(root, "search_course_hits");
        // rows holds whole texts, so the kind's label and the title must sit in one view's text
        // joined by a space.
        assertTrue(rows.toString(), rows.contains("视频课 供应链数字化实战")); // the kind's label and the title
        // Each other course must be absent even as part of a text, hence contains rather than
        // equality.
        for (String other : new String[]{"智能制造入门", "产业分析方法", "工厂巡检实拍", "企业出海合规要点"}) {
            assertTrue(rows.toString(), rows.stream().noneMatch(t -> t.contains(other)));
        }
    }

    @Test
    public void mallsSearchFindsTheProductsOfTheWord() throws Exception {
        FragmentActivity mall = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The mall home fragment is added to a bare activity's content, so no tab switching is
        // needed to reach its search entry.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        waitFor(() -> withText(mall, "财税服务") != null);
        layout(mall.getWindow().getDecorView());
        touch(mall.findViewById(R.id.llQifuSearch));
        Activity search = open(next(mall, SearchActivity.class), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "合同审查套餐") != null); // the product type's hot words
        layout(root);
        save(root, "search_product_types");

        List<String> rows = searchFor(search, "税务", QifuContentListragment.class, R.id.recyclerView);
        assertEquals(2, ((ViewPager) search.findViewById(R.id.viewPager)).getCurrentItem()); // the 企服 page
        save(root, "search_product_hits");
        assertTrue(rows.toString(), rows.contains("年度税务筹划"));
        // Here absence is checked by exact text, unlike the course test's partial match.
        for (String other : new String[]{"合同审查套餐", "小微企业代理记账", "劳动纠纷咨询"}) assertTrue(rows.toString(), !rows.contains(other));
    }

    @Test
    public void storesSearchFindsTheAccountOfTheWord() throws Exception {
        // The store page opens straight from an intent with mpId 502, without going through the
        // main tabs.
        Activity store = open(new Intent(app(), StoreMainActivity.class).putExtra("mpId", "502"));
        layout(store.getWindow().getDecorView());
        touch(store.findViewById(R.id.llSearch));
        Activity search = open(next(store, SearchActivity.class), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "城南律师事务所") != null); // the account type's hot words

        List<String> rows = searchFor(search, "律师", XinZhiHaoListFragment.class, R.id.rv);
        save(root, "search_mp_hits");
        assertEquals(3, ((ViewPager) search.findViewById(R.id.viewPager)).getCurrentItem()); // the 新知号 page
        assertTrue(rows.toString(), rows.contains("城南律师事务所"));
        for (String other : new String[]{"产业观察站", "科技日报社"}) assertTrue(rows.toString(), !rows.contains(other));
    }

    /** Types the word and searches; the texts the page of the type shows once its list has rows. */
    private static List<String> searchFor(Activity search, String word, Class<? extends Fragment> page, int list) throws Exception {
        // The field is the search view's text field, found by id in the search activity.
        TextView field = search.findViewById(R.id.search_src_text);
        field.setText(word);
        // Sending IME_ACTION_SEARCH to the field acts as the keyboard's search key, so the
        // screen's editor-action handling runs.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the lambda keep the fragment it finds, since a lambda can only
        // read effectively final locals.
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            // All fragments are scanned on every poll, and the last one of the wanted class is
            // kept.
            for (Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) if (page.isInstance(f)) shown[0] = f;
            // The fragment can be present before its view exists, so the wait goes on until both
            // are there.
            if (shown[0] == null || shown[0].getView() == null) return false;
            RecyclerView rows = shown[0].getView().findViewById(list);
            if (rows == null || rows.getAdapter() == null) return false;
            // a quick adapter counts its empty view as a row: wait for its data
            return rows.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0 : rows.getAdapter().getItemCount() > 0;
        });
        layout(search.getWindow().getDecorView());
        // Besides producing rows, the word itself must appear somewhere in the page's view.
        assertNotNull(withText(shown[0].getView(), word));
        // Every text of the page is returned, not only the rows' texts, so callers check by
        // contains or its absence.
        return texts(shown[0].getView());
    }
}
