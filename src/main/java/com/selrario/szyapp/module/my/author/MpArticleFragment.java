/*
 * Shows an author's own articles in a lazily loaded list, with a header bound to
 * AuthorArticleViewModel and a per-row option sheet. The view model holds the list state. The
 * fragment resets minTime to "0" before calling getArticles for a first load, and calls
 * getArticles alone on load-more. It then renders initDatas by replacing the rows and moreDatas by
 * appending them. The status value, compared with TYPE_PUBLISHED and TYPE_DRAFT, decides whether
 * rows show read and like counts and which actions the sheet offers. Publish and delete show a
 * loading popup that stays up until delOrPubArticleId reports the affected id, which also removes
 * that row.
 */
package com.selrario.szyapp.module.my.author;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.valvirel.commonlib.util.State;
import com.valvirel.commonlib.util.XPopupUtils;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzFragmentAuthorArticleBinding;
import com.selrario.szyapp.databinding.SyxzLayoutAuthorArticleHeaderBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MpArticleFragment extends SyxzBaseLazyFragment {
    /**
     * Both values are compared with viewModel.status: "1" rows show counts and offer Share, "-1"
     * rows hide counts and offer Publish.
     */
    public static final String TYPE_PUBLISHED = "1";
    public static final String TYPE_DRAFT = "-1";

    private SyxzFragmentAuthorArticleBinding viewDataBinding;
    private SyxzLayoutAuthorArticleHeaderBinding headerBinding;
    private AuthorArticleViewModel viewModel;
    private SyxzBaseAdapter<JsonObject> authorArticleAdapter;
    /**
     * Set by the Publish and Delete actions and dismissed by the delOrPubArticleId observer; only
     * the popup opened most recently is referenced.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.syxz_fragment_author_article, container, false);
        viewModel = ViewModelProviders.of(this).get(AuthorArticleViewModel.class);
        getLifecycle().addObserver(viewModel);
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        showLoading();
        // Observers are attached before initRv creates headerBinding and the adapter; LiveData
        // delivers values only once the fragment is at least started, by which time initRv has
        // run, and the list observers also null-check the adapter.
        addObservers();
        initRv(layoutInflater);
        return mHolder.getWrapper();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Same reset-then-fetch as onLazyLoad, so a retry sends minTime "0" rather than the value
        // a previous load left behind.
        viewModel.minTime.setValue("0");
        viewModel.getArticles();
    }

    @Override
    public void onLazyLoad() {
        viewModel.minTime.setValue("0");
        viewModel.getArticles();
    }

    private void initRv(LayoutInflater layoutInflater) {
        // Pull-to-refresh is off and only load-more is wired; it calls getArticles without
        // resetting minTime, so it continues from the view model's current value.
        viewDataBinding.includeRev.smartLayout.setEnableRefresh(false);
        viewDataBinding.includeRev.smartLayout.setOnLoadmoreListener(refreshLayout -> viewModel.getArticles());

        viewDataBinding.includeRev.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.includeRev.rv.addItemDecoration(new QifuDivider(getContext()));

        authorArticleAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_rv_author_article_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, JsonObject item) {
                helper.setText(R.id.tvTitle, JsonUtils.getStringByKey(item, "title"));
                helper.setText(R.id.tvDate, JsonUtils.getStringByKey(item, "pub_dtime"));
                // BaseViewHolder.setGone(id, true) makes the view visible: with status "1" the
                // read and like counts are filled and shown, while "-1" or a null status value
                // hides both.
                if (viewModel.status != null && TextUtils.equals(TYPE_PUBLISHED, viewModel.status.getValue())) {
                    helper.setText(R.id.tvEye, JsonUtils.getStringByKey(item, "read_count"));
                    helper.setText(R.id.tvZan, JsonUtils.getStringByKey(item, "dig_count"));
                    helper.setGone(R.id.tvEye, true);
                    helper.setGone(R.id.tvZan, true);
                } else {
                    helper.setGone(R.id.tvEye, false);
                    helper.setGone(R.id.tvZan, false);
                }

                // Registers ivOptions for child clicks so clickItemChild below receives them
                // separately from whole-row clicks.
                helper.addOnClickListener(R.id.ivOptions);
            }
        };
        authorArticleAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                JsonObject obj = (JsonObject) adapter.getItem(position);
                PageJumpUtil.articleClick(view.getContext(), JsonUtils.getStringByKey(obj, "article_id"));
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                if (R.id.ivOptions == view.getId()) {
                    showOptionView((JsonObject) adapter.getItem(position), viewModel.status.getValue());
                }
            }
        });
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // first; setHeaderAndEmpty(true) keeps the header tabs visible while the empty view shows.
        authorArticleAdapter.bindToRecyclerView(viewDataBinding.includeRev.rv);
        authorArticleAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        authorArticleAdapter.setHeaderAndEmpty(true);
        // Inflated with the RecyclerView as layout parent but not attached, since the adapter
        // attaches it as a header; setVm lets the header's bindings reach the view model.
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.syxz_layout_author_article_header, viewDataBinding.includeRev.rv, false);
        headerBinding.setVm(viewModel);
        authorArticleAdapter.addHeaderView(headerBinding.getRoot());
    }

    /**
     * Builds a bottom sheet of actions for one article, where value is the status: "1" reveals
     * Share and "-1" reveals Publish. Delete and Close are present for any value. Each action
     * closes the sheet after starting its work.
     */
    private void showOptionView(JsonObject obj, String value) {
        SheetDialog dialog = new SheetDialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_author_article_option, null);
        if (TextUtils.equals(TYPE_PUBLISHED, value)) {
            View tvShare = contentView.findViewById(R.id.tvShare);
            tvShare.setVisibility(View.VISIBLE);
            tvShare.setOnClickListener(view -> {
                JsonObject objectJson = JsonUtils.getJsonObjByKey(obj, "shareData");
                ShareContentData shareContentData = new ShareContentData(JsonUtils.getStringByKey(objectJson, "title"),
                        JsonUtils.getStringByKey(objectJson, "brief"),
                        JsonUtils.getStringByKey(objectJson, "thumb"),
                        JsonUtils.getStringByKey(objectJson, "url"));
                // The callback reports the share through viewModel.shareCount with type "article";
                // it runs only when the share utility invokes it, after the sheet has been
                // dismissed below.
                ShareContentUtils.showOnlyFourTypeShareDialog(getActivity(), shareContentData, () -> {
                    viewModel.shareCount(JsonUtils.getStringByKey(obj, "article_id"),
                            "article");
                });
                dialog.dismissDialog();
            });
        }

        if (TextUtils.equals(TYPE_DRAFT, value)) {
            View tvPublish = contentView.findViewById(R.id.tvPublish);
            tvPublish.setVisibility(View.VISIBLE);
            tvPublish.setOnClickListener(view -> {
                viewModel.publishArticle(JsonUtils.getStringByKey(obj, "article_id"));
                // Closed by the delOrPubArticleId observer once the view model reports this
                // article id, which also removes the row from the draft list.
                loadingPopupView = XPopupUtils.showLoadingView(getActivity(), "");
                loadingPopupView.show();
                dialog.dismissDialog();
            });
        }

        View tvDelete = contentView.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(view -> {
            viewModel.delArticle(JsonUtils.getStringByKey(obj, "article_id"));
            loadingPopupView = XPopupUtils.showLoadingView(getActivity(), "");
            loadingPopupView.show();
            dialog.dismissDialog();
        });

        View tvClose = contentView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> dialog.dismissDialog());
        dialog.showDialog(contentView, true);
    }

    private void addObservers() {
        viewModel.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            } else if (state == State.EMPTY) {
                showEmpty();
            }
        });

        viewModel.selectedView.observe(this, value -> {
            // The value selects a header tab: "2" selects tvPublished, "3" selects tvUnPublish,
            // and any other value clears both.
            headerBinding.tvPublished.setSelected(TextUtils.equals("2", value));
            headerBinding.tvUnPublish.setSelected(TextUtils.equals("3", value));
        });

        viewModel.initDatas.observe(this, arrayList -> {
            if (authorArticleAdapter != null) {
                authorArticleAdapter.setNewData(arrayList);
                // setNewData replaces the rows even when the page is empty. A non-empty page
                // re-enables load-more after an earlier no-more-data state. An empty or null page
                // marks the end of paging at once.
                if (arrayList != null && arrayList.size() != 0) {
                    viewDataBinding.includeRev.smartLayout.resetNoMoreData();
                    viewDataBinding.includeRev.smartLayout.finishRefresh();
                } else {
                    viewDataBinding.includeRev.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });

        viewModel.moreDatas.observe(this, arrayList -> {
            if (authorArticleAdapter != null) {
                // Rows are appended only when the page has items; an empty or null page ends
                // paging instead.
                if (arrayList != null && arrayList.size() != 0) {
                    authorArticleAdapter.addData(arrayList);
                    viewDataBinding.includeRev.smartLayout.finishLoadmore();
                } else {
                    viewDataBinding.includeRev.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });

        viewModel.delOrPubArticleId.observe(this, articleId -> {
            if (loadingPopupView != null) {
                loadingPopupView.dismiss();
            }
            if (authorArticleAdapter != null) {
                List<JsonObject> data = authorArticleAdapter.getData();
                // Removes only the first row whose article_id matches, then stops; if none matches
                // the rows stay as they are, though the popup was already dismissed.
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(articleId, JsonUtils.getStringByKey(data.get(i), "article_id"))) {
                        authorArticleAdapter.remove(i);
                        break;
                    }
                }
            }
        });

        // Listens on RxBus for "publish_result" events. A result of "1" while status is "1"
        // reloads the published list through getPublishedArticle 500 ms later. The reload is
        // posted on the RecyclerView, so it runs on the main thread.
        Disposable publishDisposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    if (TextUtils.equals("publish_result", event.getTag())) {
                        String result = (String) event.getT();
                        if (TextUtils.equals("1", result)) {
                            if (viewModel.status != null && TextUtils.equals("1", viewModel.status.getValue())) {
                                if (viewDataBinding != null && viewDataBinding.includeRev.rv != null) {
                                    viewDataBinding.includeRev.rv.postDelayed(() -> viewModel.getPublishedArticle(), 500);
                                }
                            }
                        }
                    }
                });
        // Kept in compositeDisposable so the subscription ends when that container is disposed or
        // cleared.
        compositeDisposable.add(publishDisposable);
    }
}
