/*
 * Runs the search screen. The keyboard's search action and taps on history tags reset the page to
 * 1 and call the presenter's search(). That call reads the keyword, page, token and uid back from
 * this activity and later hands the parsed list to showSearchResults. The page field is shared
 * state: a new query sets it to 1, and each non-empty batch moves it forward, so load-more asks
 * for the next page. Past queries live in a "searchHistory" table through DbUtils and appear as
 * tags whenever the field is empty. Tapping a result opens DetailActivity.
 */
package com.selrario.szyapp.ui.activity.xinzhi.search;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.KeyboardUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.model.SearchNewsModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.db.DbUtils;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.List;

public class SearchActivity extends MVPBaseActivity<SearchContract.SearchResultView, SearchPresenter> implements View.OnClickListener, SearchContract.SearchResultView, SearchArticleAdapter.IOnItemClickListener{
    @BindView(R.id.etInputSearchText)
    EditText mEtInputSearchText;

    @BindView(R.id.ivClearSearchText)
    ImageView mIvClearSearchText;

    @BindView(R.id.tvCancle)
    TextView mTvCancle;

    @BindView(R.id.layoutSearchHistory)
    LinearLayout mLayoutSearchHistory;

    @BindView(R.id.tvClearHistory)
    TextView mTvClearHistory;

    @BindView(R.id.tag_group)
    TagView mTagGroup;

    @BindView(R.id.lRecyclerViewArticle)
    LRecyclerView mLRecyclerViewArticle;

    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;

    /**
     * Next page number to request. It is 1 for a fresh query and goes up only after a non-empty
     * batch. For example, a first batch of 10 items sets it to 2, so load-more requests page "2".
     */
    private int page = 1;
    /**
     * Assigned only in getRecyclerViewDataAdapter, which is why resetAndSearch checks it for null
     * before use.
     */
    private SearchArticleAdapter adapter;

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Listeners are wired before history is loaded, so the history tags show as soon as the
        // screen opens.
        initViews();
        loadSearchHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    private void initViews(){
        mEtInputSearchText = (EditText) findViewById(R.id.etInputSearchText);
        // Only the IME search action is handled here. The keyboard is hidden whether or not the
        // input was accepted.
        mEtInputSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String s = mEtInputSearchText.getText().toString();
                    // The second check rejects input made only of whitespace, such as "   ", which
                    // the first check would let through.
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.trim())){
                        resetAndSearch();
                        // The untrimmed text is stored, while the search itself uses the trimmed
                        // keyword from getKeyword.
                        saveSearchHistory(s);
                    }else{
                        ToastUtils.showToast(SearchActivity.this, getString(R.string.tip_input_search_key_word));
                    }
                    //隐藏软键盘
                    KeyboardUtils.hideKeyboard(SearchActivity.this);
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        mEtInputSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, by typing or with the clear icon, reloads history. That
                // hides the result list and puts page back to 1.
                if (TextUtils.isEmpty(getKeyword())){
                    loadSearchHistory();
                    mIvClearSearchText.setVisibility(View.GONE);
                }else{
                    mIvClearSearchText.setVisibility(View.VISIBLE);
                }
            }
        });
        mTvCancle = (TextView) findViewById(R.id.tvCancle);
        mTvCancle.setOnClickListener(this);

        mIvClearSearchText = (ImageView) findViewById(R.id.ivClearSearchText);
        mIvClearSearchText.setOnClickListener(this);

        mLayoutSearchHistory = (LinearLayout) findViewById(R.id.layoutSearchHistory);
        mTvClearHistory = (TextView) findViewById(R.id.tvClearHistory);
        mTvClearHistory.setOnClickListener(this);

        mTagGroup = (TagView) findViewById(R.id.tag_group);
        mTagGroup.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                // This setText fires afterTextChanged with non-empty text, which shows the clear
                // icon. The tag's text is searched but not saved again.
                mEtInputSearchText.setText(tag.text);
                mEtInputSearchText.setSelection(tag.text.length());
                resetAndSearch();
            }
        });

    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerViewArticle;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        // A new adapter is built on each call, with this activity registered for item taps.
        adapter = new SearchArticleAdapter(this);
        adapter.setListener(this);
        return adapter;
    }

    private void saveSearchHistory(String key){
        // Inserts only when the key is not already recorded, so the same query does not add a
        // second tag.
        if (!DbUtils.getmInstance().queryHasHistory(key)){
            ContentValues cv = new ContentValues();
            cv.put("searchText", key);
            DbUtils.getmInstance().insert("searchHistory", cv);
        }
    }

    private void resetAndSearch(){
        // Page must be reset before search() runs, because the presenter reads getPage during that
        // call.
        page = 1;
        mPresenter.search();
        if (adapter != null){
            adapter.setKeyWords(getKeyword());
        }
    }

    private void showSearchHistory(){
        // Resetting page here means the next search starts from the first page, even if results
        // had been paged further.
        page = 1;
        mLRecyclerViewArticle.setVisibility(View.GONE);
        this.setStatus(StatusViewLayout.DEFAULT);
        mLayoutSearchHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public String getKeyword() {
        // Returns the trimmed text, so "  news " becomes "news". An empty field gives "".
        String s = mEtInputSearchText.getText().toString();
        if (TextUtils.isEmpty(s)){
            return "";
        }
        return s.trim();
    }

    @Override
    public String getPage() {
        return String.valueOf(page);
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    /**
     * No page change is needed here, because showSearchResults already moved page past the last
     * loaded batch.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.search();
    }

    @Override
    public void showSearchResults(List<SearchNewsModel> list) {

        mLayoutSearchHistory.setVisibility(View.GONE);
        mLRecyclerViewArticle.setVisibility(View.VISIBLE);

        // On page 1, an empty list shows the SEARCH_EMPTY status and keeps page at 1; a non-empty
        // list moves page to 2. Either way the adapter's data is replaced. On a later page, an
        // empty list turns on "no more" and leaves page unchanged; a non-empty list is appended
        // and page goes up.
        if (page == 1){
            if (list.size() == 0){
                this.setStatus(StatusViewLayout.SEARCH_EMPTY);
            }else{
                page++;
            }
            // Replacing the data even when the list is empty clears out the previous query's
            // results.
            adapter.setData(list);
            mLRecyclerViewArticle.refreshComplete(list.size());
        }else if (page > 1){
            if (list.size() == 0){
                mLRecyclerViewArticle.setNoMore(true);
            }else{
                page++;
                adapter.addDataList(list);
                mLRecyclerViewArticle.refreshComplete(list.size());
            }
        }
    }

    /**
     * Rebuilds every tag from the stored rows, then switches the screen to the history panel.
     */
    public void loadSearchHistory(){
        mTagGroup.removeAll();
        Cursor c = DbUtils.getmInstance().queryAllHistory();
        // Counts tags added. The loop stops once 20 have been added, or sooner if the cursor runs
        // out of rows.
        int num = 1;
        // show at most 20 history entries
        while (c.moveToNext() && num <= 20){
            String searchText = c.getString(c.getColumnIndex("searchText"));
            int id = c.getInt(c.getColumnIndex("id"));
            System.out.println("searchText="+searchText+">>>>id="+id);
            Tag tag = new Tag(searchText);
            tag.tagTextColor = Color.BLACK;
            tag.tagTextSize = 15;
            tag.radius = 1f;
            tag.layoutColor = Color.parseColor("#FFFFFF");
            tag.layoutBorderColor = Color.parseColor("#CCCCCC");
            tag.layoutBorderSize = 1f;
            mTagGroup.addTag(tag);
            num++;
        }
        // Closed once the loop ends, whether it stopped at 20 tags or at the last row.
        c.close();
        showSearchHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCancle:
                //取消
                if (!isFinishing()){
                    finish();
                }
                break;
            case R.id.ivClearSearchText:
                //清除搜索框文本
                mEtInputSearchText.setText("");
                break;
            case R.id.tvClearHistory:
                //清除搜索历史
                DbUtils.getmInstance().delete("searchHistory", null, null);
                mTagGroup.removeAll();
                break;
            default:
                break;
        }
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return this.mStatusViewLayout;
    }

    @Override
    public void onItemClick(SearchNewsModel model) {
        // Passes the tapped item's aid, cid and kid to the detail screen as extras.
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("aid", model.getAid());
        intent.putExtra("cid", model.getCid());
        intent.putExtra("kid", model.getKid());
        startActivity(intent);
    }
}
