/*
 * Shows the user's favorited articles in a paged list. A drop-down grid of categories ("dots")
 * filters the list, and a manage mode lets the user remove articles in a batch.
 * FavArticlePresenter does the loading: loadFirstPage fetches the dots and page 1 together,
 * loadNextPage fetches one list page, and the results come back through showDots and showFavList.
 * The presenter reads its request parameters back through getCid and getPage, so mPage and
 * mCurrentDot must be set before a load starts. A batch removal sends the selected aid/cid pairs,
 * drops matching rows locally on success and then reloads page 1.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.model.FavArticleBean;
import com.selrario.szyapp.model.FavArticleDotBean;
import com.selrario.szyapp.model.WrapperFavArticleBean;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FavArticleActivity extends MVPBaseActivity<FavArticleContract.FavArticleView, FavArticlePresenter>
        implements FavArticleContract.FavArticleView, FavArticleAdapter.IOnFavItemClickListener,
        FavXinZhiDotAdapter.IOnDotItemClickListener {

    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivExpand)
    ImageView mIvExpand;
    @BindView(R.id.layoutExpand)
    LinearLayout mLinearLayouteExpand;
    @BindView(R.id.popRecyclerView)
    RecyclerView mPopRecyclerView;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.tvManager)
    TextView mTvManager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvSelect)
    TextView mTvSelect;
    @BindView(R.id.tvDelete)
    TextView mTvDelete;
    @BindView(R.id.layoutDelet)
    LinearLayout mLayoutDelet;
    @BindView(R.id.tvBatchShare)
    TextView mTvBatchShare;
    @BindView(R.id.tvBatchDelete)
    TextView mTvBatchDelete;
    @BindView(R.id.layoutBatchShare)
    LinearLayout mLayoutBatchShare;
    @BindView(R.id.ivGuideFavAll)
    FrameLayout mIvGuideFavAll;
    @BindView(R.id.ivGuideFavManager)
    FrameLayout mIvGuideFavManager;


    private boolean mHasMoreData = true;

    private FavArticleAdapter mArticleAdapter;
    private FavXinZhiDotAdapter mDotAdapter;
    /**
     * Distance used to hide the dot grid: collapsed means a top margin of -mPopHeight, expanded
     * means 0. It stays 0 until the Runnable posted by showDots has measured the grid.
     */
    private int mPopHeight;
    private boolean mExpanded = false;    // 弹出框是否展开
    private boolean mManaging = false;    // 是否处于管理状态
    /**
     * Sent as the "page" parameter. showFavList treats 1 as "replace the list" and any higher
     * value as "append".
     */
    private int mPage = 1;
    /**
     * Null until a dot is tapped. While null, getCid sends an empty cid, the same value as the
     * "all" entry that showDots inserts.
     */
    private FavArticleDotBean mCurrentDot;

    private DisplayMetrics mDisplayMetrics;

    /**
     * Preference keys that record whether each first-run guide overlay has already been shown.
     */
    private String mGuideFavAllKey = "guideFavAll";
    private String mGuideFavManagerKey = "guideFavManager";

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        initViews();
        loadData();

        // mDisplayMetrics is only read inside the Runnable that showDots posts, where it scales
        // the measured grid height.
        mDisplayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    private void loadData() {
        mPresenter.loadFirstPage();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fav_article;
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    private void initViews() {
        // The all-favorites guide appears only on the first visit. The flag is written as soon as
        // the overlay is made visible, so every later start hides both overlays.
        if (PrefsUtils.getInstance().getPreferences().getBoolean(mGuideFavAllKey, false)) {
            mIvGuideFavAll.setVisibility(View.GONE);
            mIvGuideFavManager.setVisibility(View.GONE);
        } else {
            mIvGuideFavAll.setVisibility(View.VISIBLE);
            mIvGuideFavManager.setVisibility(View.GONE);
            PrefsUtils.getInstance().putBoolean(mGuideFavAllKey, true);
        }
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        mPopRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Dots are laid out three per row. The grid starts out hidden by the negative top margin
        // that showDots sets.
        mPopRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mDotAdapter = new FavXinZhiDotAdapter(this);
        mDotAdapter.setListener(this);
        mPopRecyclerView.setAdapter(mDotAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets the page counter. This method itself starts no request.
        mPage = 1;
        if (mCurrentDot != null && TextUtils.equals(mCurrentDot.getId(), "")) {
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // mPage is advanced before the call so that getPage hands the presenter the next page
        // number. Both branches send whatever cid getCid returns, so the current dot filter still
        // applies.
        mPage++;
        if (mCurrentDot != null && !TextUtils.equals(mCurrentDot.getId(), "")) {
            loadNextPage();
        } else {
            loadNextPage();
        }
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        // mArticleAdapter is only assigned here, so the click handlers and showFavList depend on
        // the base class having called this first.
        mArticleAdapter = new FavArticleAdapter(this);
        mArticleAdapter.setListener(this);
        return mArticleAdapter;
    }

    private void refreshData() {
        mPresenter.loadFirstPage();
    }

    private void loadNextPage() {
        mPresenter.loadNextPage();
    }


    @OnClick({R.id.layoutExpand, R.id.tvManager, R.id.ivExpand, R.id.tvDelete, R.id.tvSelect,
            R.id.tvBatchShare, R.id.tvBatchDelete, R.id.ivGuideFavAll, R.id.ivGuideFavManager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutExpand:
            case R.id.ivExpand:
                // Both the header row and its arrow toggle the grid. mExpanded is flipped first so
                // that it selects which animation runs.
                mExpanded = !mExpanded;
                if (mExpanded) {
                    expandPopup();
                } else {
                    collapsePopup();
                }
                break;
            case R.id.tvManager:
                if (PrefsUtils.getInstance().getPreferences().getBoolean(mGuideFavManagerKey, false)) {
                    mIvGuideFavAll.setVisibility(View.GONE);
                    mIvGuideFavManager.setVisibility(View.GONE);
                    PrefsUtils.getInstance().putBoolean(mGuideFavManagerKey, true);
                } else {
                    // Entering manage mode puts the adapter in edit mode. If the title is the
                    // all-favorites string, the plain delete bar is shown; otherwise the
                    // share/delete bar is shown. Leaving manage mode hides both bars.
                    mManaging = !mManaging;
                    if (mManaging) {
                        mTvManager.setText("取消");
                        mArticleAdapter.setEditMode(true);

                        if (getString(R.string.all_fav).equals(mTvTitle.getText().toString())) {
                            mLayoutBatchShare.setVisibility(View.GONE);
                            mLayoutDelet.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutBatchShare.setVisibility(View.VISIBLE);
                            mLayoutDelet.setVisibility(View.GONE);
                        }
                    } else {
                        mTvManager.setText("管理");
                        mArticleAdapter.setEditMode(false);

                        mLayoutBatchShare.setVisibility(View.GONE);
                        mLayoutDelet.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tvSelect:
                mArticleAdapter.setAllSelected();
                break;
            case R.id.tvDelete:
            case R.id.tvBatchDelete:
                // getFavArtList serves as the current selection. When it is empty, only a toast is
                // shown and manage mode stays on.
                if (mArticleAdapter.getFavArtList().size() == 0) {
                    ToastUtils.show(this, "请选择要删除的文章");
                } else {
                    // The request is sent before manage mode is cleared so
                    // getFavArtList still returns the chosen items when batchCancelFav reads them.
                    batchCancelFav();
                    mArticleAdapter.setEditMode(false);
                    mLayoutDelet.setVisibility(View.GONE);
                    mManaging = false;
                    mTvManager.setText("管理");
                }
                break;
            case R.id.tvBatchShare:
                mArticleAdapter.setAllSelected();
                break;
            case R.id.ivGuideFavAll:
                // The two guides chain: dismissing the all-favorites overlay reveals the manager
                // overlay, which is then dismissed by its own tap.
                mIvGuideFavAll.setVisibility(View.GONE);
                mIvGuideFavManager.setVisibility(View.VISIBLE);
                break;
            case R.id.ivGuideFavManager:
                mIvGuideFavManager.setVisibility(View.GONE);
                break;
        }
    }

    private void collapsePopup() {
        // Moves the top margin from 0 to -mPopHeight, sliding the grid up out of view, and turns
        // the arrow back from 180 to 0 degrees.
        animatePopupMargin(0, -mPopHeight);
        animateExpandIcon(180, 0);
    }

    private void expandPopup() {
        // The reverse of collapsePopup: the grid slides down to margin 0 and the arrow turns to
        // 180 degrees.
        animatePopupMargin(-mPopHeight, 0);
        animateExpandIcon(0, 180);
    }

    private void animatePopupMargin(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Each frame rewrites the grid's FrameLayout params with the new top margin. The
                // cast requires the grid's parent to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPopRecyclerView.getLayoutParams();
                layoutParams.topMargin = value;
                mPopRecyclerView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    private void animateExpandIcon(int start, int end) {
        // The rotation uses the same 500 ms duration as the margin animation, so the arrow and the
        // grid move together.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIvExpand, "rotation", start, end);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public void onFavArticleItemClick(FavArticleBean articleBean) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("aid", articleBean.getAid());
        intent.putExtra("cid", articleBean.getCid());
        intent.putExtra("kid", articleBean.getKid());
        startActivity(intent);
    }

    /**
     * Builds the "arr" parameter as a JSON array with one {cid, aid} object per selected article.
     * The presenter hands this same string back to showBatchCancelResult, which reads the aids
     * from it to know which rows to drop.
     */
    private void batchCancelFav() {
        Map<String, String> params = new HashMap<>();

        List<FavArticleBean> favArticleBeans = mArticleAdapter.getFavArtList();
        JsonArray jsonArray = new JsonArray();
        for (FavArticleBean articleBean : favArticleBeans) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cid", articleBean.getCid());
            jsonObject.addProperty("aid", articleBean.getAid());
            jsonArray.add(jsonObject);
        }
        Logger.d(FavArticleActivity.class.getSimpleName(), "array=" + jsonArray.toString());
        params.put("a", "batch_cancel_fav");
        params.put("c", "fav");
        params.put("arr", jsonArray.toString());
        params.put("token", mUserBean.getToken());
        params.put("uid", mUserBean.getUid());

        mPresenter.batchCancelFav(params);
    }


    @Override
    public void showDots(List<FavArticleDotBean> lists) {
        // Prepends an entry with an empty id to the received list; the list is modified in place.
        // Choosing this entry makes getCid send an empty cid.
        FavArticleDotBean defaultItem = new FavArticleDotBean();
        defaultItem.setId("");
        defaultItem.setName("全部收藏");
        lists.add(0, defaultItem);

        mDotAdapter.setDataList(lists);
        mDotAdapter.notifyDataSetChanged();

        // Measuring is deferred with post, so getHeight is read on a later turn of the UI thread
        // after the adapter update. The height times the display density becomes mPopHeight and
        // the initial negative margin that hides the grid.
        mPopRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPopHeight = (int) (mPopRecyclerView.getHeight() * mDisplayMetrics.density);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPopRecyclerView.getLayoutParams();
                layoutParams.topMargin = -mPopHeight;
                mPopRecyclerView.setLayoutParams(layoutParams);
                Logger.d("FavArticleActivity", "mValue=" + mPopHeight);
            }
        });
    }

    @Override
    public void showFavList(List<FavArticleBean> lists) {
        // Each article is wrapped with its selected flag set to false.
        List<WrapperFavArticleBean> wrapperFavArticleBeanList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            wrapperFavArticleBeanList.add(new WrapperFavArticleBean(false, lists.get(i)));
        }

        // mPage picks the mode. On page 1 the list is replaced, and an empty result also switches
        // to the empty-favorites status. On later pages, an empty result marks the end of the data
        // and a non-empty one is appended. refreshComplete always receives the number of rows just
        // received.
        if (mPage == 1) {
            if (lists.size() == 0) {
                mStatusViewLayout.setStatus(StatusViewLayout.FAV_EMPTY);
            }
            mArticleAdapter.setDataList(wrapperFavArticleBeanList);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerView.refreshComplete(wrapperFavArticleBeanList.size());
        } else {
            if (lists.size() == 0) {
                mLRecyclerView.setNoMore(true);
                mLRecyclerView.refreshComplete(0);
            } else {
                mArticleAdapter.addDataList(wrapperFavArticleBeanList);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mLRecyclerView.refreshComplete(wrapperFavArticleBeanList.size());
            }
        }
    }

    @Override
    public void showBatchCancelResult(String result, String json) {
        // result is the response's "type" field and json is the "arr" string built by
        // batchCancelFav. Only the literal "true" counts as success.
        if ("true".equals(result)) {
            ToastUtils.show(this, "取消收藏成功");

            JsonArray jsonArray = JsonUtils.toJsonArray(json);
            List<String> aids = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                JsonObject jsonObject = (JsonObject) jsonElement;
                aids.add(jsonObject.get("aid").getAsString());
            }
            List<WrapperFavArticleBean> wrapperFavArticleBeans = mArticleAdapter.getDataList();
            // Every row whose aid matches any returned aid is removed, so rows that share an aid
            // all go. The cost is the number of aids times the number of rows.
            for (int i = 0; i < aids.size(); i++) {
                Iterator<WrapperFavArticleBean> iterator = wrapperFavArticleBeans.iterator();
                while (iterator.hasNext()) {
                    WrapperFavArticleBean wrapperFavArticleBean = iterator.next();
                    if (aids.get(i).equals(wrapperFavArticleBean.getFavArticleBean().getAid())) {
                        iterator.remove();
                    }
                }
            }
            mLRecyclerViewAdapter.notifyDataSetChanged();

            // After the local removal, page 1 is fetched again, together with the dots. mPage is
            // reset to 1 first so the reload replaces the list instead of appending.
            mPage = 1;
            refreshData();
        } else {
            ToastUtils.show(this, "取消收藏失败");
        }
    }

    @Override
    public void OnDotItemClick(FavArticleDotBean dot) {
        mCurrentDot = dot;
        mTvTitle.setText(mCurrentDot.getName());
        // Switching category restarts at page 1 and clears the no-more flag. It then calls
        // loadNextPage, which fetches only the list, so the dots are not requested again.
        mPage = 1;
        mLRecyclerView.setNoMore(false);
        loadNextPage();
        collapsePopup();
        mExpanded = false;

        // Manage mode is reset so that no selection or action bar carries over to the new
        // category.
        mLayoutDelet.setVisibility(View.GONE);
        mLayoutBatchShare.setVisibility(View.GONE);
        mArticleAdapter.setEditMode(false);
        mManaging = false;
        mTvManager.setText("管理");
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getCid() {
        return mCurrentDot == null ? "" : mCurrentDot.getId();
    }

    /**
     * Returned as a string because the presenter puts it straight into the request map.
     */
    @Override
    public String getPage() {
        return String.valueOf(mPage);
    }

    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        // A retry repeats the combined dots-and-list load.
        loadData();
    }

}
